/*
 * Lists the stories the user has marked as collected and keeps that list in step with changes made
 * on the detail screen. initData filters the presenter's stories into mStoryBeanList. initViews
 * starts with the empty view showing and the list hidden. initEvents attaches StoryFragmentAdapter
 * over that list and reveals it after 200 ms if it has any entries. Tapping a row opens
 * StoryDetailActivity for result 998 with the row position and bean. When the returned bean is no
 * longer collected, that row is removed, and the empty view returns once the list is empty.
 */
package com.daltavo.ledger.mine;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavo.frame_ui.base.recyclerview.BaseAdapter;
import com.daltavo.frame_ui.bitebi.StoryBean;
import com.daltavo.frame_ui.buiness.home.HomePresenter;
import com.daltavo.frame_ui.utils.JayCommonUtil;
import com.daltavo.ledger.R;
import com.daltavo.ledger.UiBaseActivity;
import com.daltavo.ledger.main.fragment.adapter.StoryFragmentAdapter;
import com.daltavo.ledger.story.StoryDetailActivity;
import com.daltavo.ledger.widget.AppToolbar;
import com.daltavo.ledger.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends UiBaseActivity<HomePresenter> {
    private AppToolbar at_mine_collect;
    private RecyclerView rlv_mine_collect;
    private EmptyView ev_mine_collect;
    private StoryFragmentAdapter mStoryFragmentAdapter;
    /**
     * Holds only collected stories. An index into this list is what is sent as "pos" and later
     * removed.
     */
    private List<StoryBean> mStoryBeanList = new ArrayList<>();

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Keeps only the beans whose collect flag is set; the others are skipped.
        List<StoryBean> storyBeanList = getPresenter().getStoryData();
        for (StoryBean storyBean : storyBeanList) {
            if (storyBean.collect) {
                mStoryBeanList.add(storyBean);
            }
        }
    }

    @Override
    public void initViews() {
        at_mine_collect = findViewById(R.id.at_mine_collect);
        rlv_mine_collect = findViewById(R.id.rlv_mine_collect);
        ev_mine_collect = findViewById(R.id.ev_mine_collect);

        // The empty state is shown first and is swapped out only by the delayed check in
        // initEvents.
        ev_mine_collect.showEmptyData();
        rlv_mine_collect.setVisibility(View.GONE);
    }

    @Override
    public void initEvents() {
        at_mine_collect.cancelIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JayCommonUtil.isFastClick()) return;
                finish();
            }
        });
        rlv_mine_collect.setLayoutManager(new LinearLayoutManager(this));
        mStoryFragmentAdapter = new StoryFragmentAdapter(mStoryBeanList);
        rlv_mine_collect.setAdapter(mStoryFragmentAdapter);
        // After 200 ms the list is shown if it has entries. An empty list leaves the empty view in
        // place.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mStoryBeanList.isEmpty()) {
                    ev_mine_collect.hideView();
                    rlv_mine_collect.setVisibility(View.VISIBLE);
                }
            }
        }, 200);
        mStoryFragmentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                StoryBean storyBean = (StoryBean) data;
                // Request code 998 ties this launch to the branch in onActivityResult. The
                // position is passed so the same row can be removed later.
                startActivityForResult(
                        new Intent(MyCollectActivity.this, StoryDetailActivity.class)
                                .putExtra("pos", position)
                                .putExtra("storyBean", storyBean),
                        998);
            }
        });
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void onNoMistakeClick(View view) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        //收藏
        if (requestCode == 998 && resultCode == RESULT_OK) {
            StoryBean mStoryBean = (StoryBean) data.getSerializableExtra("storyBean");
            int pos = data.getIntExtra("pos", -1);
            // A story that is still collected is left in place. For example, uncollecting B at pos
            // 1 in [A, B, C] leaves [A, C].
            if (!mStoryBean.collect) {
                mStoryBeanList.remove(pos);
                mStoryFragmentAdapter.notifyDataSetChanged(mStoryBeanList);
                // When the last collected story is removed, the screen returns to the same empty
                // state it started with.
                if (mStoryBeanList.isEmpty()) {
                    ev_mine_collect.showEmptyData();
                    rlv_mine_collect.setVisibility(View.GONE);
                }
            }
        }
    }
}
