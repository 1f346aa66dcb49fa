/*
 * Search result split into two lists: matching users as UserSimpleResult and matching labels as
 * LabelResult.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.user.UserSimpleResult;

import java.util.List;

public class SearchObj extends BaseResult{
    public List<UserSimpleResult> userList;

    public List<LabelResult> labelList;
}
