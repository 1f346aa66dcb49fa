/*
 * Builds the home tab: a banner of four fixed image addresses, a two-column grid of words, a list
 * of stories and a two-column grid of books, each showing four items taken from the full lists the
 * presenter returns. initData fills the full lists and the three four-item display lists.
 * initEvents gives those display lists to the adapters. A pull-to-refresh clears and refills the
 * same list objects, then passes them back to the adapters. Item taps open detail screens with
 * request codes 987, 999 or 988, and onActivityResult writes the returned item back into the
 * matching display list.
 */
package com.daltavo.ledger.main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltavo.frame_ui.CommonConstants;
import com.daltavo.frame_ui.base.recyclerview.BaseAdapter;
import com.daltavo.frame_ui.base.recyclerview.GridSpacingItemDecoration;
import com.daltavo.frame_ui.bean.eventbus.MainTabSwitchEvent;
import com.daltavo.frame_ui.bitebi.StoryBean;
import com.daltavo.frame_ui.bitebi.WordBean;
import com.daltavo.frame_ui.buiness.home.HomePresenter;
import com.daltavo.frame_ui.utils.ScreenHelper;
import com.daltavo.ledger.R;
import com.daltavo.ledger.UiBaseFragment;
import com.daltavo.ledger.common.SearchActivity;
import com.daltavo.ledger.main.MainFragmentManager.Main;
import com.daltavo.ledger.main.fragment.adapter.StoryFragmentAdapter;
import com.daltavo.ledger.main.fragment.adapter.WordFragmentAdapter;
import com.daltavo.ledger.story.StoryDetailActivity;
import com.daltavo.ledger.word.WordDetailActivity;
import com.lzj.gallery.library.views.BannerViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
@SuppressLint("NonConstantResourceId")
public class HomeFragment extends UiBaseFragment<HomePresenter> {

    private BannerViewPager banner;
    private RecyclerView rlv_home_hot, rlv_home_recommend, rlv_home_book;
    private TextView tv_more_word, tv_more_story, tv_more_book;
    private SwipeRefreshLayout sr_home;
    private WordFragmentAdapter mHomeWordAdapter, mHomeBookAdapter;
    private StoryFragmentAdapter mHomeStoryAdapter;
    /**
     * Arrays.asList gives a fixed-size list, so adding or removing a banner entry at runtime
     * throws UnsupportedOperationException.
     */
    private List<String> urlList = Arrays.asList("https://img0.baidu.com/it/u=3344624039,1451249261&fm=26&fmt=auto&gp=0.jpg",
            "https://img2.baidu.com/it/u=1630782129,1794215336&fm=26&fmt=auto&gp=0.jpg",
            "https://img2.baidu.com/it/u=1051883975,2565989844&fm=26&fmt=auto&gp=0.jpg",
            "https://img1.baidu.com/it/u=2809729007,3330764037&fm=26&fmt=auto&gp=0.jpg");
    /**
     * The three display lists below are what the adapters show; after initData or a refresh each
     * holds four items.
     */
    private List<WordBean> mHomeWordBeanList = new ArrayList<>();
    private List<StoryBean> mHomeStoryBeanList = new ArrayList<>();
    private List<WordBean> mHomeBookList = new ArrayList<>();

