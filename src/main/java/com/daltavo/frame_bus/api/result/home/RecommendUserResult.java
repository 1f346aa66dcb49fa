/*
 * Response wrapper holding a list of RecommendUser entries in data.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class RecommendUserResult extends BaseResult {
    public List<RecommendUser> data;
}
