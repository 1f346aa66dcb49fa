package com.daltavo.frame_bus.api.result.mine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataBean implements Serializable {


    public String uid;
    public String auditorStatus;
    public String type;
    public String images;
    public String videos;
    public long timestamp;
    public String nickname;
    public String sex;
    public String likes;
    public String imageId;

    public int age;

    public String comeFrom;

    public String duration;

    /**
     * Returns a fresh empty list when the source is null or its data list is empty. Otherwise each
     * item becomes a new DataBean holding only the eight fields copied here. nickname, sex, likes,
     * age and duration keep their defaults.
     */
    public static List<DataBean> convert(PictureDataBean pictureDataBean) {
        if (pictureDataBean == null || pictureDataBean.data.isEmpty()) {
            return new ArrayList<>();
        }
        List<DataBean> labelArrayList = new ArrayList<>();
        for (DataBean label : pictureDataBean.data) {
            DataBean topicLabel = new DataBean();
            topicLabel.uid = label.uid;
            topicLabel.images = label.images;
            topicLabel.imageId = label.imageId;
            topicLabel.comeFrom = label.comeFrom;
            topicLabel.auditorStatus = label.auditorStatus;
            topicLabel.videos = label.videos;
            topicLabel.type = label.type;
            topicLabel.timestamp = label.timestamp;
            labelArrayList.add(topicLabel);
        }
        return labelArrayList;
    }

    /**
     * Returns an empty list for a null source or empty data. Only images, sex, nickname, age and
     * likes carry over, so uid, imageId and the other fields stay null or zero.
     */
    public static List<DataBean> convert(DiscoverDataBean pictureDataBean) {
        if (pictureDataBean == null || pictureDataBean.data.isEmpty()) {
            return new ArrayList<>();
        }
        List<DataBean> labelArrayList = new ArrayList<>();
        for (DiscoverDataBean.DataBean label : pictureDataBean.data) {
            DataBean topicLabel = new DataBean();
            topicLabel.images = label.images;
            topicLabel.sex = label.sex;
            topicLabel.nickname = label.nickname;
            topicLabel.age = label.age;
            topicLabel.likes = label.likes;
            labelArrayList.add(topicLabel);
        }
        return labelArrayList;
    }
}
