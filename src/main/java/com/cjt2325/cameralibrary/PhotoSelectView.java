/*
 * Starts the Matisse picker for JPEG, BMP and PNG images under request code CODE_SELECT_PHOTO, and
 * reads the paths and the original flag from the returned intent. The launchers differ only in
 * capture, which adds a camera tile, and countable with maxSelectable, which allows numbered
 * multiple picks up to a limit. CameraActivity calls toSelectPhotoNoCamera and matches this code
 * in its onActivityResult.
 */
package com.cjt2325.cameralibrary;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.cjt2325.cameralibrary.util.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class PhotoSelectView {
    /**
     * Passed to forResult by every launcher, so one result check covers them all.
     */
    public static final int CODE_SELECT_PHOTO = 999;

    /**
     * Single choice: countable is false and maxSelectable is never set, with no camera tile.
     */
    public static void toSelectPhotoSingleNoCamera(Activity context) {
        Matisse.from(context)
                .choose(MimeType.of(MimeType.JPEG, MimeType.BMP, MimeType.PNG))
                .countable(false)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.lianheng.hisir.fileprovider"))
                .gridExpectedSize(400)
                .imageEngine(new Glide4Engine())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .forResult(CODE_SELECT_PHOTO);
    }

    /**
     * Same as the single no-camera picker, but capture(true) adds a camera tile whose photo is
     * shared through the FileProvider authority given to CaptureStrategy.
     */
    public static void toSelectPhotoSingle(Activity context) {
        Matisse.from(context)
                .choose(MimeType.of(MimeType.JPEG, MimeType.BMP, MimeType.PNG))
                .countable(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.lianheng.hisir.fileprovider"))
                .gridExpectedSize(400)
                .imageEngine(new Glide4Engine())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .forResult(CODE_SELECT_PHOTO);
    }

    /**
     * countable(true) numbers each pick, and limit caps how many can be chosen.
     */
    public static void toSelectPhotoNoCamera(Activity context, int limit) {
        Matisse.from(context)
                .choose(MimeType.of(MimeType.JPEG, MimeType.BMP, MimeType.PNG))
                .countable(true)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.lianheng.hisir.fileprovider"))
                .maxSelectable(limit)
                .gridExpectedSize(400)
                .imageEngine(new Glide4Engine())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .forResult(CODE_SELECT_PHOTO);
    }

    public static void toSelectPhotoNoCamera(Activity context) {
        // Default limit of 6; this is the overload used by CameraActivity's album button.
        toSelectPhotoNoCamera(context, 6);
    }

    /**
     * Camera tile plus up to limit numbered picks.
     */
    public static void toSelectPhoto(Activity context, int limit) {
        Matisse.from(context)
                .choose(MimeType.of(MimeType.JPEG, MimeType.BMP, MimeType.PNG))
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.lianheng.hisir.fileprovider"))
                .maxSelectable(limit)
                .gridExpectedSize(400)
                .imageEngine(new Glide4Engine())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .forResult(CODE_SELECT_PHOTO);
    }

    public static List<String> result(Intent intent) {
        // Paths of the chosen images, read from the picker's result intent.
        return Matisse.obtainPathResult(intent);
    }

    public static boolean resultOriginal(Intent intent) {
        return Matisse.obtainOriginalState(intent);
    }

    public static String resultSingle(Intent intent) {
        // First chosen path, meant for single-choice launches.
        return Matisse.obtainPathResult(intent).get(0);
    }
}
