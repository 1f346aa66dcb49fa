/*
 * Shows a three-page tabbed pager and lets an EventBus MainTabSwitchEvent choose which page is
 * visible. onCreate registers the fragment with the default EventBus and onDestroy unregisters it.
 * initViews looks up the TabLayout and ViewPager, and it must run before initEvents, because
 * initTabLayout uses both views. initTabLayout builds the adapter and binds the tabs. It then
 * replays any sticky switch event, so a page choice posted before the pager existed is still
 * applied.
 */
package com.daltavo.ledger.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.daltavo.frame_ui.base.BaseFragment;
import com.daltavo.frame_ui.bean.eventbus.MainTabSwitchEvent;
import com.daltavo.frame_ui.bitebi.FragmentInfo;
import com.daltavo.frame_ui.buiness.home.HomePresenter;
import com.daltavo.ledger.R;
import com.daltavo.ledger.category.adapter.ViewPagerAdapter;
import com.daltavo.ledger.category.fragment.BookFragment;
import com.daltavo.ledger.category.fragment.StoryItemFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WordFragment extends BaseFragment<HomePresenter> {
    private ViewPager vp_fragment_category;
    private TabLayout tl_fragment_category;

    /**
     * Uses the event's type directly as the page index, so values 0 to 2 match the three pages
     * built in initFragments. A null event is ignored; this happens when initTabLayout finds no
     * sticky event. Before the pager is set up the event is left in place, so it can be picked up
     * later.
     */
    @Subscribe
    public void onTabSwitchEvent(MainTabSwitchEvent tabSwitchEvent) {
        if (tabSwitchEvent == null) {
            return;
        }
        // The first "more" tap is posted sticky before this fragment exists: initTabLayout takes it
        // once the pager is set up; a handled event is removed so it does not linger.
        if (vp_fragment_category != null) {
            vp_fragment_category.setCurrentItem(tabSwitchEvent.type);
            EventBus.getDefault().removeStickyEvent(tabSwitchEvent);
        }
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public View onLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {
        tl_fragment_category = getParentView().findViewById(R.id.tl_fragment_category);
        vp_fragment_category = getParentView().findViewById(R.id.vp_fragment_category);
    }

    @Override
    public void initEvents() {
        initTabLayout();
    }

    private void initTabLayout() {
        PagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), initFragments());
        // The limit equals the page count, here 3, so every page stays alive and keeps its state
        // while the user switches tabs.
        vp_fragment_category.setOffscreenPageLimit(adapter.getCount());
        vp_fragment_category.setAdapter(adapter);
        // The tabs are created from the adapter's pages, so the tabs and the pages always stay in
        // the same order.
        tl_fragment_category.setupWithViewPager(vp_fragment_category);
        // getStickyEvent returns null when nothing is pending, and onTabSwitchEvent drops that
        // case.
        onTabSwitchEvent(EventBus.getDefault().getStickyEvent(MainTabSwitchEvent.class));
    }

    /**
     * The order of this list is the page order that MainTabSwitchEvent.type indexes into. The
     * first two pages use the same BookFragment class and differ only in their FragmentInfo
     * arguments.
     */
    private List<FragmentInfo> initFragments() {
        List<FragmentInfo> mFragments = new ArrayList<>();
        mFragments.add(new FragmentInfo("英语天地", BookFragment.class, 0));
        mFragments.add(new FragmentInfo("英语绘本", BookFragment.class, 1));
        mFragments.add(new FragmentInfo("英语故事", StoryItemFragment.class, 2));
        return mFragments;
    }

    @Override
    public void onNoMistakeClick(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if an object is registered twice, so the check keeps a repeated onCreate
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 使用完EventBus后在onDestroy中进行解绑
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
