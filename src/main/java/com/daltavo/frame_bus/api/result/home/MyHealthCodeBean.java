/*
 * Response wrapper whose data holds a user's health code, its expiry, symptom fields, family
 * members with fid and name only, and a nested HealthCodeInfoBean.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class MyHealthCodeBean  extends BaseResult{

    public DataBean data;



    public static class DataBean {

        public boolean expiryStatus;
        public String hid;
        public long createTime;
        public String name;
        /**
         * healthCode also appears inside healthCodeInfo, as do hid, uid, createTime and
         * expiryTime; the class does not keep the copies equal.
         */
        public String healthCode;
        public String followingSymptoms;
        public String uid;
        public int symptom;
        public long expiryTime;
        public List<FamilyAllBean> familyAll;
        public HealthCodeInfoBean healthCodeInfo;

        public static class FamilyAllBean {
            public String fid;
            public String name;
        }

        public static class HealthCodeInfoBean {
            public String healthCode;
            public long createTime;
            public long expiryTime;
            public String hid;
            public String uid;
        }
    }

}
