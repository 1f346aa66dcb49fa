/*
 * Paged market list response with code and message; data carries total_page, page, size and
 * total_count as received, and nothing here recomputes one from the others.
 */
package com.daltavo.frame_bus.api.result.home;

import java.io.Serializable;
import java.util.List;

public class MarketListResult implements Serializable {

    public String announcement;
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int total_page;
        public int page;
        public int size;
        public int total_count;
        public List<MarketDetailResult> list;


    }
}
