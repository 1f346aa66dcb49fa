/*
 * Sets up both logging back ends on each call. It empties Logger's adapters and Timber's trees,
 * adds one logcat adapter, then plants a single LogTree that is told whether the app is
 * debuggable.
 */
package com.drasarex;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.orhanobut.logger.AndroidLogAdapter;

/**
 * 日志初始化：Logger 输出到 logcat，Timber 种下 LogTree（可调试的包才打印）
 */
public class LoggerManager {

    public static void initialize(Application application) {
        // 重复初始化时先清掉旧的，避免同一条日志打印多次
        com.orhanobut.logger.Logger.clearLogAdapters();
        timber.log.Timber.uprootAll();
        com.orhanobut.logger.Logger.addLogAdapter(new AndroidLogAdapter());
        // FLAG_DEBUGGABLE follows the manifest's debuggable attribute, so debug builds pass true
        // here.
        boolean debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        timber.log.Timber.plant(new LogTree(debuggable));
    }
}
