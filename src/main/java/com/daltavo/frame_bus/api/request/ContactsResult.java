/*
 * Response whose data list holds contact entries, each a Serializable bean with a dial code,
 * phone, icon, name and two integer symptom fields.
 */
package com.daltavo.frame_bus.api.request;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ContactsResult extends BaseResult {
    public List<ContactsBean> data;

    public static class ContactsBean implements Serializable {
        public  String cc_code;
        public  String phone;
        public String icon;
        public String name;
        public int symptom;
        public int symptomsCDC;
    }
}
