/*
 * Base for screens that pairs an activity with an optional presenter P and gives subclasses shared
 * helpers: loading and login-limit dialogs, toasts, debounced clicks, runtime permission requests
 * and fragment show and hide. onCreate sets up in a fixed order. It sets the layout, gets the
 * fragment manager and presenter, and applies the status bar and enter animation. Then initData,
 * initViews and initEvents run in that order. The same useActivityTransition value picks the enter
 * animation in onCreate and the exit animation in finish. requestPermission stores a Runnable per
 * request id, and onRequestPermissionsResult looks it up and runs it only when every permission in
 * the result was granted.
 */
package com.daltavo.frame_ui.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltavo.frame_ui.AppManager;
import com.daltavo.frame_ui.CommonConstants;
import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.R;
import com.daltavo.frame_ui.analyse.AppAnalyse;
import com.daltavo.frame_ui.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView , View.OnClickListener {

    /**
     * Values returned by useActivityTransition and compared in onCreate and finish; any other
     * value gets no override on enter and a 0, 0 override on exit.
     */
    public static final int ActivityTranslationNone=-1;
    public static final int ActivityTranslationSlide=0;
    public static final int ActivityTranslationPush=1;
    public static final int ActivityTranslationFade=2;
    private Dialog mDialog;
    private Dialog mLimitAuthDialog;
    private P mPresenter;
    private FragmentManager fragmentManager;
    /**
     * Read in onCreate after super.onCreate, so setShowStutusBar takes effect only when a subclass
     * calls it before calling super.onCreate.
     */
    private boolean isShowStatusBar=true;
    /**
     * Time of the last click accepted by onClick; it starts at 0, so the first click always
     * passes.
     */
    private long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 300;

    /**
     * Runnables keyed by the id given to requestPermission, which is also the request code; a
     * second request with the same id replaces the earlier Runnable.
     */
    private Map<Integer,Runnable> allowablePermission = new HashMap<>();

    public boolean authLimit() {
        return true;
    }

    public void setShowStutusBar(boolean isShow){
        isShowStatusBar=isShow;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppAnalyse.get().onResume(this);
        try {
            // Record the sum of the requested permission flags when it changed
            int last = CommonDataCenter.get().readPermission();
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            int[] flags = packageInfo.requestedPermissionsFlags;
            int result = 0;
            // Example: flags {3, 1, 2} give a result of 6, and the stored value is rewritten only
            // when it is not already 6.
            for (int i = 0; i < flags.length; i++) {
                result += flags[i];
            }
            if (last != result) {
                CommonDataCenter.get().recordPermission(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppAnalyse.get().onPause(this);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A value of 0 or less skips setContentView, so a subclass can build its content another
        // way.
        if (onLayoutResId() > 0) {
            setContentView(onLayoutResId());
        }
        fragmentManager = getSupportFragmentManager();
        // createPresenter returns null unless overridden, so getPresenter can yield null.
        mPresenter = createPresenter();
        View decor = this.getWindow().getDecorView();
        // The light status bar flag needs API 23, hence the SDK check. The call sets the whole
        // visibility value, so other system UI flags on the decor view are replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isShowStatusBar) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The enter animation is overridden here; a value outside the four constants matches no
        // branch and leaves the default animation.
        if (useActivityTransition()==ActivityTranslationSlide) {
            overridePendingTransition(R.anim.activity_slide_right_in, R.anim.activity_slide_left_out);
        }else if(useActivityTransition()==ActivityTranslationPush){
            overridePendingTransition(R.anim.activity_push_in, R.anim.base_activity_hold_out);
        }else if(useActivityTransition()==ActivityTranslationNone){
            overridePendingTransition(0, 0);
        }else if(useActivityTransition()==ActivityTranslationFade){
            overridePendingTransition(R.anim.activity_fade_in, R.anim.base_activity_hold_out);
        }
        // initData runs before initViews, so data prepared there is ready when the views are
        // bound.
        initData();
        initViews();
        initEvents();
    }

    public abstract void initViews();

    public void initData() {

    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    public abstract void initEvents();

    /**
     * Layout resource id passed to setContentView in onCreate; return 0 or less to skip that call.
     */
    public abstract int onLayoutResId();

    public P createPresenter() {
        return null;
    }

    public P getPresenter(){
        return mPresenter;
    }

    /**
     * finish calls this again, so its value at that moment picks the exit animation paired with
     * the enter one chosen in onCreate.
     */
    public int useActivityTransition(){
        return ActivityTranslationSlide;
    }

    @Override
    public void finish() {
        // The transition is overridden right after super.finish, so the chosen pair replaces the
        // default close animation.
        super.finish();
        if (this.useActivityTransition() == ActivityTranslationSlide) {
            overridePendingTransition(R.anim.base_activity_hold_in, R.anim.activity_slide_right_out);
        }else if(useActivityTransition()==ActivityTranslationPush){
            overridePendingTransition(R.anim.base_activity_hold_in, R.anim.activity_push_out);
        }else if(useActivityTransition()==ActivityTranslationNone){
            overridePendingTransition(0, 0);
        }else if (useActivityTransition()==ActivityTranslationFade){
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        }else{
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void toLoginActivity() {

    }

    @Override
    public void toast(String msg) {
        boolean hasInit = false;
        Toast toast = null;
        try {
            if (hasInit) {
                toast.setText(msg);
            } else {
                // makeText uses the application context, so the toast is not tied to this
                // activity's window.
                toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
            }
            toast.show();
        } catch (Exception ex) {
            // A thread without a Looper cannot build a toast, so it is shown from the main thread
            // and the calling thread goes on at once.
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Works like toast but centres the text on screen, and the fallback on the main thread sets
     * the same centre gravity.
     */
    public void toastCenter(String msg) {
        boolean hasInit = false;
        Toast toast = null;
        try {
            if (hasInit) {
                toast.setText(msg);
            } else {
                toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
            }
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        } catch (Exception ex) {
            runOnUiThread(() -> {
                Toast toast2 = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
                toast2.setGravity(Gravity.CENTER,0,0);
                toast2.show();
            });
        }
    }

    @Override
    public void waitDialog(int waitType, boolean cancelable) {
        // An unknown waitType matches no case and leaves info empty, so the dialog shows with no
        // text.
        String info = "";
        switch (waitType) {
            case CommonConstants.WaitDialogType.submit:
                info = getResources().getString(R.string.public_submit_in);
                break;
            case CommonConstants.WaitDialogType.handle:
                info = getResources().getString(R.string.public_handling);
                break;
            case CommonConstants.WaitDialogType.login:
                info = getResources().getString(R.string.public_login_in);
                break;
            case CommonConstants.WaitDialogType.loading:
                info = getResources().getString(R.string.public_loading);
                break;
            case CommonConstants.WaitDialogType.recharge:
                info = getResources().getString(R.string.public_recharge_in);
                break;
            case CommonConstants.WaitDialogType.update:
                info = getResources().getString(R.string.public_update_in);
                break;
            default:
                break;
        }
        // A loading dialog still on screen is closed first, so hideDialog can close the one shown.
        hideDialog();
        mDialog = DialogUtils.showLoadingDialog(this, info);
        // cancelable decides whether the user can dismiss the loading dialog with back.
        mDialog.setCancelable(cancelable);
    }

    @Override
    public void hideDialog() {
        // Only a dialog still showing is dismissed and cleared; one the user already dismissed
        // keeps its reference until the next waitDialog replaces it.
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * type picks the title and confirm texts, and an unknown type leaves both empty while the
     * cancel text is always loaded; the same type is passed back to onLimitAuthConfirm or
     * onLimitAuthCancel.
     */
    public void showLimitAuthDialog(final int type) {
        String title = "";
        String confirm = "";
        String cancel = this.getResources().getString(R.string.public_cancel);
        switch (type) {

            case CommonConstants.LimitAuthDialogType.login:
                title = this.getResources().getString(R.string.public_limit_login);
                confirm = this.getResources().getString(R.string.public_confirm_login);
                break;
            case CommonConstants.LimitAuthDialogType.auth:
                title = this.getResources().getString(R.string.public_limit_auth);
                confirm = this.getResources().getString(R.string.public_confirm_auth);
                break;
            case CommonConstants.LimitAuthDialogType.health:
                title = this.getResources().getString(R.string.public_limit_health);
                confirm = this.getResources().getString(R.string.public_confirm_health);
                break;

            default:
                break;
        }

        // A previous limit dialog still on screen is closed, so only one shows at a time.
        if (null != mLimitAuthDialog && mLimitAuthDialog.isShowing()) {
            mLimitAuthDialog.dismiss();
            mLimitAuthDialog = null;
        }
        mLimitAuthDialog = DialogUtils.showAuthLimitDialog(this, title, confirm, cancel, new DialogUtils.OnDialogClickCancelListener() {

            @Override
            public void onConfirm() {
                BaseActivity.this.onLimitAuthConfirm(type);
                // The reference is cleared after either button, so a later call does not try to
                // dismiss a dialog that has already finished.
                mLimitAuthDialog = null;
            }

            @Override
            public void onCancel() {
                BaseActivity.this.onLimitAuthCancel(type);
                mLimitAuthDialog = null;
            }
        });
    }

    /**
     * Hooks for subclasses, called with the type given to showLimitAuthDialog; empty here.
     */
    public void onLimitAuthCancel(int type) {

    }

    public void onLimitAuthConfirm(int type) {

    }

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        // Example: clicks at 1000 ms, 1200 ms and 1301 ms. The first passes, the second is dropped
        // because 200 is not over 300, and the third passes because 301 is. Only accepted clicks
        // move lastClickTime.
        if ((curClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onNoMistakeClick(v);
        }
    }

    /**
     * Receives only the clicks that pass the debounce in onClick.
     */
    public abstract void onNoMistakeClick(View view);

    /**
     * 开始进行权限请求
     * @param id  业务id，类似于请求码
     * @param pers 请求的权限列表
     * @param allowableRunnable 权限通过的执行方法
     */
    protected void requestPermission(int id, String[] pers, Runnable allowableRunnable) {
        // A null Runnable is rejected before it is stored, since both the immediate path and
        // onRequestPermissionsResult run it.
        if (allowableRunnable == null) throw new IllegalArgumentException("allowableRunnable == null");
        this.allowablePermission.put(id, allowableRunnable);
        // Below API 23 permissions are granted at install, so the Runnable runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();  //申请的权限
            for (int i = 0; i < pers.length; i++) {
                // Each permission is checked against the application context, and only those not
                // yet granted are requested, with the id as the request code.
                int result = ContextCompat.checkSelfPermission(AppManager.get().getApplication(), pers[i]);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(pers[i]);
                }
            }
            if (!mPermissionList.isEmpty()) {// 未授予的权限为空，表示都授予了
                String[] permission = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                ActivityCompat.requestPermissions(this, permission, id);
            } else {
                allowableRunnable.run();
            }
        } else {
            allowableRunnable.run();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 所有权限授权通过与否判断
        boolean isGetPermissions = false;
        String permissionMark = "";
        // The flag turns true only on a grant at index 0, and any later denial resets it. Example:
        // GRANTED, DENIED, GRANTED ends false, because the last grant is not at index 0. Empty
        // results also leave it false.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                // 一旦有权限被拒绝，结果保持为false
                if (i == 0) {
                    isGetPermissions = true;
                }
            }else{
                isGetPermissions = false;
                // 未允许使用系统权限，返回默认消息
                switch (permissions[i]) {
                    case Manifest.permission.READ_PHONE_STATE: {
                        permissionMark = getResources().getString(R.string.toast_check_permission_phone);
                        break;
                    }
                    case Manifest.permission.CAMERA: {
                        permissionMark = getResources().getString(R.string.toast_check_permission_camera);
                        break;
                    }
                    case Manifest.permission.RECORD_AUDIO: {
                        permissionMark = getResources().getString(R.string.toast_check_permission_mic);
                        break;
                    }
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                    case Manifest.permission.ACCESS_COARSE_LOCATION: {
                        permissionMark = getResources().getString(R.string.toast_check_permission_location);
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        if (isGetPermissions) {
            // A request code that did not come from requestPermission finds no Runnable, and then
            // nothing runs; a Runnable that ran stays in the map.
            Runnable allowRun = this.allowablePermission.get(requestCode);
            if (allowRun != null) allowRun.run();
        } else {
            // The toast shows only when a denied permission had a known message, while
            // rejectPermission is called on every denial.
            if(!TextUtils.isEmpty(permissionMark)) {
                toast(permissionMark);
            }
            this.rejectPermission();
        }
    }

    /**
     * 权限被拒绝
     */
    protected void rejectPermission() {
        // 不需要作业
    }


    /**
     * commitAllowingStateLoss lets these transactions run after state is saved without throwing,
     * but the change may not survive a restore.
     */
    protected void hideFragment(final Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }

    protected void showFragment(final Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The int is looked up with findFragmentById, so it has to be a fragment or container id, not
     * a tag.
     */
    protected void hideFragment(final int fragmentTag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fragmentManager.findFragmentById(fragmentTag));
        transaction.commitAllowingStateLoss();
    }

    protected void addFragment(int layoutId,Fragment fragment,String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adding is skipped for a fragment that is already added, but the transaction is still
        // committed.
        if (!fragment.isAdded()) {
            transaction.add(layoutId, fragment,tag);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home move the task to the background instead of leaving it, and the key event
        // still goes on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            moveTaskToBack(false);
        }
        return super.onKeyDown(keyCode, event);
    }


}
