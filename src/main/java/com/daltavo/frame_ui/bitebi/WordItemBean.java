/*
 * A serializable entry pairing Chinese and English content with a record count, a datetime string,
 * a picture and a collect flag.
 */
package com.daltavo.frame_ui.bitebi;

import java.io.Serializable;

public class WordItemBean implements Serializable {

    public String contentZh;
    public String contentEn;
    /**
     * Stays 0 when the four-argument constructor is used.
     */
    public int recordCount;
    public String dateTime;
    public String pic;
    public boolean collect;

    public WordItemBean(String contentZh, String contentEn, int recordCount, String dateTime, String pic, boolean collect) {
        this.contentZh = contentZh;
        this.contentEn = contentEn;
        this.recordCount = recordCount;
        this.dateTime = dateTime;
        this.pic = pic;
        this.collect = collect;
    }

    /**
     * The shorter form leaves recordCount at 0 and collect at false.
     */
    public WordItemBean(String contentZh, String contentEn, String dateTime, String pic) {
        this.contentZh = contentZh;
        this.contentEn = contentEn;
        this.dateTime = dateTime;
        this.pic = pic;
    }
}
