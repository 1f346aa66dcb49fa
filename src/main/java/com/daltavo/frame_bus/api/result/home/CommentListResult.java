/*
 * Carries a list of CommentResult; CommentDataResult nests this under its data field.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class CommentListResult extends BaseResult {

    public List<CommentResult> list;
}
