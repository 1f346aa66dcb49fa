/*
 * Response wrapper: data holds one MomentFocusObj page.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class MomentFocusResult extends BaseResult {
    public MomentFocusObj data;
}
