/*
 * Static d, i, w and e calls that pass the message unchanged to the orhanobut Logger at the same
 * level.
 */
package com.drasarex;

/**
 * 日志输出：交给 com.orhanobut.logger.Logger
 */
public class Logger {

    public static void d(String message) {
        com.orhanobut.logger.Logger.d(message);
    }

    public static void i(String message) {
        com.orhanobut.logger.Logger.i(message);
    }

    public static void w(String message) {
        com.orhanobut.logger.Logger.w(message);
    }

    public static void e(String message) {
        com.orhanobut.logger.Logger.e(message);
    }
}
