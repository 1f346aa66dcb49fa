/*
 * Holds one shared CommonBean summary block and a list of per-user DataBean entries, both as
 * public fields that are set and read directly.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class AuditingGradeBean extends BaseResult {

    public CommonBean common;
    public List<DataBean> data;

    /**
     * This nested summary type is separate from the package-level CommonBean, which holds only
     * sum.
     */
    public static class CommonBean {

        public int sum;
        public int status;
        public double likePercentage;
        public String portrait;
        public double passingRate;
        public List<String> listUid;
    }

    public static class DataBean {

        public String uid;
        public int auditor;
        public String nickname;
        public String portrait;
        public long createTime;
        public boolean enlistNum;
        public boolean vipStatus;
        public int enlistTotal;
        public int age;
        public String sex;
        /**
         * The elements are untyped, so readers must cast each one.
         */
        public List<?> vipAll;
    }

}
