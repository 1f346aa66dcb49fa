/*
 * Serializable holder pairing a media file with an optional thumbnail file, its pixel width and
 * height, and a duration in whole seconds; toString prints all five fields for logging.
 */
package com.daltavo.frame_bus.fs;

import java.io.File;
import java.io.Serializable;

public class CompressFile implements Serializable {

    public File file;
    public File fileThumbnail;

    public int width;
    public int height;

    /**
     * 视频时长
     */
    public int duration;

    @Override
    public String toString() {
        return "CompressFile{" +
                "file='" + file + '\'' +
                "fileThumbnail='" + fileThumbnail + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                '}';
    }
}
