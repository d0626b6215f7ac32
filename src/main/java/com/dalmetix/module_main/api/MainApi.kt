/*
 * Declares the module's HTTP endpoints for Retrofit, and each call returns an RxJava Observable of
 * a typed response. GET calls take their arguments as URL path segments or a query map. POST calls
 * other than upload are form-encoded, sending either named fields or a whole map. Several toggle
 * and create calls share FollowResponse as their reply type.
 */
package com.dalmetix.module_main.api

import com.dalmetix.module_main.response.AdviceResponse
import com.dalmetix.module_main.response.AnswerResponse
import com.dalmetix.module_main.response.BbsResponse
import com.dalmetix.module_main.response.BbsTalentResponse
import com.dalmetix.module_main.response.CommentListResponse
import com.dalmetix.module_main.response.CommentResponse
import com.dalmetix.module_main.response.FollowListResponse
import com.dalmetix.module_main.response.FollowResponse
import com.dalmetix.module_main.response.HobbyListResponse
import com.dalmetix.module_main.response.HotAndDetailResponse
import com.dalmetix.module_main.response.HotAnqResponse
import com.dalmetix.module_main.response.MatchDetailResponse
import com.dalmetix.module_main.response.MatchResponse
import com.dalmetix.module_main.response.UserInfoResponse

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MainApi {
    /**
     * Sends a single multipart part, and the reply is parsed as FollowResponse.
     */
    @Multipart
    @POST("/api/sys/upload")
    fun upload(@Part file: MultipartBody.Part): Observable<FollowResponse>

    @GET("/api/news/list")
    fun getNewsList(@QueryMap map: Map<String, String>): Observable<MatchResponse>

    @GET("/api/news/info/{newsId}")
    fun getNewsInfo(@Path("newsId") newsId: String): Observable<MatchDetailResponse>

    @FormUrlEncoded
    @POST("/api/news/likeOrNot")
    fun likeOrNot(@Field("newsId") newsId: String): Observable<FollowResponse>

    /**
     * The three path segments go in the order page, newsId, replyId, so swapping arguments changes
     * the URL rather than failing.
     */
    @GET("/api/news/comments/{page}/{newsId}/{replyId}")
    fun getNewsComments(@Path("page") page:Int, @Path("newsId") newsId: String, @Path("replyId") replyId: Int): Observable<CommentListResponse>

    /**
     * Each map entry becomes one form field, so callers must supply every key the server expects.
     */
    @FormUrlEncoded
    @POST("api/news/comment")
    fun commentNews(@FieldMap params: Map<String, String>): Observable<CommentResponse>

    @FormUrlEncoded
    @POST("/api/user/followOrNot")
    fun followOrNot(@Field("uid") uid: Int): Observable<FollowResponse>

    @GET("/api/news/hotList")
    fun getHotNewsList(@QueryMap map: Map<String, String>): Observable<MatchResponse>

    @GET("/api/user/onlineVerify")
    fun onlineVerify(): Observable<UserInfoResponse>

    @FormUrlEncoded
    @POST("/api/user/update")
    fun updateUserInfo(@FieldMap map: Map<String, String>): Observable<UserInfoResponse>

    @GET("/api/hobby/list")
    fun getHobbyList(): Observable<HobbyListResponse>

    /**
     * All hobbies go as one string field, so any joining of several values happens before this
     * call.
     */
    @FormUrlEncoded
    @POST("/api/hobby/update")
    fun updateHobbyList(@Field("hobbies") hobbies: String): Observable<UserInfoResponse>

    @GET("/api/bbs/detail/{page}")
    fun getBbsDetail(@Path("page") page: Int): Observable<HotAndDetailResponse>

    @GET("/api/bbs/list/{page}")
    fun getBbsList(@Path("page") page: Int): Observable<HotAnqResponse>

    @GET("/api/bbs/talent")
    fun getTalentList(): Observable<BbsTalentResponse>

    @FormUrlEncoded
    @POST("/api/bbs/create")
    fun bbsCreate(@Field("title") title: String, @Field("content") content: String, @Field("marks") marks: String): Observable<BbsResponse>

    /**
     * The page number is fixed at 1 in the path, so this call cannot page further.
     */
    @GET("/api/bbs/follow/1")
    fun getFollowList(): Observable<FollowListResponse>

    /**
     * The post id comes before the page here, while getBbsDetail and getBbsList take only a page.
     */
    @GET("/api/bbs/comments/{id}/{page}")
    fun getAnswerList(@Path("id") id: Int, @Path("page") page: Int): Observable<AnswerResponse>

    @GET("/api/bbs/question/{uid}/{page}")
    fun getUserBbsList(@Path("uid") uid: Int, @Path("page") page: Int): Observable<HotAnqResponse>

    @GET("/api/bbs/answer/{uid}/{page}")
    fun getUserAnswerList(@Path("uid") uid: Int, @Path("page") page: Int): Observable<HotAnqResponse>

    @FormUrlEncoded
    @POST("/api/bbs/likeOrNot")
    fun bbsLikeOrNot(@Field("id") id: Int): Observable<FollowResponse>

    @FormUrlEncoded
    @POST("/api/bbs/comment/likeOrNot")
    fun bbsCommentLikeOrNot(@Field("id") id: Int): Observable<FollowResponse>

    @FormUrlEncoded
    @POST("/api/bbs/comment")
    fun writeComment(@Field("id") id: Int, @Field("content") content: String): Observable<FollowResponse>

    @FormUrlEncoded
    @POST("/api/sys/advice")
    fun advice(@Field("content") content: String): Observable<AdviceResponse>

    /**
     * The body is delivered as a plain String rather than a response type.
     */
    @GET("/api/sys/privacy")
    fun getPrivacy(): Observable<String>
}
