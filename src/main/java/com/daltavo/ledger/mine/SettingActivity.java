/*
 * Settings screen whose rows open another page, show a message, or end the session. initEvents
 * registers the activity itself as the click listener of each row, and onNoMistakeClick dispatches
 * on the clicked view's id. Both sign-out paths ask for confirmation first, then update the shared
 * CommonDataCenter state and clear ImageFactory's memory. After a 500 ms wait dialog they show a
 * toast, open LoginActivity and finish this screen.
 */
package com.daltavo.ledger.mine;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.image.ImageFactory;
import com.daltavo.frame_ui.CommonConstants;
import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.base.BaseActivity;
import com.daltavo.frame_ui.utils.ToastUtil;
import com.daltavo.ledger.R;
import com.daltavo.ledger.auth.LoginActivity;
import com.daltavo.ledger.dialog.DialogManager;

public class SettingActivity extends BaseActivity {

    RelativeLayout rlt_version;
    RelativeLayout rlt_logout;
    RelativeLayout rlt_about_us;
    TextView tv_quit;
    @Override
    public void initViews() {
        tv_quit = findViewById(R.id.tv_quit);
        rlt_logout = findViewById(R.id.rlt_logout);
        rlt_version = findViewById(R.id.rlt_version);
        rlt_about_us = findViewById(R.id.rlt_about_us);
    }

    @Override
    public void initEvents() {
        tv_quit.setOnClickListener(this);
        rlt_version.setOnClickListener(this);
        rlt_logout.setOnClickListener(this);
        rlt_about_us.setOnClickListener(this);
        // The language row has no field; its view is looked up only to attach the listener.
        findViewById(R.id.rlt_change_language).setOnClickListener(this);
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onNoMistakeClick(View v) {
        switch (v.getId()) {
            // Log out clears only the logged-in flag; the stored name, phone, password and
            // portrait are kept, unlike the account deletion case below.
            case R.id.tv_quit://退出登录
                DialogManager.showCommonDialog(this, null, "确定要退出登录吗？", getResources().getString(R.string.public_cancel), getResources().getString(R.string.public_confirm), true, new DialogManager.OnCommonDialogListener() {
                    @Override
                    public void confirm() {
                        SettingActivity.this.waitDialog(CommonConstants.WaitDialogType.handle, false);
                        CommonDataCenter.get().setLogged(false);
                        ImageFactory.get().clearMemory(SettingActivity.this);
                        // A Handler created here posts back to the main thread, so run() can hide
                        // the dialog and start activities; the 500 ms delay keeps the wait dialog
                        // visible before the screen changes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideDialog();
                                ToastUtil.showToast("已退出登录");
                                SettingActivity.this.startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                                // Finishing after starting LoginActivity removes this screen from
                                // the back stack, so Back from login does not return to settings.
                                SettingActivity.this.finish();
                            }
                        }, 500);
                    }

                    @Override
                    public void close() {

                    }
                });
                break;
            case R.id.rlt_version:
                // Only a fixed toast; no version lookup happens here.
                toast("已是最新版本！");
                break;
            case R.id.rlt_logout:
                // Account deletion clears the logged-in flag and also blanks the stored name,
                // phone, password and portrait by setting each to an empty string, then follows
                // the same delayed route to LoginActivity.
                DialogManager.showCommonDialog(this,null, "注销账号将清除您的数据，确定要注销吗？", getResources().getString(R.string.public_cancel), getResources().getString(R.string.public_confirm),true,new DialogManager.OnCommonDialogListener() {
                    @Override
                    public void confirm() {
                        SettingActivity.this.waitDialog(CommonConstants.WaitDialogType.handle, false);
                        CommonDataCenter.get().setLogged(false);
                        CommonDataCenter.get().setUserName("");
                        CommonDataCenter.get().setUserPhone("");
                        CommonDataCenter.get().setUserPwd("");
                        CommonDataCenter.get().setUserPortrait("");
                        ImageFactory.get().clearMemory(SettingActivity.this);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideDialog();
                                ToastUtil.showToast("已注销登录");
                                SettingActivity.this.startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                                SettingActivity.this.finish();
                            }
                        },500);
                    }

                    @Override
                    public void close() {

                    }
                });
                break;
            case R.id.rlt_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.rlt_change_language:
                startActivity(new Intent(this, ChangeLanguageActivity.class));
                break;
        }
    }

}
