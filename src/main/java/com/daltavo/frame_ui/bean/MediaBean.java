/*
 * Serializable holder for one image or video entry: id, picture, size and duration.
 */
package com.daltavo.frame_ui.bean;

import java.io.Serializable;

public class MediaBean implements Serializable {
    public boolean isVideo;
    public String pic;
    public int id;
    //时长
    public long duration;
    public int width;
    public int height;

}
