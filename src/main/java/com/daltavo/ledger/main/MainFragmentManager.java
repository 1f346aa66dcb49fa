/*
 * Owns the four tab fragments of the main screen and shows exactly one of them in the fl_content
 * container. Fragments are created lazily the first time their tab is selected and kept
 * afterwards, so switching back shows the same instance. Each setSelectFrame opens one transaction
 * that hides every fragment created so far, then adds or shows the target, commits allowing state
 * loss and records mCurIndex. destroy removes all of them so the next selection builds fresh
 * instances.
 */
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
    /**
     * Tab indexes used by setSelectFrame, getFragment and getCurShowFragment.
     */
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
    private StoryFragment mStoryFragment;
    private WordFragment mWordFragment;
    private MeFragment mMeFragment;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Index of the last selected tab; -1 until the first setSelectFrame call.
     */
    private int mCurIndex = -1;
    private int mIndex;

    /**
     * A null activity only logs and leaves the manager unusable, so callers must pass a non-null
     * activity.
     */
    public MainFragmentManager(MainActivity mainActivity) {
        if (mainActivity == null) {
            Log.i(TAG, "activity is null.");
            return;
        }
        mFragmentManager = mainActivity.getSupportFragmentManager();
        mMainActivity = mainActivity;
    }

    /**
     * Returns null for a tab that was never selected, or after destroy, as well as for an unknown
     * index.
     */
    public Fragment getFragment(int index) {
        Fragment fragment = null;
        switch (index) {
            case Main.HOME:
                fragment = mHomeFragment;
                break;
            case Main.CATEGORY:
                fragment = mWordFragment;
                break;
            case Main.DAILY:
                fragment = mStoryFragment;
                break;
            case Main.ME:
                fragment = mMeFragment;
                break;
            default:
                break;
        }
        return fragment;
    }

    /**
     * Same mapping as getFragment but for mCurIndex; an index outside 0 to 3 also yields null.
     */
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
                fragment = mWordFragment;
                break;
            case Main.DAILY:
                fragment = mStoryFragment;
                break;
            case Main.ME:
                fragment = mMeFragment;
                break;
            default:
                break;
        }
        return fragment;
    }

    /**
     * For example, selecting HOME then DAILY: the first transaction adds HomeFragment; the second
     * hides HomeFragment, adds StoryFragment and sets mCurIndex to 2.
     */
    public void setSelectFrame(int index) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Hiding all existing fragments first keeps only the target visible after commit.
        hideFragments(mFragmentTransaction, false);
        switch (index) {
            case Main.HOME:
                homeHandle(index);
                break;
            case Main.CATEGORY:
                categoryHandle(index);
                break;
            case Main.DAILY:
                dailyHandle(index);
                break;
            case Main.ME:
                meHandle(index);
                break;
            default:
                break;
        }
        // Commits allowing state loss, so a switch after state has been saved still goes through
        // but can be lost on restore.
        mFragmentTransaction.commitAllowingStateLoss();
        // An unknown index is stored too, after a transaction that only hides, so
        // getCurShowFragment then returns null.
        mCurIndex = index;
    }

    private void categoryHandle(int index) {
        hideActionBar(index);
        StatusBarUtil.setStatusTextColor(false, mMainActivity);
        // A freshly constructed fragment is not yet added, so the first selection takes the add
        // branch under its tag; later selections take show.
        if (mWordFragment == null) {
            mWordFragment = new WordFragment();
            if(mWordFragment.isAdded()){
                mFragmentTransaction.show(mWordFragment);
            }else {
                mFragmentTransaction.add(R.id.fl_content, mWordFragment, "CommunityFragment");
            }
        } else {
            mFragmentTransaction.show(mWordFragment);
        }
    }

    private void dailyHandle(int index) {
        hideActionBar(index);
        StatusBarUtil.setStatusTextColor(false, mMainActivity);
        if (mStoryFragment == null) {
            mStoryFragment = new StoryFragment();
            if(mStoryFragment.isAdded()){
                mFragmentTransaction.show(mStoryFragment);
            }else {
                mFragmentTransaction.add(R.id.fl_content, mStoryFragment, "MarketsFragment");
            }
        } else {
            mFragmentTransaction.show(mStoryFragment);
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


    /**
     * Fragments never created are skipped, so early calls hide only what exists.
     */
    private void hideFragments(FragmentTransaction transaction, boolean flag) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mStoryFragment != null) {
            transaction.hide(mStoryFragment);
        }
        if (mWordFragment != null) {
            transaction.hide(mWordFragment);
        }
        if (mMeFragment != null) {
            transaction.hide(mMeFragment);
        }
    }



    /**
     * After removal every field is nulled, so the next setSelectFrame recreates and re-adds the
     * fragment it needs.
     */
    public void destroy() {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (mHomeFragment != null) {
            mFragmentTransaction.remove(mHomeFragment);
            mHomeFragment = null;
        }
        if (mStoryFragment != null) {
            mFragmentTransaction.remove(mStoryFragment);
            mStoryFragment = null;
        }
        if (mWordFragment != null) {
            mFragmentTransaction.remove(mWordFragment);
            mWordFragment = null;
        }
        if (mMeFragment != null) {
            mFragmentTransaction.remove(mMeFragment);
            mMeFragment = null;
        }
        // A failing commit is logged and not rethrown, and the fields stay null either way.
        try {
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(TAG, "destroy commitAllowingStateLoss Exception " + e.toString());
        }
    }

}
