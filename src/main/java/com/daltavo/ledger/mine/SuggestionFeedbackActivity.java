/*
 * Feedback form with a text box, a live character counter and a toolbar submit button. Submitting
 * with empty text only shows the input hint as a toast. Otherwise a submit wait dialog shows for
 * 500 ms, then a success toast appears and the screen closes. The typed text is read only by the
 * empty check and the counter.
 */
package com.daltavo.ledger.mine;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltavo.frame_ui.CommonConstants;
import com.daltavo.frame_ui.buiness.mine.MinePresenter;
import com.daltavo.frame_ui.utils.JayCommonUtil;
import com.daltavo.frame_ui.utils.ToastUtil;
import com.daltavo.ledger.R;
import com.daltavo.ledger.UiBaseActivity;
import com.daltavo.ledger.widget.AppToolbar;

public class SuggestionFeedbackActivity extends UiBaseActivity<MinePresenter> {

    private AppToolbar at_suggestion_feedback;
    private EditText et_suggestion_feedback;
    private TextView tv_suggestion_feedback;

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void initViews() {
        at_suggestion_feedback = findViewById(R.id.at_suggestion_feedback);
        et_suggestion_feedback = findViewById(R.id.et_suggestion_feedback);
        tv_suggestion_feedback = findViewById(R.id.tv_suggestion_feedback);
    }

    @Override
    public void initEvents() {
        at_suggestion_feedback.cancelIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so finish is not called twice.
                if (JayCommonUtil.isFastClick()) return;
                finish();
            }
        });
        at_suggestion_feedback.submitTxt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for null or zero-length text; whitespace-only input
                // counts as non-empty and goes on to submit.
                if (TextUtils.isEmpty(et_suggestion_feedback.getText())) {
                    ToastUtil.showToast(getResources().getString(R.string.mine_suggestion_feedback_input_hint));
                } else {
                    waitDialog(CommonConstants.WaitDialogType.submit, false);
                    // Posts to the main thread after 500 ms, so the wait dialog stays up briefly
                    // before hideDialog, the toast and finish run.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideDialog();
                            toast(getResources().getString(R.string.mine_submit_success));
                            finish();
                        }
                    }, 500);
                }
            }
        });

        et_suggestion_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    // Shows the current length over 120, e.g. 15 characters gives "15/120"; it
                    // updates on every change, deletions included.
                    tv_suggestion_feedback.setText(String.format("%s/120", s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_suggestion_feedback;
    }

    @Override
    public void onNoMistakeClick(View v) {

    }
}
