/*
 * Covers editing the profile from the Me tab: text saved on submit, edits discarded on close, and
 * an avatar taken with the camera library or picked with Matisse from the device images. openEdit
 * opens the editor from Me. returnResult waits out the submit delay, checks the editor has
 * finished and hands its result to MainActivity by hand, because Robolectric records activity
 * results but does not deliver them. DeviceImages answers the media queries with one PNG whose
 * path the album test sets before registering it.
 */
package com.daltavo.ledger.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cjt2325.cameralibrary.CameraActivity;
import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.ledger.AppStart;
import com.daltavo.ledger.R;
import com.daltavo.ledger.main.MainActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * J11: Me -> edit profile; nickname and signature, avatar from the camera or the album.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoTest {

    @Test
    public void submittedNicknameShowsOnMe() {
        MainActivity main = AppStart.main();
        EditUserInfoActivity edit = openEdit(main);
        // Both fields are set before submit; they are checked only after returnResult has
        // delivered the editor's result to MainActivity.
        edit.et_nickname.setText("Lily");
        edit.et_sign.setText("A word a day");
        edit.at_edit_info.submitTxt().performClick();
        returnResult(main, edit);

        assertEquals("Lily", ((TextView) main.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("A word a day", CommonDataCenter.get().getUserSign());
        // 再次打开编辑页显示已保存的签名
        assertEquals("A word a day", openEdit(main).et_sign.getText().toString());
    }

    @Test
    public void closeDiscardsEdits() {
        MainActivity main = AppStart.main();
        EditUserInfoActivity edit = openEdit(main);
        edit.et_nickname.setText("Lily");
        edit.at_edit_info.cancelIv().performClick();
        returnResult(main, edit);

        // An editor closed by its close button reports RESULT_CANCELED, which this check expects.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
        assertEquals("", CommonDataCenter.get().getUserName());
        assertEquals(main.getString(R.string.app_name), ((TextView) main.findViewById(R.id.tv_app_name)).getText().toString());
    }

    @Test
    public void cameraPhotoBecomesAvatar() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Both permissions are granted up front so the app's runtime checks pass and nothing stops
        // the path from the avatar tap to the camera.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = AppStart.main();
        EditUserInfoActivity edit = openEdit(main);
        edit.iv_login_avatar.performClick();
        // The avatar tap shows a chooser dialog, and its take-picture entry starts CameraActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_picture).performClick();
        CameraActivity camera = AppStart.next(edit, CameraActivity.class);
        camera.findViewById(R.id.jcamera_capture).performClick();
        // 照片在后台线程写文件，写完经 Handler 回到主线程结束页面
        AppStart.waitFor(camera::isFinishing);
        // The camera's own start intent identifies the request, and its result code and intent are
        // passed to the editor as if the camera had returned them.
        shadowOf(edit).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        String path = CameraActivity.obtainSingleResult(shadowOf(camera).getResultIntent());
        // length is 0 for a missing file as well, so this proves the photo was written; the path
        // doubles as the failure message.
        assertTrue(path, new File(path).length() > 0);
        assertTrue(path, path.startsWith(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath()));

        edit.at_edit_info.submitTxt().performClick();
        returnResult(main, edit);
        assertEquals(path, CommonDataCenter.get().getUserPortrait());
    }

    @Test
    public void albumPickBecomesAvatar() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File picture = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 8 red PNG gives the picker a real image it can decode; the quality value 100
            // is ignored for lossless PNG.
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The static path must be set before the provider is queried, because query and openFile
        // both read it.
        DeviceImages.path = picture.getAbsolutePath();
        // Registers DeviceImages under the MediaStore authority, so queries for media content
        // reach it.
        Robolectric.buildContentProvider(DeviceImages.class).create(MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        MainActivity main = AppStart.main();
        EditUserInfoActivity edit = openEdit(main);
        edit.tv_login_avatar.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_album).performClick();
        MatisseActivity picker = AppStart.next(edit, MatisseActivity.class);
        GridView grid = picker.findViewById(R.id.matisse_grid);
        // Exactly one grid child: the single row the provider returns.
        assertEquals(1, grid.getChildCount());
        // Clicking position 0 with its item id selects that image as a user tap would, and gives
        // the picker the result passed to the editor next.
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        shadowOf(edit).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        edit.at_edit_info.submitTxt().performClick();
        returnResult(main, edit);
        // The stored portrait must equal the same absolute path the provider's cursor row held.
        assertEquals(picture.getAbsolutePath(), CommonDataCenter.get().getUserPortrait());
    }

    /** Me 页签 -> 编辑资料 */
    private static EditUserInfoActivity openEdit(MainActivity main) {
        main.rdoBtn_me.performClick();
        AppStart.idle(400);
        // Me 页签的防重复点击按墙钟算 300 ms：再次打开时先等过去
        AppStart.sleep(310);
        main.findViewById(R.id.rlt_edit_user_info).performClick();
        return AppStart.next(main, EditUserInfoActivity.class);
    }

    /** 等提交的 500 ms，再把编辑页的结果交回主页面 */
    private static void returnResult(MainActivity main, EditUserInfoActivity edit) {
        AppStart.idle(600);
        // Finishing must already have happened here; otherwise the result handed back would be the
        // one set before submit.
        assertTrue(edit.isFinishing());
        shadowOf(main).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // A short idle lets MainActivity apply the result before callers read its views.
        AppStart.idle(100);
    }

    /** 设备上的图片库：MediaStore 里的一张 PNG */
    public static class DeviceImages extends ContentProvider {
        /**
         * Static, because Robolectric builds the provider instance itself and the test cannot pass
         * the path in.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the external images URI gets an answer; any other URI gets null instead of a
            // cursor.
            if (!MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(uri)) {
                return null;
            }
            // addRow throws unless the caller's projection has exactly two columns, which are
            // filled as the id 1 and then the file path.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1L, path});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every URI opens the same file read-only; a missing file ends in
            // FileNotFoundException.
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Always reports PNG, matching the one image served.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
