/*
 * A serializable group of word items with a type, a picture, a total word count and a studied
 * count.
 */
package com.daltavo.frame_ui.bitebi;

import java.io.Serializable;
import java.util.List;

public class WordBean implements Serializable {

    public String type;
    public String pic;
    public int wordCount;//单词总数
    public int studyCount;//学习数量
    /**
     * The list is kept by the reference passed in, so later changes the caller makes to that list
     * show here.
     */
    public List<WordItemBean> mWordItemBeanList;

    public WordBean(String type, String pic, int wordCount, int studyCount, List<WordItemBean> list) {
        this.type = type;
        this.pic = pic;
        this.wordCount = wordCount;
        this.studyCount = studyCount;
        this.mWordItemBeanList = list;
    }
}
