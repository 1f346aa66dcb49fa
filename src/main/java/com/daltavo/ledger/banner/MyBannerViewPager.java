/*
 * A looping banner pager built by chained calls. initBanner creates the adapter and page count.
 * addPageMargin, addStartTimer and addBannerListener set the layout, the delay and the click
 * target. finishConfig attaches the adapter, jumps to the start page and starts the timer.
 * initBanner must run before finishConfig, because finishConfig reads mAdapter.
 */
package com.daltavo.ledger.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.daltavo.frame_ui.bitebi.WordItemBean;
import com.daltavo.ledger.banner.adapter.MyBannerPagerAdapter;

import java.util.List;

/**
 * 详情页轮播：基于 MyBannerPagerAdapter 循环翻页，可按秒定时自动翻到下一页
 */
public class MyBannerViewPager extends ViewPager {

    private MyBannerPagerAdapter mAdapter;
    private OnClickBannerListener mBannerListener;
    private int mSize;
    private long mDelayMillis;

    /**
     * Moves one page right and posts itself again, so a single post keeps the pager turning every
     * mDelayMillis until removeCallbacks clears it.
     */
    private final Runnable mTurnRunnable = new Runnable() {
        @Override
        public void run() {
            setCurrentItem(getCurrentItem() + 1);
            postDelayed(this, mDelayMillis);
        }
    };

    public MyBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param isGallery true 时两侧露出相邻页
     */
    public MyBannerViewPager initBanner(List<WordItemBean> list, boolean isGallery) {
        // 适配器只显示前 9 项，起始页按实际页数取整
        mSize = Math.min(list.size(), 9);
        mAdapter = new MyBannerPagerAdapter(list, getContext());
        // In gallery mode the padding is not clipped, so neighbour pages drawn in the side padding
        // from addPageMargin stay visible.
        setClipToPadding(!isGallery);
        return this;
    }

    public MyBannerViewPager addPageMargin(int pageMargin, int sideMargin) {
        setPageMargin(pageMargin);
        setPadding(sideMargin, 0, sideMargin, 0);
        return this;
    }

    public MyBannerViewPager addStartTimer(int seconds) {
        // Multiplying by a long keeps large second counts from overflowing int. A value of zero or
        // less leaves finishConfig posting no timer.
        mDelayMillis = seconds * 1000L;
        return this;
    }

    public MyBannerViewPager finishConfig() {
        // mBannerListener is read at click time, so addBannerListener may be called before or
        // after finishConfig.
        mAdapter.setOnClickImagesListener(new MyBannerPagerAdapter.OnClickImagesListener() {
            @Override
            public void onImagesClick(int position) {
                if (mBannerListener != null) {
                    mBannerListener.onBannerClick(position);
                }
            }
        });
        setAdapter(mAdapter);
        // 从靠后的位置开始，左右都可以翻页，且第一页是列表的第一项
        setCurrentItem(mSize * 100, false);
        // Clearing first stops a repeated finishConfig call from leaving two runnables posted,
        // which would turn two pages per delay.
        removeCallbacks(mTurnRunnable);
        if (mDelayMillis > 0 && mSize > 1) {
            postDelayed(mTurnRunnable, mDelayMillis);
        }
        return this;
    }

    public MyBannerViewPager addBannerListener(OnClickBannerListener listener) {
        mBannerListener = listener;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the self-reposting loop so the runnable stops running once the view leaves the
        // window.
        removeCallbacks(mTurnRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }
}
