/*
 * Retrofit declarations for registration, login and a verification fetch; register and login post
 * the same four form-encoded fields to different paths and both decode a RegisterResponse.
 */
package com.dalmetix.module_login

import com.dalmetix.module_login.response.RegisterResponse
import com.dalmetix.module_login.response.VerifyResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApi {
    @POST("/api/user/register")
    @FormUrlEncoded
    fun register(
        @Field("verify") verify: String,
        @Field("verifyKey") verifyKey: String,
        @Field("mobile") mobile: String,
        @Field("password") password: String
    ): Observable<RegisterResponse>

    @POST("/api/user/login")
    @FormUrlEncoded
    fun login(
        @Field("verify") verify: String,
        @Field("verifyKey") verifyKey: String,
        @Field("mobile") mobile: String,
        @Field("password") password: String
    ): Observable<RegisterResponse>

    /**
     * A plain GET with no parameters, reached through LoginRepository.getVerify.
     */
    @GET("/api/sys/verify")
    fun getVerify(): Observable<VerifyResponse>
}
