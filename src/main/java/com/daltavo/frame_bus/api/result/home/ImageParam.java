/*
 * Picture parameters with snake_case names: picture_id, mask_picture_id, and int width and height.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class ImageParam extends BaseResult{
    public String picture_id;
    public String mask_picture_id;
    public int width;
    public int height;
}
