/*
 * Base view holder that makes the whole item view clickable and forwards each click, with the
 * item's position, to an optional listener; subclasses bind data in setData and free resources in
 * onRelease.
 */
package com.daltavo.frame_ui.base.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Function：RecyclerView.ViewHolder基类，用于封装RecyclerView条目item
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnClickListener mOnClickListener = null;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mOnClickListener != null) {
            // The layout position is read when the click happens, so it gives the item's current
            // place in the layout.
            mOnClickListener.onClick(v, getLayoutPosition());
        }
    }

    public abstract void onRelease();

    public abstract void setData(T data, final int position);

    public interface OnClickListener {
        void onClick(View v, int position);
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }
}
