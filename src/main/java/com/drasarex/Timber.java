/*
 * Static wrappers that forward messages and throwables to timber.log.Timber at the matching level.
 * Until LoggerManager has planted a tree, Timber drops these calls.
 */
package com.drasarex;

/**
 * 日志入口：交给 timber.log.Timber（LoggerManager 种下的 LogTree 再转给 Logger）
 */
public class Timber {

    public static void d(String message) {
        timber.log.Timber.d(message);
    }

    public static void i(String message) {
        timber.log.Timber.i(message);
    }

    public static void w(String message) {
        timber.log.Timber.w(message);
    }

    public static void w(Throwable t) {
        timber.log.Timber.w(t);
    }

    public static void e(Throwable t) {
        timber.log.Timber.e(t);
    }
}
