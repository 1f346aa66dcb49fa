package com.daltavo.frame_ui.base;

import android.app.Activity;

/**
 * Activity 基本操作接口。
 */
public interface IActivity<P extends IPresenter> {

    /**
     * 布局资源 ID
     */
    int onLayoutResId();

    /**
     * Setup hooks for views, event listeners and initial data, declared in that order.
     */
    void initViews();

    void initEvents();

    void initData();

    /**
     * 获取 Activity 实例。
     *
     * @return Activity 实例。
     */
    Activity getActivity();

    /**
     * 实例化 Presenter
     *
     * @return Presenter 实例。
     */
    P createPresenter();

    /**
     * 获取 Presenter 实例
     *
     * @return Presenter 实例。
     */
    P getPresenter();
}
