/*
 * Maps a stored language code to a Locale and writes it into the given context's Resources
 * configuration, so text loaded through those Resources afterwards uses that locale.
 */
package com.daltavo.frame_ui.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 应用内切换语言
 */
public class LanguageUtil {

    /**
     * @param language "id" 印尼语，"zh_CN" 简体中文，其他（"en_US"）英语
     */
    public static void changeAppLanguage(Context context, String language) {
        Locale locale;
        // Matching is exact and null-safe: "zh" or null both fall through to Locale.US.
        if (TextUtils.equals("id", language)) {
            locale = LanguageLocal.Indonestian;
        } else if (TextUtils.equals("zh_CN", language)) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else {
            locale = Locale.US;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
