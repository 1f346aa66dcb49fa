package com.daltavo.frame_ui.crash;

import com.drasarex.Timber;

public class CrashLocalLogHandler implements Thread.UncaughtExceptionHandler {
    private static CrashLocalLogHandler INSTANCE  = new CrashLocalLogHandler();

    private CrashLocalLogHandler(){}

    public static CrashLocalLogHandler getInstance(){
        return INSTANCE;
    }

    /**
     * Replaces the process-wide default handler without keeping the previous one, so uncaught
     * exceptions on any thread end at this log call.
     */
    public void init(){
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Timber.w("崩溃信息日志: " + e);
    }
}
