/*
 * Declares Retrofit endpoints for registration, SMS verification codes, OAuth tokens, user lookup,
 * real-name authentication and password reset, plus several paged list queries. Each call returns
 * a Flowable that performs the request when subscribed. userLaunch and the four list methods all
 * target the same /ConfigAPI.asmx/ path. They differ only in the base_url header value each one
 * adds and in their query parameters.
 */
package com.daltavo.frame_bus.api;

import com.daltavo.frame_bus.api.result.AuthLoginBean;
import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.home.DiscoverResult;
import com.daltavo.frame_bus.api.result.home.HomeNewsResult;
import com.daltavo.frame_bus.api.result.home.LaunchResult;
import com.daltavo.frame_bus.api.result.home.MarketListResult;
import com.daltavo.frame_bus.api.result.user.UserDataResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthApi {

    @FormUrlEncoded
    @POST("user/register")
    Flowable<BaseResult> userRegister(@FieldMap Map<String, Object> request);

    /**
     * 根据手机号发送短信验证码
     * cc_code       +66
     * phone         12345
     * sms_type       register20   login20
     * 需要返回值
     */
    @GET("user/validate/sms")
    Flowable<BaseResult> userValidateSms(@Query("cc_code") String cc_code, @Query("phone") String phone, @Query("sms_type") String sms_type, @Query("language") String languageUser);

    /**
     * Sends a single platform form field; a null platform is omitted from the body by Retrofit.
     */
    @FormUrlEncoded
    @POST("user/info/updateActivity")
    Flowable<BaseResult> userReportUpdateActivity(@Field("platform") String platform);

    //入库信息
    @GET("api/user/register")
    Flowable<BaseResult> userRegisters(@Query("app_id") String appId,
                                       @Query("register_num") String phone,
                                       @Query("register_time") String time);

    /**
     * Uses the same map-based form encoding as userRegister, but parses the response into
     * AuthLoginBean instead of BaseResult.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Flowable<AuthLoginBean> oauthToken(@FieldMap Map<String, Object> request);

    /**
     * The leading slash makes this path resolve from the host root. The base_url value is sent as
     * an ordinary request header, and nothing in this interface reads it back.
     */
    @GET("/ConfigAPI.asmx/")
    @Headers("base_url:HParser_HHTML")
    Flowable<LaunchResult> userLaunch(@Query("app_id") String appId);

    /**
     * page and size are primitive ints, so both are always sent. String query parameters differ,
     * because Retrofit drops them when null.
     */
    @GET("/ConfigAPI.asmx/")
    @Headers("base_url:market_list_home")
    Flowable<MarketListResult> getMarketListHome(
            @Query("page") int page, @Query("size") int size);

    @GET("/ConfigAPI.asmx/")
    @Headers("base_url:discover_list_other")
    Flowable<DiscoverResult> getNewsListOther(
            @Query("page") int page, @Query("size") int size);

    /**
     * Uses the same path and parameters as getNewsListOther; only the header value and the result
     * type differ.
     */
    @GET("/ConfigAPI.asmx/")
    @Headers("base_url:discover_list")
    Flowable<HomeNewsResult> getNewsListHome(
            @Query("page") int page, @Query("size") int size);

    /**
     * Parses into MarketListResult like getMarketListHome, and differs from it only in the header
     * value.
     */
    @GET("/ConfigAPI.asmx/")
    @Headers("base_url:market_list")
    Flowable<MarketListResult> getMarketList(
            @Query("page") int page, @Query("size") int size);

    /**
     * 获取用户的信息
     */
    @GET("user/info/queryUser")
    Flowable<UserDataResult> userQueryUser(@Query("language") String languageUser);

    //获取其他用户信息
    @GET("user/info/queryUser")
    Flowable<UserDataResult> userQueryOtherUser(@Query("guestUid") String languageUser);
    /**
     * 上传用户的信息
     * 用户实名认证
     */
    @FormUrlEncoded
    @POST("user/addAuthentication")
    Flowable<BaseResult> userAddAuthentication(@Field("cc_code") String cc_code, @Field("phone") String phone, @Field("idCard") String idCard, @Field("name") String name);

    /**
     * 用户忘记密码
     * <p>
     * cc_code       +63
     * phone         12345
     * code          验证码
     * newPassword   md5(# {password})
     * repeatPassword md5(# {password})
     */
    @FormUrlEncoded
    @POST("user/forgetOrUpdatePassword")
    Flowable<BaseResult> userForgetPassword(@Field("cc_code") String cc_code, @Field("code") String code, @Field("newPassword") String newPassword, @Field("repeatPassword") String repeatPassword, @Field("phone") String phone);

}
