/*
 * Immutable description of one ViewPager page: its title, the Fragment class to instantiate and an
 * int type, all fixed at construction and exposed only through getters.
 */
package com.daltavo.frame_ui.bitebi;

import androidx.fragment.app.Fragment;

/**
 * ViewPager 页面信息：标题、Fragment 类和页面类型
 */
public class FragmentInfo {

    private String title;
    private Class<? extends Fragment> fragment;
    private int type;

    public FragmentInfo(String title, Class<? extends Fragment> fragment, int type) {
        this.title = title;
        this.fragment = fragment;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public Class<? extends Fragment> getFragment() {
        return fragment;
    }

    public int getType() {
        return type;
    }
}
