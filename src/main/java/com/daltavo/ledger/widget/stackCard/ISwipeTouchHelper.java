package com.daltavo.ledger.widget.stackCard;

import android.view.MotionEvent;

/**
 * Touch contract for a swipeable card stack, covering event interception and handling, reacting to
 * child changes, and resetting the cover.
 */
public interface ISwipeTouchHelper {


    /**
     * 是否拦截事件
     * @param event
     * @return
     */
    boolean onInterceptTouchEvent(MotionEvent event);

    /**
     * 触摸事件
     * @param event
     */
    boolean onTouchEvent(MotionEvent event);

    /**
     * 子控件发生改变
     */
    void onChildChanged();

    /**
     * 子视图添加
     */
    void onChildAppend();

    /**
     * 移除遮罩
     */
    void removeCover(int position);

    /**
     * 遮罩是否恢复到初始状态
     * @return
     */
    boolean isCoverIdle();

}
