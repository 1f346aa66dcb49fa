/*
 * Shows a two-column grid of WordBean items supplied by the HomePresenter, picking the word set or
 * the book set from the "type" argument. initData fills mWordBeanList before initEvents builds the
 * adapter from it, so that order is required, and the adapter is not rebuilt afterwards.
 * initEvents also runs a fixed loading phase and wires a pull-to-refresh that only stops its
 * spinner. Tapping an item opens WordDetailActivity with the tapped WordBean.
 */
package com.daltavo.ledger.category.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltavo.frame_ui.CommonConstants;
import com.daltavo.frame_ui.base.BaseFragment;
import com.daltavo.frame_ui.base.recyclerview.BaseAdapter;
import com.daltavo.frame_ui.base.recyclerview.GridSpacingItemDecoration;
import com.daltavo.frame_ui.bitebi.WordBean;
import com.daltavo.frame_ui.buiness.home.HomePresenter;
import com.daltavo.frame_ui.utils.ScreenHelper;
import com.daltavo.ledger.R;
import com.daltavo.ledger.main.fragment.adapter.WordFragmentAdapter;
import com.daltavo.ledger.widget.EmptyView;
import com.daltavo.ledger.word.WordDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class BookFragment extends BaseFragment<HomePresenter> {

    private WordFragmentAdapter mWordFragmentAdapter;
    private List<WordBean> mWordBeanList = new ArrayList<>();
    private RecyclerView rlv_fragment_word;
    private EmptyView ev_fragment_word;
    private SwipeRefreshLayout srl_fragment_word;
    /**
     * Selects the data set: 0 loads word data, and any other value loads book data.
     */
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
        // Without arguments, type keeps its default of 0, so the fragment falls back to word data.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        if(type == 0){
            mWordBeanList = getPresenter().getWordData();
        }else{
            mWordBeanList = getPresenter().getBookData();
        }
    }

    @Override
    public void initViews() {
        // Views are looked up in the root returned by getParentView. StoryItemFragment uses the
        // same fragment_item_book layout, so these ids must stay in it.
        srl_fragment_word = getParentView().findViewById(R.id.srl_fragment_word);
        rlv_fragment_word = getParentView().findViewById(R.id.rlv_fragment_word);
        ev_fragment_word = getParentView().findViewById(R.id.ev_fragment_word);
    }

    @Override
    public void onNoMistakeClick(View view) {
    }

    @Override
    public void initEvents() {
        rlv_fragment_word.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        // The adapter receives the list assigned in initData; if initData has not run, it gets the
        // initial empty ArrayList.
        mWordFragmentAdapter = new WordFragmentAdapter(mWordBeanList);
        rlv_fragment_word.setAdapter(mWordFragmentAdapter);
        // Spacing of 10 dp is converted to pixels for the current screen before reaching the
        // decoration, whose column count of 2 matches the grid's.
        RecyclerView.ItemDecoration itemDecoration = new GridSpacingItemDecoration(2, ScreenHelper.dp2px(getContext(), 10), false);
        rlv_fragment_word.addItemDecoration(itemDecoration);

        //第一次进来,先显示loading,再显示数据
        ev_fragment_word.showLoadingView();
        rlv_fragment_word.setVisibility(View.GONE);
        // For 500 ms the list stays hidden behind the loading view and the loading dialog. Then both
        // are cleared and the list appears. Nothing is fetched during that wait.
        waitDialog(CommonConstants.WaitDialogType.loading, false);
        // A Handler created without a Looper binds to the calling thread's looper, so the delayed
        // runnable runs on the thread that called initEvents.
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
                // Refresh reloads nothing: after 500 ms the spinner is switched off and the list
                // keeps its current data.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        srl_fragment_word.setRefreshing(false);
                    }
                }, 500);
            }
        });

        mWordFragmentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // data is the bound item of the clicked row; the cast assumes the adapter holds
                // only WordBean objects.
                WordBean item = (WordBean) data;

                // The tapped bean is handed to the detail screen under the "wordBean" key.
                startActivity(new Intent(getActivity(), WordDetailActivity.class)
                        .putExtra("wordBean", item));
            }
        });
    }
}
