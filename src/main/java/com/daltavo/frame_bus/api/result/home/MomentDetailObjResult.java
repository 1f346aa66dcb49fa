/*
 * Response wrapper holding a single Moment in data.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class MomentDetailObjResult extends BaseResult{
    public Moment data;
}
