/*
 * Declares Retrofit endpoints for the user's own section: profile lookup with or without a
 * guestId, paged health and temperature records, and single health entries. It also posts feedback
 * and runs a config query whose response is parsed as a list of ConfigBean. All paths start with a
 * slash, so they resolve from the host root.
 */
package com.daltavo.frame_bus.api;

import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.home.HealthInfoBean;
import com.daltavo.frame_bus.api.result.mine.ConfigBean;
import com.daltavo.frame_bus.api.result.mine.MyHealthInfoRecordBean;
import com.daltavo.frame_bus.api.result.mine.MyTemperatureMeasurementRecordBean;
import com.daltavo.frame_bus.api.result.user.UserDataResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 我的相关接口API
 */
public interface MineApi {
    /*
     * 获取用户信息
     * */
    @GET("/user/info/queryUser")
    Flowable<UserDataResult> getUserInfo();

    /**
     * This overload hits the same path as the no-argument version. A null id makes Retrofit omit
     * guestId, which produces exactly the same request.
     */
    @GET("/user/info/queryUser")
    Flowable<UserDataResult> getUserInfo(@Query("guestId") String id);

    @GET("/health/queryHealthRecord")
    Flowable<MyHealthInfoRecordBean> queryHealthRecord(@Query("page") int page, @Query("size") int size);

    /*
     * 查询个人/家庭用户注单
     *
     */
    @GET("/health/queryHealthForSingle")
    Flowable<HealthInfoBean> queryHealthForSingle(@Query("hid") String hid, @Query("fid") String fid);

    /**
     * date is a long and is sent in decimal form. page and size are ints, so all three are always
     * present in the query.
     */
    @GET("/workbench/place/list/people")
    Flowable<MyTemperatureMeasurementRecordBean> getUserInspectRecord(
            @Query("date") long date,
            @Query("page") int page,
            @Query("size") int size);

    /**
     * 添加用户反馈
     * POST formData
     */
    @FormUrlEncoded
    @POST("/user/feedback/addFeedback")
    Flowable<BaseResult> addFeedback(@Field("description") String description);

    /**
     * Form-posts to the shared /ConfigAPI.asmx/ path with its own base_url header. The argument
     * named version is sent under the form field name key.
     */
    @Headers("base_url:pay_test")
    @FormUrlEncoded
    @POST("/ConfigAPI.asmx/")
    Flowable<List<ConfigBean>> getConfig(@Field("key") String version);
}
