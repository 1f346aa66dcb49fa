/*
 * Generic adapter over a List: subclasses give a layout id and a BaseHolder per view type, and
 * this class inflates, binds by position and sends holder clicks to one item listener together
 * with the clicked item. The list reference is shared with the caller, so changes to it show after
 * a notify call.
 */
package com.daltavo.frame_ui.base.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Function：RecyclerView.Adapter 基类，子类只需给出布局和 Holder
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {

    protected List<T> mInfos;
    private OnItemClickListener mOnItemClickListener = null;

    public BaseAdapter(List<T> infos) {
        mInfos = infos;
    }

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(viewType), parent, false);
        BaseHolder<T> holder = getHolder(view, viewType);
        // 条目点击时把该位置的数据交给外部监听
        holder.setOnClickListener(new BaseHolder.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Drops clicks whose position is no longer in the list, e.g. a negative position
                // or one past a shrunk list.
                if (mOnItemClickListener != null && position >= 0 && position < mInfos.size()) {
                    // viewType is the one this holder was created for, captured from
                    // onCreateViewHolder; data arrives as Object, so the listener has to cast it.
                    mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mInfos == null ? 0 : mInfos.size();
    }

    /**
     * 换成新的数据（可以是同一个 List）并刷新
     */
    public void notifyDataSetChanged(List<T> infos) {
        mInfos = infos;
        notifyDataSetChanged();
    }

    public abstract BaseHolder<T> getHolder(View v, int viewType);

    public abstract int getLayoutResId(int viewType);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int viewType, Object data, int position);
    }
}
