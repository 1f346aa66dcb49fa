/*
 * Formats the current date in the device's default locale and time zone, with a new formatter on
 * every call.
 */
package com.daltavo.frame_ui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 当前日期，如 "2021-06-18"
     */
    public static String getCurTimeYmd() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
