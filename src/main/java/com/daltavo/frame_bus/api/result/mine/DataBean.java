/*
 * Serializable public-field holder that is the element type of PictureDataBean.data; its two
 * static convert overloads each return a new list with one DataBean per input element, in input
 * order.
 */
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
     * Copies eight fields into fresh objects, so editing the result leaves the input entries
     * untouched; nickname, sex, likes, age and duration stay null or 0. A null argument or an
     * empty data list yields an empty list, and three items yield three copies.
     */
    public static List<DataBean> convert(PictureDataBean pictureDataBean) {
        if (pictureDataBean == null || pictureDataBean.data.isEmpty()) {
            return new ArrayList<>();
        }
        List<DataBean> dataBeanList = new ArrayList<>();
        for (DataBean item : pictureDataBean.data) {
            DataBean dataBean = new DataBean();
            dataBean.uid = item.uid;
            dataBean.images = item.images;
            dataBean.imageId = item.imageId;
            dataBean.comeFrom = item.comeFrom;
            dataBean.auditorStatus = item.auditorStatus;
            dataBean.videos = item.videos;
            dataBean.type = item.type;
            dataBean.timestamp = item.timestamp;
            dataBeanList.add(dataBean);
        }
        return dataBeanList;
    }

    /**
     * Takes only images, sex, nickname, age and likes from each entry, and every other field keeps
     * its default. A null argument or empty data also yields an empty list.
     */
    public static List<DataBean> convert(DiscoverDataBean discoverDataBean) {
        if (discoverDataBean == null || discoverDataBean.data.isEmpty()) {
            return new ArrayList<>();
        }
        List<DataBean> dataBeanList = new ArrayList<>();
        for (DiscoverDataBean.DataBean item : discoverDataBean.data) {
            DataBean dataBean = new DataBean();
            dataBean.images = item.images;
            dataBean.sex = item.sex;
            dataBean.nickname = item.nickname;
            dataBean.age = item.age;
            dataBean.likes = item.likes;
            dataBeanList.add(dataBean);
        }
        return dataBeanList;
    }
}
