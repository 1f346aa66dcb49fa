/*
 * Holds a list of entries, each carrying only uid, nickname and images strings.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class MyDefriendListBean extends BaseResult {


    public List<DataBean> data;



    public static class DataBean {


        public String uid;
        public String nickname;
        public String images;



    }
}
