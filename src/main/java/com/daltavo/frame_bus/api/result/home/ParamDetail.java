/*
 * snake_case counterpart of MomentDetailResult, pairing detail_type with a VideoParam and an
 * ImageParam.
 */
package com.daltavo.frame_bus.api.result.home;

public class ParamDetail {
    public int detail_type;
    public VideoParam media;
    public ImageParam picture;

}
