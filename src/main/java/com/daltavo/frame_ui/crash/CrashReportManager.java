/*
 * Eagerly created singleton whose init does nothing, so calling it any number of times has no
 * effect.
 */
package com.daltavo.frame_ui.crash;

/**
 * 崩溃上报管理。没有接入远端上报服务，崩溃只由 CrashLocalLogHandler 写入本地日志。
 */
public class CrashReportManager {

    private static final CrashReportManager INSTANCE = new CrashReportManager();

    private CrashReportManager() {
    }

    public static CrashReportManager get() {
        return INSTANCE;
    }

    public void init() {
    }
}
