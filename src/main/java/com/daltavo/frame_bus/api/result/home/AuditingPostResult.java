/*
 * A post entry with only its type and description, both text.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class AuditingPostResult extends BaseResult{
    public String type;
    public String description;
}
