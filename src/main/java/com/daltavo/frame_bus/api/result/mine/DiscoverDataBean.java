/*
 * Holds a list of nested DataBean entries with location doubles, profile text and a VipAllBean
 * list; DataBean.convert flattens these into the package-level DataBean and keeps five of the
 * fields.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.user.VipAllBean;

import java.util.List;

public class DiscoverDataBean extends BaseResult {


    public List<DataBean> data;


    public static class DataBean {


        public String uid;
        public String images;
        public double latitude;
        public double longitude;
        public String sex;
        public String stature;
        public String nickname;
        public String profession;
        public int age;
        public String weight;

        public String weChatBFCoin;

        public String signature;
        public String likes;

        public String weChat;

        public String portrait;

        /**
         * This list is typed, unlike the untyped vipAll in AuditingGradeBean.
         */
        public List<VipAllBean> vipAll;

        public double distance;
    }
}
