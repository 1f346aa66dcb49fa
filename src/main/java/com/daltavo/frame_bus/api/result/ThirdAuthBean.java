/*
 * Response whose data carries a token, expires_in, refresh token, openid, scope, token type, phone
 * and code.
 */
package com.daltavo.frame_bus.api.result;

import java.io.Serializable;

public class ThirdAuthBean extends BaseResult {


    public AuthInfo data;

    public static class AuthInfo implements Serializable {

        public String access_token;
        public long expires_in;
        public String refresh_token;
        public String openid;
        public String scope;
        public String token_type;
        public String phone;
        public String code;

    }
}
