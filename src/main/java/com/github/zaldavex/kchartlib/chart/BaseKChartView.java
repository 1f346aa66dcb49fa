/*
 * Abstract View subclass whose only constructor takes a Context and passes it on to View.
 */
package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.view.View;

/**
 * K 线图 View 基类（IChartDraw 画图时传入）
 */
public abstract class BaseKChartView extends View {

    public BaseKChartView(Context context) {
        super(context);
    }
}
