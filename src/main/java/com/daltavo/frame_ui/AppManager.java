/*
 * Singleton that reaches the Application through a delegate set by init, and hands out one shared
 * AppLifecycleCallback. getApplication throws NullPointerException if it is called before init,
 * because the delegate is still null then.
 */
package com.daltavo.frame_ui;

import android.app.Application;

import com.daltavo.frame_ui.base.AppLifecycleCallback;
import com.daltavo.frame_ui.base.IApplicationDelegate;

/**
 * 应用的管理实例，提供一些常用资源的接口方法以及对应用的管理
 */
public class AppManager {

    private IApplicationDelegate mIApplicationDelegate;

    /**
     * Created along with the singleton, so every caller of getAppLifecycleCallback gets the same
     * instance.
     */
    private AppLifecycleCallback mAppLifecycleCallback = new AppLifecycleCallback();


    private AppManager() {
    }

    private static class Singleton {
        private static AppManager sInstance = new AppManager();
    }

    public static AppManager get() {
        return Singleton.sInstance;
    }

    /**
     * 应用需要管理时，需要传入相关需高度管理的数据
     */
    public void init(IApplicationDelegate applicationDelegate) {
        this.mIApplicationDelegate = applicationDelegate;
    }


    public Application getApplication() {
        return mIApplicationDelegate.getApplication();
    }

    public AppLifecycleCallback getAppLifecycleCallback() {
        return mAppLifecycleCallback;
    }
}
