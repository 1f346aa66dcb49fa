/*
 * Wraps one DataBeanX, which pairs two int invite counters with a list of inner DataBean entries,
 * so readers go through data.data to reach each entry.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.user.VipAllBean;

import java.util.List;

public class InviteFriendsBean extends BaseResult {


    public DataBeanX data;


    public static class DataBeanX {


        public List<DataBean> data;
        public int invitecode;
        public int invitecodeused;


        public static class DataBean {


            public String uid;
            public long createTime;
            public String nickname;
            /**
             * bfCoin is a String here, while MyWechatBean holds its bfCoin as an int.
             */
            public String bfCoin;
            public int inviteCodeUsed;
            public int inviteCodeCount;
            public int status;
            public int auditor;
            public boolean enlistNum;
            public int enlistTotal;
            public boolean vipStatus;
            public String portrait;

            public List<VipAllBean> vipAll;


        }
    }
}
