/*
 * Login response carrying the access and refresh tokens, two mqtt tokens, jti, udid and phone.
 */
package com.daltavo.frame_bus.api.result;

public class AuthLoginBean extends BaseResult {
    private static final long serialVersionUID = 969286758491492370L;
    public String access_token;
    public String refresh_token;
    public String mqtt_msg_token;
    public String mqtt_reconnect_token;
    public String jti;
    public String udid;
    public String phone;

    @Override
    public String toString() {
        // Includes the access token but omits phone.
        return "AuthLoginBean{" +
                "refresh_token='" + refresh_token + '\'' +
                ", mqtt_msg_token='" + mqtt_msg_token + '\'' +
                ", mqtt_reconnect_token='" + mqtt_reconnect_token + '\'' +
                ", jti='" + jti + '\'' +
                ", udid='" + udid + '\'' +
                ", access_token='" + access_token + '\'' +
                '}';
    }
}
