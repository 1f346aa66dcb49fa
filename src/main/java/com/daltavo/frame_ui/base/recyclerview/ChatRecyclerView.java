/*
 * RecyclerView that takes part in GestureFrameLayout's routing: it refuses all touches while its
 * parent is shorter than 50 pixels, claims a down event only when it lands inside the first child
 * of an item, and accepts vertical but not horizontal scrolls.
 */
package com.daltavo.frame_ui.base.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ChatRecyclerView extends RecyclerView implements GestureFrameLayout.IGestureLayout {
    private final static String TAG = ChatRecyclerView.class.getSimpleName();
    final Rect linearFrame = new Rect();
    final Rect childFrame = new Rect();

    public ChatRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChatRecyclerView(Context context) {
        this(context, null);
    }

    public ChatRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * 父容器高度过小时不处理触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewGroup parent = (ViewGroup) getParent();
        // Returning false refuses the whole gesture, so nothing in the list reacts while the
        // parent is below 50 pixels high.
        if (parent.getHeight() < 50) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * 按下位置落在某个条目的首个子View内时处理该事件
     */
    @Override
    public boolean handleTouchDown(MotionEvent ev) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent.getHeight() < 50) {
            return false;
        } else {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // Walks children from last to first so the topmost drawn item is tested first; each
            // item must be a ViewGroup whose first child is its content.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                ViewGroup linearChild = (ViewGroup) getChildAt(i);
                View child = linearChild.getChildAt(0);
                linearChild.getHitRect(linearFrame);
                child.getHitRect(childFrame);
                if (linearFrame.contains(x, y)) {//点击在条目范围内
                    // Example: an item at left 0, top 200 and a touch at (30, 250) gives (30, 50)
                    // inside the item, which is then tested against the content's hit rect, itself
                    // relative to the item.
                    int childX = x - linearFrame.left;//转换为条目内的坐标
                    int childY = y - linearFrame.top;
                    if (childFrame.contains(childX, childY)) {//点击在条目内容child范围内
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean handleVerticalScroll() {
        return true;
    }

    @Override
    public boolean handleHorizontalScroll() {
        return false;
    }
}
