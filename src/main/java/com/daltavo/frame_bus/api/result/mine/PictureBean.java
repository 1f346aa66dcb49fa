/*
 * Pairs a list of package-level DataBean entries with a CommonBean count.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class PictureBean extends BaseResult {


    public List<DataBean> data;

    public CommonBean common;




}
