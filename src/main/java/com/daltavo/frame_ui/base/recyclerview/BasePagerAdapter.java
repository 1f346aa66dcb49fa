/*
 * Pager adapter that reuses inflated page views through a pool of holders. instantiateItem takes a
 * free holder or inflates a new one, lets the subclass fill it from the data list, adds its view
 * to the container and returns that view as the page key; destroyItem removes the view and frees
 * its holder again. Subclasses supply initHolder, findItemView and instantiateItemViewData.
 * notifyDataSetChanged arms a counter so the following getItemPosition calls report POSITION_NONE
 * and the pager rebuilds its pages.
 */
package com.daltavo.frame_ui.base.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.daltavo.frame_ui.utils.JayCommonUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePagerAdapter<T> extends PagerAdapter {
    /**
     * Number of upcoming getItemPosition calls that must still answer POSITION_NONE; set by
     * notifyDataSetChanged.
     */
    private int childCount = 0;
    protected List<T> dataSourceList;
    /**
     * 布局
     */
    protected int viewID;
    protected Context context;
    /**
     * Pool of every holder created so far; canUse marks which ones are free.
     */
    protected List<BaseViewHolder> pagerViewsOffset;

    private OnPageItemClickListener mOnPageItemClickListener;


    public BasePagerAdapter(Context context, int viewID, List<T> dataSourceList) {
        this.context = context;
        this.dataSourceList = dataSourceList;
        this.viewID = viewID;
        this.pagerViewsOffset = new ArrayList<>();
    }

    /**
     * Returns the first free holder and marks it busy, or builds one: initHolder creates it, the
     * viewID layout is inflated without a parent, findItemView binds its sub-views, and it joins
     * the pool. The pool only grows, so its size is the most pages that were busy at once.
     */
    public BaseViewHolder getHolder() {
        BaseViewHolder baseViewHolder = null;
        for (BaseViewHolder holder : pagerViewsOffset) {// 如果布局view已存在则直接取出来用
            if (holder.canUse) {
                holder.canUse = false;
                baseViewHolder = holder;
                break;
            }
        }
        if (baseViewHolder == null) {// 否则重新加载一个新view对目标view内容进行赋值显示
            baseViewHolder = initHolder();
            final View itemView = LayoutInflater.from(context).inflate(viewID, null, false);
            baseViewHolder.view = itemView;
            baseViewHolder.canUse = false;// 使用中设为false，重置的时候会设为true，对应前面的Check
            findItemView(baseViewHolder);
            pagerViewsOffset.add(baseViewHolder);
        }
        return baseViewHolder;
    }

    public BaseViewHolder getHolderWithTag(String tag) {
        BasePagerAdapter.BaseViewHolder viewHolder = null;
        for (BasePagerAdapter.BaseViewHolder holder : this.pagerViewsOffset) {
            if (TextUtils.equals(holder.tag, tag)) {
                viewHolder = holder;
                break;
            }
        }
        return viewHolder;
    }

    /**
     * Matches by view identity, the same object instantiateItem returned, and frees that holder
     * for reuse.
     */
    private void resetHolder(Object destroyObj) {
        for (BaseViewHolder holder : pagerViewsOffset) {
            if (holder.view == destroyObj) {
                holder.canUse = true;
                break;
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItemViewHolder(container, position);
    }

    public Object instantiateItemViewHolder(ViewGroup container, final int position) {
        BaseViewHolder viewHolder = getHolder();
        instantiateItemViewData(position, viewHolder, dataSourceList.get(position));
        container.addView(viewHolder.view);

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // page, so position refers to the page now shown.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnPageItemClickListener != null) {
                    // Clicks are dropped when JayCommonUtil.isFastClick() reports true.
                    if (JayCommonUtil.isFastClick()) return;
                    mOnPageItemClickListener.onPageItemClick(dataSourceList, position);
                }
            }
        });

        return viewHolder.view;
    }

    public void itemDataChange(int position) {
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            container.removeView((View) object);
            resetHolder(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Example: with 3 pages, notifyDataSetChanged sets childCount to 3, so the next 3 calls
        // return POSITION_NONE and those pages are destroyed and rebuilt with fresh data; after
        // that the default answer is used.
        if (childCount > 0) {
            childCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return dataSourceList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        childCount = getCount();
        super.notifyDataSetChanged();
    }


    public List<T> getData() {
        return dataSourceList;
    }

    public void notifyDataSetChanged(List<T> dataSourceList) {
        // The reference is stored, not copied, so later changes the caller makes to this list show
        // in the adapter.
        this.dataSourceList = dataSourceList;
        notifyDataSetChanged();
    }

    /**
     * 替换某个位置的数据并刷新
     */
    public void notifyItemDataSetChanged(int position, T info) {
        // itemDataChange runs before the full refresh as a hook that subclasses may override.
        dataSourceList.set(position, info);
        itemDataChange(position);
        notifyDataSetChanged();
    }

    public void setOnPageItemClickListener(OnPageItemClickListener<T> onPageItemClickListener) {
        mOnPageItemClickListener = onPageItemClickListener;
    }


    public interface OnPageItemClickListener<T> {
        void onPageItemClick(List<T> list, int position);
    }


    /**
     * 初始化BaseViewHolder
     */
    public abstract BaseViewHolder initHolder();

    /**
     * holder实例化
     */
    public abstract void findItemView(BaseViewHolder holder);

    /**
     * 给布局view赋值
     */
    public abstract void instantiateItemViewData(int position, BaseViewHolder holder, T info);


    public abstract class BaseViewHolder {
        public boolean canUse;
        public View view;
        public String tag;
    }
}
