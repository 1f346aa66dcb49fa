/*
 * Response wrapper holding a list of SubCommentResult replies in data.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class SubCommentDataResult extends BaseResult {

    public List<SubCommentResult> data;


}
