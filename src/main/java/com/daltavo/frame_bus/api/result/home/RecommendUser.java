/*
 * Recommended user with uid, nickname, portrait and a list of VipAllBean entries in vip.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.user.VipAllBean;

import java.util.List;

public class RecommendUser extends BaseResult {
    public String uid;
    public String nickname;
    public String portrait;
    public List<VipAllBean> vip;
}
