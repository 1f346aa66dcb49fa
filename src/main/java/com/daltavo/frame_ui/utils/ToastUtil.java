/*
 * Needs AppManager to hold the Application before the first call; each call shows a short toast.
 */
package com.daltavo.frame_ui.utils;

import android.widget.Toast;

import com.daltavo.frame_ui.AppManager;

/**
 * Toast 工具（用应用的 Context，不依赖页面）
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(AppManager.get().getApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
