/*
 * Holds a list of records, each with an int temperature and status plus three nested entities for
 * user, place and ruser. The user and ruser types share the same twelve fields but are distinct
 * classes, so a value of one can't be assigned to the other without copying field by field.
 * Several fields are typed Object, so readers must check and cast them at runtime.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class MyTemperatureMeasurementRecordBean extends BaseResult {


    public List<DataBean> data;


    public static class DataBean {


        public String uid;
        public String ruid;

        public long createTime;
        /**
         * placeId sits beside placeEntity, and nothing here checks that the two agree.
         */
        public String placeId;
        /**
         * temperature is an int, so it can't hold a fractional part.
         */
        public int temperature;
        public int status;
        public String id;

        public UserEntityBean userEntity;
        public PlaceEntityBean placeEntity;
        public RuserEntityBean ruserEntity;

        public static class UserEntityBean {

            public String id;
            public String idCard;
            public Object address;
            public Object createTime;
            public Object birthday;
            public Object country;
            public String phone;
            public Object infoStatus;
            public String name;
            public String cc_code;
            public Object sex;
            public Object portrait;

        }

        public static class PlaceEntityBean {

            public int serialno;
            public String id;
            public String latitude;
            public String longitude;
            public String language;
            /**
             * The place's createTime is a long, whereas both user entities type createTime as
             * Object.
             */
            public long createTime;
            public Object isAdmin;
            public Object modifyTime;
            public String area;
            public String name;
            public String type;
            public String address;

        }

        public static class RuserEntityBean {

            public String id;
            public String idCard;
            public Object address;
            public Object createTime;
            public Object birthday;
            public Object country;
            public String phone;
            public Object infoStatus;
            public String name;
            public String cc_code;
            public Object sex;
            public Object portrait;

        }
    }
}
