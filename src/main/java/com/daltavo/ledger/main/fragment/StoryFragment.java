/*
 * Shows a vertical list of daily items that initData takes from the presenter and initRecyclerView
 * gives to a DailyFragmentAdapter. On first display a loading view and a wait dialog cover the
 * list for 500 ms before the list is shown. A pull-to-refresh stops its spinner after 500 ms and
 * does not reload the list.
 */
package com.daltavo.ledger.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltavo.frame_ui.CommonConstants;
import com.daltavo.frame_ui.base.BaseFragment;
import com.daltavo.frame_ui.bitebi.WordItemBean;
import com.daltavo.frame_ui.buiness.home.HomePresenter;
import com.daltavo.ledger.R;
import com.daltavo.ledger.main.fragment.adapter.DailyFragmentAdapter;
import com.daltavo.ledger.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 故事
 */
public class StoryFragment extends BaseFragment<HomePresenter> {
    private DailyFragmentAdapter mDailyFragmentAdapter;
    private List<WordItemBean> mDailyList = new ArrayList<>();
    private SwipeRefreshLayout srl_fragment_story;
    private RecyclerView rlv_fragment_story;
    /**
     * REQUEST_PUBLISH_CODE is the same number MeFragment uses for its profile editor.
     */
    private static final int REQUEST_PUBLISH_CODE = 998;
    private EmptyView ev_no_data;

    @Override
    public void onNoMistakeClick(View view) {

    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public View onLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_story, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This replaces the field's initial empty list with the presenter's list. The adapter is
        // built from whatever list the field holds when initRecyclerView runs, so if initData came
        // later the adapter would keep the empty list.
        mDailyList = getPresenter().getDailyData();
    }

    @Override
    public void initViews() {
        srl_fragment_story = getParentView().findViewById(R.id.srl_fragment_story);
        rlv_fragment_story = getParentView().findViewById(R.id.rlv_fragment_story);
        ev_no_data = getParentView().findViewById(R.id.ev_no_data);
    }

    @Override
    public void initEvents() {
        initRecyclerView();
    }

    /**
     * This is called from initEvents and uses the three views found in initViews, so initViews
     * must run first.
     */
    private void initRecyclerView() {
        mDailyFragmentAdapter = new DailyFragmentAdapter(mDailyList);
        rlv_fragment_story.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rlv_fragment_story.setAdapter(mDailyFragmentAdapter);

        // During the 500 ms wait the loading view is shown and the list hidden. The delayed run then
        // swaps them whether or not the list has items.
        ev_no_data.showLoadingView();
        rlv_fragment_story.setVisibility(View.GONE);
        waitDialog(CommonConstants.WaitDialogType.loading, false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDialog();
                ev_no_data.hideView();
                rlv_fragment_story.setVisibility(View.VISIBLE);
            }
        }, 500);
        // The color resource tints the pull-to-refresh spinner.
        srl_fragment_story.setColorSchemeResources(R.color.colorAccent);
        srl_fragment_story.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 500 ms only the spinner is cleared; mDailyList and the adapter are left as
                // they were.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        srl_fragment_story.setRefreshing(false);
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The call only forwards to the superclass, and no request code is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
