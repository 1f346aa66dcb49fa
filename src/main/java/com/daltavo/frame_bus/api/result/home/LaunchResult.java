/*
 * Serializable response for the launch call, made of public fields. It holds msg and status at the
 * top level and a nested ResultBean of ad, update, web and app-id strings.
 */
package com.daltavo.frame_bus.api.result.home;

import java.io.Serializable;

/**
 * status appears both here and in ResultBean. They are two separate values.
 */
public class LaunchResult implements Serializable {

    public String msg;
    public String status;
    public ResultBean result;

    /**
     * Static, so it can be built without a LaunchResult instance; its fields stay null when
     * absent.
     */
    public static class ResultBean {

        /**
         * Every flag and URL is a String, so checks compare text rather than booleans.
         */
        public String ad_status;
        public String ad_url;
        public String force_update_url;
        public String status;
        public String start_ad_status;
        public String start_ad_url;
        public String web_url;
        public String app_id;
    }
}
