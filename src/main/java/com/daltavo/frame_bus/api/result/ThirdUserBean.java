/*
 * Response whose data holds profile fields (city, country, headimgurl, language, nickname, openid,
 * province, sex as int, unionid), with a separate top-level accessToken.
 */
package com.daltavo.frame_bus.api.result;

import java.io.Serializable;

public class ThirdUserBean extends BaseResult {


    public UserInfo data;

    public String accessToken;
    public static class UserInfo implements Serializable {

        public String city;
        public String country;
        public String headimgurl;
        public String language;
        public String nickname;
        public String openid;
        public String province;
        public int sex;
        public String unionid;

    }
}
