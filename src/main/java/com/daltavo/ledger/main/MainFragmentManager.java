package com.daltavo.ledger.main;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltavo.frame_ui.utils.StatusBarUtil;
import com.daltavo.ledger.R;
import com.daltavo.ledger.main.fragment.HomeFragment;
import com.daltavo.ledger.main.fragment.MeFragment;
import com.daltavo.ledger.main.fragment.StoryFragment;
import com.daltavo.ledger.main.fragment.WordFragment;

public class MainFragmentManager {
    public static class Main {
        /**
         * 首页
         */
        public static final int HOME = 0;
        /**
         * 分类
         */
        public static final int CATEGORY = 1;
        /**
         * 日报
         */
        public static final int DAILY = 2;
        /**
         * 我
         */
        public static final int ME = 3;
    }
    private static final String TAG = MainFragmentManager.class.getSimpleName();
    private MainActivity mMainActivity;
    private HomeFragment mHomeFragment;
    private StoryFragment mMarketsFragment;
    private WordFragment mCommunityFragment;
    private MeFragment mMeFragment;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private int mCurIndex = -1;
    private int mIndex;

    public MainFragmentManager(MainActivity mainActivity) {
        if (mainActivity == null) {
            Log.i(TAG, "activity is null.");
            return;
        }
        mFragmentManager = mainActivity.getSupportFragmentManager();
        mMainActivity = mainActivity;
    }

    public Fragment getFragment(int index) {
        Fragment fragment = null;
        switch (index) {
            case Main.HOME:
                fragment = mHomeFragment;
                break;
            case Main.CATEGORY:
                fragment = mCommunityFragment;
                break;
            case Main.DAILY:
                fragment = mMarketsFragment;
                break;
            case Main.ME:
                fragment = mMeFragment;
                break;
            default:
                break;
        }
        return fragment;
    }

    public Fragment getCurShowFragment() {
        if (mCurIndex == -1){
            return null;
        }
        Fragment fragment = null;
        switch (mCurIndex) {
            case Main.HOME:
                fragment = mHomeFragment;
                break;
            case Main.CATEGORY:
                fragment = mCommunityFragment;
                break;
            case Main.DAILY:
                fragment = mMarketsFragment;
                break;
            case Main.ME:
                fragment = mMeFragment;
                break;
            default:
                break;
        }
        return fragment;
    }

    public void setSelectFrame(int index) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        hideFragments(mFragmentTransaction, false);
        switch (index) {
            case Main.HOME:
                homeHandle(index);
                break;
            case Main.CATEGORY:
                messageHandler(index);
                break;
            case Main.DAILY:
                contactsHandler(index);
                break;
            case Main.ME:
                meHandle(index);
                break;
            default:
                break;
        }
        mFragmentTransaction.commitAllowingStateLoss();
        mCurIndex = index;
    }

    private void messageHandler(int index) {
        hideActionBar(index);
        StatusBarUtil.setStatusTextColor(false, mMainActivity);
        if (mCommunityFragment == null) {
            mCommunityFragment = new WordFragment();
            if(mCommunityFragment.isAdded()){
                mFragmentTransaction.show(mCommunityFragment);
            }else {
                mFragmentTransaction.add(R.id.fl_content, mCommunityFragment, "CommunityFragment");
            }
        } else {
            mFragmentTransaction.show(mCommunityFragment);
        }
    }

    private void contactsHandler(int index) {
        hideActionBar(index);
        StatusBarUtil.setStatusTextColor(false, mMainActivity);
        if (mMarketsFragment == null) {
            mMarketsFragment = new StoryFragment();
            if(mMarketsFragment.isAdded()){
                mFragmentTransaction.show(mMarketsFragment);
            }else {
                mFragmentTransaction.add(R.id.fl_content, mMarketsFragment, "MarketsFragment");
            }
        } else {
            mFragmentTransaction.show(mMarketsFragment);
        }
    }

    private void homeHandle(int index) {
        hideActionBar(index);
        StatusBarUtil.setStatusTextColor(false, mMainActivity);
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
            if(mHomeFragment.isAdded()){
                mFragmentTransaction.show(mHomeFragment);
            }else {
                mFragmentTransaction.add(R.id.fl_content, mHomeFragment, "HomeFragment");
            }
        } else {
            mFragmentTransaction.show(mHomeFragment);
        }
    }

    private void meHandle(int index) {
        hideActionBar(index);
        StatusBarUtil.setStatusTextColor(false, mMainActivity);
        if (mMeFragment == null) {
            mMeFragment = new MeFragment();
            if(mMeFragment.isAdded()){
                mFragmentTransaction.show(mMeFragment);
            }else {
                mFragmentTransaction.add(R.id.fl_content, mMeFragment, "MeFragment");
            }
        } else {
            mFragmentTransaction.show(mMeFragment);
        }
    }

    private void hideActionBar(int index) {

    }


    private void hideFragments(FragmentTransaction transaction, boolean flag) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mMarketsFragment != null) {
            transaction.hide(mMarketsFragment);
        }
        if (mCommunityFragment != null) {
            transaction.hide(mCommunityFragment);
        }
        if (mMeFragment != null) {
            transaction.hide(mMeFragment);
        }
    }



    public void destroy() {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (mHomeFragment != null) {
            mFragmentTransaction.remove(mHomeFragment);
            mHomeFragment = null;
        }
        if (mMarketsFragment != null) {
            mFragmentTransaction.remove(mMarketsFragment);
            mMarketsFragment = null;
        }
        if (mCommunityFragment != null) {
            mFragmentTransaction.remove(mCommunityFragment);
            mCommunityFragment = null;
        }
        if (mMeFragment != null) {
            mFragmentTransaction.remove(mMeFragment);
            mMeFragment = null;
        }
        try {
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(TAG, "destroy commitAllowingStateLoss Exception " + e.toString());
        }
    }

}
