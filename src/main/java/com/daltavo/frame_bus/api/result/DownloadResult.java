/*
 * Snapshot of a file download: its name, directory, File, progress percent and size in one
 * Serializable object.
 */
package com.daltavo.frame_bus.api.result;

import java.io.File;
import java.io.Serializable;

public class DownloadResult implements Serializable {
    public String fileName;
    public String fileDir;
    public File file;
    public float percent;
    public long fileSize;

    @Override
    public String toString() {
        return "DownloadResult{" +
                "fileName='" + fileName + '\'' +
                ", fileDir='" + fileDir + '\'' +
                ", file=" + file +
                ", percent=" + percent +
                ", fileSize=" + fileSize +
                '}';
    }
}
