/*
 * Stacks two full-size layers inside a relative layout and shows one of them at a time. The first
 * is a centred column with an icon, a tip line and an optional action button; the second is a
 * centred loading row with a spinner and a label. Each show method makes the whole view visible,
 * hides one layer and shows the other, while hideView hides everything. init builds both layers in
 * code and adds the column before the loading row.
 */
package com.daltavo.ledger.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltavo.frame_ui.AppManager;
import com.daltavo.ledger.R;

public class EmptyView extends RelativeLayout {
    private ImageView mIvIcon;
    private TextView mTvTipInfo;
    private ProgressBar mProgressBar;
    private TextView mTvProgress;
    private LinearLayout mLlEmptyView;
    private LinearLayout mPbView;

    private TextView mTvAction;

    public EmptyView(Context context) {
        super(context);
        init();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mLlEmptyView = new LinearLayout(getContext());
        mLlEmptyView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLlEmptyView.setOrientation(LinearLayout.VERTICAL);
        mLlEmptyView.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        setGravity(Gravity.CENTER);
        mIvIcon = new ImageView(getContext());
        mIvIcon.setLayoutParams(layoutParams);

        mTvTipInfo = new TextView(getContext());
        mTvTipInfo.setTextSize(14);
        mTvTipInfo.setTextColor(getResources().getColor(R.color.colorTxtHint));
        mTvTipInfo.setLayoutParams(layoutParams);

        // A fresh params object, because the icon and the tip share the first one and the action
        // button needs its own 48 px top margin.
        layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        mTvAction = new TextView(getContext());
        mTvAction.setTextSize(18);
        mTvAction.setTextColor(getResources().getColor(R.color.colorAccent));
        mTvAction.setBackgroundResource(R.drawable.txt_color_accent_stroke_shape);
        mTvAction.setPadding(48, 20, 48, 20);
        layoutParams.setMargins(0, 48, 0,0);
        mTvAction.setLayoutParams(layoutParams);
        // Starts hidden. Only showEmptyDataWithLoginAction with a visitor turns it on, and no
        // method here hides it again.
        mTvAction.setVisibility(GONE);

        mLlEmptyView.addView(mIvIcon);
        mLlEmptyView.addView(mTvTipInfo);
        mLlEmptyView.addView(mTvAction);

        mPbView = new LinearLayout(getContext());
        mPbView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPbView.setOrientation(LinearLayout.HORIZONTAL);
        mPbView.setGravity(Gravity.CENTER);
        // The spinner is 30 by 30 raw pixels.
        layoutParams = new LinearLayout.LayoutParams(30, 30);
        layoutParams.gravity = Gravity.CENTER;
        mProgressBar = new ProgressBar(getContext());
        // Indeterminate tint needs API 21, so older devices keep the default spinner colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            int textColorPrimary = getResources().getColor(R.color.colorTxtHint);
            ColorStateList colorStateList = ColorStateList.valueOf(textColorPrimary);
            mProgressBar.setIndeterminateTintList(colorStateList);
            mProgressBar.setIndeterminateTintMode(PorterDuff.Mode.SRC_ATOP);
        }
        mProgressBar.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        mTvProgress = new TextView(getContext());
        mTvProgress.setTextSize(14);
        mTvProgress.setText("正在加载...");
        mTvProgress.setTextColor(getResources().getColor(R.color.colorTxtHint));
        mTvProgress.setLayoutParams(layoutParams);
        mPbView.addView(mProgressBar);
        mPbView.addView(mTvProgress);
        mPbView.setVisibility(GONE);

        // Both layers fill the parent and overlap; the visibility calls in each show method decide
        // which one is seen.
        addView(mLlEmptyView);
        addView(mPbView);

    }

    /**
     * Sets the content and shows it in place of the loading row.
     */
    public void showEmptyDataView( int tipsResId) {
        setVisibility(VISIBLE);
        mPbView.setVisibility(GONE);
        mLlEmptyView.setVisibility(VISIBLE);
        // Sets the icon but not its visibility, so an icon hidden by passing -1 to the
        // two-argument form stays hidden.
        mIvIcon.setImageResource(R.mipmap.no_updates_yet);
        mTvTipInfo.setText(tipsResId);
    }

    public void showEmptyDataView(int iconRes,int tipsResId) {
        setVisibility(VISIBLE);
        mPbView.setVisibility(GONE);
        mLlEmptyView.setVisibility(VISIBLE);
        // -1 hides the icon; a later call with a real icon shows it again.
        if (iconRes == -1) {
            mIvIcon.setVisibility(GONE);
        } else {
            mIvIcon.setImageResource(iconRes);
            mIvIcon.setVisibility(VISIBLE);
        }
        mTvTipInfo.setText(tipsResId);
    }

    public void showLoadingView() {
        setVisibility(VISIBLE);
        mLlEmptyView.setVisibility(GONE);
        mPbView.setVisibility(VISIBLE);
    }


    /**
     * Gives the same result as showEmptyData, but reads the tip string from this view's own
     * resources.
     */
    public void showFriendView(){
        setVisibility(VISIBLE);
        mPbView.setVisibility(GONE);
        mLlEmptyView.setVisibility(VISIBLE);
        mIvIcon.setImageResource(R.mipmap.no_updates_yet);
        mTvTipInfo.setText(getResources().getString(R.string.data_get_empty));
    }

    /**
     * Hides the loading row and shows the empty column. The tip text comes from the application's
     * resources, not this view's.
     */
    public void showEmptyData(){
        setVisibility(VISIBLE);
        mIvIcon.setImageResource(R.mipmap.no_updates_yet);
        mTvTipInfo.setText(AppManager.get().getApplication().getResources().getString(R.string.data_get_empty));
        mPbView.setVisibility(GONE);
        mLlEmptyView.setVisibility(VISIBLE);
    }

    /**
     * Every caller gets the icon and tip; only a visitor also gets the action button with its
     * login text.
     */
    public void showEmptyDataWithLoginAction(boolean isVisitor) {
        setVisibility(VISIBLE);
        mPbView.setVisibility(GONE);
        mLlEmptyView.setVisibility(VISIBLE);
        mIvIcon.setImageResource(R.mipmap.no_updates_yet);
        mTvTipInfo.setText(getResources().getString(R.string.data_get_empty));
        if (!isVisitor){
            return ;
        }
        mTvAction.setVisibility(VISIBLE);
        mTvAction.setText("点击登录");
        mTvAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Leaves each layer's visibility as it was, so the next show call decides what appears.
     */
    public void hideView() {
        setVisibility(GONE);
    }
}
