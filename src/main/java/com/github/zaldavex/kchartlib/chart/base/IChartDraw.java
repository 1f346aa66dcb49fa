package com.github.zaldavex.kchartlib.chart.base;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.zaldavex.kchartlib.chart.BaseKChartView;

/**
 * k线图效果接口
 */

public interface IChartDraw<T> {

    /**
     * 画图
     *
     * @param lastPoint         上一个点的数据
     * @param curPoint          当前点的数据
     * @param lastX             上一个点的x
     * @param curX              当前点的x
     * @param canvas            画布
     * @param kChartView
     * @param position          当前点的位置
     */
    void drawTranslated(@Nullable T lastPoint, @NonNull T curPoint, float lastX,
                        float curX, @NonNull Canvas canvas, @NonNull BaseKChartView kChartView, int position);

    /**
     * 画文字
     *
     * @param canvas            画布
     * @param kChartView
     * @param position          位置
     * @param x                 child的x
     * @param y                 child的y
     */
    void drawText(@NonNull Canvas canvas, @NonNull BaseKChartView kChartView, int position , float x, float y);

    /**
     * 获取绘制的最大值
     *
     * @param point 数据
     */
    float getMaxValue(T point);

    /**
     * 获取绘制的最小值
     *
     * @param point 数据
     */
    float getMinValue(T point);

    /**
     * Supplies the formatter that turns this drawing's float values into text. Any IValueFormatter
     * fits; a BigValueFormatter, for instance, renders 1234567 as "1.23百万" and 9999 as "9999.00".
     */
    IValueFormatter getValueFormatter();


}
