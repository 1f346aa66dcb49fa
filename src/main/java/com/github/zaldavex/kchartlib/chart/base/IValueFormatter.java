package com.github.zaldavex.kchartlib.chart.base;

/**
 * 数值格式化接口
 */
public interface IValueFormatter {

    /**
     * 把数值格式化成显示的文字
     */
    String format(float value);
}
