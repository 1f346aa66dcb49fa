/*
 * Application subclass for the app.
 */
package com.daltavo.ledger;

import android.net.Uri;

import com.daltavo.frame_ui.BaseApplication;
import com.daltavo.frame_ui.analyse.AppAnalyse;
import com.daltavo.frame_ui.push.NotificationManager;

/**
 * 应用入口：BaseApplication 完成框架初始化后启动统计
 */
public class CYApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // super.onCreate runs first, so the framework is set up before analytics starts.
        super.onCreate();
        AppAnalyse.get().init(this);
    }

    /**
     * 安装下载好的 apk：文件 Uri 经 FileProvider 转换后交给系统安装器
     */
    public void installApk(Uri uri) {
        // The Intent comes from NotificationManager and is started from the application context.
        startActivity(NotificationManager.getNotificationManager(this).installApk(uri));
    }
}
