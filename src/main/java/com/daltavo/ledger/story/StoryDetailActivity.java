/*
 * Shows one story passed in as a serialized StoryBean and lets the user toggle its collect flag.
 * initData takes the bean and its list position from the intent and records the starting flag as 0
 * or 1 in collect; the toggle changes only the in-memory bean. finish compares the flag with that
 * snapshot and, only when it changed, writes it into the presenter's story list, saves the list
 * through CommonDataCenter and returns the bean and position to the caller with RESULT_OK.
 */
package com.daltavo.ledger.story;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.base.BaseActivity;
import com.daltavo.frame_ui.bitebi.StoryBean;
import com.daltavo.frame_ui.buiness.home.HomePresenter;
import com.daltavo.frame_ui.utils.StatusBarUtil;
import com.daltavo.ledger.R;

import java.util.List;

public class StoryDetailActivity extends BaseActivity<HomePresenter> {

    private ImageView iv_back;

    private StoryBean mStoryBean;
    private TextView tv_detail_title;
    private TextView tv_detail_datetime;
    private TextView tv_detail_content;
    /**
     * The caller's list position, echoed back in the result; -1 when the extra is missing.
     */
    private int pos;
    private TextView tv_collect;
    /**
     * Starting collect state as 1 or 0, compared in finish to detect a change.
     */
    private int collect;

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The layout inflater calls onCreateView for each view it creates, so these status bar
        // calls repeat for every inflated view.
        setShowStutusBar(false);
        StatusBarUtil.setStatusTextColor(false, this);
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            mStoryBean = (StoryBean) intent.getSerializableExtra("storyBean");
            pos = intent.getIntExtra("pos", -1);
            collect = (mStoryBean.collect ? 1 : 0);
        }
    }

    @Override
    public void initViews() {
        iv_back = findViewById(R.id.iv_back);
        tv_collect = findViewById(R.id.tv_collect);
        tv_detail_title = findViewById(R.id.tv_detail_title);
        tv_detail_datetime = findViewById(R.id.tv_detail_datetime);
        tv_detail_content = findViewById(R.id.tv_detail_content);

        setData();

    }

    private void setData() {
        tv_detail_title.setText(mStoryBean.title);
        tv_detail_datetime.setText(mStoryBean.datetime);
        tv_collect.setSelected(mStoryBean.collect);
        // The two-argument fromHtml exists only from API 24 (N); older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_detail_content.setText(Html.fromHtml(mStoryBean.content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv_detail_content.setText(Html.fromHtml(mStoryBean.content));
        }
    }

    @Override
    public void initEvents() {
        iv_back.setOnClickListener(this::onNoMistakeClick);
        tv_collect.setOnClickListener(this::onNoMistakeClick);
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_story_detail;
    }

    @Override
    public void onNoMistakeClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_collect:
                // Toggling twice restores the starting value, so finish then sees no change and
                // saves nothing.
                mStoryBean.collect = !mStoryBean.collect;
                tv_collect.setSelected(mStoryBean.collect);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        // E.g. the story started uncollected (collect 0) and was toggled once, so the flag is now
        // true, 1 differs from 0, and the sync runs.
        if (collect != (mStoryBean.collect ? 1 : 0)) {
            List<StoryBean> storyBeans = getPresenter().getStoryData();
            if (storyBeans != null && !storyBeans.isEmpty()) {
                for (StoryBean storyBean : storyBeans) {
                    // Stories are matched by title and only the first match is updated; if none
                    // matches, the unchanged list is still saved and the result still set.
                    if (TextUtils.equals(storyBean.title,mStoryBean.title)){
                        storyBean.collect = mStoryBean.collect;
                        break;
                    }
                }
                CommonDataCenter.get().setStoryData(storyBeans);
                // The result is set only when the presenter returned a non-empty list; otherwise
                // the caller gets no result even though the flag changed.
                setResult(Activity.RESULT_OK, new Intent().putExtra("storyBean", mStoryBean).putExtra("pos", pos));
            }
        }
        // super.finish runs last so the result set above goes back to the caller.
        super.finish();
    }
}
