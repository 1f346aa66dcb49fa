/*
 * Holds the package-level CommonBean count alongside a list of DataBean entries, each with a
 * VipAllBean list named vip rather than vipAll.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.user.VipAllBean;

import java.util.List;

public class MyFansBean extends BaseResult {


    public CommonBean common;
    public List<DataBean> data;


    public static class DataBean {

        public String uid;
        public String following;
        public String nickname;
        public String portrait;
        public List<VipAllBean> vip;




    }
}
