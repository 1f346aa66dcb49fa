/*
 * Same shape as PlaceGroupResult, but with its own PlaceGroup type: four lists of _id and String
 * count pairs.
 */
package com.daltavo.frame_bus.api.result.place;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.io.Serializable;
import java.util.List;

public class PlacePeopleGroupReportResult extends BaseResult {
    public List<PlaceGroup> hot, ice, all_hot, all_ice;

    public class PlaceGroup implements Serializable {
        public String _id, count;
    }
}
