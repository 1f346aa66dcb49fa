/*
 * Login screen with two modes that share one CodeEditText, password or SMS code, switched by
 * tv_login_switch. Clicks go through onNoMistakeClick to the presenter. The presenter answers
 * through the ILoginView callbacks, which start or reset the code countdown or finish the login.
 */
package com.daltavo.ledger.auth;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltavo.frame_ui.bean.eventbus.LoginBean;
import com.daltavo.frame_ui.buiness.auth.AuthPresenter;
import com.daltavo.frame_ui.buiness.auth.ILoginView;
import com.daltavo.ledger.R;
import com.daltavo.ledger.UiBaseActivity;
import com.daltavo.ledger.main.MainActivity;
import com.daltavo.ledger.widget.CodeEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录：手机号 + 密码，或手机号 + 短信验证码
 */
public class LoginActivity extends UiBaseActivity<AuthPresenter> implements ILoginView {

    /**
     * Fixed country code sent with every SMS request and every login.
     */
    private static final String AREA_CODE = "86";

    private EditText et_login_phone;
    private CodeEditText cet_login_password;
    private TextView tv_login_switch;
    private TextView tv_login_submit;
    /**
     * true means password mode; it is also passed to userLogin, so the presenter knows whether the
     * input is a password or a code.
     */
    private boolean mPwdLogin = true;

    @Override
    public AuthPresenter createPresenter() {
        return new AuthPresenter(this);
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        et_login_phone = findViewById(R.id.et_login_phone);
        cet_login_password = findViewById(R.id.cet_login_password);
        tv_login_switch = findViewById(R.id.tv_login_switch);
        tv_login_submit = findViewById(R.id.tv_login_submit);
        // Puts the input into the mode that matches mPwdLogin before any click.
        cet_login_password.switchUI(mPwdLogin);
    }

    @Override
    public void initEvents() {
        tv_login_switch.setOnClickListener(this);
        tv_login_submit.setOnClickListener(this);
        cet_login_password.setOnCodeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The widget's click state changes before the request goes out; onSendSmsSuccess
                // then starts its countdown, and onSendSmsFailed reverts it with reOnClick.
                cet_login_password.onClick();
                getPresenter().getLoginSmsCode(AREA_CODE, et_login_phone.getText().toString().trim());
            }
        });
    }

    @Override
    public void onNoMistakeClick(View view) {
        if (view.getId() == R.id.tv_login_switch) {
            mPwdLogin = !mPwdLogin;
            cet_login_password.switchUI(mPwdLogin);
            // The label names the other mode, the one a tap would switch to.
            tv_login_switch.setText(mPwdLogin ? R.string.login_by_code : R.string.login_by_password);
        } else if (view.getId() == R.id.tv_login_submit) {
            getPresenter().userLogin(AREA_CODE, et_login_phone.getText().toString().trim(),
                    cet_login_password.getInputString(), mPwdLogin);
        }
    }

    @Override
    public void onSendSmsSuccess() {
        cet_login_password.startCount();
    }

    @Override
    public void onSendSmsFailed() {
        cet_login_password.reOnClick();
    }

    @Override
    public void onLoginSuccess() {
        // LoginBean is posted before MainActivity starts, so subscribers already registered learn
        // of the login; finish then drops this page from the back stack.
        EventBus.getDefault().post(new LoginBean());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
