/*
 * Layout that routes each touch gesture to one child. On a down event it asks children
 * implementing IGestureLayout whether they take the touch; until one is chosen, events go to every
 * child and those children are remembered. Once the finger moves past the touch slop, a child that
 * accepts vertical or horizontal scrolls may be chosen. From then on events go only to that child,
 * and every other child that already got events receives a cancel. The choice lasts until the next
 * down.
 */
package com.daltavo.frame_ui.base.recyclerview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Function：事件分发处理
 */

public class GestureFrameLayout extends RelativeLayout {
    private final static String TAG = GestureFrameLayout.class.getSimpleName();
    /**
     * System touch slop in pixels; movement must exceed it before a drag counts as a scroll.
     */
    private int mTouchSlop;
    private float firstDownX, firstDownY;
    /**
     * Children that got events while no target was chosen; the linked set keeps their order and
     * holds each view once.
     */
    private Set<View> mDispatchedViews = new LinkedHashSet<>();
    private View targetView;


    public GestureFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public GestureFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureFrameLayout(Context context) {
        this(context, null);
    }

    /**
     * 判断是水平手势
     *
     * @return true : 则是水平手势
     */
    private boolean isHorizontalGesture(MotionEvent ev) {
        float offsetX = Math.abs(ev.getX() - firstDownX);
        return offsetX > mTouchSlop;
    }

    /**
     * 判断是垂直手势
     *
     * @return true : 则是垂直手势
     */
    private boolean isVerticalGesture(MotionEvent ev) {
        float offsetY = Math.abs(ev.getY() - firstDownY);
        return offsetY > mTouchSlop;
    }

    private void firstInitDownXY(MotionEvent ev) {
        firstDownX = ev.getX();
        firstDownY = ev.getY();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Cleared on every down so a target from the last gesture never receives the new one.
            targetView = null;
            firstInitDownXY(ev);
            //按下时，查找愿意处理该点击事件的子View
            targetView = handleTouchDown(ev);
        }

        if (targetView == null) {
            // Vertical is tested first, so a diagonal move counts as vertical. Example: with slop
            // 8, a move of 10 across and 9 down picks a vertical target.
            if (isVerticalGesture(ev)) {
                targetView = findVerticalTargetView(ev);
            } else if (isHorizontalGesture(ev)) {
                targetView = findHorizontalTargetView(ev);
            }
        }

        if (targetView != null) {
            //事件只交给目标子View，其余已收到事件的子View发送取消事件
            targetView.dispatchTouchEvent(ev);
            mDispatchedViews.remove(targetView);
            if (!mDispatchedViews.isEmpty()) {
                Iterator<View> iterator = mDispatchedViews.iterator();
                long nowTime = SystemClock.uptimeMillis();
                // The cancel event carries zero coordinates and the current time, and the same
                // instance is sent to each remembered child.
                MotionEvent cancelMotionEvent = MotionEvent.obtain(nowTime, nowTime, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                while (iterator.hasNext()) {
                    iterator.next().dispatchTouchEvent(cancelMotionEvent);
                }
                mDispatchedViews.clear();
            }
        } else {
            dispatchToChildren(ev);
        }
        // Always returns true so this layout keeps receiving the rest of the gesture even when no
        // child took it.
        return true;
    }

    /**
     * 查找处理水平滑动的子View
     */
    private View findHorizontalTargetView(MotionEvent ev) {
        // The first IGestureLayout child in index order that accepts horizontal scrolls wins; null
        // if none does.
        View targetView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof IGestureLayout) {
                if (((IGestureLayout) childAt).handleHorizontalScroll()) {
                    targetView = childAt;
                    break;
                }
            }
        }
        return targetView;
    }

    /**
     * 查找处理垂直滑动的子View
     */
    private View findVerticalTargetView(MotionEvent ev) {
        View targetView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof IGestureLayout) {
                if (((IGestureLayout) childAt).handleVerticalScroll()) {
                    targetView = childAt;
                    break;
                }
            }
        }
        return targetView;
    }

    /**
     * 当不处理水平或垂直滚动时,直接分发给子View处理
     */
    private void dispatchToChildren(MotionEvent ev) {
        // Every child gets the event, whether or not it implements IGestureLayout.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).dispatchTouchEvent(ev);
            mDispatchedViews.add(getChildAt(i));
        }
    }

    /**
     * 处理Down事件的点击
     */
    private View handleTouchDown(MotionEvent ev) {
        View targetView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof IGestureLayout) {
                if (((IGestureLayout) childAt).handleTouchDown(ev)) {
                    targetView = childAt;
                    break;
                }
            }
        }
        return targetView;
    }


    public interface IGestureLayout {
        /**
         * 是否处理水平滑动
         */
        boolean handleHorizontalScroll();

        /**
         * 是否处理垂直滑动
         */
        boolean handleVerticalScroll();

        /**
         * 是否处理Down事件
         */
        boolean handleTouchDown(MotionEvent ev);
    }

}
