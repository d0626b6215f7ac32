/*
 * Retrofit declarations for the secret-key lookup and the per-channel switch list; the secret
 * endpoint is declared twice on the same path, once as an Rx Observable and once as a Retrofit
 * Call.
 */
package com.dalmetix.common_library.source

import com.zenlelix.dxbase.request.BaseRequest
import com.dalmetix.common_library.request.SecretKeyRequest
import com.dalmetix.common_library.response.SecretKeyResponse
import com.dalmetix.common_library.response.SwitchResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口
 */
interface DxApi {
    @POST("/app/lookup/searchResultSecret")
    fun getSecretKey(@Body model: BaseRequest<SecretKeyRequest>): Observable<SecretKeyResponse>

    /**
     * Same request as getSecretKey, but a Call can be run synchronously with execute() as well as
     * enqueued.
     */
    @POST("/app/lookup/searchResultSecret")
    fun syncSecretKey(@Body model: BaseRequest<SecretKeyRequest>): Call<SecretKeyResponse>

    @GET("/system/fb-vest-switch/list")
    fun getSystemSwitch(@Query("channel") channel: String): Observable<SwitchResponse>
}
