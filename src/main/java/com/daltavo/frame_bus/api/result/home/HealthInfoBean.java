/*
 * Response wrapper whose data holds one person's health record: identity, contact and address text
 * plus int codes such as recentSituation, healthStatus, symptom and country, with no meaning
 * attached to their values in this class.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class HealthInfoBean extends BaseResult{

    public DataBean data;



    public static class DataBean {

        public boolean expiryStatus;
        public String hid;
        public String birthday;
        /**
         * createTime and expiryTime are int here, while MyHealthCodeBean keeps same-named times as
         * long, so moving values between them needs a cast.
         */
        public int createTime;
        public String name;
        public int recentSituation;
        public String phone;
        public String uid;
        public String recentAddress;
        public String portrait;
        public String address;
        public String sex;
        public String idCard;
        public int expiryTime;
        public int healthStatus;
        public String followingSymptoms;
        public int symptom;
        public String cc_code;
        public String currentAddress;
        public int country;

    }
}
