/*
 * A serializable holder for a portrait string, a nickname and a follow flag.
 */
package com.daltavo.frame_ui.bitebi;

import java.io.Serializable;

public class UserBean implements Serializable {

    public String portrait;
    public String nickname;
    public boolean follow;

    public UserBean(String portrait, String nickname, boolean follow) {
        this.portrait = portrait;
        this.nickname = nickname;
        this.follow = follow;
    }

    /**
     * The two-argument form leaves follow at its default of false.
     */
    public UserBean(String portrait, String nickname) {
        this.portrait = portrait;
        this.nickname = nickname;
    }
}
