/*
 * Adds or strips the 86 country prefix on phone number strings; both methods return null or empty
 * input unchanged.
 */
package com.daltavo.frame_bus.utils;

import android.text.TextUtils;

/**
 * 号用工具
 */
public class PhoneNumUtil {

    public static String formatNumberPhone(String phone) {
        // 中国规则
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }

        if (phone.startsWith("86")) {
            return phone;
        } else {
            return "86" + phone;
        }

    }

    public static String formatOriginNumberPhone(String phone) {
        // 中国规则
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }

        if (phone.startsWith("86")) {
            // For example, "8613800" becomes "13800"; a "+86" number reaches the next branch and
            // loses three characters.
            return phone.substring(2);
        } else if (phone.startsWith("+86")) {
            return phone.substring(3);
        } else {
            return phone;
        }

    }
}
