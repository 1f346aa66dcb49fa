/*
 * Holds a list of entries, each pairing one masterProfession string with a list of salveProfession
 * strings.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class MyProfessionBean extends BaseResult {


    public List<DataBean> data;

    public static class DataBean {


        public String id;




        public String masterProfession;

        public List<String> salveProfession;


    }
}
