/*
 * Turns a list of FragmentInfo into pager pages. getItem builds a fresh instance of the entry's
 * fragment class by reflection and hands it the entry's type as the int argument "type". The page
 * count and the titles come straight from the same list, which is kept by reference.
 */
package com.daltavo.ledger.category.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daltavo.frame_ui.bitebi.FragmentInfo;

import java.util.List;

/**
 * 分类页的 ViewPager 适配器：按 FragmentInfo 创建页面，并以参数 "type" 告知页面类型
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<FragmentInfo> mFragmentInfos;

    public ViewPagerAdapter(FragmentManager fm, List<FragmentInfo> fragmentInfos) {
        // Only the fragment of the current page is resumed; the others go no further than STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentInfos = fragmentInfos;
    }

    @Override
    public Fragment getItem(int position) {
        FragmentInfo fragmentInfo = mFragmentInfos.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("type", fragmentInfo.getType());
        try {
            // The class needs an accessible no-argument constructor. A reflection failure is
            // rethrown unchecked below.
            Fragment fragment = fragmentInfo.getFragment().newInstance();
            fragment.setArguments(bundle);
            return fragment;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getCount() {
        return mFragmentInfos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentInfos.get(position).getTitle();
    }
}
