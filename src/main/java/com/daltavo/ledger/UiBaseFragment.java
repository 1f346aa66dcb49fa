/*
 * Base Fragment for this app that answers toLoginActivity by starting LoginActivity from the host
 * Activity given by getActivity.
 */
package com.daltavo.ledger;

import android.content.Intent;

import com.daltavo.frame_ui.base.BaseFragment;
import com.daltavo.frame_ui.base.IPresenter;
import com.daltavo.ledger.auth.LoginActivity;

/**
 * 应用层 Fragment 基类：登录失效时跳转到登录页
 */
public abstract class UiBaseFragment<P extends IPresenter> extends BaseFragment<P> {

    @Override
    public void toLoginActivity() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }
}
