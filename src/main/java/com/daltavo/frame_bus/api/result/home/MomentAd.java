/*
 * Ad slot in the feed: banner, jump content, a list of MomentAdUser entries in chuyanUser, and
 * creation and expiry times as long.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class MomentAd extends BaseResult {
    public String id;
    public int type;
    public int adType;
    public int hot;
    public String bannerUrl;
    public String jumpContent;
    public String hotUid;
    public List<MomentAdUser> chuyanUser;
    public long createTime;
    public long expiryTime;
    public int delete;
}
