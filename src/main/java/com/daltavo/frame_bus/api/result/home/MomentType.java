/*
 * Feed slot with an int type and fields for a Moment and a MomentAd.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class MomentType extends BaseResult {
    public int type;

    public Moment moment;

    public MomentAd ad;
}
