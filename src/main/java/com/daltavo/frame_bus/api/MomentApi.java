/*
 * Declares the post (moment) endpoints as a Retrofit service: liking and unliking, publishing,
 * adding and deleting comments and sub-comments, and label, feed, detail and keyword queries. Each
 * call returns an RxJava Flowable that sends the request when subscribed and emits the response
 * converted to the named result type. Most methods add a base_url header. TokenInterceptor
 * compares that header against its fixed keys, none of which appear here, so it only strips the
 * header and then adds the auth, language and ApiVersion headers.
 */
package com.daltavo.frame_bus.api;

import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.home.CommentDataResult;
import com.daltavo.frame_bus.api.result.home.HotLabelResult;
import com.daltavo.frame_bus.api.result.home.LabelDataResult;
import com.daltavo.frame_bus.api.result.home.Moment;
import com.daltavo.frame_bus.api.result.home.MomentDetailObjResult;
import com.daltavo.frame_bus.api.result.home.MomentFocusResult;
import com.daltavo.frame_bus.api.result.home.MomentResult;
import com.daltavo.frame_bus.api.result.home.SearchResult;
import com.daltavo.frame_bus.api.result.home.SubCommentDataResult;
import com.daltavo.frame_bus.api.result.home.SubCommentResult;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MomentApi {


    /**
     * 点赞动态
     */
    @POST("moment/like")
    @Headers("base_url:moment/like")
    Flowable<BaseResult> likeMoment(@Body Moment body);


    /**
     * 取消点赞动态
     */
    @POST("moment/unlike")
    @Headers("base_url:moment/unlike")
    Flowable<BaseResult> unLikeMoment(@Body Moment body);


    //发布帖子
    @POST("moment/addMoment")
    @Headers("base_url:moment/addMoment")
    Flowable<BaseResult> publishMoment(@Body Moment body);


    /**
     * 添加评论
     */
    @POST("moment/addComment")
    @Headers("base_url:moment/addComment")
    Flowable<MomentDetailObjResult> addComment(@Body Moment body);


    /**
     * 添加子评论
     */
    @POST("moment/addSubComment")
    @Headers("base_url:moment/addSubComment")
    Flowable<MomentDetailObjResult> addSubComment(@Body SubCommentResult body);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("moment/deleteComment")
    @Headers("base_url:moment/deleteComment")
    Flowable<MomentDetailObjResult> deleteComment(@Field("commentId") String commentId, @Field("id") String moment, @Field("userId") String id);


    /**
     * 删除子评论
     */
    @FormUrlEncoded
    @POST("moment/deleteSubComment")
    @Headers("base_url:moment/deleteSubComment")
    Flowable<MomentDetailObjResult> deleteSubComment(@Field("commentId") String commentId, @Field("commentReplyId") String commentReplyId, @Field("id") String moment, @Field("userId") String id);


    //查询热门标签
    @GET("public/moment/hotLabel")
    @Headers("base_url:moment/hotLabel")
    Flowable<HotLabelResult> queryHotLabels();


    //查询标签
    @GET("moment/queryLabel")
    @Headers("base_url:moment/queryLabel")
    Flowable<LabelDataResult> queryLabel();

    /**
     * 查询我关注的容链动态
     */
    @FormUrlEncoded
    @POST("moment/myfocus")
    Flowable<MomentFocusResult> queryFollowMoment(@Field("page") int pageNo, @Field("size") int pageSize);


    //查询推荐动态
    @GET("moment/queryMomentAd")
    @Headers("base_url:moment/queryMoment")
    Flowable<MomentResult> queryMoment(@Query("userId") String userId, @Query("page") int pageNo, @Query("size") int pageSize);



    //查单条动态
    @GET("moment/queryMomentByIdForNoLike")
    Flowable<MomentDetailObjResult> queryMomentByIdForNoLike(@Query("id") String momentId);

    //根据标签查询
    @GET("public/moment/queryMomentByLabel")
    @Headers("base_url:moment/queryMomentByLabel")
    Flowable<MomentFocusResult> queryMomentByLabel(@Query("label") String labelId,
                                                       @Query("page") int pageNo, @Query("size") int pageSize);

    //根据位置查询
    @GET("public/moment/queryMomentByLocation")
    @Headers("base_url:moment/queryMomentByLocation")
    Flowable<MomentFocusResult> queryMomentByLocation(@Query("locationName") String locationName,
                                                      @Query("page") int pageNo, @Query("size") int pageSize);
    /**
     * 查询动态详情
     */
    @GET("public/moment/queryMomentById")
    @Headers("base_url:moment/queryMomentById")
    Flowable<MomentDetailObjResult> queryMomentById(@Query("id") String id);


    //查询二级评论
    @GET("moment/getSubComments")
    Flowable<SubCommentDataResult> getSubComments(@Query("commentId") String commentId, @Query("id") String momentId, @Query("page") int pageNo, @Query("pagesize") int pageSize);


    //分页查询评论
    @GET("public/moment/getCommentByPage")
    @Headers("base_url:moment/getCommentByPage")
    Flowable<CommentDataResult> getCommentByPage(@Query("id") String momentId, @Query("page") int pageNo, @Query("size") int pageSize);


    //不点赞
    @POST("moment/noLike")
    @FormUrlEncoded
    Flowable<BaseResult> noLikeTweet(@Field("id") String momentId);

    /**
     * 关键字搜索动态、话题、用户
     *
     * @param keywords 关键字
     */
    @GET("/public/moment/randomSearch")
    @Headers("base_url:moment/randomSearch")
    Flowable<SearchResult> queryForKeywords(@Query("kw") String keywords);

}
