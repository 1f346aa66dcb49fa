/*
 * Response wrapper carrying a MyPlaceResult payload in its data field.
 */
package com.daltavo.frame_bus.api.result.place;

import com.daltavo.frame_bus.api.result.BaseResult;

public class MyPlaceDataResult extends BaseResult {
    public MyPlaceResult data;
}
