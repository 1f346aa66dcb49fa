/*
 * User shown in an ad slot; age is an Integer, so unlike other age fields it can be null.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class MomentAdUser extends BaseResult {
    public String uid;
    public String nickname;
    public Integer age;
    public String portrait;
    public String sex;
}