    /**
     * These are the full lists from the presenter that display items are picked from; initData
     * replaces these references rather than clearing them.
     */
    private List<WordBean> wordBeanList = new ArrayList<>();
    private List<StoryBean> storyBeanList = new ArrayList<>();
    private List<WordBean> bookList = new ArrayList<>();

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public View onLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Clearing first keeps a repeat call from growing the display lists past four. The loop reads
     * indices 0 to 3 of each full list, so each presenter list must hold at least four items, or
     * get throws IndexOutOfBoundsException.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mHomeWordBeanList.clear();
        mHomeStoryBeanList.clear();
        mHomeBookList.clear();
        wordBeanList = getPresenter().getWordData();
        storyBeanList = getPresenter().getStoryData();
        bookList = getPresenter().getBookData();
        for (int i = 0; i < 4; i++) {
            mHomeWordBeanList.add(wordBeanList.get(i));
            mHomeStoryBeanList.add(storyBeanList.get(i));
            mHomeBookList.add(bookList.get(i));
        }
    }

    /**
     * These views are looked up in the inflated fragment_home layout; initEvents dereferences
     * every one of these fields, so this must run before it.
     */
    @Override
    public void initViews() {

        banner = getParentView().findViewById(R.id.banner);
        rlv_home_recommend = getParentView().findViewById(R.id.rlv_home_recommend);
        rlv_home_hot = getParentView().findViewById(R.id.rlv_home_hot);
        sr_home=getParentView().findViewById(R.id.sr_home);
        tv_more_word=getParentView().findViewById(R.id.tv_more_word);
        tv_more_story=getParentView().findViewById(R.id.tv_more_story);
        rlv_home_book=getParentView().findViewById(R.id.rlv_home_book);
        tv_more_book=getParentView().findViewById(R.id.tv_more_book);
    }

    /**
     * This wires the banner, the three lists, pull-to-refresh, the first-load delay and the click
     * handlers; the adapters are built around the display lists filled in initData.
     */
    @Override
    public void initEvents() {
        //初始化轮播图
        banner.initBanner(urlList, true)
                .addPageMargin(1, 1)
                .addPointMargin(5)
                .addStartTimer(3)
                .addPointBottom(7)
                .addRoundCorners(1)
                .finishConfig()
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position) {

                    }
                });

        //初始化recyclerView
        rlv_home_hot.setLayoutManager(new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false));//默认展示词语
        mHomeWordAdapter = new WordFragmentAdapter(mHomeWordBeanList);
        rlv_home_hot.setAdapter(mHomeWordAdapter);
        // This converts 10 dp to pixels for the current screen density, as spacing between the 2
        // columns.
        RecyclerView.ItemDecoration itemDecoration1 = new GridSpacingItemDecoration(2, ScreenHelper.dp2px(getContext(), 10), false);
        rlv_home_hot.addItemDecoration(itemDecoration1);

        rlv_home_recommend.setLayoutManager(new LinearLayoutManager(getContext()));
        mHomeStoryAdapter = new StoryFragmentAdapter(mHomeStoryBeanList);
        rlv_home_recommend.setAdapter(mHomeStoryAdapter);

        rlv_home_book.setLayoutManager(new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false));
        mHomeBookAdapter = new WordFragmentAdapter(mHomeBookList);
        rlv_home_book.setAdapter(mHomeBookAdapter);
        // The book grid gets its own decoration instance with the same spacing as the word grid.
        RecyclerView.ItemDecoration itemDecoration2 = new GridSpacingItemDecoration(2, ScreenHelper.dp2px(getContext(), 10), false);
        rlv_home_book.addItemDecoration(itemDecoration2);
        // The spinner is turned on here and turned off by the 500 ms delayed task further down, so
        // it acts as a first-load indicator.
        sr_home.setRefreshing(true);
        sr_home.setColorSchemeResources(R.color.colorAccent);
        sr_home.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // new Handler() binds to the calling thread's Looper, here the main thread, so the
                // delayed run may touch views. After 500 ms it stops the spinner and refills all
                // three display lists with four random picks.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sr_home.setRefreshing(false);
                        mHomeWordBeanList.clear();
                        mHomeStoryBeanList.clear();
                        mHomeBookList.clear();
                        for (int i=0; i<4; i++){
                            // One index is drawn per slot and used for all three lists, so the
                            // story and book lists must be at least as long as the word list.
                            // nextInt(size) gives 0..size-1. For example, size 10 gives 0..9.
                            // Each draw is independent, so the same entry can appear twice.
                            int index = new Random().nextInt(wordBeanList.size());
                            mHomeWordBeanList.add(wordBeanList.get(index));
                            mHomeStoryBeanList.add(storyBeanList.get(index));
                            mHomeBookList.add(bookList.get(index));
                        }
                        // Each adapter gets its refilled list back, so the grids and the story
                        // list redraw with the new picks.
                        mHomeWordAdapter.notifyDataSetChanged(mHomeWordBeanList);
                        mHomeStoryAdapter.notifyDataSetChanged(mHomeStoryBeanList);
                        mHomeBookAdapter.notifyDataSetChanged(mHomeBookList);
                    }
                }, 500);
            }
        });

        // The story list stays hidden while the wait dialog shows; the delayed task hides the
        // dialog, stops the spinner set above and reveals the list.
        rlv_home_recommend.setVisibility(View.GONE);
        waitDialog(CommonConstants.WaitDialogType.loading, false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDialog();
                sr_home.setRefreshing(false);
                rlv_home_recommend.setVisibility(View.VISIBLE);
            }
        },500);

        // A word tap passes the tapped WordBean under the key "wordBean" to the detail screen.
        mHomeWordAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(getActivity(), WordDetailActivity.class)
                        .putExtra("wordBean", (WordBean) data);
                // 987 must match the word branch in onActivityResult. Story clicks use 999, books 988.
                startActivityForResult(intent, 987);
            }
        });
        // A story tap also sends the adapter position under "pos", which onActivityResult reads
        // back to find the item to update.
        mHomeStoryAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(getActivity(), StoryDetailActivity.class)
                        .putExtra("storyBean", (StoryBean) data).putExtra("pos", position);
                startActivityForResult(intent, 999);
            }
        });
        // Books reuse the word detail screen and the "wordBean" key and differ only in request
        // code 988, which routes the result into mHomeBookList.
        mHomeBookAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(getActivity(), WordDetailActivity.class)
                        .putExtra("wordBean", (WordBean) data);
                // 988 must match the book branch in onActivityResult.
                startActivityForResult(intent, 988);
            }
        });
        getParentView().findViewById(R.id.tv_home_search).setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchActivity.class)));
        // The three "more" links share onNoMistakeClick, which tells them apart by view id.
        tv_more_word.setOnClickListener(this::onNoMistakeClick);
        tv_more_story.setOnClickListener(this::onNoMistakeClick);
        tv_more_book.setOnClickListener(this::onNoMistakeClick);
    }

    /**
     * Each case posts a sticky MainTabSwitchEvent for the CATEGORY tab with a sub-index: 0 for
     * words, 1 for books and 2 for stories. Because the event is sticky, EventBus keeps it and
     * also delivers it to subscribers that register after the post. Any other id passes through
     * the switch with no effect.
     */
    @Override
    public void onNoMistakeClick(View view) {
        switch (view.getId()){
            case R.id.tv_more_book:
                EventBus.getDefault().postSticky(new MainTabSwitchEvent(Main.CATEGORY, 1));
                break;
            case R.id.tv_more_story:
                EventBus.getDefault().postSticky(new MainTabSwitchEvent(Main.CATEGORY, 2));
                break;
            case R.id.tv_more_word:
                EventBus.getDefault().postSticky(new MainTabSwitchEvent(Main.CATEGORY, 0));
                break;
        }
    }

    /**
     * A result is routed by its request code. Each branch runs only on RESULT_OK, and a null data
     * intent returns before any branch is checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            // The flag is written onto the StoryBean already in the display list, which is the
            // same object held in storyBeanList, so it survives a refresh. The word and book
            // branches swap in a new object, so wordBeanList and bookList keep the old one.
            StoryBean storyBean =(StoryBean) data.getSerializableExtra("storyBean");
            int pos = data.getIntExtra("pos",-1);
            // For a story, only the collect flag is copied onto the shown item. For a word or a
            // book, the whole item at pos is replaced. "pos" defaults to -1 when absent, so the
            // detail screen must return an index inside the four-item list.
            mHomeStoryBeanList.get(pos).collect = storyBean.collect;
            mHomeStoryAdapter.notifyDataSetChanged(mHomeStoryBeanList);
        }else if (requestCode == 987 && resultCode == Activity.RESULT_OK) {
            WordBean wordBean =(WordBean) data.getSerializableExtra("wordBean");
            int pos = data.getIntExtra("pos",-1);
            mHomeWordBeanList.set(pos,wordBean);
            mHomeWordAdapter.notifyDataSetChanged(mHomeWordBeanList);
        }else if (requestCode == 988 && resultCode == Activity.RESULT_OK) {
            WordBean wordBean =(WordBean) data.getSerializableExtra("wordBean");
            int pos = data.getIntExtra("pos",-1);
            mHomeBookList.set(pos,wordBean);
            mHomeBookAdapter.notifyDataSetChanged(mHomeBookList);
        }
    }
}
