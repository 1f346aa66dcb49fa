/*
 * Shows a static about screen from activity_about_us whose only behaviour is closing it. The
 * toolbar's cancel icon finishes the activity.
 */
package com.daltavo.ledger.mine;

import android.view.View;

import com.daltavo.frame_ui.buiness.mine.MinePresenter;
import com.daltavo.frame_ui.utils.JayCommonUtil;
import com.daltavo.ledger.R;
import com.daltavo.ledger.UiBaseActivity;
import com.daltavo.ledger.widget.AppToolbar;

public class AboutUsActivity extends UiBaseActivity<MinePresenter> {
    private AppToolbar at_about_us;

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void initViews() {
        at_about_us = findViewById(R.id.at_about_us);
    }

    @Override
    public void initEvents() {
        at_about_us.cancelIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick drops rapid repeat taps, so one burst of taps leads to a single
                // finish call.
                if (JayCommonUtil.isFastClick()) return;
                finish();
            }
        });
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onNoMistakeClick(View view) {

    }
}
