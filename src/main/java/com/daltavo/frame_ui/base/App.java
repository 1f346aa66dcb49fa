/*
 * Wires the application start: the constructor gives the delegate to AppManager. onCreate
 * registers AppManager's activity lifecycle callback, then sets up networking, logging, push and
 * crash handling. onTerminate unregisters that callback.
 */
package com.daltavo.frame_ui.base;

import com.drasarex.LoggerManager;
import com.daltavo.frame_bus.FrameB;
import com.daltavo.frame_ui.AppManager;
import com.daltavo.frame_ui.crash.CrashLocalLogHandler;
import com.daltavo.frame_ui.crash.CrashReportManager;
import com.daltavo.frame_ui.push.CYPushManager;

/**
 * 入口
 */
public class App implements IApp {

    private IApplicationDelegate mIApplicationDelegate;

    public App(IApplicationDelegate applicationDelegate) {
        AppManager.get().init(applicationDelegate);
        mIApplicationDelegate = applicationDelegate;
    }

    @Override
    public void onCreate() {
        mIApplicationDelegate.getApplication().registerActivityLifecycleCallbacks(AppManager.get().getAppLifecycleCallback());

        //init B
        FrameB.get().init(mIApplicationDelegate.getApplication(),new UiHttpInterceptor("CHUY",true));

        //init Logger
        LoggerManager.initialize(mIApplicationDelegate.getApplication());
        //推送
        CYPushManager.init(mIApplicationDelegate.getApplication());
        //异常捕获初始化
        CrashReportManager.get().init();
        CrashLocalLogHandler.getInstance().init();
    }

    @Override
    public void onTerminate() {
        // Unregistering only takes effect if getAppLifecycleCallback returns the same object that
        // onCreate registered.
        mIApplicationDelegate.getApplication().unregisterActivityLifecycleCallbacks(AppManager.get().getAppLifecycleCallback());

    }
}
