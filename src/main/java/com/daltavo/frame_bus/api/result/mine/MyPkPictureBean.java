/*
 * Holds a two-level list: each outer DataBeanX carries ids, sort and type plus its own list of
 * inner DataBean media items.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class MyPkPictureBean extends BaseResult {


    public List<DataBeanX> data;


    public static class DataBeanX {


        public String uid;
        public String id;
        public int sort;
        public String type;
        public String comeFrom;


        /**
         * timestamp is a String here, not a long.
         */
        public String timestamp;
        public List<DataBean> data;

        public static class DataBean {


            public String image;
            public String videoDuration;
            public String videos;

            public String maskimage;


        }
    }
}
