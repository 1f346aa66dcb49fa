/*
 * Runs a full-screen JCameraView, configured from intent extras, and returns a photo path, a video
 * path with its duration, or an album pick to the caller through setResult. The static open*
 * helpers start it with CAMERA_CODE, and the static obtain* helpers read the returned intent. A
 * photo is written on a worker thread and its path reaches the main thread through mHandler, which
 * sets the result and finishes. A video returns directly from recordSuccess. The album button
 * opens the picker, and onActivityResult forwards the picker's intent marked with is_select.
 */
package com.cjt2325.cameralibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.cjt2325.cameralibrary.lisenter.JCameraLisenter;
import com.zhihu.matisse.Matisse;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CameraActivity extends Activity {

    private JCameraView jCameraView;
    /**
     * Request code used by every open* helper, so callers match it in their own onActivityResult.
     */
    public static final int CAMERA_CODE = 99;
    /**
     * Both paths are absolute folder paths set in onCreate; savePicture writes into mPicturePath.
     */
    private String mVideoPath;
    private String mPicturePath;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or Android throws when content has
        // already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_camera);

        jCameraView = findViewById(R.id.jcameraview);

        // The app's own external files dirs: writable at target SDK 34 without a storage permission.
        mVideoPath = getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
        mPicturePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();

        // Must follow the two path assignments above, since it hands both paths to the view.
        makeDir();

        // isMine is never read by this activity; it is only echoed back unchanged in photo and
        // video results.
        isMine = getIntent().getBooleanExtra("isMine", false);

        //设置拍摄功能：259 拍照和录像，257 仅拍照
        int feature = getIntent().getBooleanExtra("enableVideo", true) ? JCameraView.BUTTON_STATE_BOTH : 257;

        jCameraView.setFeatures(feature);

        //是否开启从相册导入
        boolean enableAlbum = getIntent().getBooleanExtra("enableAlbum", true);
        jCameraView.setAlbumEnable(enableAlbum);

        //是否开启切换摄像头
        if (getIntent().getBooleanExtra("switchCamera", false)) {
            jCameraView.autoSwitchCamera();
        }

        jCameraView.setJCameraListener(new JCameraLisenter() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                savePicture(bitmap);
            }

            @Override
            public void recordSuccess(String url, int duration) {
                // The video result has no is_select, so obtainSelectResult returns a one-element
                // list holding this url.
                Intent intent = new Intent();
                intent.putExtra("file_path", url);
                intent.putExtra("duration", duration);
                intent.putExtra("isMine", isMine);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void toAlbum() {
                // Opens the picker with a limit of 6 and no camera tile; its result arrives in
                // onActivityResult under CODE_SELECT_PHOTO.
                PhotoSelectView.toSelectPhotoNoCamera(CameraActivity.this);
            }

            @Override
            public void quit() {
                // No setResult here, so the caller receives RESULT_CANCELED.
                finish();
            }
        });
        // Entry animation; the finish override plays the matching exit pair.
        overridePendingTransition(R.anim.activity_push_in, R.anim.base_activity_hold_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data leaves the camera open instead of ending the activity.
        if (requestCode == PhotoSelectView.CODE_SELECT_PHOTO && data != null) {
            // The is_select flag makes obtainSelectResult read the Matisse paths instead of
            // file_path.
            data.putExtra("is_select", true);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * 创建拍照和视频文件夹
     */
    public void makeDir() {
        // Its only action is to pass both folders to jCameraView.setSaveVideoPath on a new thread;
        // onCreate does not wait for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                jCameraView.setSaveVideoPath(mVideoPath, mPicturePath);
            }
        }).start();
    }

    /**
     * Written by the savePicture worker thread; holds the name of the most recent photo.
     */
    private String pictureFileName;

    /**
     * Writes a JPEG at quality 100 into mPicturePath, named plpy_camera_photo_<millis>.jpg, on a
     * worker thread. mHandler then delivers the absolute path, or null when the file could not be
     * written.
     */
    public void savePicture(final Bitmap bitmap) {
        //保存图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                pictureFileName = "plpy_camera_photo_" + System.currentTimeMillis() + ".jpg";
                File file = new File(mPicturePath, pictureFileName);
                BufferedOutputStream bos = null;
                try {
                    // The returned boolean is ignored: FileOutputStream creates the file or
                    // truncates an existing one anyway.
                    file.createNewFile();
                    bos = new BufferedOutputStream(new FileOutputStream(file));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Nulling file makes the handler receive a null path and finish with no
                    // result.
                    file = null;
                } finally {
                    // bos stays null when opening the stream threw, so there is nothing to close.
                    if (bos != null) {
                        try {
                            bos.close();
                        } catch (IOException e) {
                        }
                    }
                    // Sent from finally, so a successful write and an IOException both end the
                    // activity via the main thread; the what value 1 is not checked.
                    mHandler.sendMessage(Message.obtain(mHandler, 1, file == null ? null : file.getAbsolutePath()));
                }
            }
        }).start();
    }

    private boolean isMine = false;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // Every message, whatever its what, ends the activity with msg.obj as the file path;
            // a null msg.obj (the photo could not be written) ends it with no result.
            super.dispatchMessage(msg);
            if (msg.obj != null) {
                Intent intent = new Intent();
                intent.putExtra("file_path", String.valueOf(msg.obj));
                intent.putExtra("isMine", isMine);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    };

    /**
     * Photo and video, no album, automatic camera switch; isMine is not put, so the result carries
     * false.
     */
    public static void openCameraToAuditing(Activity context) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("enableVideo", true);
        intent.putExtra("enableAlbum", false);
        intent.putExtra("switchCamera", true);
        context.startActivityForResult(intent, CAMERA_CODE);
    }

    /**
     * Leaves isMine and switchCamera unset, so both read as false in onCreate.
     */
    public static void openCamera(Activity context, boolean enableVideo, boolean enableAlbum) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("enableVideo", enableVideo);
        intent.putExtra("enableAlbum", enableAlbum);
        context.startActivityForResult(intent, CAMERA_CODE);
    }

    public static void openCamera(Activity context, boolean enableVideo, boolean enableAlbum, boolean isMine) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("enableVideo", enableVideo);
        intent.putExtra("enableAlbum", enableAlbum);
        intent.putExtra("isMine", isMine);
        context.startActivityForResult(intent, CAMERA_CODE);
    }

    /**
     * autoSwitch true makes onCreate call autoSwitchCamera.
     */
    public static void openCameraSwitch(Activity context, boolean enableVideo, boolean enableAlbum, boolean autoSwitch) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("enableVideo", enableVideo);
        intent.putExtra("enableAlbum", enableAlbum);
        intent.putExtra("switchCamera", autoSwitch);
        context.startActivityForResult(intent, CAMERA_CODE);
    }

    /**
     * True only for picker intents forwarded by onActivityResult.
     */
    public static boolean obtainResultIsSelect(Intent intent) {
        if (intent == null) {
            return false;
        }
        return intent.getBooleanExtra("is_select", false);
    }

    public static String obtainSingleResult(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getStringExtra("file_path");
    }

    public static boolean resultOriginal(Intent intent) {
        return Matisse.obtainOriginalState(intent);
    }

    /**
     * Returns 0 for a null intent and for photo results, which never put duration.
     */
    public static int obtainDuration(Intent intent) {
        if (intent == null) {
            return 0;
        }
        return intent.getIntExtra("duration", 0);
    }

    /**
     * A null intent gives null. With is_select, every Matisse path is copied in; otherwise the
     * list holds the single file_path, for example one entry for a video.
     */
    public static ArrayList<String> obtainSelectResult(Intent intent) {
        if (intent == null) {
            return null;
        }
        boolean isSelect = intent.getBooleanExtra("is_select", false);
        ArrayList<String> list = new ArrayList<>();
        if (isSelect) {
            list.addAll(Matisse.obtainPathResult(intent));
        } else {
            list.add(intent.getStringExtra("file_path"));
        }
        return list;
    }

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so the exit animation applies to this closing transition.
        overridePendingTransition(R.anim.base_activity_hold_in, R.anim.activity_push_out);
    }
}
