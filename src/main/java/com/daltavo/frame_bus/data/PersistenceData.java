/*
 * Keeps small app data in three places: typed SharedPreferences entries, time-limited strings in
 * ACache, and a token and language held only in static memory. Preference reads and ACache calls
 * go through FrameB's application, while preference writes use the constructor's Application.
 * Token and language are shared by every instance and stay null until refreshed.
 */
package com.daltavo.frame_bus.data;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.daltavo.frame_bus.FrameB;

public class PersistenceData {

    private static String mAccessToken;
    private static String mLanguage;
    private Application mApplication;

    public PersistenceData(Application application) {
        this.mApplication = application;
    }

    /**
     * The getter is chosen from defValue's runtime class, so the default also fixes the type read:
     * 0 reads an int, 0L a long. A null defValue throws NullPointerException, and any other type
     * returns defValue unread.
     */
    public static Object getSharedPreferences(String key, Object defValue, String name) {
        String type = defValue.getClass().getSimpleName();
        SharedPreferences sharedPreferences = FrameB.get().getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
        if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defValue);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defValue);
        } else if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) defValue);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defValue);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defValue);
        }
        return defValue;
    }

    /**
     * Uses the same dispatch as the read side. A null object counts as a String, and putString
     * with null removes the key; any other type writes nothing, but apply still runs.
     */
    @SuppressLint("CheckResult")
    public void putSharedPreference(String key, Object object, String name) {
        SharedPreferences sharedPreferences = mApplication.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String type;
        if (object == null) {
            type = "String";
        } else {
            type = object.getClass().getSimpleName();
        }
        if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public String getTimeLimitStr(String key) {
        return ACache.get(FrameB.get().getApplication()).getAsString(key);
    }

    /**
     * Stores through ACache with longTime as the time argument; getTimeLimitStr reads the same key
     * back.
     */
    public void putStrTimeLimit(String key, String value, int longTime) {
        ACache.get(FrameB.get().getApplication()).put(key, value, longTime);
    }

    //　获取token
    public static String getAccessToken() {
        return mAccessToken;
    }

    /**
     * Sets the static field, so every getAccessToken caller sees the new token.
     */
    public void refreshAccessToken(String token) {
        mAccessToken = token;
    }

    public static String getLanguage() {
        return mLanguage;
    }

    public void refreshLanguage(String language) {
        mLanguage = language;
    }
}
