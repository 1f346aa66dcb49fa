/*
 * Shows a vertical list of StoryBean items from the HomePresenter, reusing the fragment_item_book
 * layout and its view ids. initData loads the story data once, and initEvents must follow it
 * because the adapter is built from that list. After a fixed 500 ms loading phase the list
 * appears. Pull-to-refresh only stops its spinner, and tapping a story opens WordDetailActivity
 * with the bean under the "storyBean" key.
 */
package com.daltavo.ledger.category.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltavo.frame_ui.CommonConstants;
import com.daltavo.frame_ui.base.BaseFragment;
import com.daltavo.frame_ui.base.recyclerview.BaseAdapter;
import com.daltavo.frame_ui.bitebi.StoryBean;
import com.daltavo.frame_ui.buiness.home.HomePresenter;
import com.daltavo.ledger.R;
import com.daltavo.ledger.main.fragment.adapter.StoryFragmentAdapter;
import com.daltavo.ledger.widget.EmptyView;
import com.daltavo.ledger.word.WordDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class StoryItemFragment extends BaseFragment<HomePresenter> {

    private StoryFragmentAdapter mStoryFragmentAdapter;
    private List<StoryBean> storyBeanList = new ArrayList<>();
    private RecyclerView rlv_fragment_word;
    private EmptyView ev_fragment_word;
    private SwipeRefreshLayout srl_fragment_word;
    private int type;

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }


    @Override
    public View onLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_item_book, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Replaces the empty initial list; story data is loaded unconditionally, and the fragment
        // arguments are not read.
        storyBeanList = getPresenter().getStoryData();
    }

    @Override
    public void initViews() {
        srl_fragment_word = getParentView().findViewById(R.id.srl_fragment_word);
        rlv_fragment_word = getParentView().findViewById(R.id.rlv_fragment_word);
        ev_fragment_word = getParentView().findViewById(R.id.ev_fragment_word);
    }

    @Override
    public void onNoMistakeClick(View view) {
    }

    @Override
    public void initEvents() {
        // Single-column linear layout with no item decoration, unlike BookFragment's two-column
        // grid.
        rlv_fragment_word.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built from the list assigned in initData, so initData must run before this method.
        mStoryFragmentAdapter = new StoryFragmentAdapter(storyBeanList);
        rlv_fragment_word.setAdapter(mStoryFragmentAdapter);


        //第一次进来,先显示loading,再显示数据
        ev_fragment_word.showLoadingView();
        rlv_fragment_word.setVisibility(View.GONE);
        // For 500 ms the list stays hidden behind the loading view and the loading dialog, then it
        // appears. Nothing is fetched during that wait.
        waitDialog(CommonConstants.WaitDialogType.loading, false);
        // Posted on the calling thread's looper; after 500 ms it hides the dialog and the empty
        // view, then shows the list.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDialog();
                ev_fragment_word.hideView();
                rlv_fragment_word.setVisibility(View.VISIBLE);
            }
        }, 500);

        //swiperefresh刷新事件
        srl_fragment_word.setColorSchemeResources(R.color.colorAccent);
        srl_fragment_word.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Refresh fetches nothing; it only ends the spinner after 500 ms.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        srl_fragment_word.setRefreshing(false);
                    }
                }, 500);
            }
        });

        mStoryFragmentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The cast assumes every row holds a StoryBean.
                StoryBean item = (StoryBean) data;

                // Stories open the same WordDetailActivity as words, but under the "storyBean" key
                // instead of "wordBean".
                startActivity(new Intent(getActivity(), WordDetailActivity.class)
                        .putExtra("storyBean", item));
            }
        });
    }
}
