/*
 * Holds a list of DataBean entries whose fields are all strings except a long timestamp, as a
 * nested type separate from the package-level DataBean.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class CheckMyPhotoWall extends BaseResult {


    public List<DataBean> data;


    public static class DataBean {


        public String videos;
        public String auditorStatus;
        public String imageId;
        public String uid;

        public String comeFrom;

        public String type;

        public String images;
        public long timestamp;
    }
}
