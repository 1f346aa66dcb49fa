// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics SDK): no analytics service here, page events are accepted and nothing is sent.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
