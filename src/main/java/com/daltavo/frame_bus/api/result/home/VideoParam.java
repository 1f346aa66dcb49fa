/*
 * snake_case counterpart of MediaResult: media_id with int length, width, height and duration.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class VideoParam extends BaseResult{
    public String media_id;
    public int length;
    public int width;
    public int height;
    public int duration;
}
