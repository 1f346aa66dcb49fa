/*
 * Declares Retrofit endpoints for health codes and family members. They save a code for the user
 * or a family member, query code details by hid or by fid and hid, report a selected code, and
 * add, list, edit and delete family members. The map-based methods form-encode every entry, so the
 * caller decides the field names and must avoid null keys or values.
 */
package com.daltavo.frame_bus.api;

import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.home.FamilyMemberInfo;
import com.daltavo.frame_bus.api.result.home.HealthInfoBean;
import com.daltavo.frame_bus.api.result.home.MyHealthCodeBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HealthInfoApi {
    /*
     * 保存自己健康信息
     * */
    @GET("/health/saveHealthCode")
    Flowable<MyHealthCodeBean> saveHealthCodeSelf(@Query("currentLocation") String currentLocation);

    /**
     * Hits the same path as saveHealthCodeSelf but sends fid instead of currentLocation, so only
     * the parameter present tells the server which case it is. A null fid is dropped by Retrofit
     * and yields a request with no query at all.
     */
    @GET("/health/saveHealthCode")
    Flowable<MyHealthCodeBean> saveHealthCode(@Query("fid") String fid);

    /*
     * 根据hid查询健康信息
     * */
    @GET("/health/queryHealthCode")
    Flowable<HealthInfoBean> queryHealthCode(@Query("hid") String hid);
    /*
     * 根据fid，hid查询详细信息信息
     * */
    @GET("/health/family/queryFamilyHealthInfo")
    Flowable<HealthInfoBean> queryFamilyHealthInfo(@Query("fid") String fid, @Query("hid") String hid);

    /*
     * 上报当前已选的health_code
     * */
    @FormUrlEncoded
    @POST("/health/reportHealthCode")
    Flowable<BaseResult> reportHealthCode(@FieldMap Map<String, Object> map);
    /*
    * 添加家庭成员
    *
    * */
    @FormUrlEncoded
    @POST("/health/family/addFamily")
    Flowable<BaseResult> addFamily(@FieldMap Map<String, Object> map);
    /*
     * GET 查询家庭成员
     *
     * */
    @GET("/health/family/queryFamilyAll")
    Flowable<FamilyMemberInfo> queryFamilyAll();
    /*
     * 编辑家庭成员
     * */
    @FormUrlEncoded
    @POST("/health/family/updateFamily")
    Flowable<BaseResult> updateFamily(@FieldMap Map<String, Object> map);
    /*
     * 删除家庭成员
     * */
    @FormUrlEncoded
    @POST("/health/family/deleteFamily")
    Flowable<BaseResult> deleteFamily(@Field("fid")String fid);


}
