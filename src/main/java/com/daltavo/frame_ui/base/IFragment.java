package com.daltavo.frame_ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment 基本操作接口。
 */
public interface IFragment<P extends IPresenter> {
  /**
   * 获取父容器 View，即该 Fragment 对应的 View.
   *
   * @return View 对象
   */
  View getParentView();

  /**
   * 获取 Fragment 实例。
   *
   * @return Fragment 实例
   */
  Fragment getFragment();

  /**
   * Builds the presenter. setPresenter stores it, and BaseFragment's getPresenter returns whatever
   * was last stored, or null before that.
   */
  P createPresenter();

  P getPresenter();

  /**
   * Fragment 同 Activity 一样，持有 Presenter 的引用，形成 MVP 数据操作
   *
   * @param presenter P 对象。作用：赋值给成员变量 mPresenter.
   */
  void setPresenter(P presenter);

  /**
   * BaseFragment only stores and returns the delegate.
   */
  void setIDelegate(IFragmentDelegate delegate);

  IFragmentDelegate getIDelegate();

  /**
   * 【一】创建 Fragment View.
   *
   * @param inflater           LayoutInflater 实例对象。
   * @param container          视图容器。
   * @param savedInstanceState 视图信息。
   * @return 创建的 View.
   */
  View onLayoutView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

  /**
   * 【二】当前 Fragment 中的视图初始化
   */
  void initViews();

  /**
   * 【三】当前 Fragment 中的所有事件初始化
   */
  void initEvents();

  /**
   * 【四】Fragment 中发起请求
   */
  void initData(Bundle savedInstanceState);
}
