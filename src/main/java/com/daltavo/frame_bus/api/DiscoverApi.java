/*
 * Declares Retrofit endpoints for finding nearby users by range and coordinates, and for paged
 * discovery filtered by dateAfter and sex. It also reports the last landing time with location and
 * fetches epidemic data by date and province. Each returns a Flowable that sends the request when
 * subscribed.
 */
package com.daltavo.frame_bus.api;

import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.home.EpidemicSituationDataBean;
import com.daltavo.frame_bus.api.result.mine.DiscoverDataBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DiscoverApi {
    /**
     * 附近陌生人
     */
    @GET("/public/account/queryNearby")
    Flowable<DiscoverDataBean> queryNearby(@Query("range") double range, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * 发现好友
     */
    @FormUrlEncoded
    @POST("/public/account/queryDiscover")
    Flowable<DiscoverDataBean> queryDiscover(@Field("dateAfter") String dateAfter, @Field("sex") String sex, @Field("pageNumber") int pageNumber, @Field("count") int count);

    /**
     * Latitude and longitude are primitive doubles, so they are always present as form fields,
     * written in Java's decimal string form.
     */
    @FormUrlEncoded
    @POST("/account/lastLanding")
    Flowable<BaseResult> lastLanding(@Field("lastLanding") String lastLanding, @Field("latitude") double latitude, @Field("longitude") double longitude);

    /**
     * 获取疫情地址+数据
     */
    @GET("/ncov/info")
    Flowable<EpidemicSituationDataBean> getEpidemicSituationData(@Query("date") long date, @Query("provinceName") String provinceName);

}
