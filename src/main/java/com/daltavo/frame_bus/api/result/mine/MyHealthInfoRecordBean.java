/*
 * Holds a list of records, each with uid, name, fid and hid strings and a long createTime.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class MyHealthInfoRecordBean extends BaseResult {


    public List<DataBean> data;


    public static class DataBean {


        public String uid;
        public String name;


        public long createTime;
        public String fid;
        public String hid;



    }
}
