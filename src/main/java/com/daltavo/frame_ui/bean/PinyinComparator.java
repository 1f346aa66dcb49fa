/*
 * Orders beans by their sort letter: "#" first, "@" last, and all other letters by string order.
 */
package com.daltavo.frame_ui.bean;

import com.daltavo.frame_ui.bean.contacts.ContactsBean;

import java.util.Comparator;

//按首字母比较，"@"排最后，"#"排最前
public class PinyinComparator<T extends BaseLettersBean> implements Comparator<T> {

    //比较
    public int compare(ContactsBean o1, ContactsBean o2) {
        // Same rules as the generic compare, as an overload for ContactsBean arguments;
        // Collections.sort calls the Comparator method below instead.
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

    @Override
    public int compare(T o1, T o2) {
        // Equal letters, two "#" or two "@" among them, return 0 before the special cases are
        // checked.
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
