/*
 * Orders letter-indexed beans by their letters string. "#" sorts before everything, "@" sorts
 * after everything, and all other values use String.compareTo. A second compare overload applies
 * the same rules to ContactsBean. Sorting and other Comparator callers go through compare(T, T).
 */
package com.daltavo.frame_ui.utils;

import com.daltavo.frame_ui.bean.BaseLettersBean;
import com.daltavo.frame_ui.bean.contacts.ContactsBean;

import java.util.Comparator;

public class PinyinComparator<T extends BaseLettersBean> implements Comparator<T> {

    @Override
    public int compare(T o1, T o2) {
        //按首字母排序，"@"排在最后，"#"排在最前
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
            return 1;
        } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
            return -1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }

    /**
     * This is an overload, not the Comparator method, so it is reached only when called directly.
     */
    public int compare(ContactsBean o1, ContactsBean o2) {
        //按首字母排序，"@"排在最后，"#"排在最前
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
            return 1;
        } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
            return -1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }
}
