/*
 * Version check response: data carries the latest version number, webUrl, update type, platform,
 * store package and id, and a description.
 */
package com.daltavo.frame_bus.api.result;

import java.io.Serializable;

public class AppVersion extends BaseResult {


    public VerContent data;

    public static class VerContent implements Serializable {

        public String id;
        public int latestVersion;
        public String webUrl;
        public int supportUpdateType;
        public int platform;
        public String marketPackageName;
        public int marketId;
        public String description;

        @Override
        public String toString() {
            // Prints every field, with Strings quoted and ints bare; a null String prints as
            // 'null'.
            return "VerContent{" +
                    "id='" + id + '\'' +
                    ", latestVersion=" + latestVersion +
                    ", webUrl='" + webUrl + '\'' +
                    ", supportUpdateType=" + supportUpdateType +
                    ", platform=" + platform +
                    ", marketPackageName='" + marketPackageName + '\'' +
                    ", marketId=" + marketId +
                    ", description='" + description + '\'' +
                    '}';
        }
    }

}
