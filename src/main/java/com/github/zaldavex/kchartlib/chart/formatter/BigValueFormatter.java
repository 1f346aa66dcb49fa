/*
 * Shortens a number by dividing it by the largest threshold it strictly exceeds and appending that
 * threshold's unit, checking from the largest threshold down.
 */
package com.github.zaldavex.kchartlib.chart.formatter;

import com.github.zaldavex.kchartlib.chart.base.IValueFormatter;

import java.util.Locale;

/**
 * 大数值格式化器
 */

public class BigValueFormatter implements IValueFormatter {

    private int[] values = {10000, 1000000, 100000000};

    private String[] units = {"万", "百万", "亿"};

    @Override
    public String format(float value) {
        int i = values.length - 1;
        String unit = "";
        // For 2500000, 100000000 fails and 1000000 passes, giving 2.50 plus units[1]; exactly
        // 10000, or any negative value, gets no unit.
        while (i >= 0) {
            if (value > values[i]) {
                value /= values[i];
                unit = units[i];
                break;
            }
            i--;
        }
        return String.format(Locale.getDefault(),"%.2f", value) + unit;
    }
}
