/*
 * Holds one DataBean with int bfCoin and weChatAccount, a weChat string and a boolean status.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

public class MyWechatBean extends BaseResult {

    public DataBean data;


    public static class DataBean {

        public int bfCoin;
        public String id;
        public String weChat;
        public int weChatAccount;
        public boolean status;


    }
}
