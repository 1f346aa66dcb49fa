/*
 * Holds a list of DataBean records, each with int coin and surplus values and source fields, all
 * read and written directly.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class BfIncomeDetailBean extends BaseResult {


    public List<DataBean> data;



    public static class DataBean {

        public String uid;
        public String id;
        public int surplus;
        public String content;
        /**
         * recordType and type are separate int fields, and nothing here checks either one.
         */
        public int recordType;
        public long createTime;
        public int coin;

        public long sourceTime;
        public String sourceId;
        public String sourceTableName;

        public int type;



    }
}
