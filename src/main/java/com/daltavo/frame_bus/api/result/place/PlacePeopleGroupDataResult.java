/*
 * Response wrapper whose data is a list of PlacePeopleGroupResult entries.
 */
package com.daltavo.frame_bus.api.result.place;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class PlacePeopleGroupDataResult extends BaseResult {
    public List<PlacePeopleGroupResult> data;
}
