/*
 * Declares Retrofit endpoints for file storage: a large upload split across start, query and
 * resume calls, and single or multi-part uploads of images, videos and general files. It also
 * covers watermarked variants, an app version check and a streamed download. start takes the
 * extension and total size; query and resume take a file_id, and resume also sends current_size
 * with the file part. The large-upload calls return a raw ResponseBody that the caller must parse
 * and close. downloadFile's @Url replaces the base URL entirely, and @Streaming keeps the body
 * from being buffered in memory.
 */
package com.daltavo.frame_bus.api;

import com.daltavo.frame_bus.api.result.AppVersion;
import com.daltavo.frame_bus.api.result.FsResult;
import com.daltavo.frame_bus.api.result.FsWaterResult;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FsApi {
    //文件上传
    //（1）大文件(post，file_id，current_size，file数据流)
    @Multipart
    @POST("fs/upload/large/resume")
    Flowable<ResponseBody> fsUploadLargeResume(@Part("file_id") RequestBody file_id,
                                               @Part("current_size") long current_size,
                                               @Part MultipartBody.Part file);

    /**
     * Sends a multipart request with only a file_id part and no file. Because the id is already a
     * RequestBody, its media type is whatever the caller chose.
     */
    @Multipart
    @POST("fs/upload/large/query")
    Flowable<ResponseBody> fsUploadLargeQuery(@Part("file_id") RequestBody file_id);

    /**
     * Unlike the other two large-upload calls, this one is form-encoded, so ext and total_size
     * travel as plain fields.
     */
    @FormUrlEncoded
    @POST("fs/upload/large/start")
    Flowable<ResponseBody> fsUploadLargeStart(@Field("ext") String ext,
                                              @Field("total_size") long total_size);

    //（2）小文件(带个data的头,POST)
    //通用目录
    @Multipart
    @POST("fs/upload")
    Flowable<ResponseBody> fsUpload(@Header("data") String data, @Part MultipartBody.Part file);

    /**
     * 文件服务器
     * 通用文件上传，带data
     */
    @Headers("base_url:file_manager")
    @Multipart
    @POST("fs/upload/general")
    Flowable<FsResult> fsUploadGeneral(@Header("data") String data, @Part MultipartBody.Part file);


    /**
     * 文件上传接口带水印
     * 图片
     * 添加上传图片，带data
     * data           Data        否      string
     * <p>
     * returns        FsData      是      FsData
     */
    @Multipart
    @POST("/fs/upload/general_water")
    Flowable<FsWaterResult> fsUploadGeneralWater(@Header("data") String data,
                                                 @Part MultipartBody.Part file);


    /**
     * 图片
     * 添加上传图片，带data
     * data           Data        否      string
     * <p>
     * returns        FsData      是      FsData
     */
    @Multipart
    @POST("fs/upload/image")
    Flowable<FsResult> fsUploadImage(@Header("data") String data, @Part MultipartBody.Part file);

    /**
     * 多个图片 加水印+原图
     */
    @Multipart
    @POST("/fs/upload/multi_general_water")
    Flowable<FsWaterResult> fsMultiGeneralWater(@Part List<MultipartBody.Part> mMultiPartList);

    /**
     * 多个图片 原图
     */
    @Headers("base_url:file_manager_multi")
    @Multipart
    @POST("fs/upload/multi_general")
    Flowable<FsResult> fsMultiGeneral(@Part List<MultipartBody.Part> mMultiPartList);


    /**
     * 私密相册文件上传
     */
    @Multipart
    @POST("fs/upload/private_image")
    Flowable<FsResult> fsUploadPrivateImage(@Part List<MultipartBody.Part> mMultiPartList);

    /**
     * 视频
     * 通用文件上传
     */
    @Headers("base_url:file_manager_video")
    @Multipart
    @POST("fs/upload/video")
    Flowable<FsResult> fsUploadVideo(@Part List<MultipartBody.Part> mMultiPartList);


    /**
     * 版本控制
     */
    @FormUrlEncoded
    @POST("misc/appversion/manager")
    Flowable<AppVersion> appVersionQuery(@Field("app_platform_id") int appPlatformId, @Field("os_info") int osInfo);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String fileUrl);

}
