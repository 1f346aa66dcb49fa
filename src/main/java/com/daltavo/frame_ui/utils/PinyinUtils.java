/*
 * Turns Chinese text into plain pinyin one character at a time through pinyin4j, set to lowercase
 * with no tone marks.
 */
package com.daltavo.frame_ui.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（pinyin4j）
 */
public class PinyinUtils {

    /**
     * 汉字换成小写无声调拼音（多音字取第一个读音），其他字符原样保留，如 "中国a" -> "zhongguoa"
     */
    public static String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, e.g. 女 becomes "nv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder output = new StringBuilder();
        try {
            for (char c : inputString.toCharArray()) {
                String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                // Characters pinyin4j has no reading for, such as letters and digits, come back
                // null or empty and are copied unchanged.
                if (pinyins != null && pinyins.length > 0) {
                    output.append(pinyins[0]);
                } else {
                    output.append(c);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        // After a format error this returns the part converted before it, never null.
        return output.toString();
    }
}
