/*
 * Entry screen that applies the saved language, then either shows the user agreement or goes
 * straight to MainActivity.
 */
package com.daltavo.ledger;

import android.content.Intent;
import android.view.View;

import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.buiness.LaunchPresenter;
import com.daltavo.frame_ui.utils.LanguageUtil;
import com.daltavo.ledger.dialog.DialogManager;
import com.daltavo.ledger.main.MainActivity;

/**
 * 启动页：首次进入先同意用户协议，然后进入主页
 */
public class LaunchActivity extends UiBaseActivity<LaunchPresenter> {

    @Override
    public LaunchPresenter createPresenter() {
        return new LaunchPresenter(this);
    }

    @Override
    public int onLayoutResId() {
        return 0;
    }

    @Override
    public void initViews() {
        getPresenter().refreshLanguage();
        // 重启后按保存的语言显示
        LanguageUtil.changeAppLanguage(this, CommonDataCenter.get().getLanguageInApp());
        // This class sets the first-launch flag only in confirm, so until the user confirms, every
        // launch shows the agreement again.
        if (CommonDataCenter.get().isFirstInApp()) {
            DialogManager.showUserProtocol(this, new DialogManager.OnAppAlertDialogListener() {
                @Override
                public void confirm() {
                    CommonDataCenter.get().setFlagOfFirstInApp();
                    toMainActivity();
                }
            });
        } else {
            toMainActivity();
        }
    }

    private void toMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the launch screen, so Back from MainActivity does not return to it.
        finish();
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void onNoMistakeClick(View view) {

    }
}
