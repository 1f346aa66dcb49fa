/*
 * Base Activity for this app that answers toLoginActivity by starting LoginActivity; the current
 * Activity is not finished.
 */
package com.daltavo.ledger;

import android.content.Intent;

import com.daltavo.frame_ui.base.BaseActivity;
import com.daltavo.frame_ui.base.IPresenter;
import com.daltavo.ledger.auth.LoginActivity;

/**
 * 应用层 Activity 基类：登录失效时跳转到登录页
 */
public abstract class UiBaseActivity<P extends IPresenter> extends BaseActivity<P> {

    @Override
    public void toLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
    }
}
