/*
 * Picture entry: pictureId with int width and height, a camelCase twin of ImageParam without the
 * mask id.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class PictureResult extends BaseResult{
    public String pictureId;
    public int width;
    public int height;
}
