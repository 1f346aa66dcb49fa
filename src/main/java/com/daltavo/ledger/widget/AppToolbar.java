/*
 * Toolbar built by inflating a layout into a RelativeLayout, with a back icon, cancel text,
 * centered title and submit text. Constructors inflate first. When XML attributes are given, they
 * then read them and set each child's visibility and text from them. The order initViews then
 * initAttrs is required, since initAttrs uses the child views. The accessors hand the child views
 * to callers for listeners or later text changes.
 */
package com.daltavo.ledger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltavo.ledger.R;

public class AppToolbar extends RelativeLayout {

    private int mCancelTxt;
    private int mCenterTitleTxt;
    private boolean mShowAvatarImage;
    private boolean mShowBackIcon;
    private boolean mShowMoreIcon;
    private int mSubTitleTxt;
    private int mSubmitTxt;

    private TextView tv_cancel_toolbar;
    private TextView tv_center_title_toolbar;
    private TextView tv_submit_action_toolbar;
    private ImageView iv_back_toolbar;

    /**
     * Without attributes, initAttrs is skipped, so every child keeps the visibility and text the
     * layout gives it.
     */
    public AppToolbar(Context context) {
        super(context);
        initViews();
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initAttrs(attrs);
    }

    public AppToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        initAttrs(attrs);
    }

    /**
     * Inflates with this as an attached root, so the children become direct content of the toolbar
     * and findViewById resolves them.
     */
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_toolbar_view, this);
        tv_cancel_toolbar = findViewById(R.id.tv_cancel_toolbar);
        tv_center_title_toolbar = findViewById(R.id.tv_center_title_toolbar);
        tv_submit_action_toolbar = findViewById(R.id.tv_submit_action_toolbar);
        iv_back_toolbar = findViewById(R.id.iv_back_toolbar);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AppToolbar);
        if (typedArray == null) {
            return;
        }
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            // getIndex yields only attributes actually set in XML.
            int index = typedArray.getIndex(i);
            // Indices into the R.styleable.AppToolbar attribute array
            switch (index) {
                case R.styleable.AppToolbar_cancelTxt:
                    mCancelTxt = typedArray.getResourceId(index, 0);
                    break;
                case R.styleable.AppToolbar_centerTitleTxt:
                    mCenterTitleTxt = typedArray.getResourceId(index, 0);
                    break;
                case R.styleable.AppToolbar_showAvatarImage:
                    mShowAvatarImage = typedArray.getBoolean(index, false);
                    break;
                case R.styleable.AppToolbar_showBackIcon:
                    mShowBackIcon = typedArray.getBoolean(index, true);
                    break;
                case R.styleable.AppToolbar_showMoreIcon:
                    mShowMoreIcon = typedArray.getBoolean(index, false);
                    break;
                case R.styleable.AppToolbar_subTitleTxt:
                    mSubTitleTxt = typedArray.getResourceId(index, 0);
                    break;
                case R.styleable.AppToolbar_submitTxt:
                    mSubmitTxt = typedArray.getResourceId(index, 0);
                    break;
            }
        }
        // The values are already copied into fields, so the array can be recycled before they are
        // applied.
        typedArray.recycle();
        // mShowBackIcon starts false and is set only when the attribute appears, so a toolbar
        // without showBackIcon in XML gets a GONE back icon, not the true passed as default above.
        iv_back_toolbar.setVisibility(mShowBackIcon ? VISIBLE : GONE);
        // A resource id of 0 means the attribute was absent or not a resource reference, and the
        // text view is hidden; e.g. with cancelTxt unset, mCancelTxt stays 0 and the cancel text
        // is GONE.
        if (mCancelTxt > 0) {
            tv_cancel_toolbar.setVisibility(VISIBLE);
            tv_cancel_toolbar.setText(mCancelTxt);
        } else {
            tv_cancel_toolbar.setVisibility(GONE);
        }
        if (mCenterTitleTxt > 0) {
            tv_center_title_toolbar.setVisibility(VISIBLE);
            tv_center_title_toolbar.setText(mCenterTitleTxt);
        } else {
            tv_center_title_toolbar.setVisibility(GONE);
        }
        if (mSubmitTxt > 0) {
            tv_submit_action_toolbar.setVisibility(VISIBLE);
            tv_submit_action_toolbar.setText(mSubmitTxt);
        } else {
            tv_submit_action_toolbar.setVisibility(GONE);
        }

    }

    /**
     * These accessors expose the children so callers can attach click listeners or change text
     * after construction.
     */
    public TextView cancelTxt() {
        return tv_cancel_toolbar;
    }

    public TextView submitTxt() {
        return tv_submit_action_toolbar;
    }

    public TextView centerTitleTxt() {
        return tv_center_title_toolbar;
    }

    public ImageView backView() {
        return iv_back_toolbar;
    }
    /**
     * Returns the same back icon view as backView.
     */
    public ImageView cancelIv() {
        return iv_back_toolbar;
    }
}
