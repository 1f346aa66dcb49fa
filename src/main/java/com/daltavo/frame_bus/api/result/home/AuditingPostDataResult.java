/*
 * Response wrapper whose data field holds one AuditingPostResult.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class AuditingPostDataResult extends BaseResult{
    public AuditingPostResult data;
}
