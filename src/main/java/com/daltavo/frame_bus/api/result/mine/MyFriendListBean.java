/*
 * Holds a count block and a list of DataBean entries that carry VipAllBean lists.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.user.VipAllBean;

import java.util.List;

public class MyFriendListBean extends BaseResult {

    public CommonBean common;
    public List<DataBean> data;


    /**
     * This nested type is separate from the package-level CommonBean, despite the same name and
     * single sum field.
     */
    public static class CommonBean {

        public int sum;


    }

    public static class DataBean {

        public String uid;
        public int size;
        public int status;
        public String bfid;
        public String following;
        public String nickname;
        public int blackStatus;
        /**
         * createTime is an int here, not a long as in the other beans.
         */
        public int createTime;
        public boolean vipStatus;
        public String portrait;

        public List<VipAllBean> vipAll;
    }
}
