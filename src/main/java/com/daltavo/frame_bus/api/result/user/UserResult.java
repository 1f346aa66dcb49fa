/*
 * User profile fields. Both times are longs, and isHealthInfo is an int, unlike the boolean
 * idCardStatus and expirtyStatus.
 */
package com.daltavo.frame_bus.api.result.user;

import com.daltavo.frame_bus.api.result.BaseResult;

public class UserResult extends BaseResult {
    public String uid, name, phone, sex, address, country, birthday, portrait;
    public long expirtyTime, createTime;
    public String cc_code;
    public int isHealthInfo;
    public String idCard;
    public boolean idCardStatus, expirtyStatus;
}
