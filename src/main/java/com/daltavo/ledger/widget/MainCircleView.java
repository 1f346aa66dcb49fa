/*
 * Draws a fixed graphic of an accent-coloured ring, a wider translucent ring and a plus sign, all
 * sized from the view's width alone.
 */
package com.daltavo.ledger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.daltavo.ledger.R;

public class MainCircleView extends View {

    public MainCircleView(Context context) {
        super(context);
    }

    public MainCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MainCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measure(0,0);
        // Subtracts 8 px from the width: a 108 px wide view gives width 100 and radius 50, so the
        // centre is at (50, 50) and the height is not used.
        int width = getWidth() - 8;
        int height = getHeight();
        int radius = width/2;
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setAntiAlias(true);
        canvas.drawCircle(radius ,radius,radius*2/3, paint);

        Paint paint1 = new Paint();
        paint1.setColor(getResources().getColor(R.color.colorAccent));
        paint1.setAntiAlias(true);
        paint1.setStyle(Paint.Style.STROKE);
        // With radius 50 the stroke is 16 and the ring's path radius is 50 - 8 - 8 = 34, so the
        // paint covers 26 to 42 from the centre.
        int strokeWidth = radius /3;
        paint1.setStrokeWidth(strokeWidth);
        canvas.drawCircle(radius ,radius, radius-strokeWidth/2 - 8, paint1);

        Paint paint3 = new Paint();
        paint3.setColor(Color.parseColor("#33ff6600"));
        paint3.setAntiAlias(true);
        paint3.setStyle(Paint.Style.STROKE);
        int strokeWidth1 = radius /3;
        // strokeWidth1 only moves this ring outward: with radius 50 it is 24, giving a path radius
        // of 38, while the stroke stays 16 wide and covers 30 to 46.
        strokeWidth1 += 8;
        paint3.setStrokeWidth(strokeWidth);
        canvas.drawCircle(radius ,radius, radius-strokeWidth1/2, paint3);

        Paint paint2 = new Paint();
        paint2.setColor(getResources().getColor(R.color.colorAccent));
        paint2.setAntiAlias(true);
        // Two 36 by 4 rounded bars centred on (radius, radius) form the plus sign.
        canvas.drawRoundRect(new RectF(radius -18,radius -2, radius +18, radius +2),2,2, paint2);
        canvas.drawRoundRect(new RectF(radius -2,radius -18, radius +2, radius +18),2,2, paint2);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
