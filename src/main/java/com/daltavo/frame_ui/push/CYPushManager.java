/*
 * Keeps the latest push token in the app's private "push_info" preferences under the key
 * "pushToken", and logs each save attempt together with sPushType.
 */
package com.daltavo.frame_ui.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.drasarex.Timber;
import com.daltavo.frame_ui.AppManager;

public class CYPushManager {
    public static final String TAG = "MiPushManager";
    private static int sPushType = -1;

    public static void init(Context context) {
        String manufacturer = Build.MANUFACTURER;
        manufacturer = manufacturer.toLowerCase();
    }

    /**
     * 保存token
     */
    @SuppressLint("CheckResult")
    public static void savePushToken(String pushToken) {
        // The ternary prints the token only when it is empty; any real token is logged as "***".
        Timber.w( "上传推送token push manager savePushToken: " + (TextUtils.isEmpty(pushToken) ? pushToken : "***") + " 推送类型：" + sPushType);
        // Null or empty tokens stop here, so a stored token is never replaced by an empty one.
        if (TextUtils.isEmpty(pushToken)) {
            return;
        }
        SharedPreferences sharedPreferences= AppManager.get().getApplication().getSharedPreferences("push_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("pushToken", pushToken);
        editor.apply();
        editor.commit();
    }
}
