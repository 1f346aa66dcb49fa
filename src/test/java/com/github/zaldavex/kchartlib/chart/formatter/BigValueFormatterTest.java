package com.github.zaldavex.kchartlib.chart.formatter;

import static org.junit.Assert.assertEquals;

import com.github.zaldavex.kchartlib.chart.base.IValueFormatter;

import org.junit.Test;

import java.util.Locale;

/**
 * J21: BigValueFormatter, with the library's own example 1234567 -> "1.23百万".
 */
public class BigValueFormatterTest {

    @Test
    public void eachUnitAndBelowThem() {
        // the formatter uses the default locale; its documented results have a decimal point
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        IValueFormatter formatter = new BigValueFormatter();
        assertEquals("1.23万", formatter.format(12345));
        assertEquals("1.23百万", formatter.format(1234567));
        assertEquals("1.23亿", formatter.format(123456789));
        assertEquals("9999.00", formatter.format(9999));
    }
}
