/*
 * Base presenter that keeps its view and a CompositeDisposable for subscriptions. It registers
 * views whose authLimit() is true with the shared UiHttpInterceptor, so an invalid_token response
 * can reach them. onDestroy must be the last call: it disposes the subscriptions, unregisters the
 * view and clears both fields.
 */
package com.daltavo.frame_ui.base;

import android.text.TextUtils;

import com.daltavo.frame_bus.FrameB;
import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.buiness.auth.AuthModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter 基类。
 * <p>
 * 一、持有 View 层的引用<br/>
 * 二、CompositeDisposable：用于对自定义 Presenter 中请求 API 事件（一个或者多个）的管理
 */
public abstract class BasePresenter<V extends IView> implements IPresenter {

    private V mView;

    protected AuthModel mAuthModel;

    protected CompositeDisposable mCompositeDisposable;

    /**
     * A null view skips registration, and so does a view whose authLimit returns false.
     */
    public BasePresenter(V view) {
        this.mView = view;
        // 如果页面需要鉴权，则将该 View 注册到 UiHttpInterceptor 中
        if (mView != null && mView.authLimit()) {
            ((UiHttpInterceptor) FrameB.get().UiHttpInterceptor()).setIView(mView);
        }

        mCompositeDisposable = new CompositeDisposable();
    }

    protected V getView() {
        return this.mView;
    }

    /**
     * 用户重新登录
     */
    protected void reLogin() {
        // Clears the login state before telling the view; it needs the view, so it must run before
        // onDestroy clears it.
        CommonDataCenter.get().unLogin();
        //登录界面
        getView().toast("登录状态已失效，请重新登录");
        getView().toLoginActivity();
    }

    protected void autoAuth() {
    }

    protected void connectSuccess() {
    }

    protected void connectFailed() {
    }

    protected void refreshViewWithUnLogin() {
    }

    /**
     * 判断该用户是否为当前登录用户（ID 为空时也视为自己）
     *
     * @param clientId 用户 ID
     */
    public boolean isSelf(String clientId) {
        // A null or empty ID counts as self, so isSelf("") is true; any other ID must equal the
        // stored client ID.
        return TextUtils.isEmpty(clientId) || TextUtils.equals(clientId, CommonDataCenter.get().getClientID());
    }

    /**
     * 取消订阅的所有事件
     */
    @Override
    public void cancelAll() {
        mCompositeDisposable.dispose();
    }

    /**
     * 好习惯：销毁解除耦合
     */
    @Override
    public void onDestroy() {
        mCompositeDisposable.dispose();
        mCompositeDisposable.clear();
        mCompositeDisposable = null;

        ((UiHttpInterceptor) FrameB.get().UiHttpInterceptor()).removeIView(mView);
        mView = null;
    }
}
