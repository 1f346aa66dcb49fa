/*
 * Normalizes a raw phone number into a "countryCode nationalNumber" string with libphonenumber.
 * The one static method first settles a default region in one of three ways: from an explicit
 * dialing code, from a leading "+" prefix, or from the network country ISO with a locale fallback.
 * Along the way it may prepend a country prefix or strip a repeated dialing code. It then parses
 * and validates the number and keeps only mobile-like types. It returns null on empty input or on
 * any exception.
 */
package com.daltavo.frame_ui.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

public class PhoneUtils {

    public static final String TAG = "PhoneUtils";

    /**
     * 将手机号码格式化为“国家码 号码”的形式，号码为空或出现异常时返回 null
     */
    public static String formatNumberPhone(Context context, String fixedDailingCode, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return null;
        // Stays empty when a valid number is not a mobile-like type, so such input returns an
        // empty string rather than null.
        String userPhone = "";
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String countryCode = "";
        //解析电话
        try {
            //如果选中的区号为空则通过网络获取位置和国家编码
            if (TextUtils.isEmpty(fixedDailingCode)) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                //判读是否带有区号，带有区号则根据区号补充国家编码，否则通过网络获取位置
                if (phoneNumber.contains("+")) {
                    // Only +1, +86 and +62, each with or without "00" after the plus, set a
                    // region; other prefixes leave it empty, and parsing then relies on the
                    // leading plus.
                    if (phoneNumber.startsWith("+001") || phoneNumber.startsWith("+1")) {
                        countryCode = "US";
                    } else if (phoneNumber.startsWith("+0086") || phoneNumber.startsWith("+86")) {
                        countryCode = "CN";
                    } else if (phoneNumber.startsWith("+0062") || phoneNumber.startsWith("+62")) {
                        countryCode = "ID";
                    }
                } else {
                    // The network ISO is upper-cased to match region codes; when it is empty, the
                    // locale's country is used instead.
                    String currentCountryIso = telephonyManager.getNetworkCountryIso().toUpperCase();
                    //如果网络没有返回iso那么根据系统本地语言来判断默认国家
                    if (TextUtils.isEmpty(currentCountryIso)) {
                        Locale locale = context.getResources().getConfiguration().locale;
                        currentCountryIso = locale.getCountry();
                        Log.w(TAG, "No CountryDetector; falling back to countryIso based on locale: " + currentCountryIso);
                    }
                    countryCode = currentCountryIso;
                    //补充号码
                    if (TextUtils.equals(countryCode.toLowerCase(), "cn")) {
                        phoneNumber = "+86" + phoneNumber;
                    } else if (TextUtils.equals(countryCode.toLowerCase(), "us")) {
                        phoneNumber = "+1" + phoneNumber;
                    } else if (TextUtils.equals(countryCode.toLowerCase(), "id")) {
                        phoneNumber = "+62" + phoneNumber;
                    }
                }

            } else {
                // Plus signs are removed so the code can be matched as digits and later passed to
                // Integer.parseInt.
                fixedDailingCode = fixedDailingCode.replace("+", "");
                phoneNumber = phoneNumber.replace("+", "");

                //号码开头带有区号时去掉开头的区号
                if (phoneNumber.contains(fixedDailingCode) && phoneNumber.length() > 4) {
                    String subStr = phoneNumber.substring(0, 3);
                    if (subStr.startsWith(fixedDailingCode)) {
                        phoneNumber = phoneNumber.substring(subStr.length(), phoneNumber.length());
                        subStr = subStr.substring(fixedDailingCode.length());
                        phoneNumber = subStr + phoneNumber;
                    }
                }

                // A non-numeric code throws NumberFormatException, which the catch below turns
                // into null; a numeric code such as 86 maps to a region such as CN.
                int dailingCode = Integer.parseInt(fixedDailingCode);
                countryCode = phoneUtil.getRegionCodeForCountryCode(dailingCode);
            }


            Phonenumber.PhoneNumber phoneNumber_s = phoneUtil.parse(phoneNumber, countryCode);
            boolean isValid = phoneUtil.isValidNumber(phoneNumber_s);
            if (isValid) {
                PhoneNumberUtil.PhoneNumberType numberType = phoneUtil.getNumberType(phoneNumber_s);
                // Numbers of any other valid type, such as a pure fixed line, leave userPhone
                // empty.
                if (numberType == PhoneNumberUtil.PhoneNumberType.MOBILE || numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE || numberType == PhoneNumberUtil.PhoneNumberType.PERSONAL_NUMBER) {
                    // For example, a parsed +86 13800000000 becomes "86 13800000000", with the
                    // country code written without a plus.
                    userPhone = String.format("%s %s", phoneNumber_s.getCountryCode(), phoneNumber_s.getNationalNumber());
                }
                Log.d(TAG, "formatNumberPhone original: " + phoneNumber + ",code: " + fixedDailingCode + ",iso: " + countryCode + ",format: " + userPhone + ",type: " + numberType);
            } else {
                // Invalid numbers are still returned as the supplied code, a space, and the number
                // with spaces removed.
                userPhone = String.format("%s %s", fixedDailingCode, phoneNumber.replace(" ", ""));
                Log.w(TAG, "formatNumberPhone 无效的手机号码: " + phoneNumber + ", " + fixedDailingCode + ", " + countryCode + ",realNumber: " + userPhone);
            }
        } catch (Exception ex) {
            // Parse failures from libphonenumber and any other exception end in null instead of
            // propagating.
            Log.e(TAG, "formatNumberPhone 出现异常: " + ex.toString() + " 电话号码：" + phoneNumber + " 区号：" + fixedDailingCode);
            return null;
        }
        return userPhone;
    }


}
