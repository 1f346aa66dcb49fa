/*
 * Robolectric tests of frame_ui's phone formatting and of its two PinyinComparator classes, using
 * CountryDistrictsBean values that carry only a letter.
 */
package com.daltavo.frame_ui.utils;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.daltavo.frame_ui.bean.CountryDistrictsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The phone number and first-letter rules of frame_ui: formatting with a dialing code, and the
 * letter order of lists ("#" first, "@" last).
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAndLettersTest {

    /** 号码开头的区号只去掉开头那一个，后面同样的数字留着 */
    @Test
    public void leadingDialingCodeIsRemovedOnce() {
        // For "12125551234", only the first "1" is dropped as the dialing code. The "1" inside
        // "2125551234" stays, and the result joins the code and the rest with a space.
        assertEquals("1 2125551234",
                PhoneUtils.formatNumberPhone(ApplicationProvider.getApplicationContext(), "+1", "12125551234"));
    }

    /** 同一个字母的两项相等，两个比较器都如此 */
    @Test
    public void sameLetterComparesEqualBothWays() {
        // "#" and "@" are the letters with special places in the order, so ties on them are
        // checked.
        for (String letter : new String[]{"#", "@"}) {
            CountryDistrictsBean a = bean(letter);
            CountryDistrictsBean b = bean(letter);
            assertEquals(0, new PinyinComparator<CountryDistrictsBean>().compare(a, b));
            // The comparator from the bean package is called with the arguments swapped, so the
            // tie holds in both orders.
            assertEquals(0, new com.daltavo.frame_ui.bean.PinyinComparator<CountryDistrictsBean>().compare(b, a));
        }
    }

    /**
     * Only the letter is set; the comparators read nothing else here.
     */
    private static CountryDistrictsBean bean(String letter) {
        CountryDistrictsBean bean = new CountryDistrictsBean();
        bean.setLetters(letter);
        return bean;
    }
}
