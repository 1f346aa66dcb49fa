/*
 * Gives each country or district a sort letter from the pinyin of its local name and returns the
 * entries sorted by that letter.
 */
package com.daltavo.frame_ui.bean;

import com.daltavo.frame_ui.utils.PinyinUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryDistrictsBean extends BaseLettersBean implements Serializable {
    public String localName;

    public String areaNumber;

    public static List<CountryDistrictsBean> convert(List<CountryDistrictsBean> countryDistrictsBeanList) {
        // Null or empty input yields a new empty list.
        if (countryDistrictsBeanList == null || countryDistrictsBeanList.isEmpty()) {
            return new ArrayList<>();
        }

        // 按首字母排序的比较器
        PinyinComparator mComparator = new PinyinComparator();

        List<CountryDistrictsBean> countryDistrictsBeans = new ArrayList<>();
        for (int i = 0; i < countryDistrictsBeanList.size(); i++) {
            CountryDistrictsBean countryDistrictsBean = countryDistrictsBeanList.get(i);
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(countryDistrictsBean.localName);
            // Only the first pinyin character is used: a pinyin starting with "b" gives "B", and
            // anything that is not A to Z after upper-casing falls into "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            //判断字符串 正则
            if (sortString.matches("[A-Z]")) {
                countryDistrictsBean.setLetters(sortString.toUpperCase());
            } else {
                countryDistrictsBean.setLetters("#");
            }
            // The input beans themselves are changed and added; only the returned list is new.
            countryDistrictsBeans.add(countryDistrictsBean);
        }

        //按首字母排序
        Collections.sort(countryDistrictsBeans, mComparator);
        return countryDistrictsBeans;
    }

}
