/*
 * Application lifecycle hooks for creation and termination.
 */
package com.daltavo.frame_ui.base;

/**
 * Application 基本操作接口。
 */
public interface IApp {

  void onCreate();

  void onTerminate();
}
