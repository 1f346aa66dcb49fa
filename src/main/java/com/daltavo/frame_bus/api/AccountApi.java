/*
 * Declares Retrofit endpoints for phone-book contacts, for changing a place's phone number, and
 * for managing places. The place calls cover lookup by device serial, device binding, creation and
 * modification, check-in reports with temperature, handing over and confirming admin rights,
 * unbinding, and grouped statistics. Each method returns an RxJava Flowable that sends the HTTP
 * request when subscribed. Form endpoints put their @Field arguments in a url-encoded body, and
 * GET endpoints append @Query arguments to the URL. The interface keeps no state, and
 * ApiCreator.accountApi() supplies a cached instance.
 */
package com.daltavo.frame_bus.api;

import com.daltavo.frame_bus.api.request.ContactsResult;
import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.place.MyPlaceDataResult;
import com.daltavo.frame_bus.api.result.place.PlaceGroupDataResult;
import com.daltavo.frame_bus.api.result.place.PlaceInfoResult;
import com.daltavo.frame_bus.api.result.place.PlacePeopleGroupDataResult;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths with a leading slash, such as /phoneBook/... and /workbench/place/changePhoneNumber,
 * resolve from the host root. Paths without one, such as workbench/place/..., are appended to the
 * base URL's path. The two forms reach the same prefix only when the base URL has no path segment.
 */
public interface AccountApi {
    /**
     * 联系人分组
     */
    @GET("/phoneBook/queryPhoneBookByHealth")
    Flowable<ContactsResult> queryPhoneBookByHealth(@Query("language") String language);

    /**
     * 新增联系人
     */
    @POST("/phoneBook/addPhoneBook")
    Flowable<ContactsResult> addPhoneBook(@Body ContactsResult queryRequest);

    /**
     * 更换手机号前要发送验证码
     */
    @FormUrlEncoded
    @POST("/workbench/place/changePhoneNumber")
    Flowable<BaseResult> changePhoneNumber(@Field("placeId") String placeId, @Field("cc_code") String cc_code, @Field("phone") String phone, @Field("code") String code);

    // --------------------添加场所，场所信息-----------------

    /**
     * 根据设备id查询场所
     */
    @GET("workbench/place/serialno")
    Flowable<PlaceInfoResult> placeSerialno(@Query("serialno") String serialno);

    /**
     * 绑定设备
     */
    @FormUrlEncoded
    @POST("workbench/place/binding")
    Flowable<BaseResult> placeBinding(@Field("serialno") String serialno,
                                      @Field("placeId") String placeId);

    /**
     * 创建场所
     */
    @FormUrlEncoded
    @POST("workbench/place/create")
    Flowable<BaseResult> placeCreate(@Field("area") String area,
                                     @Field("address") String address,
                                     @Field("type") String type,
                                     @Field("name") String name,
                                     @Field("latitude") String lat, @Field("longitude") String lon);

    /**
     * Takes the same fields as placeCreate plus the place id, which is sent under the lower-case
     * form key placeid rather than placeId. The key must match what the server reads exactly, so
     * keep the spelling as it is.
     */
    @FormUrlEncoded
    @POST("workbench/place/modify")
    Flowable<BaseResult> placeModify(@Field("area") String area,
                                     @Field("address") String address,
                                     @Field("type") String type,
                                     @Field("name") String name,
                                     @Field("placeid") String placeId, @Field("latitude") String lat, @Field("longitude") String lon);

    /**
     * 获取场所
     */
    @GET("workbench/place/get")
    Flowable<MyPlaceDataResult> placeGet();

    /**
     * 场所设备上报
     * 签到上报
     */
    @FormUrlEncoded
    @POST("workbench/place/report")
    Flowable<BaseResult> placeReport(@Field("placeId") String placeId,
                                     @Field("ruid") String ruid,
                                     @Field("status") String status,
                                     @Field("temperature") String temperature);

    /**
     * 场所充值管理员权限
     */
    @FormUrlEncoded
    @POST("workbench/place/changeadmin")
    Flowable<BaseResult> placeChangeAdmin(@Field("idCard") String idCard,
                                                    @Field("name") String name,
                                                    @Field("phone") String phone,
                                                    @Field("placeId") String placeId);

    /**
     * 场所接收管理员请求
     */
    @FormUrlEncoded
    @POST("workbench/place/confirmadmin")
    Flowable<BaseResult> placeConfirmAdmin(@Field("placeId") String placeId);

    /**
     * 场所解绑
     */
    @FormUrlEncoded
    @POST("workbench/place/untying")
    Flowable<BaseResult> placeUntying(@Field("placeId") String placeId, @Field("rUid") String rUid);

    /**
     * beginTime, endTime and placeId are passed through as strings without any formatting.
     * Retrofit leaves out a query parameter whose value is null, so a null bound silently drops
     * that filter from the URL.
     */
    @GET("workbench/place/group/place")
    Flowable<PlaceGroupDataResult> placeGroupPlaceData(@Query("beginTime") String beginTime, @Query("endTime") String endTime, @Query("placeId") String placeId);

    /**
     * @param date    "01-01" "2020-01-01"
     */
    @GET("workbench/place/group/people")
    Flowable<PlacePeopleGroupDataResult> placeGroupPeopleData(@Query("date") String date,
                                                              @Query("placeId") String placeId);
}
