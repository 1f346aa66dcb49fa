/*
 * Extends the JzvdStd player so that the playing, paused and completed states are forwarded to one
 * optional OnMediaPlayListener, after the base handling and a debug log.
 */
package com.daltavo.ledger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import cn.jzvd.JzvdStd;

public class JzvdView extends JzvdStd {

    private OnMediaPlayListener mOnMediaPlayListener;

    public JzvdView(Context context) {
        super(context);
    }

    public JzvdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        Log.d("JZVD","onStatePlaying 正在播放: ");
        // No listener is required; each callback checks for null before forwarding.
        if (mOnMediaPlayListener != null) {
            mOnMediaPlayListener.onPlay();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        Log.d("JZVD","onStatePlaying 暂停播放: ");
        if (mOnMediaPlayListener != null) {
            mOnMediaPlayListener.onPause();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.d("JZVD","onStatePlaying 播放完毕: ");
        if (mOnMediaPlayListener != null) {
            mOnMediaPlayListener.onComplete();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnMediaPlayListener(OnMediaPlayListener onMediaPlayListener){
        mOnMediaPlayListener = onMediaPlayListener;
    }

    public interface OnMediaPlayListener{
        void onPlay();
        void onPause();
        void onComplete();
    }
}
