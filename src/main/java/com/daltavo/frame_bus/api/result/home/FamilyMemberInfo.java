/*
 * Response listing family members in data, each with fid, uid, name, identity-card number and a
 * creation time held as long.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class FamilyMemberInfo extends BaseResult{

    public List<DataBean> data;


    public static class DataBean {

        public String fid;
        public String name;
        public String uid;
        public long createTime;
        public String idCard;
    }
}
