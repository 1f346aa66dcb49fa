/*
 * Detail screen that shows a banner of word items, a story's title, date and HTML body, or both,
 * depending on which serializable extras the launching intent carries. initData reads the extras,
 * initViews binds the views, moves the back button below the status bar and hides any section
 * whose bean is absent, and initEvents then fills those sections. initViews and initEvents both
 * read the fields that initData sets, so initData must run first.
 */
package com.daltavo.ledger.word;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daltavo.frame_ui.base.BaseActivity;
import com.daltavo.frame_ui.bitebi.StoryBean;
import com.daltavo.frame_ui.bitebi.WordBean;
import com.daltavo.frame_ui.bitebi.WordItemBean;
import com.daltavo.frame_ui.buiness.home.HomePresenter;
import com.daltavo.frame_ui.utils.ScreenHelper;
import com.daltavo.frame_ui.utils.StatusBarUtil;
import com.daltavo.ledger.R;
import com.daltavo.ledger.banner.MyBannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 播单的详情页
 */
public class WordDetailActivity extends BaseActivity<HomePresenter> {
    private WordBean mWordBean;
    /**
     * Empty by default, so a missing WordBean leaves an empty list rather than null; initData
     * assigns the bean's own list reference, and nothing copies it.
     */
    private List<WordItemBean> mWordItemBeanList = new ArrayList<>();
    private StoryBean mStoryBean;

    private ImageView iv_back;
    private MyBannerViewPager mBanner;
    private ScrollView sv_story_detail;
    private TextView tv_detail_title;
    private TextView tv_detail_datetime;
    private TextView tv_detail_content;

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The framework calls this once for each inflated view, so these status bar settings are
        // reapplied on every call before super builds the view.
        setShowStutusBar(false);
        StatusBarUtil.setStatusTextColor(false, this);
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_word_detail;
    }

    @Override
    public void initData() {
        super.initData();
        if(getIntent() != null) {
            // Both extras are optional; a missing key yields null, and the later null checks turn
            // that into a hidden section.
            mWordBean = (WordBean)getIntent().getSerializableExtra("wordBean");
            mStoryBean = (StoryBean)getIntent().getSerializableExtra("storyBean");
            if(mWordBean != null) {
                mWordItemBeanList = mWordBean.mWordItemBeanList;
            }
        }
    }

    @Override
    public void initViews() {
        iv_back = findViewById(R.id.iv_back);
        mBanner = findViewById(R.id.mBanner);
        sv_story_detail = findViewById(R.id.sv_story_detail);
        tv_detail_title = findViewById(R.id.tv_detail_title);
        tv_detail_datetime = findViewById(R.id.tv_detail_datetime);
        tv_detail_content = findViewById(R.id.tv_detail_content);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)iv_back.getLayoutParams();
        // The cast needs iv_back's parent to be a LinearLayout. Example: with a 24px status bar
        // and 20dp at density 2 (40px), the top margin is 64px, which keeps the button clear of
        // the status bar.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this) + ScreenHelper.dp2px(WordDetailActivity.this,20.0f);
        iv_back.setLayoutParams(layoutParams);
        // Each section is visible only when its bean arrived, so both can show together.
        mBanner.setVisibility(mWordBean != null ? View.VISIBLE : View.GONE);
        sv_story_detail.setVisibility(mStoryBean == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initEvents() {
        iv_back.setOnClickListener(this);
        if(mWordBean != null) {
            // The banner is configured only when a WordBean exists, with zero page margins and a
            // timer value of 5; finishConfig closes the chain before the click listener is
            // attached.
            mBanner.initBanner(mWordItemBeanList,false)
                    .addPageMargin(0, 0)
                    .addStartTimer(5)
                    .finishConfig()
                    .addBannerListener(new MyBannerViewPager.OnClickBannerListener() {
                        // Banner clicks are received but trigger no action.
                        @Override
                        public void onBannerClick(final int position) {

                        }
                    });
        }

        if(mStoryBean != null) {
            tv_detail_title.setText(mStoryBean.title);
            tv_detail_datetime.setText(mStoryBean.datetime);
            // API 24 and above use the two-argument fromHtml with legacy mode; older versions only
            // offer the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_detail_content.setText(Html.fromHtml(mStoryBean.content, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_detail_content.setText(Html.fromHtml(mStoryBean.content));
            }
        }


    }

    @Override
    public void onNoMistakeClick(View v) {
        // initEvents registers this activity as the click listener only on iv_back, so this closes
        // the screen.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
