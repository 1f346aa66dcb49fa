/*
 * Builds a single input row for either a numeric verification code with a countdown label or a
 * password with a show/hide eye, all created in code. init lays out the edit text, a spinner, the
 * eye and the code label side by side, and switchUI picks which of the eye and label is shown and
 * sets the input type. Callers set the label's click listener, may call onClick to swap the label
 * for the spinner and reOnClick to swap it back, then call startCount. After that, mRunnable and
 * mHandler tick the label down once a second until resetCount restores it.
 */
package com.daltavo.ledger.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daltavo.frame_ui.utils.ScreenHelper;
import com.daltavo.ledger.R;

@SuppressLint("AppCompatCustomView")
public class CodeEditTextNoPadding extends LinearLayout {

    private TextView        mTextView;
    private EditText        mEditText;
    private ProgressBar     mProgressBar;
    private ImageView       mImageView;

    /**
     * Seconds left in the countdown. Each tick lowers it by one, and resetCount or switchUI(false)
     * puts it back to 59.
     */
    private int             mSec = 59;
    /**
     * True from startCount until resetCount or code mode. While it is set, startCount returns at
     * once, so the runnable is never posted twice, which would make the count drop two per second.
     */
    private boolean         mIsCount = false;

    /**
     * Whether the password shows as clear text; the eye flips it and password mode forces it back
     * to hidden.
     */
    private boolean         mIsShow = false;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            // The base call runs the posted runnable first, so the text below shows the count
            // after its decrement: from 59, the first tick runs the runnable to 58 and then shows
            // "58s".
            super.dispatchMessage(msg);

            mTextView.setText(mSec + "s");
            // At zero the "0s" text is replaced at once by resetCount, which also removes the
            // runnable that was just re-posted.
            if (mSec == 0) {
                resetCount();
            }
        }

    };

    Runnable mRunnable = new Runnable(){
        @Override
        public void run() {
            // Reschedules itself every second; only removeCallbacks in resetCount or
            // switchUI(false) ends the chain.
            mSec --;
            mHandler.postDelayed(this, 1000);
        }
    };

    public CodeEditTextNoPadding(Context context) {
        super(context);
        init();
    }

    public CodeEditTextNoPadding(Context context, AttributeSet attrs) {
        // No default style attribute: the row itself is a plain container, not an edit text.
        this(context, attrs, 0);

    }

    public CodeEditTextNoPadding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }


    private void init() {
        mTextView = new TextView(getContext());
        mEditText = new EditText(getContext());
        mProgressBar = new ProgressBar(getContext());
        mImageView = new ImageView(getContext());

        // The code label gets a fixed width of 94 dp, converted to pixels by ScreenHelper; its
        // padding and the spinner and eye sizes and margins below are raw pixels.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                ScreenHelper.dp2px(getContext(), 94), LayoutParams.WRAP_CONTENT);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setPadding(0, 16, 0, 16);
        mTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTextView.setText("获取验证码");
        mTextView.setBackgroundResource(R.drawable.bg_accent_radius_5);
        mTextView.setLayoutParams(layoutParams);

        layoutParams = new LayoutParams(50, 50);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(0, 0, 20, 20);
        mProgressBar.setVisibility(GONE);

        mProgressBar.setLayoutParams(layoutParams);

        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(0, 0, 20, 0);
        mImageView.setBackgroundResource(R.mipmap.login_icon_button_close_eye);
        mImageView.setVisibility(GONE);
        mImageView.setLayoutParams(layoutParams);


        // Only the edit text has a weight, so any leftover or missing width in the row goes to it
        // alone.
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 2;
        layoutParams.rightMargin = 20;
        mEditText.setLayoutParams(layoutParams);
        mEditText.setTextColor(getResources().getColor(R.color.colorTxtNormal));
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mEditText.setSingleLine(true);
        mEditText.setHint("请填写验证码");
        mEditText.setHintTextColor(getResources().getColor(R.color.colorTxtHint));
        mEditText.setPadding(0,0,0, 0);
        mEditText.setBackground(null);
        addView(mEditText);
        addView(mProgressBar);
        addView(mImageView);
        addView(mTextView);


        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsShow = !mIsShow;
                int imgRes = mIsShow ? R.mipmap.login_icon_button_open_eye : R.mipmap.login_icon_button_close_eye;
                mImageView.setBackgroundResource(imgRes);
                int type = mIsShow ?
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                mEditText.setInputType(type);
                // Changing the input type can move the cursor, so it is put back after the last
                // character.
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

    public EditText getInputEditText(){
        return mEditText;
    }

    public void clearEdit()
    {
        mEditText.setText("");
    }

    public void setOnCodeClickListener(View.OnClickListener listener)
    {
        mTextView.setOnClickListener(listener);
    }

    /**
     * Always clears the text first. Password mode shows the eye in its hidden state. Code mode
     * restores the request label with its background, removes any pending tick and puts the count
     * back to 59.
     */
    public void switchUI(boolean isPwd){
        mEditText.setText("");
        // Password mode leaves a running countdown alone: the label is hidden, but the runnable
        // keeps ticking until resetCount or code mode stops it.
        if (isPwd){
            mIsShow = false;
            if (mProgressBar.getVisibility() == VISIBLE){
                mProgressBar.setVisibility(GONE);
            }
            mTextView.setVisibility(GONE);
            mImageView.setVisibility(VISIBLE);
            mImageView.setBackgroundResource(R.mipmap.login_icon_button_close_eye);
            mEditText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD),Typeface.BOLD);
            mEditText.setTextColor(getResources().getColor(R.color.colorTxtNormal));
            mEditText.setHint("请输入密码");
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }else {
            // Clearing mIsCount here, together with removeCallbacks below, lets the next
            // startCount begin a fresh 59-second count.
            mIsCount = false;
            mTextView.setVisibility(VISIBLE);
            mTextView.setText("获取验证码");
            mTextView.setClickable(true);
            mTextView.setBackgroundResource(R.drawable.bg_accent_radius_5);
            mImageView.setVisibility(GONE);
            mHandler.removeCallbacks(mRunnable);
            mSec = 59;
            mEditText.setHint("请输入验证码");
            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
    public void setHint(String hint)
    {
        mEditText.setHint(hint);
    }

    /**
     * The label stays hidden until reOnClick or startCount shows it again.
     */
    public void onClick(){

        mProgressBar.setVisibility(VISIBLE);
        mTextView.setVisibility(GONE);
    }

    /**
     * Puts the label text back without touching a running count or the label's clickable state.
     */
    public void reOnClick()
    {
        mProgressBar.setVisibility(GONE);
        mTextView.setVisibility(VISIBLE);
        mTextView.setText("获取验证码");
    }

    /**
     * Hides the spinner, locks the label against clicks, greys its background and shows the
     * current count ("59s" on a fresh start), then posts the first tick one second later.
     */
    public void startCount(){
        if(mIsCount){
            return ;
        }
        mProgressBar.setVisibility(GONE);
        mTextView.setVisibility(VISIBLE);
        mIsCount = true;
        mTextView.setClickable(false);
        mTextView.setText(mSec + "s");
        mTextView.setBackgroundResource(R.drawable.bg_ee_radius_5);
        mHandler.postDelayed(mRunnable, 1000);
    }


    /**
     * Called by the handler when the count reaches zero, and callable directly to stop early; it
     * returns the label to its clickable request state.
     */
    public void resetCount(){
        mHandler.removeCallbacks(mRunnable);
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.bg_accent_radius_5);
        mIsCount = false;
        mSec = 59;
    }
}
