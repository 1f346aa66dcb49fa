/*
 * A clickable text span that opens PrivacyPolicyActivity with the activity and type given at
 * construction, and draws its text in orange.
 */
package com.daltavo.ledger.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.daltavo.ledger.mine.PrivacyPolicyActivity;

public class ProtocolClick extends ClickableSpan {

    private Activity mActivity;
    /**
     * Passed unchanged to startPrivacyPolicyActivity; DialogManager uses 1 and 0.
     */
    private int mType;

    public ProtocolClick(Activity activity, int type) {
        mType = type;
        mActivity = activity;
    }
    @Override
    public void onClick(@NonNull View widget) {
        PrivacyPolicyActivity.startPrivacyPolicyActivity(mActivity, mType);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Not calling super skips ClickableSpan's default link color and underline, so the span
        // shows as plain orange text.
        ds.setColor(Color.parseColor("#ff6600"));
    }

}
