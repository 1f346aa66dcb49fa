package com.daltavo.frame_bus.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.net.URI;
import java.net.URL;

/**
 * 判断是否为一个url
 */
public class UrlUtil {
    /**
     * These prefixes are matched literally at the start of the string, colon included, so "HTTP:"
     * or "ftp:" fail.
     */
    private static final String[] acceptableSchemes = {"http:", "https:", "file:",};

    public static boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            boolean matches = Patterns.WEB_URL.matcher(url).matches();
            //有网址
            if (matches) {
                url = formatWebUrl(url);
                // throws if the formatted address is malformed
                new URL(url);
            } else {
                //没有网址
                return isValidUrl(url);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String formatWebUrl(String url) {
        // Only a scheme at the start counts, not one inside the query.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return "https://" + url;
        }
        return url;
    }

    private static boolean isValidUrl(String urlStr) throws Exception {
        URL url = new URL(urlStr);
        // Building the URI throws on characters the URI grammar rejects, and the catch in isWebUrl
        // turns that into false.
        URI uri = new URI(url.getProtocol(), url.getHost(), url.getPath(), url.getQuery(), null);
        String scheme = uri.getScheme();
        if (!urlHasAcceptableScheme(urlStr) || TextUtils.isEmpty(scheme)) {
            return false;
        }
        return true;
    }

    private static boolean urlHasAcceptableScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        for (int i = 0; i < acceptableSchemes.length; i++) {
            if (url.startsWith(acceptableSchemes[i])) {
                return true;
            }
        }
        return false;
    }

}
