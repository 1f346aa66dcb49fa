/*
 * Drives the login, registration, SMS, identity, password-reset, country-list and logout screens
 * on top of AuthModel. Many actions validate input first, show a wait dialog, then subscribe to an
 * AuthModel Flowable and add the Disposable to mCompositeDisposable. Results reach the screen by
 * casting the shared IView to the interface that belongs to the action, so the view given to the
 * constructor must implement that interface for every action it triggers. Error 0 means success;
 * other codes and thrown errors are shown as a toast with the server or exception message.
 */
package com.daltavo.frame_ui.buiness.auth;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.drasarex.Timber;
import com.daltavo.frame_bus.api.result.AuthLoginBean;
import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.user.UserDataResult;
import com.daltavo.frame_ui.AppManager;
import com.daltavo.frame_ui.CommonConstants;
import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.R;
import com.daltavo.frame_ui.base.BasePresenter;
import com.daltavo.frame_ui.base.IView;
import com.daltavo.frame_ui.bean.CountryDistrictsBean;
import com.daltavo.frame_ui.bean.RegisterBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AuthPresenter extends BasePresenter<IView> {
    private AuthModel mAuthModel;

    public AuthPresenter(IView view) {
        super(view);
        // Each presenter builds its own AuthModel here, and every action below goes through it.
        mAuthModel = new AuthModel();
    }

    /**
     * 主动登录
     */
    public void userLogin(String cc_code, String phone, String password, boolean pwdLogin) {
        // All three fields must be non-empty; their format is not checked here, and when one is
        // missing neither a dialog nor a request is started.
        if (TextUtils.isEmpty(cc_code) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            getView().toast(AppManager.get().getApplication().getResources().getString(R.string.toast_input_full_login_info));
            return;
        }
        getView().waitDialog(CommonConstants.WaitDialogType.login, false);
        mCompositeDisposable.add(mAuthModel.manualAuthToken(cc_code, phone, password, pwdLogin).subscribe(new Consumer<AuthLoginBean>() {
            @SuppressLint("CheckResult")
            @Override
            public void accept(AuthLoginBean authLoginBean) throws Exception {
                // The dialog is hidden before any branch, so it closes whether login succeeded or
                // not.
                getView().hideDialog();
                if (authLoginBean.getError() == 0) {
                    // onLoginSuccess runs once the user-info refresh has ended, so the cached
                    // user fields are up to date; a failed refresh still counts as logged in.
                    mCompositeDisposable.add(mAuthModel.refreshUserInfo().subscribe(new Consumer<UserDataResult>() {
                        @Override
                        public void accept(UserDataResult userDataResult) throws Exception {
                            ((ILoginView) getView()).onLoginSuccess();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ((ILoginView) getView()).onLoginSuccess();
                        }
                    }));
                } else {
                    // Non-zero errors, including the -1 that AuthModel makes from a failed
                    // request, are only toasted and the view gets no login callback.
                    getView().toast(authLoginBean.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().hideDialog();
                getView().toast(throwable.getMessage());
            }
        }));
    }

    public void getLoginSmsCode(String areaCode, String phone) {
        // Missing input also calls onSendSmsFailed, so the view hears of a failure on every path,
        // not only after a request.
        if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(phone)) {
            getView().toast(AppManager.get().getApplication().getResources().getString(R.string.toast_input_area_and_phone));
            ((ILoginView) getView()).onSendSmsFailed();
            return;
        }
        // Type 2 marks the login SMS; the registration and reset requests below use 1 and 3.
        mCompositeDisposable.add(mAuthModel.getSmsCode(areaCode, phone, 2).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult baseResult) throws Exception {

                if (baseResult.getError() != 0) {
                    getView().toast(baseResult.getMessage());
                    ((ILoginView) getView()).onSendSmsFailed();
                } else {
                    ((ILoginView) getView()).onSendSmsSuccess();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The throwable is logged with its stack before its message is toasted and
                // onSendSmsFailed is called.
                Timber.w(throwable);
                getView().toast(throwable.getMessage());
                ((ILoginView) getView()).onSendSmsFailed();
            }
        }));
    }


    public void getRegisterSmsCode(RegisterBean registerBean) {
        // A true result from checkPhoneNum stops the request and reports failure to the view, the
        // reverse sense of the empty-field checks elsewhere.
        if (registerBean.checkPhoneNum()) {
            getView().toast(AppManager.get().getApplication().getResources().getString(R.string.toast_input_area_and_phone));
            ((IRegisterView) getView()).onSendSmsFailed();
            return;
        }
        // Takes area code and phone from the bean's cc_code and phone fields and uses type 1.
        mCompositeDisposable.add(mAuthModel.getSmsCode(registerBean.cc_code, registerBean.phone, 1).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult baseResult) throws Exception {

                if (baseResult.getError() != 0) {
                    getView().toast(baseResult.getMessage());
                    ((IRegisterView) getView()).onSendSmsFailed();
                } else {
                    ((IRegisterView) getView()).onSendSmsSuccess();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.w(throwable);
                getView().toast(throwable.getMessage());
                ((IRegisterView) getView()).onSendSmsFailed();
            }
        }));
    }

    public void getForgetSmsCode(String areaCode, String phone) {
        if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(phone)) {
            getView().toast(AppManager.get().getApplication().getResources().getString(R.string.toast_input_area_and_phone));
            ((IForgetView) getView()).onSendSmsFailed();
            return;
        }
        // Type 3 is used for the password-reset SMS.
        mCompositeDisposable.add(mAuthModel.getSmsCode(areaCode, phone, 3).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult baseResult) throws Exception {

                if (baseResult.getError() != 0) {
                    getView().toast(baseResult.getMessage());
                    ((IForgetView) getView()).onSendSmsFailed();
                } else {
                    ((IForgetView) getView()).onSendSmsSuccess();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.w(throwable);
                getView().toast(throwable.getMessage());
                ((IForgetView) getView()).onSendSmsFailed();
            }
        }));
    }

    public void submitRegister(RegisterBean registerBean) {
        // As with checkPhoneNum, true from checkRegisterInfo blocks submission, and in that case
        // no dialog is shown.
        if (registerBean.checkRegisterInfo()) {
            getView().toast(AppManager.get().getApplication().getResources().getString(R.string.toast_input_full_register_info));
            return;
        }
        getView().waitDialog(CommonConstants.WaitDialogType.submit, false);
        // registerAndLogin emits an AuthLoginBean, accepted here as a BaseResult; error 0 means
        // both registration and the follow-up login succeeded, while a registration failure
        // arrives with the server's own code and message.
        mCompositeDisposable.add(mAuthModel.registerAndLogin(registerBean).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult baseResult) throws Exception {
                getView().hideDialog();

                if (baseResult.getError() == 0) {
                    ((IRegisterView) getView()).onRegisterFinish();
                } else {
                    getView().toast(baseResult.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().hideDialog();
                Timber.w(throwable);
                getView().toast(throwable.getMessage());
            }
        }));
    }

    public void submitAuthentication(String phone, String areaCode, String name, String idCard) {
        // Name and ID card must each contain a non-whitespace character; trimming is only for this
        // check, the untrimmed values are sent, and phone and area code are not checked.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim()) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(idCard.trim())) {
            getView().toast(AppManager.get().getApplication().getResources().getString(R.string.toast_input_name_and_id_card));
            return;
        }
        getView().waitDialog(CommonConstants.WaitDialogType.submit, false);
        mCompositeDisposable.add(mAuthModel.addAuthentication(phone, areaCode, name, idCard).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult baseResult) throws Exception {
                getView().hideDialog();
                if (baseResult.getError() == 0) {
                    ((IBindView) getView()).onAuthenticationSuccess();
                } else {
                    getView().toast(baseResult.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().hideDialog();
                Timber.w(throwable);
                getView().toast(throwable.getMessage());
            }
        }));

    }


    /**
     * Checks run in order: area code and phone, then code and both passwords, then equality, and
     * the first failure picks the message; an empty code with mismatched passwords shows the
     * code-and-password message, not the mismatch one.
     */
    public void getForgetPassword(String phone, String areaCode, String code, String password, String repeatPassword) {
        if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(phone)) {
            getView().toast(AppManager.get().getApplication().getResources().getString(R.string.toast_input_area_and_phone));
            return;
        }
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(password) || TextUtils.isEmpty(repeatPassword)) {
            getView().toast(AppManager.get().getApplication().getResources().getString(R.string.toast_input_code_and_password));
            return;
        }
        // TextUtils.equals compares content, and both values are already known to be non-empty
        // here.
        if (!TextUtils.equals(password, repeatPassword)) {
            getView().toast(AppManager.get().getApplication().getResources().getString(R.string.toast_input_password_not_same));
            return;
        }
        getView().waitDialog(CommonConstants.WaitDialogType.handle, false);
        // Only the first password is passed on; AuthModel sends it in both password positions.
        mCompositeDisposable.add(mAuthModel.forgetPassword(areaCode, phone, code, password).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult baseResult) throws Exception {
                getView().hideDialog();
                if (baseResult.getError() == 0) {
                    ((IForgetView) getView()).onResetPasswordSuccess();
                } else {
                    getView().toast(baseResult.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().hideDialog();
                Timber.w(throwable);
                getView().toast(throwable.getMessage());
            }
        }));
    }

    public void getCountryList() {
        getView().waitDialog(CommonConstants.WaitDialogType.loading, false);
        // The model may answer from its cached list, in which case no asset is read.
        mCompositeDisposable.add(mAuthModel.getCountryDataList().subscribe(new Consumer<List<CountryDistrictsBean>>() {
            @Override
            public void accept(List<CountryDistrictsBean> countryDistrictsBeans) throws Exception {
                getView().hideDialog();
                // Unlike the other actions, the view is checked with instanceof, so a view without
                // ICountryListView only gets the dialog hidden.
                if (getView() instanceof ICountryListView) {
                    ((ICountryListView) getView()).loadCountryFinish(countryDistrictsBeans);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A load failure is only logged; apart from the hidden dialog the view receives no
                // callback.
                getView().hideDialog();
                Timber.w(throwable);
            }
        }));
    }

    public void logout() {
        getView().waitDialog(CommonConstants.WaitDialogType.handle, false);
        // Both outcomes of userLogOut call onLogoutSuccess, so the view treats a failed logout the
        // same as a successful one.
        mCompositeDisposable.add(CommonDataCenter.get().userLogOut().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((ISettingView) getView()).onLogoutSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ((ISettingView) getView()).onLogoutSuccess();
            }
        }));
    }

    public void userRegisters(String app_id, String register_num, String register_time) {

        // No dialog is shown, and neither the result nor an error is passed to the view.
        mCompositeDisposable.add(mAuthModel.userRegisters(app_id, register_num, register_time).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult baseResult) throws Exception {
                baseResult.getError();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

    public void changeServer(String hostDomain) {
        // Delegates to AuthModel, which switches the host and resets the remote; the view is not
        // touched.
        mAuthModel.changeServer(hostDomain);
    }
}
