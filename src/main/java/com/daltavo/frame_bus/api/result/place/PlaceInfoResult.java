/*
 * Single-place response whose data is this file's own PlaceEntity. That type is distinct from
 * MyPlaceResult.PlaceEntity and lacks phone, isAdmin and cc_code, so the two cannot be swapped.
 */
package com.daltavo.frame_bus.api.result.place;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.io.Serializable;

public class PlaceInfoResult extends BaseResult {
    public PlaceEntity data;

    public class PlaceEntity implements Serializable {
        public String id;
        public String name;
        public String type;
        public String area;
        public String address;
        public String latitude;
        public String longitude;
        public String language;
        public String createTime;
        public String modifyTime;
        public String serialno;
    }
}
