/*
 * Upload result kept in private fields behind getters and setters. The accessors for mMediaInfo
 * and mMediaInfos drop the m prefix. Getters return the stored references themselves, so changes
 * made by a caller to a returned list show up in this object.
 */
package com.daltavo.frame_bus.api.result;

import java.util.List;

public class FsResult extends BaseResult {
    private MediaInfo mMediaInfo;
    private List<MediaInfo> mMediaInfos;
    private String obj_id;
    private String origin;
    private String medium;
    private String thumbnail;
    private List<String> list;

    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        mMediaInfo = mediaInfo;
    }

    public List<MediaInfo> getMediaInfos() {
        return mMediaInfos;
    }

    public void setMediaInfos(List<MediaInfo> mediaInfos) {
        mMediaInfos = mediaInfos;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * Leaves out both media info fields and prints list under the label data, wrapped in quotes.
     */
    @Override
    public String toString() {
        return "FsResult{" +
                "obj_id='" + obj_id + '\'' +
                ", origin='" + origin + '\'' +
                ", medium='" + medium + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", data='" + list + '\'' +
                '}';
    }
}
