/*
 * Response wrapper: data holds one MomentObj page.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class MomentResult extends BaseResult {
    public MomentObj data;
}
