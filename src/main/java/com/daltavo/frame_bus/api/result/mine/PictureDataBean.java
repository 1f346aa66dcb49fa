/*
 * Its data list is the input that DataBean.convert copies from.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class PictureDataBean extends BaseResult {

    public List<DataBean> data;




}
