/*
 * Wraps each endpoint of the MainApi service in one method, so view models get a ready Observable
 * without touching the network layer. Each method looks up the MainApi service through STHttp.get,
 * calls one endpoint with its arguments and passes the result through an RxUtils transformer
 * before handing it back. The class holds no fields, so instances can be created per request, as
 * AnqPeopleViewModel does. Every method except getPrivacy uses exceptionIoTransformer; getPrivacy
 * uses schedulersTransformer and returns the body as a plain String.
 */
package com.dalmetix.module_main.repository

import com.zenlelix.dxbase.net.STHttp
import com.zenlelix.dxbase.utils.RxUtils
import com.dalmetix.common_library.source.IRepository
import com.dalmetix.module_main.api.MainApi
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

class HomeRepository : IRepository {
    /**
     * 获取爱好列表
     */
    fun getHobbyList(): Observable<HobbyListResponse> {
        // The service is fetched through STHttp.get on every call rather than kept in a field.
        // Whatever exceptionIoTransformer applies is therefore the only shared handling every
        // endpoint here goes through.
        return STHttp.get(MainApi::class.java)
            .getHobbyList()
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * 更新爱好
     */
    fun updateHobby(hobbies: String): Observable<UserInfoResponse> {
        return STHttp.get(MainApi::class.java)
            .updateHobbyList(hobbies)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * The page number is forwarded unchanged, so the caller tracks which page comes next.
     */
    fun getBbsList(page: Int): Observable<HotAnqResponse> {
        return STHttp.get(MainApi::class.java)
            .getBbsList(page)
            .compose(RxUtils.exceptionIoTransformer())
    }

    fun getBbsDetail(page: Int): Observable<HotAndDetailResponse> {
        return STHttp.get(MainApi::class.java)
            .getBbsDetail(page)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * The id picks the item whose answers are listed, and page picks the slice of that list.
     */
    fun getAnswerList(id: Int, page: Int): Observable<AnswerResponse> {
        return STHttp.get(MainApi::class.java)
            .getAnswerList(id, page)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * The single question text fills both of the first two endpoint arguments. The third argument
     * is always the fixed tag literal, so callers cannot pick a different tag through this method.
     */
    fun bbsCreate(question: String) : Observable<BbsResponse> {
        return STHttp.get(MainApi::class.java)
            .bbsCreate(question, question, "#足球#")
            .compose(RxUtils.exceptionIoTransformer())
    }

    fun getTalentList() : Observable<BbsTalentResponse> {
        return STHttp.get(MainApi::class.java)
            .getTalentList()
            .compose(RxUtils.exceptionIoTransformer())
    }

    fun getFollowList() : Observable<FollowListResponse> {
        return STHttp.get(MainApi::class.java)
            .getFollowList()
            .compose(RxUtils.exceptionIoTransformer())
    }

    fun followOrNot(uid: Int): Observable<FollowResponse> {
        return STHttp.get(MainApi::class.java)
            .followOrNot(uid)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * The id picks the item being commented on, and content is sent as given.
     */
    fun writeComment(id: Int, content: String): Observable<FollowResponse> {
        return STHttp.get(MainApi::class.java)
            .writeComment(id, content)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * Both user lists return HotAnqResponse, the same type as getBbsList, so one list handler can
     * consume all three.
     */
    fun getUserBbsList(id: Int, page: Int): Observable<HotAnqResponse> {
        return STHttp.get(MainApi::class.java)
            .getUserBbsList(id, page)
            .compose(RxUtils.exceptionIoTransformer())
    }

    fun getUserAnswerList(id: Int, page: Int): Observable<HotAnqResponse> {
        return STHttp.get(MainApi::class.java)
            .getUserAnswerList(id, page)
            .compose(RxUtils.exceptionIoTransformer())
    }

    fun advice(content: String): Observable<AdviceResponse> {
        return STHttp.get(MainApi::class.java)
            .advice(content)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * 更新用户信息.
     */
    fun updateUserInfo(params: Map<String, String>): Observable<UserInfoResponse> {
        // The map is passed through untouched, so the caller chooses which user fields are sent
        // and under what keys.
        return STHttp.get(MainApi::class.java)
            .updateUserInfo(params)
            .compose(RxUtils.exceptionIoTransformer())
    }

    fun onlineVerify(): Observable<UserInfoResponse> {
        return STHttp.get(MainApi::class.java)
            .onlineVerify()
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * The caller builds the multipart part, including its field name and body; this method only
     * forwards it.
     */
    fun upload(part: MultipartBody.Part) : Observable<FollowResponse> {
        return STHttp.get(MainApi::class.java)
            .upload(part)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * Unlike the other methods, this one composes schedulersTransformer. Any error handling that
     * exceptionIoTransformer adds elsewhere does not apply here.
     */
    fun getPrivacy(): Observable<String> {
        return STHttp.get(MainApi::class.java)
            .getPrivacy()
            .compose(RxUtils.schedulersTransformer())
    }

    /**
     * Query keys and values come straight from the caller's map. getHotNewsList below takes the
     * same kind of map and returns the same MatchResponse type.
     */
    fun getNewsList(map: Map<String, String>) : Observable<MatchResponse> {
        return STHttp.get(MainApi::class.java)
            .getNewsList(map)
            .compose(RxUtils.exceptionIoTransformer())
    }

    fun getHotNewsList(map: Map<String, String>) : Observable<MatchResponse> {
        return STHttp.get(MainApi::class.java)
            .getHotNewsList(map)
            .compose(RxUtils.exceptionIoTransformer())
    }

    fun getNewsInfo(newsId: String): Observable<MatchDetailResponse> {
        return STHttp.get(MainApi::class.java)
            .getNewsInfo(newsId)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * Only page and newsId come from the caller; the third endpoint argument is always the literal
     * 0.
     */
    fun getNewsComments(page: Int, newsId: String) : Observable<CommentListResponse> {
        return STHttp.get(MainApi::class.java)
            .getNewsComments(page, newsId, 0)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * The caller supplies the whole comment payload as a string map, which is forwarded unchanged.
     */
    fun commentNews(params: Map<String, String>) : Observable<CommentResponse> {
        return STHttp.get(MainApi::class.java)
            .commentNews(params)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * Takes the news id as a String, while the two bbs like methods below take Int ids.
     */
    fun likeOrNot(newsid: String): Observable<FollowResponse> {
        return STHttp.get(MainApi::class.java)
            .likeOrNot(newsid)
            .compose(RxUtils.exceptionIoTransformer())
    }

    fun bbsLikeOrNot(id: Int): Observable<FollowResponse> {
        return STHttp.get(MainApi::class.java)
            .bbsLikeOrNot(id)
            .compose(RxUtils.exceptionIoTransformer())
    }

    fun bbsCommentLikeOrNot(id: Int): Observable<FollowResponse> {
        return STHttp.get(MainApi::class.java)
            .bbsCommentLikeOrNot(id)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * Releases nothing, because the class keeps no state between calls.
     */
    override fun clean() {

    }
}
