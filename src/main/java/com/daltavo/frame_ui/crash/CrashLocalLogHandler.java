package com.daltavo.frame_ui.crash;

import com.drasarex.Timber;

public class CrashLocalLogHandler implements Thread.UncaughtExceptionHandler {
    private static CrashLocalLogHandler INSTANCE  = new CrashLocalLogHandler();

    /** The default handler in place before this one, which ends the process as usual. */
    private final Thread.UncaughtExceptionHandler mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    private CrashLocalLogHandler(){}

    public static CrashLocalLogHandler getInstance(){
        return INSTANCE;
    }

    /**
     * Replaces the process-wide default handler. Uncaught exceptions on any thread are logged and
     * then passed on to the handler that was the default when this class loaded.
     */
    public void init(){
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Timber.w("崩溃信息日志: " + e);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }
}
