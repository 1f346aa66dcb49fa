package com.daltavo.frame_bus.api.upload;

/**
 * 上传进度信息
 */
public class ProgressInfo {
}
