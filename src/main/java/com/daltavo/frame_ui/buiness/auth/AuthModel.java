/*
 * Wraps the authentication API calls and keeps the session state in CommonDataCenter in step with
 * their results. Each public method builds request parameters, sends them through FrameB's auth
 * API and passes the resulting Flowable through observe before a presenter subscribes. Login,
 * token refresh, identity check and user-info queries write tokens, phone, auth flag and profile
 * fields into CommonDataCenter inside a map step, so subscribers see a result only after the cache
 * is updated. Login and refresh turn errors from the token request into a result bean with error
 * -1 instead of passing them to onError.
 */
package com.daltavo.frame_ui.buiness.auth;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;

import com.drasarex.Timber;
import com.google.gson.reflect.TypeToken;
import com.daltavo.frame_bus.FrameB;
import com.daltavo.frame_bus.api.ApiConfig;
import com.daltavo.frame_bus.api.result.AuthLoginBean;
import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.user.UserDataResult;
import com.daltavo.frame_bus.utils.encryption.EncodeUtil;
import com.daltavo.frame_ui.AppManager;
import com.daltavo.frame_ui.CommonConstants;
import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.base.BaseModel;
import com.daltavo.frame_ui.base.UiHttpInterceptor;
import com.daltavo.frame_ui.bean.CountryDistrictsBean;
import com.daltavo.frame_ui.bean.RegisterBean;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

public class AuthModel extends BaseModel {

    /**
     * The caller picks the purpose through type, which is sent as a string together with the app
     * language; the presenter sends 2 from login, 1 from registration and 3 from password reset.
     */
    public Flowable<BaseResult> getSmsCode(String areaCode, String phone, int type) {
        return observe(FrameB.get().api().authApi().userValidateSms(
                areaCode,
                phone,
                String.valueOf(type),
                CommonDataCenter.get().getLanguageInApp()
        ));
    }

