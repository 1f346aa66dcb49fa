/*
 * Compact user profile: text fields, age as an int, and an ArrayList of VipAllBean entries.
 */
package com.daltavo.frame_bus.api.result.user;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.ArrayList;

public class UserSimpleResult extends BaseResult {
    public String likes;
    public String uid;
    public String nickname;
    public String image;
    public String sex;
    public int age;
    public String bfid;
    public ArrayList<VipAllBean> vipList;
}
