/*
 * Minimal user reference holding only a name and an id.
 */
package com.daltavo.frame_bus.api.result.place;

import com.daltavo.frame_bus.api.result.BaseResult;

public class PlacePeopleGroupUserResult extends BaseResult {
    public String name, id;
}
