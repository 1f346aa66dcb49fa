/*
 * Holds the list of AuditingPhotosResult entries carried in a BaseResult response.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.ArrayList;

public class AuditingPhotosDataResult extends BaseResult{
    public ArrayList<AuditingPhotosResult> data;
}
