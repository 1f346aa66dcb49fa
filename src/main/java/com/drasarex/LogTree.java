/*
 * Timber tree that sends messages to Logger, with the constructor flag fixed for the tree's
 * lifetime.
 */
package com.drasarex;

import android.util.Log;

import timber.log.Timber;

public class LogTree extends Timber.DebugTree {

    /**
     * When false, every message is dropped.
     */
    private boolean mPrintLog;

    public LogTree(boolean printLog) {
        this.mPrintLog = printLog;
    }

    /**
     * Forwards debug, info, warn and error messages to {@link Logger} when printing is enabled.
     * Verbose messages are dropped.
     */
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (!mPrintLog) {
            return;
        }
        if (priority == Log.VERBOSE) {
            return;
        }
        // For example, tag "Net" and message "timeout" become "Net: timeout".
        String logMessage = tag + ": " + message;
        // ASSERT has no case, so it is dropped too.
        switch (priority) {
            case Log.DEBUG:
                Logger.d(logMessage);
                break;
            case Log.INFO:
                Logger.i(logMessage);
                break;
            case Log.WARN:
                Logger.w(logMessage);
                break;
            case Log.ERROR:
                Logger.e(logMessage);
                break;
        }
    }
}
