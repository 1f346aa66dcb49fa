package com.daltavo.frame_ui.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Target：跳转市场的工具
 */
public class MarketUtil {


    private static Uri getMarketUri(String appPackageName) {
        return Uri.parse(String.format("market://details?id=%s", appPackageName));
    }


    private static Intent getMarketIntent(String appPackageName) {
        return new Intent(Intent.ACTION_VIEW, getMarketUri(appPackageName));
    }


    /**
     * 获取支持的应用市场的包名列表
     *
     * @param context
     * @return 支持的市场的包名列表
     */
    public static List<String> getAllMarkets(Context context) {
        Intent marketIntent = getMarketIntent("");
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> marketApps = packageManager.queryIntentActivities(marketIntent, 0);
        // When no activity resolves the intent, null is returned rather than an empty list; a
        // package with several matching activities is listed once per activity.
        if (null != marketApps && marketApps.size() > 0) {
            List<String> markets = new ArrayList<>(marketApps.size());
            for (ResolveInfo ri : marketApps) {
                markets.add(ri.activityInfo.applicationInfo.packageName);
            }
            return markets;
        } else {
            return null;
        }
    }


    /**
     * 打开应用的市场页面
     *
     * @param context
     * @param marketPackage 如果这个参数为空，默认打开google play
     */
    public static void openMarket(Context context, String marketPackage) {
        if (TextUtils.isEmpty(marketPackage)) {
            marketPackage = "com.android.vending";
        }
        Intent marketIntent = getMarketIntent(context.getPackageName());
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> marketApps = packageManager.queryIntentActivities(marketIntent, 0);
        ResolveInfo market = null;
        // The first activity that belongs to marketPackage wins.
        for (ResolveInfo ri : marketApps) {
            if (ri.activityInfo.applicationInfo.packageName.equals(marketPackage)) {
                market = ri;
                break;
            }
        }
        // If that store is not installed or cannot open the link, nothing happens and no error is
        // raised.
        if (market != null) {
            ActivityInfo activity = market.activityInfo;
            // Pinning both class and package keeps the system chooser from appearing, and NEW_TASK
            // lets a non-Activity context start the activity.
            marketIntent.setClassName(activity.packageName, activity.name);
            marketIntent.setPackage(activity.applicationInfo.packageName);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(marketIntent);
        }
    }

}
