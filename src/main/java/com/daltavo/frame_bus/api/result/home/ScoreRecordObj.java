/*
 * One score record row: the user's uid, nickname, portrait, age and sex, with a likes count and a
 * creation time.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class ScoreRecordObj extends BaseResult{
    public int age;
    public int likes;
    public long createTime;
    public String sex;
    public String uid;
    public String nickname;
    public String portrait;
}
