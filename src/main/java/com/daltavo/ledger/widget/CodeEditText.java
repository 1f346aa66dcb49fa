/*
 * Input row for a verification code or a password, built in code as a horizontal layout of an edit
 * field, a progress spinner, an eye toggle and a get-code label. switchUI picks the mode: password
 * mode shows the eye toggle, code mode shows the label. In code mode, onClick shows the spinner.
 * startCount then posts a once-per-second runnable that lowers mSec. After each tick the handler
 * writes the remaining seconds, and at zero it calls resetCount to restore the clickable label.
 */
package com.daltavo.ledger.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daltavo.ledger.R;

@SuppressLint("AppCompatCustomView")
public class CodeEditText extends LinearLayout {

    private TextView mTextView;
    private ProgressBar mProgressBar;
    private ImageView mImageView;
    private EditText mEditText;
    /**
     * Seconds left; ticks take it from 59 down to 0, and resetCount or switchUI(true) restores 59.
     */
    private int mSec = 59;
    /**
     * True while a countdown is running; startCount uses it to avoid posting a second chain of
     * ticks.
     */
    private boolean mIsCount = false;
    /**
     * Whether the password is currently shown as plain text; flipped by the eye toggle.
     */
    private boolean mIsShow = false;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){

        @Override
        public void dispatchMessage(Message msg) {
            // Runs the posted countdown tick, then refreshes the remaining seconds
            super.dispatchMessage(msg);
            mTextView.setText(mSec + "s");
            // Starting from 59, the 59th tick reaches 0. The label shows 0s only until resetCount
            // replaces it and removes the tick the runnable has just reposted.
            if(mSec==0){
                resetCount();
            }
        }
    };

    public CodeEditText(Context context) {
        super(context);
        init();
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mTextView = new TextView(getContext());
        mEditText = new EditText(getContext());
        mProgressBar = new ProgressBar(getContext());
        mImageView = new ImageView(getContext());
        LayoutParams textTv_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(16);
        mTextView.setPadding(0, 0, 0, -40);
        mTextView.setTextColor(getResources().getColor(R.color.colorAccent));
        mTextView.setText(getResources().getString(R.string.login_input_get_code));
        mTextView.setLayoutParams(textTv_params);
        LayoutParams progress_params = new LayoutParams(50, 50);
        progress_params.gravity = Gravity.CENTER;
        progress_params.setMargins(0,0,20,-20);
        mProgressBar.setVisibility(GONE);
        mProgressBar.setLayoutParams(progress_params);
        LayoutParams image_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        image_params.gravity = Gravity.CENTER;
        image_params.setMargins(0,0,20,-20);
        mImageView.setBackgroundResource(R.mipmap.login_icon_button_close_eye);
        mImageView.setVisibility(GONE);
        mImageView.setLayoutParams(image_params);
        LayoutParams editText_params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        editText_params.weight = 2;
        mEditText.setLayoutParams(editText_params);
        mEditText.setHint(getResources().getString(R.string.user_please_enter));
        mEditText.setPadding(0,0,10,-40);
        mEditText.setBackground(null);
        mEditText.setSingleLine(true);
        // Children are added in display order from left to right: field, spinner, eye toggle,
        // label.
        addView(mEditText);
        addView(mProgressBar);
        addView(mImageView);
        addView(mTextView);

        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsShow = !mIsShow;
                mImageView.setBackgroundResource(mIsShow ? R.mipmap.login_icon_button_open_eye : R.mipmap.login_icon_button_close_eye);
                mEditText.setInputType(mIsShow ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Puts the cursor after the last character once the input type has changed, so
                // typing continues at the end.
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        });
    }

    public String getInputString(){
        return mEditText.getText().toString();
    }

    public void setInputString(String str){
        mEditText.setText(str);
    }

    public void clearEdit(){
        mEditText.setText("");
    }

    public void setSelection(int size){
        mEditText.setSelection(size);
    }

    public void setOnCodeClickListener(OnClickListener onClickListener){
        mTextView.setOnClickListener(onClickListener);
    }

    /**
     * Clears the field and switches modes. True gives password mode with the eye toggle and stops
     * any countdown; false gives numeric code mode with the get-code label visible.
     */
    public void switchUI(boolean isPwd){
        mEditText.setText("");
        if(isPwd){
            mTextView.setVisibility(GONE);
            if(mProgressBar.getVisibility() == VISIBLE){
                mProgressBar.setVisibility(GONE);
            }
            mImageView.setVisibility(VISIBLE);
            // Removing the runnable stops the ticks; the count and the label are reset for when the
            // code text is shown again.
            mHandler.removeCallbacks(mRunnable);
            mSec = 59;
            mTextView.setText(getResources().getString(R.string.login_input_get_code));
            mTextView.setClickable(true);
            mEditText.setHint(getResources().getString(R.string.user_please_enter));
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        }else{
            // The flags are cleared so startCount can run again and the toggle state matches the
            // closed-eye icon set below.
            mIsCount = false;
            mIsShow = false;
            mTextView.setVisibility(VISIBLE);
            mImageView.setVisibility(GONE);
            mImageView.setBackgroundResource(R.mipmap.login_icon_button_close_eye);
            mEditText.setHint(getResources().getString(R.string.user_please_enter));
            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        }
    }

    public void setHint(String str){
        mEditText.setHint(str);
    }

    /**
     * Shows the spinner in place of the label; reOnClick or startCount swaps them back.
     */
    public void onClick(){
        mProgressBar.setVisibility(VISIBLE);
        mTextView.setVisibility(GONE);

    }

    public void reOnClick(){
        mProgressBar.setVisibility(GONE);
        mTextView.setVisibility(VISIBLE);
        mTextView.setText(getResources().getString(R.string.login_input_get_code));

    }

    public void startCount(){
        // A second call during a countdown returns here; otherwise two runnable chains would each
        // lower mSec every second.
        if(mIsCount){
            return;
        }
        mProgressBar.setVisibility(GONE);
        mTextView.setVisibility(VISIBLE);
        mIsCount = true;
        mTextView.setClickable(false);
        mTextView.setText(mSec + "s");
        // The first tick lands one second later, so the label shows 59s, then 58s after that
        // second.
        mHandler.postDelayed(mRunnable, 1000);
    }



    /**
     * Stops ticking and restores the clickable get-code label, with mSec back at 59 for the next
     * startCount.
     */
    public void resetCount(){
        mHandler.removeCallbacks(mRunnable);
        mTextView.setText(getResources().getString(R.string.login_input_get_code));
        mTextView.setClickable(true);
        mIsCount = false;
        mSec = 59;
    }

    /**
     * Each run lowers mSec and reposts itself. The runnable never checks the count, so the
     * handler's dispatchMessage does the display update and the stop at zero.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mSec--;
            mHandler.postDelayed(this, 1000);
        }
    };
}
