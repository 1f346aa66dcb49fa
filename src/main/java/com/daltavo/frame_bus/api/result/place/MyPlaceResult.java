/*
 * Bundles the place-related lists for one response: places, admins, and per-place inspector and
 * be-verified people. The nested entry types are non-static inner classes, so creating one outside
 * this class needs an enclosing MyPlaceResult instance.
 */
package com.daltavo.frame_bus.api.result.place;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.io.Serializable;
import java.util.List;

public class MyPlaceResult extends BaseResult {
    public List<PlaceEntity> placeList;
    public List<InspectorData> inspectorList;
    public List<PlacePeopleEntity> adminList;
    public List<BeVerfiedData> beVerfiedList;

    public class PlaceEntity implements Serializable{
        public String id;
        public String name;
        public String type;
        public String area;
        public String phone;
        public String address;
        public String serialno;
        public String latitude;
        public String longitude;
        public String language;
        public String createTime;
        public String modifyTime;
        /**
         * Flag kept on each place entry, separate from adminList, which holds people rather than
         * places.
         */
        public boolean isAdmin;

        public String cc_code;
    }

    public class PlacePeopleEntity implements Serializable {
        public String phone, name, id, idCard;
        public String cc_code;
    }

    /**
     * InspectorData and BeVerfiedData tie their people to a place only through the placeId string;
     * BeVerfiedData also embeds a full PlaceEntity.
     */
    public class InspectorData implements Serializable {
        public List<PlacePeopleEntity> inspectorUser;
        public String placeId;
    }

    public class BeVerfiedData implements Serializable {
        public PlaceEntity placeInfo;
        public List<PlacePeopleEntity> beVerfiedUser;
        public String placeId;
    }
}
