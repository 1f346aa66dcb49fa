/*
 * Share entry whose fields, including cost, similar and top, are all held as text.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class AuditingShareResult extends BaseResult{
    public String starname;
    public String cost;
    public String picurl;
    public String similar;
    public String top;
}
