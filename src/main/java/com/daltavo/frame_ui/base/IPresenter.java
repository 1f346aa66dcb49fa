package com.daltavo.frame_ui.base;

/**
 * Presenter 基本操作接口。
 */
public interface IPresenter {

    /**
     * 取消所有 HTTP 请求
     */
    void cancelAll();

    /**
     * 好习惯：解除 View 中对于 Presenter 的引用以及一些数据的绑定
     */
    void onDestroy();
}
