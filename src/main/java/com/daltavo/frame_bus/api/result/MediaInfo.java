/*
 * Serializable record of one media file: object ids, local path, type, duration and pixel size.
 */
package com.daltavo.frame_bus.api.result;

import java.io.Serializable;

/**
 * 媒体文件信息
 */

public class MediaInfo implements Serializable {

    public String objId;
    public String filePath;
    public String objIdWater;
    public int type;
    public int duration;

    public  int width;
    public  int height;

}
