/*
 * Response wrapper carrying a PlaceGroupResult payload in its data field.
 */
package com.daltavo.frame_bus.api.result.place;

import com.daltavo.frame_bus.api.result.BaseResult;

public class PlaceGroupDataResult extends BaseResult {
    public PlaceGroupResult data;
}
