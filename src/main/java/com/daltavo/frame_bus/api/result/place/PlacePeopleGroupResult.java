/*
 * One entry pairing a user's name and id with that user's group report and an inspector flag.
 */
package com.daltavo.frame_bus.api.result.place;

import com.daltavo.frame_bus.api.result.BaseResult;

public class PlacePeopleGroupResult extends BaseResult {
    public PlacePeopleGroupUserResult user;
    public PlacePeopleGroupReportResult report;
    public boolean inspector;
}
