/*
 * Response wrapper holding a list of LabelResult entries in data.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class HotLabelResult extends BaseResult{

    public List<LabelResult> data;

}
