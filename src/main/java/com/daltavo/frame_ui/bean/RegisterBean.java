/*
 * Serializable form data for phone registration, with checks that report missing fields.
 */
package com.daltavo.frame_ui.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class RegisterBean implements Serializable {

    public RegisterBean() {
    }

    public RegisterBean(String cc_code, String phone) {
        this.cc_code = cc_code;
        this.phone = phone;
    }

    public String cc_code;
    public String phone;
    public String code;
    public String password;
    public String nickname;
    public String birthday;
    public int sex;
    public String language = "en"; // 默认为en(英文)
    public String portrait;
    public boolean passwordFromHtml = false;

    public boolean isFromLogin = false;
    public String maskimage;

    public String openid;
    public double latitude;
    public double longitude;

    public boolean checkPhoneNum() {
        // Returns true when the country code or phone is empty, so true means the phone input is
        // incomplete.
        return TextUtils.isEmpty(cc_code) || TextUtils.isEmpty(phone);
    }

    public boolean checkRegisterInfo() {
        // True when any of cc_code, phone, code or password is empty.
        return checkPhoneNum() || TextUtils.isEmpty(code) ||
                TextUtils.isEmpty(password);
    }
}
