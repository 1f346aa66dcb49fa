/*
 * Base fragment for an MVP setup. onCreateView stores the view built by the subclass's
 * onLayoutView and takes the fragment manager that the hide, show and add helpers use. It reports
 * page start and end to AppAnalyse, keeps at most one loading dialog and one limit dialog on
 * screen, and drops clicks that come too soon before calling onNoMistakeClick. Permission requests
 * store a Runnable under their request code; the result callback runs it only when every
 * permission is granted, and otherwise shows a hint and calls rejectPermission.
 */
package com.daltavo.frame_ui.base;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltavo.frame_ui.AppManager;
import com.daltavo.frame_ui.CommonConstants;
import com.daltavo.frame_ui.R;
import com.daltavo.frame_ui.analyse.AppAnalyse;
import com.daltavo.frame_ui.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment 基类。
 * <p>
 * 一、onResume()/onPause() 分别标记页面开始/结束，通过 AppAnalyse 工具类统计；<br/>
 * 二、创建 Fragment 视图；<br/>
 * 三、快捷打印 Toast；<br/>
 * 四、实现 IView；<br/>
 * 五、持有 Presenter 子类对象的引用。<br/>
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IFragment<P>, IView, View.OnClickListener {

    /**
     * Null until onCreateView runs; after that it holds the view built by onLayoutView, which
     * getParentView returns.
     */
    private View mView; // 此变量保存当前 Fragment 的 View
    /**
     * Set only through setPresenter; nothing in this class calls createPresenter, so it stays null
     * until a caller sets it.
     */
    private P mPresenter; // 持有该 Fragment 对应 Presenter 的引用
    private IFragmentDelegate mDelegate; // 一个代理类
    /**
     * The loading dialog from the last waitDialog call; hideDialog clears it only while it is
     * still showing.
     */
    private Dialog mDialog;
    /**
     * The last dialog from showLimitAuthDialog; either button clears it, and a new call first
     * dismisses one still on screen.
     */
    private Dialog mLimitAuthDialog;
    private static final int MIN_CLICK_DELAY_TIME = 300; // 毫秒
    /**
     * Time in ms of the last accepted click; it starts at 0, so the first click always passes.
     */
    private long lastClickTime;

    /**
     * Null until onCreateView assigns it, so hideFragment, showFragment and addFragment must run
     * after the view is created.
     */
    public FragmentManager fragmentManager;
    /**
     * Maps a request code to the Runnable to run on a full grant; a repeated code replaces the
     * earlier Runnable, and entries are never removed.
     */
    private Map<Integer, Runnable> allowablePermission = new HashMap<>();

    @Override
    public View getParentView() {
        return mView;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void setIDelegate(IFragmentDelegate delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public IFragmentDelegate getIDelegate() {
        return mDelegate;
    }

    /**
     * 重写 Fragment 的 onResume()/onPause() 方法，内部工作：
     * onResume() -> 通知 AppAnalyse 页面开始
     * onPause() -> 通知 AppAnalyse 页面结束
     */
    @Override
    public void onResume() {
        super.onResume();
        // getClass() gives the runtime subclass, so each concrete fragment is reported under its
        // own name, and onPause ends that same name.
        AppAnalyse.get().onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        AppAnalyse.get().onPageEnd(getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 1、调用 onLayoutView() 创建视图
        mView = onLayoutView(inflater, container, savedInstanceState);

        fragmentManager = getFragmentManager();

        return mView;
    }

    /**
     * dialog（主要用在 Fragment 中）
     */
    @Override
    public void waitDialog(int type, boolean cancelable) {
        // A type matched by no case below leaves this empty, and the dialog is still shown with
        // empty text.
        String content = "";
        switch (type) {
            case CommonConstants.WaitDialogType.submit: // 提交中
                content = getResources().getString(R.string.public_submit_in);
                break;
            case CommonConstants.WaitDialogType.handle: // 处理中
                content = getResources().getString(R.string.public_handling);
                break;
            case CommonConstants.WaitDialogType.login: // 登录中
                content = getResources().getString(R.string.public_login_in);
                break;
            case CommonConstants.WaitDialogType.loading: // 加载中
                content = getResources().getString(R.string.public_loading);
                break;
            case CommonConstants.WaitDialogType.recharge: // 充值中
                content = getResources().getString(R.string.public_recharge_in);
                break;
            case CommonConstants.WaitDialogType.update: // 更新中
                content = getResources().getString(R.string.public_update_in);
                break;
        }

        // A loading dialog still on screen is closed first, so hideDialog can close the one shown.
        hideDialog();
        mDialog = DialogUtils.showLoadingDialog(getActivity(), content);
        mDialog.setCancelable(cancelable);
    }

    @Override
    public void hideDialog() {
        // A dialog already dismissed some other way is not showing, so the field keeps it until
        // the next waitDialog replaces it.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 展示鉴权、限制权限弹窗
     *
     * @param type 类型
     */
    public void showLimitAuthDialog(final int type) {
        String content = "";
        String btn_set = "";
        String btn_cancel = "";

        // The cancel label is the same for every type; an unmatched type leaves the message and
        // the confirm label empty.
        btn_cancel = getResources().getString(R.string.public_cancel);
        switch (type) {
            case CommonConstants.LimitAuthDialogType.login: // 登录
                content = getResources().getString(R.string.public_limit_login);
                btn_set = getResources().getString(R.string.public_confirm_login);
                break;
            case CommonConstants.LimitAuthDialogType.auth: // 认证
                content = getResources().getString(R.string.public_limit_auth);
                btn_set = getResources().getString(R.string.public_confirm_auth);
                break;
            case CommonConstants.LimitAuthDialogType.health: // 健康
                content = getResources().getString(R.string.public_limit_health);
                btn_set = getResources().getString(R.string.public_confirm_health);
                break;
            case CommonConstants.LimitAuthDialogType.unHealth: // 健康报告
                content = getResources().getString(R.string.public_limit_no_health);
                btn_set = getResources().getString(R.string.public_confirm_health_report);
                break;
        }

        if (mLimitAuthDialog != null && mLimitAuthDialog.isShowing()) {
            mLimitAuthDialog.dismiss();
            mLimitAuthDialog = null;
        }

        mLimitAuthDialog = DialogUtils.showAuthLimitDialog(getActivity(), content, btn_set, btn_cancel, new DialogUtils.OnDialogClickCancelListener() {
            @Override
            public void onConfirm() {
                // The subclass hook sees the type before the field is cleared.
                onLimitAuthConfirm(type);
                mLimitAuthDialog = null;
            }

            @Override
            public void onCancel() {
                onLimitAuthCancel(type);
                mLimitAuthDialog = null;
            }
        });
    }

    /**
     * No-op by default; subclasses override it and the cancel hook below to react to the button
     * pressed for the given type.
     */
    protected void onLimitAuthConfirm(int type) {

    }

    protected void onLimitAuthCancel(int type) {

    }

    @Override
    public void onClick(View v) {
        // 防止重复点击
        long curClickTime = System.currentTimeMillis();
        // The gap must be strictly more than 300 ms. With the last accepted click at 1000, clicks
        // at 1200 and 1300 are dropped and one at 1301 passes. Only accepted clicks move
        // lastClickTime, so taps every 200 ms pass at 1000, 1400 and 1800.
        if ((curClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onNoMistakeClick(v);
        }
    }

    /**
     * 防止重复点击回复方法
     *
     * @param v 被点击的 View
     */
    public abstract void onNoMistakeClick(View v);

    /**
     * 快捷打印信息 Toast
     *
     * @param msg 要打印的信息
     */
    @Override
    public void toast(String msg) {
        boolean toastFlag = false;
        Toast toast = null;
        try {
            if (toastFlag) {
                toast.setText(msg);
            } else {
                toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
            }
            toast.show();
        } catch (Exception e) {
            // A thread without a Looper cannot build a toast, so it is shown from the main thread
            // and the calling thread goes on at once.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AppManager.get().getApplication(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * 快捷打印居中信息 Toast
     *
     * @param msg 要打印的信息
     */
    public void toastCenter(String msg) {
        boolean toastFlag = false;
        Toast toast = null;
        try {
            if (toastFlag) {
                toast.setText(msg);
            } else {
                toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
            }
            // Gravity.CENTER with zero offsets puts the toast in the middle of the screen; the
            // fallback below sets the same gravity.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> {
                // The fallback uses the application context, which does not depend on the fragment
                // being attached.
                Toast toastNew = Toast.makeText(AppManager.get().getApplication(), msg, Toast.LENGTH_SHORT);
                toastNew.setGravity(Gravity.CENTER, 0, 0);
                toastNew.show();
            });
        }
    }

    @Override
    public boolean authLimit() {
        // Returning true makes BasePresenter register this view with UiHttpInterceptor, so an
        // invalid_token response can reach it; a subclass returns false to opt out.
        return true;
    }

    /**
     * No-op by default; UiHttpInterceptor and BasePresenter.reLogin call it, so a subclass must
     * override it for them to open login.
     */
    @Override
    public void toLoginActivity() {

    }

    /**
     * Empty hooks a presenter can call to refresh the view; subclasses override them as needed.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailed() {

    }

    /**
     * 请求权限
     *
     * @param code             int 类型, 请求权限的标识, 能够唯一标识该权限请求
     * @param permissions      String[] 类型, 请求的权限列表
     * @param allowableRunnable Runnable 类型, 如果允许了所有权限那么调用的方法
     */
    protected void requestPermission(int code, String[] permissions, Runnable allowableRunnable) {
        // Checked before the map is touched, so a null Runnable leaves no entry.
        if (allowableRunnable == null) {
            throw new IllegalArgumentException("allowableRunnable == null");
        }
        // Stored first, so the result callback can find it by the same code once the system dialog
        // returns.
        allowablePermission.put(code, allowableRunnable);

        // 如果使用到 android 6.0 以上的动态权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // Only permissions not yet granted are requested. With CAMERA granted and
                // RECORD_AUDIO not, only RECORD_AUDIO is asked for, and grantResults later holds
                // one entry.
                if (ContextCompat.checkSelfPermission(AppManager.get().getApplication(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }

            if (!mPermissionList.isEmpty()) { // 申请尚未拥有的权限
                String[] permissionStr = mPermissionList.toArray(new String[mPermissionList.size()]);
                // The fragment's own requestPermissions delivers the result to this fragment's
                // onRequestPermissionsResult with the same code.
                requestPermissions(permissionStr, code);
            } else { // 如果拥有该权限，直接运行
                // When everything is already granted, the Runnable runs at once on the calling
                // thread and no result callback follows.
                allowableRunnable.run();
            }
        } else { // 低于 android 6.0
            // Below Android 6.0 permissions are granted at install time, so the Runnable runs
            // directly.
            allowableRunnable.run();
        }

    }

    /**
     * 权限请求结果回调。
     *
     * @param requestCode  请求码
     * @param permissions  请求的权限
     * @param grantResults 对应权限的授予结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // True only when every result is granted. An empty grantResults, as on a cancelled
        // request, leaves it false and counts as denied.
        boolean isGetPermissions = false; // 获取权限,开关
        // Overwritten for each denied permission of a known kind, so the last one wins: with
        // CAMERA and RECORD_AUDIO both denied, the microphone hint is shown.
        String permissionMark = ""; // 是哪种权限出错了，用户手动打开权限的提示

        for (int i = 0; i < grantResults.length; i++) {
            // 如果没有获取权限，那么可以提示用户去设置界面--->应用权限开启权限
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                // 一旦有权限被拒绝，结果保持为 false
                if (i == 0) {
                    isGetPermissions = true;
                }
            } else {
                isGetPermissions = false;

                // -1 marks a permission outside the five below and sets no hint, so when only such
                // permissions are denied, rejectPermission is called without a toast.
                int permissionDetail = -1;
                String permission = permissions[i];
                switch (permission) {
                    case Manifest.permission.READ_PHONE_STATE:
                        permissionDetail = 0;
                        break;

                    case Manifest.permission.CAMERA:
                        permissionDetail = 1;
                        break;

                    case Manifest.permission.RECORD_AUDIO:
                        permissionDetail = 2;
                        break;

                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        permissionDetail = 3;
                        break;

                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                        permissionDetail = 4;
                        break;
                }

                switch (permissionDetail) {
                    case 0: // 手机状态
                        permissionMark = getResources().getString(R.string.toast_check_permission_phone);
                        break;

                    case 1: // 相机
                        permissionMark = getResources().getString(R.string.toast_check_permission_camera);
                        break;

                    case 2: // 麦克风
                        permissionMark = getResources().getString(R.string.toast_check_permission_mic);
                        break;

                    case 3: // 位置信息
                    case 4:
                        permissionMark = getResources().getString(R.string.toast_check_permission_location);
                        break;
                }// switch
            } // else
        }// for

        // 执行对应的 Runnable
        if (isGetPermissions) {
            // A code that requestPermission never stored finds nothing, and the grant is ignored.
            Runnable allowRun = allowablePermission.get(requestCode);
            if (allowRun != null) allowRun.run();
        } else {
            // 权限被拒绝提示
            if (!TextUtils.isEmpty(permissionMark)) {
                toast(permissionMark);
            }
            // Called on every denial, after any hint toast.
            rejectPermission();
        }
    }

    /**
     * No-op hook for subclasses to handle a denied request.
     */
    protected void rejectPermission() {

    }

    /**
     * Fragment 中常见需求，即当父 View 不变时，隐藏（显示）fragment，即替代 replaceFragment() 方法的复杂使用
     */
    protected void hideFragment(Fragment fragment) {
        // commitAllowingStateLoss does not throw after the activity state is saved, but the change
        // can be lost when the activity is restored.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    protected void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    protected void hideFragment(int fragmentID) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Looks the fragment up by its container or view ID in the stored manager.
        fragmentTransaction.hide(fragmentManager.findFragmentById(fragmentID));
        fragmentTransaction.commitAllowingStateLoss();
    }

    protected void addFragment(int layoutId, Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A fragment that is already added is not added twice; the then-empty transaction is still
        // committed.
        if (!fragment.isAdded()) {
            fragmentTransaction.add(layoutId, fragment, tag);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }
}
