/*
 * Media entry: mediaId plus int length, width, height and duration, a camelCase twin of
 * VideoParam.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class MediaResult extends BaseResult{
    public String mediaId;
    public int length;
    public int width;
    public int height;
    public int duration;
}
