/*
 * Discover feed response built from nested static holders: a success flag, then data.list of
 * posts, each post nesting its author as a UserBean, which in turn nests a ProjectBean.
 */
package com.daltavo.frame_bus.api.result.home;

import java.io.Serializable;
import java.util.List;

public class DiscoverResult implements Serializable {

    public boolean success;
    public DataBean data;

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {

            public int id;
            public int userId;
            /**
             * Author nested inline; the int userId on the post is a separate field, and nothing
             * here checks it against user.id.
             */
            public UserBean user;
            public int videoId;
            public String content;
            public String picture;
            public int zanCount;
            public int commentCount;
            public int forwardCount;
            public int browserCount;
            /**
             * enable, hasZan and displayBig are primitive booleans, so they stay false unless set.
             */
            public boolean enable;
            public boolean hasZan;
            public long publishTime;
            public boolean displayBig;
            /**
             * video is typed Object, so its shape is open and callers must check the runtime type
             * before casting.
             */
            public Object video;

            public static class UserBean {

                public int id;
                public String uuid;
                public String phone;
                public String password;
                public String nickName;
                public ProjectBean project;
                public String projectKey;
                public int followCount;
                public int fansCount;
                public int talkCount;
                public String signature;
                public String head;
                public String album;
                public int type;

                public static class ProjectBean {

                    public int id;
                    public String name;
                    public String key;
                }
            }
        }
    }
}
