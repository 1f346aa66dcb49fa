/*
 * Response wrapper: data holds a CommentListResult, whose list field carries the comments.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class CommentDataResult extends BaseResult {

    public CommentListResult data;



}
