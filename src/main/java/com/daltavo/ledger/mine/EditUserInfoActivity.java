/*
 * Edits the user's nickname, signature and avatar, all of which are stored in CommonDataCenter.
 * initViews loads the three stored values into the form. Tapping the avatar or its label opens a
 * dialog offering the camera or the album. Each option first requests its permissions and then
 * opens the picker, and onActivityResult swaps the new image path into portraitPath and the
 * preview. Submit writes all three values back, shows an update dialog for 500 ms, then toasts,
 * returns RESULT_OK and finishes. portraitPath is the state shared by these steps, and it keeps
 * the stored path until a pick replaces it.
 */
package com.daltavo.ledger.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cjt2325.cameralibrary.CameraActivity;
import com.cjt2325.cameralibrary.PhotoSelectView;
import com.cjt2325.cameralibrary.image.ImageFactory;
import com.daltavo.frame_ui.CommonConstants;
import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.base.BaseActivity;
import com.daltavo.ledger.R;
import com.daltavo.ledger.dialog.DialogManager;
import com.daltavo.ledger.widget.AppToolbar;

import java.util.List;

public class EditUserInfoActivity extends BaseActivity {
    AppToolbar at_edit_info;
    ImageView iv_login_avatar;
    TextView tv_login_avatar;
    EditText et_nickname;
    EditText et_sign;

    @Override
    public void initViews() {
        at_edit_info = findViewById(R.id.at_edit_info);
        iv_login_avatar = findViewById(R.id.iv_login_avatar);
        tv_login_avatar = findViewById(R.id.tv_login_avatar);
        et_nickname = findViewById(R.id.et_nickname);
        et_sign = findViewById(R.id.et_sign);

        String nickname = CommonDataCenter.get().getUserName();
        String sign = CommonDataCenter.get().getUserSign();
        portraitPath = CommonDataCenter.get().getUserPortrait();

        et_nickname.setText(nickname);
        et_sign.setText(sign);
        // Shows the stored avatar cropped to a circle, the same way a newly picked image is shown
        // later.
        ImageFactory.get().loadCircleImage(this, iv_login_avatar, portraitPath);
    }

    @Override
    public void initEvents() {
        at_edit_info.cancelIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The three values are saved at once, before the dialog appears; the 500 ms delay only
        // holds back the toast and the finish.
        at_edit_info.submitTxt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickname = et_nickname.getText().toString();
                String sign = et_sign.getText().toString();
                CommonDataCenter.get().setUserName(nickname);
                CommonDataCenter.get().setUserSign(sign);
                CommonDataCenter.get().setUserPortrait(portraitPath);
                waitDialog(CommonConstants.WaitDialogType.update, false);
                // The Handler is created on the main thread here, so the Runnable also runs on the
                // main thread and can touch the dialog and views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideDialog();
                        toast("已更新");
                        // RESULT_OK tells the caller that the profile changed. Cancelling through
                        // the toolbar finishes without setting a result.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, 500);
            }
        });
        // The avatar and its label both use the activity as their click listener, and
        // onNoMistakeClick handles the two ids the same way.
        iv_login_avatar.setOnClickListener(this);
        tv_login_avatar.setOnClickListener(this);
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_edit_user_info;
    }

    /**
     * Path of the avatar image. It starts as the stored portrait and is replaced by the first
     * image from a camera or album result. Submit saves whatever it holds at that moment.
     */
    String portraitPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no data comes back, for example after the user cancels, the current avatar is kept.
        if (data == null) {
            return;
        }
        // Only the first returned path is used. If the list is empty or null the current avatar
        // stays; the original flag and duration are only logged.
        if (requestCode == CameraActivity.CAMERA_CODE) {
            List<String> pathList = CameraActivity.obtainSelectResult(data);
            boolean isOriginal = CameraActivity.resultOriginal(data);
            int duration = CameraActivity.obtainDuration(data);
            Log.i("zh", "onActivityResult: " + pathList + ",,,, isOriginal: " + isOriginal + ",,,duration: " + duration);
            if (pathList == null || pathList.isEmpty()) {
                return;
            }
            portraitPath = pathList.get(0);
            ImageFactory.get().loadCircleImage(this, iv_login_avatar, portraitPath);
        } else if (requestCode == PhotoSelectView.CODE_SELECT_PHOTO) {

            // Handles the album result the same way as the camera: it takes the first path and
            // ignores an empty or null list.
            List<String> mPath = PhotoSelectView.result(data);//result 为返回的图片地址集合
            Log.i("zh", "onActivityResult: " + mPath);
            if (mPath == null || mPath.isEmpty()) {
                return;
            }
            portraitPath = mPath.get(0);
            ImageFactory.get().loadCircleImage(this, iv_login_avatar, portraitPath);
        }
    }

    @Override
    public void onNoMistakeClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_login_avatar || id == R.id.tv_login_avatar) {
            DialogManager.showTakePhotoOrSelectAlbumDialog(this, new DialogManager.OnTakePhotoOrSelectAlbumDialogClickListener() {
                @Override
                public void onTakePhoto() {
                    // The camera option needs both storage write and camera access. The picker
                    // launch is passed as the Runnable that requestPermission receives.
                    requestPermission(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new Runnable() {
                        @Override
                        public void run() {
                            CameraActivity.openCameraSwitch(EditUserInfoActivity.this, false, false, false);
                        }
                    });

                }

                @Override
                public void onSelectAlbum() {
                    // The album needs only read access to storage, and it opens a single-photo
                    // picker without a camera option.
                    requestPermission(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new Runnable() {
                        @Override
                        public void run() {
                            PhotoSelectView.toSelectPhotoSingleNoCamera(EditUserInfoActivity.this);
                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }
}
