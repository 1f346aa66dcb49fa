/*
 * Receives JCameraView results; captureSuccess may get a snapshot of the preview view when no JPEG
 * arrives.
 */
package com.cjt2325.cameralibrary.lisenter;

import android.graphics.Bitmap;

/**
 * JCameraView 的回调：拍照、录像、打开相册、关闭。
 */
public interface JCameraLisenter {

    void captureSuccess(Bitmap bitmap);

    /**
     * @param url      视频文件路径
     * @param duration 录像时长，毫秒
     */
    void recordSuccess(String url, int duration);

    void toAlbum();

    void quit();
}
