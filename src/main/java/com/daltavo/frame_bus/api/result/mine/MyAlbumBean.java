/*
 * Holds one DataBean with an int total and a list of PhotosDetailsBean, each of which nests its
 * own list of StoragesBean items.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class MyAlbumBean extends BaseResult {

    public DataBean data;


    public static class DataBean {

        /**
         * total is stored apart from photosDetails, so nothing here ties its value to the list
         * size.
         */
        public int total;
        public List<PhotosDetailsBean> photosDetails;


        public static class PhotosDetailsBean {


            public String photosName;
            public String photosLimit;
            public String uid;
            public String postPicture;
            public String photosType;
            public int storageSize;
            public long timestamp;
            public long updateTimestamp;
            public String bfCoin;

            public List<StoragesBean> storages;
            public String id;
            public String photosPassword;


        }
    }
}
