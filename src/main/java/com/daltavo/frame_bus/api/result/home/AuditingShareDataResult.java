/*
 * Response wrapper holding a list of AuditingShareResult entries in data.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class AuditingShareDataResult extends BaseResult{
    public List<AuditingShareResult> data;
}
