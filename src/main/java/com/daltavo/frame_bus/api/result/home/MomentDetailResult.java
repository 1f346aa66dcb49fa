/*
 * Media item of a moment: detail_type beside a MediaResult and a PictureResult.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class MomentDetailResult extends BaseResult{
    public int detail_type;
    public MediaResult media;
    public PictureResult picture;

}
