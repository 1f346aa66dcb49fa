/*
 * Robolectric tests of CameraActivity as opened by another activity. Each test opens it through
 * openCamera from a blank caller, drives the shutter view by a long touch or a click, and reads
 * the result the activity finishes with. Recording can start only when addDeviceProfile has
 * registered a camcorder profile for camera 0. AppStart's idle, sleep, waitFor and next helpers
 * pace the steps.
 */
package com.cjt2325.cameralibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.daltavo.ledger.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamcorderProfile;

/**
 * J22: the camera screen for a caller; holding the shutter records a video when the caller asks
 * for video (259), a tap takes a photo.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /**
     * With a profile and video enabled, a 3-second hold must end in a finished screen that returns
     * a Movies file with a duration.
     */
    @Test
    public void holdRecordsVideoWhenCallerAsksForIt() {
        addDeviceProfile();
        CameraActivity camera = open(true);
        holdShutter(camera, 3000);

        // No waitFor is used here: the screen must already be finishing when holdShutter returns.
        assertTrue(camera.isFinishing());
        Intent result = shadowOf(camera).getResultIntent();
        String path = CameraActivity.obtainSingleResult(result);
        // The path is passed as the assertion message, so a failure shows where the file was
        // written.
        assertTrue(path, path.startsWith(camera.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath()));
        assertTrue(CameraActivity.obtainDuration(result) > 0);
    }

    @Test
    public void holdWithoutVideoTakesPhoto() {
        addDeviceProfile();
        CameraActivity camera = open(false);
        holdShutter(camera, 3000);

        // The photo result is awaited instead of being checked at once.
        AppStart.waitFor(camera::isFinishing);
        Intent result = shadowOf(camera).getResultIntent();
        // A duration of 0 and a .jpg path mark a photo, not a video.
        assertEquals(0, CameraActivity.obtainDuration(result));
        assertTrue(CameraActivity.obtainSingleResult(result).endsWith(".jpg"));
    }

    @Test
    public void recordingThatCannotStartReturnsNothingAndCameraStillTakesPhoto() {
        // 设备没有录像参数：录像开始不了
        CameraActivity camera = open(true);
        // Without addDeviceProfile, this hold asks for video that cannot be recorded.
        holdShutter(camera, 3000);
        AppStart.idle(100);
        // A failed start must leave the screen open instead of finishing with an empty result.
        assertFalse(camera.isFinishing());

        // A plain click on the same shutter still takes a photo afterwards.
        camera.findViewById(R.id.jcamera_capture).performClick();
        AppStart.waitFor(camera::isFinishing);
        assertTrue(CameraActivity.obtainSingleResult(shadowOf(camera).getResultIntent()).endsWith(".jpg"));
    }

    @Test
    public void photoThatCannotBeWrittenReturnsNoResult() {
        CameraActivity camera = open(false);
        // 图片文件夹不在了：照片写不出来
        assertTrue(camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES).delete());
        camera.findViewById(R.id.jcamera_capture).performClick();

        AppStart.waitFor(camera::isFinishing);
        // A photo that cannot be written cancels with no intent, so the caller gets no path.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        assertNull(shadowOf(camera).getResultIntent());
    }

    /** 调用方以 openCamera(activity, enableVideo, false) 打开拍照页 */
    private static CameraActivity open(boolean enableVideo) {
        // setup runs the blank caller through to resumed before it starts the camera screen.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CameraActivity.openCamera(caller, enableVideo, false);
        return AppStart.next(caller, CameraActivity.class);
    }

    /** 后置摄像头的高清录像参数，如设备所有 */
    private static void addDeviceProfile() {
        // Registers for camera 0 at QUALITY_HIGH a 1920x1080 H264 MPEG-4 profile with AAC stereo
        // audio.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(
                30, CamcorderProfile.QUALITY_HIGH, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                12000000, 30, 1920, 1080, MediaRecorder.AudioEncoder.AAC, 128000, 48000, 2));
    }

    /** 按住快门一段时间再松开 */
    private static void holdShutter(CameraActivity camera, long millis) {
        // 视频文件夹在后台线程设置，按下之前它早已设好
        AppStart.sleep(200);
        View shutter = camera.findViewById(R.id.jcamera_capture);
        // The touch lands in the centre of the shutter view.
        float x = shutter.getWidth() / 2f;
        float y = shutter.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Both events share this down time. The up event's own time is taken after the hold, so
        // the two are apart by the time held.
        shutter.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Running the main looper during the hold lets the handlers scheduled by the down event
        // fire.
        AppStart.idle(millis);
        shutter.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }
}
