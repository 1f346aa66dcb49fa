/*
 * Draws a pill-shaped on/off switch with a white knob and flips its state each time a touch ends.
 * The height is half the width; onSizeChanged derives the knob radius and the two end positions
 * from the width, and onDraw clamps the knob between them. During a drag the knob follows the
 * finger; on release it snaps to the side of the new state and the listener, if any, is told. isOn
 * holds the state, and curX holds the knob centre that onDraw reads.
 */
package com.daltavo.ledger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.daltavo.frame_ui.utils.ScreenHelper;
import com.daltavo.ledger.R;

public class SlideSwitch extends View {
    /**
     * Only setInviteStatuesTwo writes it, and that method copies it into isOn.
     */
    private boolean isOpen;


    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 文字画笔
     */
    private Paint textPaint = new Paint();

    /**
     * 当前开关状态
     */
    boolean isOn = false;


    float viewWidth;

    float measuredHeight;

    private boolean showText = false;
    /**
     * These are colour resource ids, not colours; onDraw resolves them through getResources each
     * frame, and the setters do not redraw.
     */
    private int onColor = com.daltavo.ledger.R.color.colorAccent;
    private int offColor = com.daltavo.ledger.R.color.colorTxtHint;

    OnStateChangedListener onStateChangedListener;
    private RectF mRect = new RectF(0, 0, 0, 0);
    private Rect textRect = new Rect(0, 0, 0, 0);


    float radius;
    float lineStart;
    float lineEnd;
    float centerY;
    float curX = 0;
    /**
     * The width is split into four units: the knob radius is one unit and the height is two, so an
     * 80 px width gives radius 20 and height 40.
     */
    final int SCALE = 4;

    private GestureDetectorCompat mDetector;

    private Context context;

    public SlideSwitch(Context context) {
        super(context);
        this.context = context;
        mDetector = new GestureDetectorCompat(context,new MyGestureListener());
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(11);
        textPaint.setColor(Color.WHITE);
        mDetector = new GestureDetectorCompat(context,new MyGestureListener());
    }

    public SlideSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        mPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(11);
        textPaint.setColor(Color.WHITE);
        mDetector = new GestureDetectorCompat(context,new MyGestureListener());
    }

    /**
     * Moves the knob without redrawing. If it is called before layout, lineStart and lineEnd are
     * still 0, but onSizeChanged later places the knob according to isOn.
     */
    public void setInviteStatues(boolean isOpen){
        isOn = isOpen;
        if (isOpen){
            curX = lineEnd;
        }else {
            curX = lineStart;
        }
    }

    public void setInviteStatuesTwo(boolean isOpen){
        this.isOpen = isOpen;
        isOn  = this.isOpen;
        if (this.isOpen){
            curX = lineEnd;
        }else {
            curX = lineStart;
        }
        // Unlike setInviteStatues, this schedules a redraw so the change shows at once.
        postInvalidate();
    }

    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final String DEBUG_TAG = "Gestures";

        /**
         * Returning true from onDown lets the detector see the rest of the gesture, though
         * onTouchEvent ignores the detector's results.
         */
        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2,
                               float velocityX, float velocityY) {
            return true;
        }
    }


    /**
     * 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        mDetector.onTouchEvent(event);
        // The knob follows the raw finger x on every event; onDraw clamps it into range.
        curX = event.getX();


        // 当松开手时，btnCircle中心应处在左或右两个位置之一。
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!isOn) {

                curX = lineEnd;
                // 若状态改变，呼叫事件
                if (onStateChangedListener != null) {
                    onStateChangedListener.onStateChanged(true);
                }

                isOn = true;
            } else {

                curX = lineStart;
                if (isOn) {
                    // 若状态改变，呼叫事件
                    if (onStateChangedListener != null) {
                        onStateChangedListener.onStateChanged(false);
                    }
                }
                isOn = false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A cancelled touch changes nothing: the knob goes back to the side of the current state.
            curX = isOn ? lineEnd : lineStart;
        }
        /**
         * 滑动时与松开时都重绘。
         */
        postInvalidate();


        //截获全部触摸事件
        return true;
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the measured width and sets the height to width * 2 / 4, ignoring the height spec.
        this.setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() * (SCALE - 2) / SCALE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        // 圆形半径
        radius = viewWidth / SCALE;
        // 圆形中心点X 默认是处在左侧
        curX = radius;
        // 圆形中心点Y
        centerY = getMeasuredWidth() / SCALE;
        // 线的起始点
        lineStart = radius;
        // 线的结束点
        lineEnd = radius * 3;

        // For an 80 px width this gives radius 20, centerY 20, lineStart 20 and lineEnd 60. The
        // knob is then placed on the side matching isOn, which overrides the earlier curX =
        // radius.
        if (isOn){
           curX =  lineEnd;
        }else {
            curX = lineStart;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The two-character label is measured each frame to centre either label vertically; the
        // left and right offsets are fixed pixels.
        textPaint.getTextBounds("国内", 0, 2, textRect);
        int exceedWidth = 10;
        float textHeight = textRect.bottom - textRect.top;
        float textWidth = textRect.right - textRect.left;

        /**
         * 不论如何，只限于起始点与结束点之间。
         * 　　若不限定的话，当btnCircle已滑动至最左边后，若超量继续向左移动，
         * 则会划出背景图的区域，使整个按钮不见;
         * 　　同理，若btnCircle已滑动至最右边后，若超量继续向右移动，
         * 也会使整个按钮不见。
         */
        curX = (curX ) < lineEnd ? curX : (lineEnd);
        curX = (curX ) > lineStart ? curX : (lineStart);

        // mRect keeps left and top at 0, so the background fills the whole view, with a corner
        // radius of half the height.
        mRect.right = getWidth();
        mRect.bottom = getHeight();

        // 设置状态图(带圆角)
        if (isOn) {
            mPaint.setColor(getResources().getColor(onColor));
        } else {
            mPaint.setColor(getResources().getColor(offColor));
        }

        canvas.drawRoundRect(mRect, getHeight() / 2, getHeight() / 2, mPaint);

        // 画圆
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        // The knob is drawn 2 dp smaller than the radius, leaving a 2 dp ring of background colour
        // around it.
        canvas.drawCircle(curX, centerY, radius - ScreenHelper.dp2px(context,2), mPaint);

        if (showText) {
            if (isOn) {
                canvas.drawText("海外", exceedWidth + 5, getHeight() / 2.0f + (textHeight / 2.0f), textPaint);
            }else {
                canvas.drawText("国内", getWidth() - 17.0f - textWidth , getHeight() / 2.0f +
                        (textHeight / 2.0f), textPaint);
            }
        }
    }


    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
    }

    public int getOnColor() {
        return onColor;
    }

    public void setOnColor(@ColorRes int onColor) {
        this.onColor = onColor;
    }

    public int getOffColor() {
        return offColor;
    }

    public void setOffColor(@ColorRes int offColor) {
        this.offColor = offColor;
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }


    /**
     * 设置或获取SlideSwitch 的状态
     */
    public boolean isOn() {
        return isOn;
    }


    /**
     * Changes the state only: the knob keeps its position, and nothing is redrawn until the next
     * draw or size change.
     */
    public void setOn(boolean on) {
        this.isOn = on;
    }


    /**
     * 状态改变监听器
     */
    public interface OnStateChangedListener {
        void onStateChanged(boolean state);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }
}
