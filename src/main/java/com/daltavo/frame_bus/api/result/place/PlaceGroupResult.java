/*
 * Four PlaceGroup lists; each entry pairs an _id with a count held as a String.
 */
package com.daltavo.frame_bus.api.result.place;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.io.Serializable;
import java.util.List;

public class PlaceGroupResult extends BaseResult {
    public List<PlaceGroup> hot, ice, all_hot, all_ice;

    public class PlaceGroup implements Serializable {
        public String _id, count;
    }
}
