/*
 * Takes a one-shot location fix from cached provider data and reports it through a callback. init
 * stores the context and listener on the shared instance and runs initLocation at once on the
 * caller's thread. initLocation picks the most accurate last-known fix, reports it, and then
 * reverse-geocodes it to a single address. Nothing requests fresh updates, so a device with no
 * cached fix gets getLocationLatError.
 */
package com.daltavo.frame_ui.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * @Describe: 获取经纬度信息
 */
public class LocationUtil {
    private static final String TAG = "LocationUtil";

    /**
     * 获取经纬度信息
     */
    private OnLocationListenerCallback listenerCallback;
    private LocationManager mLocationManager;
    private Context mContext;


    public interface OnLocationListenerCallback {
        /**
         * 获取经纬度信息
         * @param location 经纬度信息
         */
        void getLocationLat(Location location);

        /**
         * 获取经纬度信息错误
         */
        void getLocationLatError();

        /**
         * 获取城市名和国家信息
         * @param location 城市名和国家信息
         */
        void getLocationCity(Address location);

        /**
         * 获取城市名和国家信息失败
         */
        void getLocationCityError();
    }



    private LocationUtil() {
    }

    public static LocationUtil get() {
        return LocationUtil.Singleton.sInstance;
    }


    /**
     * Holder class, so the instance is built on the first get() call.
     */
    private static class Singleton {
        private static LocationUtil sInstance = new LocationUtil();
    }

    /**
     * Each call replaces the previous context and callback; the callback is invoked without any
     * null check.
     */
    public void init(Context context, OnLocationListenerCallback listenerCallback) {
        this.listenerCallback = listenerCallback;
        this.mContext = context;
        initLocation();
    }


    private void initLocation() {
        // 获取位置管理器
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // 获取位置提供器
        List<String> providers = mLocationManager.getProviders(true);

        Location bestLocation = null;
        for (String provider : providers) {
            // Both fine and coarse permission must be granted; otherwise every provider is skipped
            // and getLocationLatError fires.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Location l = mLocationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // getAccuracy is a radius in metres, so smaller is better: between fixes of 65 and
                // 20, the 20-metre one is kept.
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    // 得到更好的位置，进行更新
                    bestLocation = l;
                }
            }
        }
        if (bestLocation != null) {
            listenerCallback.getLocationLat(bestLocation);
            Log.e(TAG, "onSuccess: Latitude = " + bestLocation.getLatitude());// 获取纬度信息
            Log.e(TAG, "onSuccess: Longitude = " + bestLocation.getLongitude());// 获取经度信息
            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            try {
                // Blocking lookup on the calling thread that asks for at most one result.
                List<Address> addresses = geocoder.getFromLocation(bestLocation.getLatitude(), bestLocation.getLongitude(), 1);
                // A null or empty result calls neither getLocationCity nor getLocationCityError.
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    listenerCallback.getLocationCity(address);
                    Log.e(TAG, "addresses=" + address.getCountryName()+address.getAdminArea()+address.getLocality()+address.getSubLocality()+address.getSubAdminArea());
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Only an IOException from the geocoder reaches here; getLocationLat has already
                // been delivered by this point.
                listenerCallback.getLocationCityError();

            }
        } else {
            listenerCallback.getLocationLatError();
        }


    }

}
