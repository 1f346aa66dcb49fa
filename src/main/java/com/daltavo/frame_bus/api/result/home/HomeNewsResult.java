/*
 * News list response: list of ListBean items, each with title, type and ordering fields plus an
 * ExtraBean carrying publication, author, reading and thumbnail details.
 */
package com.daltavo.frame_bus.api.result.home;

import java.io.Serializable;
import java.util.List;

public class HomeNewsResult implements Serializable {

    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public String title;
        public int type;
        /**
         * short_title and title also appear inside ExtraBean; they are separate fields and nothing
         * keeps the two copies equal.
         */
        public String short_title;
        public String type_name;
        public int order;
        /**
         * is_top and order are only carried; this class does no sorting by either.
         */
        public boolean is_top;
        public ExtraBean extra;

        public static class ExtraBean {

            public long published_at;
            public int extra_type;
            public int topic_id;
            public String topic_url;
            public String author;
            public int author_id;
            public int author_level;
            public int read_number;
            public int read_number_yuan;
            public String thumbnail_pic;
            public int thumbnail_type;
            public String version;
            public String attribute_exclusive;
            public String attribute_live_broadcast;
            public String attribute_spread;
            public String attribute_depth;
            public int vote_id;
            public int topic_type;
            public String source;
            public String short_title;
            public String title;
            public String summary;
            public int child_id;
            /**
             * thumbnails_pics holds several strings beside the single thumbnail_pic, and no rule
             * here picks between them.
             */
            public List<String> thumbnails_pics;
        }
    }
}
