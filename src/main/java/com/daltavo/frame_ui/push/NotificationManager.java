/*
 * Drives one app-update download notification plus a few cancel helpers. showNotification posts it
 * at 0% and wakes the screen, updateProgress reposts it under the same NOTIFY_ID with a
 * determinate bar, and doneDownload cancels it and posts a finished notice whose tap opens the
 * installer for the file through installApk. Every builder comes from getNofity, which on Android
 * O and later also rebuilds mChannel; each posting method registers that channel right before
 * calling notify.
 */
package com.daltavo.frame_ui.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.daltavo.frame_ui.R;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NotificationManager {

    /**
     * Every channel that getNofity builds uses this id, so repeated registration reuses one
     * channel.
     */
    private static String CHANNEL_ID = "channel_app_update";
    private static NotificationManager manager = null;
    private final String TAG = NotificationManager.class.getSimpleName();
    public static final String NOTIFY_ACTION = "com.hisir.receiver.notification";
    public static final int NOTIFY_SYSTEM_ID = 999;
    private Intent intent;
    private Context context;     //上下文
    private android.app.NotificationManager notificationManager;
    private Map<String, Integer> notifyIDCache;
    /**
     * Id under which the download notification is posted; it starts at 0, and cancelNotify and
     * doneDownload reset it to 0.
     */
    private int NOTIFY_ID = 0;
    private final int MAX_NOTIFY = 500;    //通知上限
    private final int NO_DETAIL_NOTIFY = 599;
    long alertTime = 0;
    NotificationChannel mChannel = null;

    /**
     * 初始化
     *
     * @param ctx
     */
    private NotificationManager(Context ctx) {
        this.context = ctx;
        //获取通知服务
        notificationManager = (android.app.NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        //创建保存通知id的容器
        notifyIDCache = new HashMap<String, Integer>();
    }

    /**
     * Lazily creates the instance and keeps the first context passed; contexts passed on later
     * calls are ignored.
     */
    public static NotificationManager getNotificationManager(Context ctx) {
        if (manager == null) {
            manager = new NotificationManager(ctx);
        }
        return manager;
    }

    public int createID() {
        int id = 0;
        boolean isOnly = false;//id是否是唯一标识符
        Iterator<Map.Entry<String, Integer>> it = notifyIDCache.entrySet().iterator();
        while (!isOnly) {
            //生成id
            id = (int) (Math.random() * MAX_NOTIFY) + 1;
            isOnly = true;
            while (it.hasNext()) {
                //判断id是否重复
                Map.Entry<String, Integer> e = it.next();
                // A match with a stored value clears isOnly, so the outer loop draws again.
                if (e.getValue() == id) {
                    isOnly = false;
                }
            }
        }
        return id;
    }

    public int getNotificationID(String key) {
        // Unknown keys map to 0, so clearNotification(String) then cancels whatever is posted
        // under id 0.
        if (notifyIDCache.containsKey(key)) {
            return notifyIDCache.get(key);
        }
        return 0;
    }

    /**
     * 清除指定用户的通知
     *
     * @param clientID 一个用户具有一个唯一标识符，异步映射消息时可以通过它来判断对应的是哪个通知
     */
    public void clearNotification(String clientID) {
        notificationManager.cancel(getNotificationID(clientID));
    }

    /**
     * 清空所有Notification
     */
    public void clearNotification() {
        notificationManager.cancelAll();
    }

    public void clearBadge() {

    }

    /**
     * 通知显示处理
     */
    public void showNotification() {
        //初始化默认样式（不带按钮）
        Notification notify = getNofity(String.format(context.getResources().getString(R.string.notify_app_update_download),0)).build();

        // On O and later the channel has to exist before notify is called, or the notification is
        // not shown.
        if ((mChannel != null)&& (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            notificationManager.createNotificationChannel(mChannel);

        }

        notificationManager.notify(NOTIFY_ID, notify);
        acquireWakeLock();

    }

    public void updateProgress(int progress) {
        // With a max of 100 and indeterminate set to false, progress is read as a percentage from
        // 0 to 100, and the text shows the same number.
        NotificationCompat.Builder notify = getNofity(String.format(context.getResources().getString(R.string.notify_app_update_download),progress)).setProgress(100, progress, false);

        if((mChannel != null)&& (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            notificationManager.createNotificationChannel(mChannel);
        }
        notificationManager.notify(NOTIFY_ID, notify.build());

    }

    private NotificationCompat.Builder getNofity(String progress) {

        NotificationCompat.Builder notify= new NotificationCompat.Builder(context);
        notify.setSmallIcon(R.mipmap.ic_notify);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Importance, lights and vibration take effect only when the channel is first
            // registered; later registrations of this id keep the channel's existing behaviour.
            mChannel = new NotificationChannel(CHANNEL_ID, "123", android.app.NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);

        }

        notify.setContentTitle(context.getResources().getString(R.string.notify_app_update_title));
        notify.setContentText(progress);
        notify.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

        // A new random id is drawn only when NOTIFY_ID is non-zero; while it is 0, the
        // notification stays at id 0.
        if (NOTIFY_ID != 0) {
            NOTIFY_ID = createID();
        }
        notify.setWhen(System.currentTimeMillis());
        if((mChannel != null)&& (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            notify.setChannelId(mChannel.getId());
        }
        return notify;
    }

    public void cancelNotify() {
        notificationManager.cancel(NOTIFY_ID);
        NOTIFY_ID = 0;
    }

    public void doneDownload(String filePath) {
        notificationManager.cancel(NOTIFY_ID);
        NOTIFY_ID = 0;

        Uri uri = Uri.fromFile(new File(filePath));
        // NOTIFY_ID is already 0 here, so the PendingIntent request code and the finished notice
        // both use 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFY_ID, installApk(uri), PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notify = getNofity(context.getResources().getString(R.string.notify_app_update_finish)).setContentIntent(pendingIntent);

        if((mChannel != null)&& (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            notificationManager.createNotificationChannel(mChannel);
        }
        notificationManager.notify(NOTIFY_ID, notify.build());
    }

    public Intent installApk(Uri filePath) {
        Intent intent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String authority = "com.lianheng.hisir.fileprovider";
            // The authority must match a FileProvider declared for this app, and the file must lie
            // inside its configured paths, or getUriForFile throws.
            Uri fileUri = FileProvider.getUriForFile(context, authority, new File(filePath.getPath()));
            intent.setDataAndType(fileUri,"application/vnd.android.package-archive");
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(filePath,"application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }


        return intent;
    }

    /**
     * 清除指定的ID的通知，用于手动删除
     *
     * @param id
     */
    public void clearNotification(int id) {
        // Cancel errors are printed and swallowed, so callers never see them.
        try {
            notificationManager.cancel(id);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 短暂点亮屏幕
     */
    public void acquireWakeLock() {
        //获取电源管理器对象
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        //点亮屏幕
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "");
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is taken, and ON_AFTER_RELEASE
        // keeps it lit briefly after release; the 5000 ms timeout caps how long it is held.
        wl.acquire(5000);
        //释放
        wl.release();
    }
}
