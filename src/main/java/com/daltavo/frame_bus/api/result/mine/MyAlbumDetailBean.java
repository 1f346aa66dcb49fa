/*
 * Describes a single album as one DataBean and declares its own error and message fields instead
 * of extending BaseResult.
 */
package com.daltavo.frame_bus.api.result.mine;

import java.util.List;

public class MyAlbumDetailBean {


    public DataBean data;
    public int error;
    public String message;





    public static class DataBean {


        public String uid;
        public boolean deleteDate;
        public String photosPassword;
        public String postPicture;
        /**
         * storageSize is a String here, though MyAlbumBean holds it as an int.
         */
        public String storageSize;
        public String photosName;
        public String photosType;
        public String id;
        public long timestamp;
        public String photosLimit;
        public String days;
        public int status;
        public long updateTimestamp;
        public String bfCoin;

        public List<StoragesBean> storages;



    }
}
