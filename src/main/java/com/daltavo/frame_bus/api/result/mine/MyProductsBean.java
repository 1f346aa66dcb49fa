/*
 * Holds a list of DataBean entries, each carrying amounts and descriptive text alongside int
 * paging values.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class MyProductsBean extends BaseResult {

    public List<DataBean> data;


    public static class DataBean {

        public int number;
        /**
         * amount and showamount are separate strings, and nothing here keeps them in step.
         */
        public String amount;
        public String showamount;
        public String body;
        public String productCode;
        public String type;
        public String sn;
        public int pageNumber;
        public String subject;
        public String uid;
        public String id;
        public long timestamp;
        public int pageSize;
    }
}
