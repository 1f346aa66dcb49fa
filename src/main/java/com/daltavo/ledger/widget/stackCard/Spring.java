package com.daltavo.ledger.widget.stackCard;

/**
 * 弹簧动画的值对象，SpringListener 回调时传入
 */
public class Spring {
}
