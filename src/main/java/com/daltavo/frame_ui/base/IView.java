package com.daltavo.frame_ui.base;

/**
 * View 基本操作接口。
 */
public interface IView {

    /**
     * dialog（主要用在 Fragment 中）
     */
    void waitDialog(int type, boolean cancelable);

    /**
     * In BaseFragment this closes only the dialog opened by waitDialog, not the auth-limit dialog.
     */
    void hideDialog();

    /**
     * 打印 Toast
     */
    void toast(String msg);

    /**
     * Presenter 内部刷新 View 接口
     */
    void onSuccess();

    void onFailed();

    /**
     * 鉴权、权限受限
     *
     * @return boolean
     */
    boolean authLimit();

    /**
     * 登录
     */
    void toLoginActivity();
}
