package com.daltavo.frame_ui.base;

/**
 * Fragment 代理（BaseFragment 只保存和返回它）
 */
public interface IFragmentDelegate {
}
