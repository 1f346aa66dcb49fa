/*
 * Serializable base that carries a letters key, so subclasses such as ContactsBean can be sorted
 * and grouped by it.
 */
package com.daltavo.frame_ui.bean;

import java.io.Serializable;

/**
 * 带首字母的数据，用于按字母排序
 */
public class BaseLettersBean implements Serializable {

    private String letters; // 首字母，非字母为 "#"

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
