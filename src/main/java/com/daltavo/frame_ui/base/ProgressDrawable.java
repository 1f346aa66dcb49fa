/*
 * Draws a spinner of 12 radial lines whose opacity rises around the circle and moves one slot per
 * frame. start schedules run through the Drawable callback, usually the host View, and without one
 * nothing is scheduled. run advances mStep, invalidates so draw repaints, and schedules itself
 * again, which keeps the loop going.
 */
package com.daltavo.frame_ui.base;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 加载中的转圈图：12 条渐变短线，start() 后每 80ms 转一格
 */
public class ProgressDrawable extends Drawable implements Runnable {

    private static final int LINE_COUNT = 12;
    private static final long FRAME_DELAY = 80;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStep; // 当前转到第几格
    private int mAlpha = 255;

    public ProgressDrawable() {
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start() {
        // Removing any pending run first keeps repeated start calls from stacking two loops, which
        // would spin twice as fast.
        unscheduleSelf(this);
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
    }

    @Override
    public void run() {
        // Wraps 11 back to 0, so the starting rotation is mStep * 30 degrees, from 0 to 330.
        mStep = (mStep + 1) % LINE_COUNT;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        // e.g. 90x90 bounds give radius 45 and stroke 7.5, and each line runs from 22.5 to 41.25
        // px from the centre, its end pulled in by half the stroke so the round cap stays inside.
        float strokeWidth = radius / 6f;
        mPaint.setStrokeWidth(strokeWidth);
        canvas.save();
        canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
        canvas.rotate(mStep * 360f / LINE_COUNT);
        for (int i = 0; i < LINE_COUNT; i++) {
            // 越靠后的线越深
            mPaint.setAlpha(mAlpha * (i + 1) / LINE_COUNT);
            canvas.drawLine(0, -radius / 2f, 0, -radius + strokeWidth / 2f, mPaint);
            canvas.rotate(360f / LINE_COUNT);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        // 30 dp on both sides, e.g. 90 px at density 3.
        return (int) (30 * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public int getIntrinsicHeight() {
        return getIntrinsicWidth();
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
