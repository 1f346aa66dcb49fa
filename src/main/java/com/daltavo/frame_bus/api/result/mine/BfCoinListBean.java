/*
 * Holds a list of DataBean records, each with a string amount, a long timestamp and separate int
 * coin and freecoin counts, all as public fields.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class BfCoinListBean extends BaseResult {


    public List<DataBean> data;

    public static class DataBean {


        public String tips;
        /**
         * amount is kept as text, unlike the int coin and freecoin fields.
         */
        public String amount;
        public long timestamp;
        public String uid;
        public String id;


        public String productCode;

        public int coin;

        public String sn;


        public int freecoin;


        public String platform;


        public String subject;

    }
}
