/*
 * A serializable holder for a story's title, content, datetime string and collect flag, together
 * with either an author UserBean or a picture string.
 */
package com.daltavo.frame_ui.bitebi;

import java.io.Serializable;

public class StoryBean implements Serializable {

    public String pic;

    public String title;
    public String content;
    public String datetime;
    public boolean collect;
    public UserBean mUserBean;

    /**
     * This form sets the author and leaves pic null.
     */
    public StoryBean(UserBean userBean, String title,
                     String content, String datetime, boolean collect) {
        this.mUserBean = userBean;
        this.title = title;
        this.content = content;
        this.datetime = datetime;
        this.collect = collect;
    }

    /**
     * This form sets the picture and leaves mUserBean null, so readers must check which of the two
     * is present.
     */
    public StoryBean(String title, String content, String datetime, boolean collect, String pic) {
        this.title = title;
        this.content = content;
        this.datetime = datetime;
        this.collect = collect;
        this.pic = pic;
    }
}
