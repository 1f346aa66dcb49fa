package com.daltavo.ledger.widget.slideCard;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 滑动监听器
 */
public interface OnSwipeListener<T> {

    /**
     * 滑动时回调
     *
     * @param viewHolder 回调的卡片，不能根据此判断当前是哪张卡片
     * @param ratio      滑动的比率
     * @param direction  方向 {@link CardConfig#SWIPING_LEFT} ,{@link CardConfig#SWIPING_RIGHT}
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /**
     * 滑动完成
     *
     * @param viewHolder 回调的卡片，不能根据此判断当前是哪张卡片
     * @param t          当前卡片关联的数据
     * @param direction  方向 {@link CardConfig#SWIPED_LEFT} ,{@link CardConfig#SWIPED_RIGHT}
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);


    /**
     * 滑动到头
     */
    void onSwipedClear();

}
