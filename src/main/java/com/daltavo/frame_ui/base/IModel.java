package com.daltavo.frame_ui.base;

/**
 * Model 基本操作接口。
 */
public interface IModel {
}
