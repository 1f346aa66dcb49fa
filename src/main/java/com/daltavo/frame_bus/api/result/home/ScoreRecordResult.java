/*
 * Response wrapper holding a list of ScoreRecordObj rows in data.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class ScoreRecordResult extends BaseResult{
    public List<ScoreRecordObj> data;
}