    /**
     * Refreshes the token pair in the background and only logs on failure; the returned Disposable
     * is not kept, so nothing cancels the request once it has started.
     */
    @SuppressLint("CheckResult")
    public void authTokenRefresh(FlowableEmitter<CommonConstants.LoginState> e, String refreshToken) {
        // Starting from Flowable.just with concatMap means the token request is built only when
        // the chain is subscribed a few lines below.
        observe(Flowable.just(refreshToken).concatMap(new Function<String, Publisher<AuthLoginBean>>() {
            @Override
            public Publisher<AuthLoginBean> apply(String refreshToken) throws Exception {
                Map<String, Object> params = new HashMap<>();
                params.put("client_id", "<refresh_client_id>");
                params.put("grant_type", "refresh_token");
                params.put("client_secret", "<refresh_client_secret>");
                params.put("refresh_token", refreshToken);
                return observe(FrameB.get().api().authApi().oauthToken(params));
            }
        }).map(new Function<AuthLoginBean, AuthLoginBean>() {
            @Override
            public AuthLoginBean apply(AuthLoginBean authLoginBean) throws Exception {
                // Only error 0 stores the new tokens; the access token is read back from
                // CommonDataCenter so the preference store gets exactly the value just cached.
                if (authLoginBean.getError() == 0) {
                    //刷新成功
                    CommonDataCenter.get().setRefreshToken(authLoginBean.refresh_token);
                    CommonDataCenter.get().setAccessToken(authLoginBean.access_token);
                    getSp().refreshAccessToken(CommonDataCenter.get().getAccessToken());
                }
                return authLoginBean;
            }
        }).onErrorReturn(new Function<Throwable, AuthLoginBean>() {
            // Any thrown error becomes a bean with error -1 carrying the text from
            // getHttpErrorInfo, so the subscriber below handles it as an ordinary result.
            @Override
            public AuthLoginBean apply(Throwable throwable) throws Exception {
                AuthLoginBean authLoginBean = new AuthLoginBean();
                authLoginBean.setError(-1);
                authLoginBean.setMessage(getHttpErrorInfo(throwable));
                // This is a plain substring test on the error text, so invalid_grant anywhere in
                // the message clears the local login rather than just logging.
                if (authLoginBean.getMessage().contains("invalid_grant")) {
                    //登陆失效，退出
                    CommonDataCenter.get().unLogin();
                }
                return authLoginBean;
            }
        })).subscribe(new Consumer<AuthLoginBean>() {
            @Override
            public void accept(AuthLoginBean authLoginBean) throws Exception {
                // Both the -1 made by onErrorReturn and any non-zero server error end up in
                // authFailed.
                if (authLoginBean.getError() != 0) {
                    authFailed(e, authLoginBean.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                authFailed(e, throwable.getMessage());
            }
        });
    }

    /**
     * Logs the failure message at warning level.
     */
    private void authFailed(FlowableEmitter<CommonConstants.LoginState> e, String msg) {
        Timber.w(msg);
    }

    /**
     * The token argument is either the password or an SMS code; pwd false adds auth_type sms to
     * the request, pwd true leaves that key out.
     */
    public Flowable<AuthLoginBean> manualAuthToken(String areaCode, String phone, String token, boolean pwd) {
        Map<String, Object> params = new HashMap<>();
        if (!pwd) {
            params.put("auth_type", "sms");
        }
        params.put("cc_code", areaCode);
        params.put("username", phone);
        params.put("password", token);
        params.put("scope", "all");
        params.put("client_id", "<login_client_id>");
        params.put("grant_type", "password");
        params.put("client_secret", "<login_client_secret>");
        params.put("language", CommonDataCenter.get().getLanguageInApp());
        return observe(FrameB.get().api().authApi().oauthToken(params).map(new Function<AuthLoginBean, AuthLoginBean>() {
            @Override
            public AuthLoginBean apply(AuthLoginBean authLoginBean) throws Exception {
                // On error 0 the full phone number must be stored first because the per-user
                // folder name is its MD5 hash; for example area code 86 and phone 123 give the
                // string "86 123", whose hash names both the directory and the preference-file
                // prefix.
                if (authLoginBean.getError() == 0) {
                    //登陆成功
                    CommonDataCenter.get().setUserFullPhoneNum(areaCode + " " + phone);
                    CommonDataCenter.get().setLogged(true);

                    CommonDataCenter.get().setRefreshToken(authLoginBean.refresh_token);
                    CommonDataCenter.get().setAccessToken(authLoginBean.access_token);
                    getSp().refreshAccessToken(CommonDataCenter.get().getAccessToken());


                    String prefixName = EncodeUtil.md5(CommonDataCenter.get().getUserFullPhoneNum());
                    FrameB.get().file().createDir(prefixName);
                    CommonConstants.SharedPreferencesFile.setInfoPreName(prefixName);

                    CommonDataCenter.get().setUserPhone(phone);
                    CommonDataCenter.get().setUserAreaCode(areaCode);
                }
                return authLoginBean;
            }
        }).onErrorReturn(new Function<Throwable, AuthLoginBean>() {
            // Any thrown error becomes error -1 with the throwable's own message, which can be
            // null for exceptions created without one.
            @Override
            public AuthLoginBean apply(Throwable throwable) throws Exception {
                AuthLoginBean authLoginBean = new AuthLoginBean();
                authLoginBean.setError(-1);
                authLoginBean.setMessage(throwable.getMessage());
                return authLoginBean;
            }
        }));
    }

    public Flowable<BaseResult> accountRegister(RegisterBean registerBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("cc_code", registerBean.cc_code);
        params.put("code", registerBean.code);
        params.put("language", registerBean.language);
        params.put("phone", registerBean.phone);
        params.put("password", registerBean.password);
        return observe(FrameB.get().api().authApi().userRegister(params));
    }

    /**
     * Registers first, then on error 0 logs straight in with the registration password and pwd
     * true, so no sms auth_type is sent; otherwise the server's error code and message are copied
     * into an AuthLoginBean so the stream type stays the same and no login is attempted.
     */
    public Flowable<AuthLoginBean> registerAndLogin(RegisterBean registerBean) {
        return observe(accountRegister(registerBean)
                .concatMap(new Function<BaseResult, Publisher<AuthLoginBean>>() {
                    @Override
                    public Publisher<AuthLoginBean> apply(BaseResult baseResult) throws Exception {
                        if (baseResult.getError() == 0) {
                            return observe(manualAuthToken(registerBean.cc_code, registerBean.phone, registerBean.password, true));
                        } else {
                            AuthLoginBean authLoginBean = new AuthLoginBean();
                            authLoginBean.setError(baseResult.getError());
                            authLoginBean.setMessage(baseResult.getMessage());
                            return Flowable.just(authLoginBean);
                        }
                    }
                })
        );
    }

    public Flowable<BaseResult> addAuthentication(String phone, String areaCode, String name, String idCard) {
        return observe(FrameB.get().api().authApi().userAddAuthentication(
                areaCode,
                phone,
                idCard,
                name
        ).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                // Only error 0 marks the cached user as authenticated; other results pass through
                // unchanged.
                if (baseResult.getError() == 0) {
                    CommonDataCenter.get().setAuthUser(true);
                }
                return baseResult;
            }
        }));
    }

    public Flowable<BaseResult> forgetPassword(String areaCode, String phone, String code, String password) {
        // The API takes its arguments in a different order from this method: code and password
        // come before phone, and the same password fills both the third and fourth positions.
        return observe(FrameB.get().api().authApi().userForgetPassword(areaCode,
                code,
                password,
                password,
                phone));
    }

    public Flowable<UserDataResult> refreshUserInfo() {
        return observe(FrameB.get().api().authApi().userQueryUser(CommonDataCenter.get().getLanguageInApp())
                .map(new Function<UserDataResult, UserDataResult>() {
                    @Override
                    public UserDataResult apply(UserDataResult userResult) throws Exception {
                        // Profile fields are cached only when error is 0 and data is present; the
                        // result is returned unchanged either way, so callers still see failed
                        // responses.
                        if (userResult.getError() == 0 && userResult.data != null) {
                            //缓存用户信息
                            CommonDataCenter.get().setAuthUser(userResult.data.idCardStatus);
                            CommonDataCenter.get().setClientID(userResult.data.uid);
                            CommonDataCenter.get().setUserName(userResult.data.name);
                            CommonDataCenter.get().setUserPhone(userResult.data.phone);
                            CommonDataCenter.get().setHasReportHealthInfo(userResult.data.isHealthInfo);
                        }
                        return userResult;
                    }
                }));
    }


    public Flowable<BaseResult> userReportUpdateActivity() {
        // Always sends the fixed value "1" as the report argument.
        return observe(FrameB.get().api().authApi().userReportUpdateActivity("1"));
    }

    /**
     * 获取国家地区数据,并返回可以直接用的地区数据
     */
    public Flowable<List<CountryDistrictsBean>> getCountryDataList() {
        // A non-empty cached list is returned at once, without observe and without reading the
        // asset; a null or empty cache falls through to the load below.
        if (CommonDataCenter.get().getCountryDistrictsBeanList() != null && !CommonDataCenter.get().getCountryDistrictsBeanList().isEmpty()) {
            return Flowable.just(CommonDataCenter.get().getCountryDistrictsBeanList());
        }
        return observe(Flowable.create(new FlowableOnSubscribe<List<CountryDistrictsBean>>() {
            @Override
            public void subscribe(FlowableEmitter<List<CountryDistrictsBean>> e) throws Exception {
                AssetManager assetManager = AppManager.get().getApplication().getAssets();
                List<CountryDistrictsBean> districtsBeanList;
                // try-with-resources closes the asset stream before conversion; an IOException or
                // Gson failure thrown here reaches subscribers as onError, because Flowable.create
                // forwards exceptions thrown from subscribe.
                try (InputStreamReader reader = new InputStreamReader(assetManager.open("districts.json"))) {
                    districtsBeanList = CommonDataCenter.get().getGson().fromJson(reader, new TypeToken<ArrayList<CountryDistrictsBean>>() {
                    }.getType());
                }
                // The converted list, not the raw parsed one, is cached, so later calls return the
                // converted form straight from the cache check above.
                districtsBeanList = CountryDistrictsBean.convert(districtsBeanList);
                CommonDataCenter.get().setCountryDistrictsBeanList(districtsBeanList);
                e.onNext(districtsBeanList);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER));
    }

    public Flowable<BaseResult> userRegisters(String app_id, String register_num, String register_time) {
        return observe(FrameB.get().api().authApi().userRegisters(app_id, register_num, register_time));
    }

    public void changeServer(String hostDomain) {
        // The host is changed first, and only then is FrameB's remote reset with a new
        // UiHttpInterceptor.
        ApiConfig.changeAppServer(hostDomain);
        FrameB.get().resetRemote(new UiHttpInterceptor("CHUY", true));
    }
}
