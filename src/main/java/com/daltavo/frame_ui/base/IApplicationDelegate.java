/*
 * Gives access to the Application and takes an Activity through finishTaskActivityBefore.
 */
package com.daltavo.frame_ui.base;

import android.app.Activity;
import android.app.Application;

/**
 * Application 操作的代理接口。
 */
public interface IApplicationDelegate {
  Application getApplication();

  void finishTaskActivityBefore(Activity activity);
}
