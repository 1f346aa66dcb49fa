package com.daltavo.ledger.widget.stackCard;

/**
 * 驱动 Spring 积分计算的系统，SpringSystemListener 回调时传入
 */
public class BaseSpringSystem {
}
