/*
 * Hosts the camera preview in a full-size SurfaceView, with three buttons along the bottom: the
 * shutter in the centre, close at the start and album at the end. openCamera runs lazily, from
 * surfaceCreated or from a shutter action, and preview starts only while the surface exists, which
 * mSurfaceReady tracks. A tap takes a JPEG, rotates it by mPictureRotation and hands it to the
 * listener. A long press, allowed only in BUTTON_STATE_BOTH mode, records with MediaRecorder on
 * the unlocked camera until the finger lifts. Destroying the surface or detaching releases the
 * recorder and camera, and the next surfaceCreated reopens the camera.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.lisenter.JCameraLisenter;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 相机视图：平台 Camera 的预览，轻触快门拍照，功能为 259 时长按快门录像，松开结束。
 */
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {

    private static final String TAG = "JCameraView";

    /** 拍照和录像 */
    public static final int BUTTON_STATE_BOTH = 0x103;

    private SurfaceView mSurfaceView;
    private ImageView mAlbumView;
    /**
     * Non-null exactly while a camera is open. Only openCamera sets it, and only releaseCamera
     * clears it.
     */
    private Camera mCamera;
    /**
     * Index handed to Camera.open. It starts at 0 and autoSwitchCamera advances it modulo the
     * camera count.
     */
    private int mCameraId = 0;
    /**
     * True between surfaceCreated and surfaceDestroyed. Preview is started only while it is true,
     * because setPreviewDisplay needs a live surface.
     */
    private boolean mSurfaceReady;
    /**
     * Clockwise degrees, one of 0, 90, 180 or 270, computed in openCamera. It is used both to
     * rotate captured JPEGs and as the recorder's orientation hint.
     */
    private int mPictureRotation;
    private int mFeatures;
    /**
     * Volatile because setSaveVideoPath may run on a worker thread while startRecord reads it from
     * the long-press handler. While it is null, startRecord does nothing.
     */
    private volatile String mVideoPath;
    private JCameraLisenter mListener;

    /**
     * Non-null only while recording; the touch listener and releaseCamera treat it as the
     * recording flag.
     */
    private MediaRecorder mRecorder;
    /**
     * Absolute path of the current recording, reported to recordSuccess or deleted when stop
     * fails.
     */
    private String mVideoFile;
    /**
     * Taken from elapsedRealtime, so the reported duration ignores wall-clock changes.
     */
    private long mRecordStart;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        // Added first so the buttons added later are drawn on top of the preview.
        mSurfaceView = new SurfaceView(context);
        // Registering this view as the holder callback is what drives the camera lifecycle through
        // surfaceCreated and surfaceDestroyed.
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 快门：白色圆钮
        GradientDrawable shutter = new GradientDrawable();
        shutter.setShape(GradientDrawable.OVAL);
        shutter.setColor(Color.WHITE);
        shutter.setStroke(dp(6), Color.LTGRAY);
        ImageView captureView = addButton(R.id.jcamera_capture, Gravity.CENTER_HORIZONTAL, dp(72));
        captureView.setImageDrawable(shutter);
        captureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        // Returning true consumes the gesture, so no click, and therefore no picture, follows the
        // recording.
        captureView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mFeatures != BUTTON_STATE_BOTH) {
                    return false;
                }
                startRecord();
                return true;
            }
        });
        // Returns false so click and long-click detection still see every event. It only ends a
        // recording in progress when the finger lifts or the gesture is cancelled.
        captureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (mRecorder != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                    stopRecord();
                }
                return false;
            }
        });

        // Close only forwards to quit; the camera is released later by surfaceDestroyed or
        // onDetachedFromWindow.
        ImageView closeView = addButton(R.id.jcamera_close, Gravity.START, dp(48));
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.quit();
                }
            }
        });

        mAlbumView = addButton(R.id.jcamera_album, Gravity.END, dp(48));
        mAlbumView.setImageResource(android.R.drawable.ic_menu_gallery);
        // Hidden until setAlbumEnable(true) is called.
        mAlbumView.setVisibility(GONE);
        mAlbumView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.toAlbum();
                }
            }
        });
    }

    /**
     * Anchors each button to the bottom edge with 32dp side margins. The bottom margin centres
     * smaller buttons on the 72dp shutter: a 48dp button gets 40 + (72 - 48) / 2 = 52dp, so its
     * centre sits 52 + 24 = 76dp up, the same as the shutter's 40 + 36.
     */
    private ImageView addButton(int id, int gravity, int size) {
        ImageView view = new ImageView(getContext());
        view.setId(id);
        LayoutParams params = new LayoutParams(size, size, Gravity.BOTTOM | gravity);
        params.setMargins(dp(32), 0, dp(32), dp(40) + (dp(72) - size) / 2);
        addView(view, params);
        return view;
    }

    /**
     * Converts dp to pixels, rounding to the nearest value for positive input. At density 2.75,
     * dp(72) is 72 * 2.75 + 0.5 = 198.5, truncated to 198.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 257 仅拍照，259 拍照和录像
     */
    public void setFeatures(int features) {
        mFeatures = features;
    }

    public void setAlbumEnable(boolean enable) {
        mAlbumView.setVisibility(enable ? VISIBLE : GONE);
    }

    /**
     * 换到下一个摄像头（一般是前置）
     */
    public void autoSwitchCamera() {
        // With fewer than two cameras the id is left alone.
        int count = Camera.getNumberOfCameras();
        if (count < 2) {
            return;
        }
        // Ids cycle 0, 1, ..., count - 1, 0; with two cameras, 0 becomes 1 and 1 becomes 0.
        mCameraId = (mCameraId + 1) % count;
        // A closed camera just keeps the new id for the next openCamera. An open one is released,
        // which also ends any recording, and is reopened on the new id.
        if (mCamera != null) {
            releaseCamera();
            openCamera();
        }
    }

    public void setJCameraListener(JCameraLisenter listener) {
        mListener = listener;
    }

    /**
     * 可在子线程调用，创建两个文件夹
     */
    public void setSaveVideoPath(String videoPath, String picturePath) {
        // picturePath is not stored; it is only created as a directory, and neither mkdirs result
        // is checked.
        mVideoPath = videoPath;
        new File(videoPath).mkdirs();
        new File(picturePath).mkdirs();
    }

    private void openCamera() {
        // Calling this again while a camera is open keeps that camera as it is.
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open(mCameraId);
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera " + mCameraId, e);
            return;
        }
        // 替身相机可能没有登记 CameraInfo，此时按后置、0 度处理
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The bounds check keeps getCameraInfo from being asked about an id the platform does not
        // list.
        if (mCameraId < Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(mCameraId, info);
        }
        // The display rotation constant, 0 to 3, times 90 gives the screen rotation in degrees.
        int degrees = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation() * 90;
        // Front cameras are mirrored, so their preview angle is the complement of sensor plus
        // screen. Sensor 270 with screen 0 gives preview (360 - 270) % 360 = 90 and picture
        // rotation 270. A back camera with sensor 90 and screen 0 gets 90 for both.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            mCamera.setDisplayOrientation((360 - (info.orientation + degrees) % 360) % 360);
            mPictureRotation = (info.orientation + degrees) % 360;
        } else {
            mCamera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
            mPictureRotation = (info.orientation - degrees + 360) % 360;
        }
        // Continuous-picture focus is set only when the camera lists it; otherwise the parameters
        // are left untouched.
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            mCamera.setParameters(parameters);
        }
        // Without a surface yet, surfaceCreated starts the preview later.
        if (mSurfaceReady) {
            startPreview();
        }
    }

    /**
     * Requires an open camera and a live surface. An IOException is logged and leaves the preview
     * stopped.
     */
    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "start preview", e);
        }
    }

    private void releaseCamera() {
        // The recorder must go first because it holds the unlocked camera. Stopping it also
        // reports a finished recording to the listener.
        if (mRecorder != null) {
            stopRecord();
        }
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void takePicture() {
        // Opens the camera on demand; if that fails, the tap does nothing.
        openCamera();
        if (mCamera == null) {
            return;
        }
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // A null or undecodable byte array leaves bitmap null and takes the snapshot
                // branch.
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    // 相机没给 JPEG 数据（如替身相机）：取预览画面
                    bitmap = Bitmap.createBitmap(Math.max(1, mSurfaceView.getWidth()),
                            Math.max(1, mSurfaceView.getHeight()), Bitmap.Config.ARGB_8888);
                    mSurfaceView.draw(new Canvas(bitmap));
                } else if (mPictureRotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(mPictureRotation);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // The camera stops its preview after taking a picture, so it is restarted here,
                // but only while the surface still exists.
                if (mSurfaceReady) {
                    camera.startPreview();
                }
                if (mListener != null) {
                    mListener.captureSuccess(bitmap);
                }
            }
        });
    }

    private void startRecord() {
        // Recording needs both an open camera and a path from setSaveVideoPath; without either,
        // the long press does nothing.
        openCamera();
        if (mCamera == null || mVideoPath == null) {
            return;
        }
        mVideoFile = new File(mVideoPath, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        // The camera must be unlocked before MediaRecorder.setCamera can use it; releaseRecorder
        // locks it again.
        mCamera.unlock();
        mRecorder = new MediaRecorder();
        try {
            // These calls follow MediaRecorder's required order. The camera and sources come
            // first, then the profile, orientation and output file, then prepare and start.
            // Calling them out of order throws IllegalStateException.
            mRecorder.setCamera(mCamera);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setProfile(CamcorderProfile.get(mCameraId, CamcorderProfile.QUALITY_HIGH));
            mRecorder.setOrientationHint(mPictureRotation);
            mRecorder.setOutputFile(mVideoFile);
            mRecorder.setPreviewDisplay(mSurfaceView.getHolder().getSurface());
            mRecorder.prepare();
            mRecorder.start();
            // The start time is taken only after start succeeds, so the duration counts actual
            // recording.
            mRecordStart = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            // releaseRecorder clears mRecorder, so the touch listener will not try to stop a
            // recorder that never started.
            Log.e(TAG, "start record", e);
            releaseRecorder();
        }
    }

    private void stopRecord() {
        // Duration in milliseconds is measured before stop: a 3200 ms hold reports 3200.
        int duration = (int) (SystemClock.elapsedRealtime() - mRecordStart);
        boolean recorded = true;
        try {
            // MediaRecorder.stop throws RuntimeException when no valid data was written.
            mRecorder.stop();
        } catch (RuntimeException e) {
            // 录得太短没有数据
            recorded = false;
            new File(mVideoFile).delete();
        }
        // The recorder is released and the camera relocked whether or not stop succeeded.
        releaseRecorder();
        if (recorded && mListener != null) {
            mListener.recordSuccess(mVideoFile, duration);
        }
    }

    /**
     * Expects both mRecorder and mCamera to be non-null. lock hands the camera back to this app
     * after the recorder has used it.
     */
    private void releaseRecorder() {
        mRecorder.release();
        mRecorder = null;
        mCamera.lock();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Set before openCamera so that openCamera starts the preview itself.
        mSurfaceReady = true;
        if (mCamera == null) {
            openCamera();
        } else {
            // A camera opened earlier by a shutter action only needs the preview attached.
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is fully released along with the surface, so leaving the screen frees it, and
        // surfaceCreated reopens it on return.
        mSurfaceReady = false;
        releaseCamera();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Also releases here; releaseCamera does nothing when the recorder and camera are already
        // gone.
        releaseCamera();
        super.onDetachedFromWindow();
    }
}
