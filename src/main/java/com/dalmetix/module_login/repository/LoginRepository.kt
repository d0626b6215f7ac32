/*
 * Thin data source for the login screens: each method resolves LoginApi through STHttp.get on
 * every call and returns the Retrofit Observable composed with RxUtils.exceptionIoTransformer. No
 * state is kept between calls, so the methods can be called in any order.
 */
package com.dalmetix.module_login.repository

import com.zenlelix.dxbase.net.STHttp
import com.zenlelix.dxbase.utils.RxUtils
import com.dalmetix.common_library.source.IRepository
import com.dalmetix.module_login.LoginApi
import com.dalmetix.module_login.response.RegisterResponse
import com.dalmetix.module_login.response.VerifyResponse
import io.reactivex.Observable

class LoginRepository : IRepository {
    /**
     * Required by IRepository; it is empty because this class keeps no stream or resource to
     * release.
     */
    override fun clean() {
        //通常在这里关闭流和相关资源
    }


    fun register(
        verify: String,
        verifyKey: String,
        mobile: String,
        password: String
    ): Observable<RegisterResponse> {
        return STHttp.get(
            LoginApi::class.java
        ).register(verify, verifyKey, mobile, password).compose(RxUtils.exceptionIoTransformer())
    }

    fun login(
        verify: String,
        verifyKey: String,
        mobile: String,
        password: String
    ): Observable<RegisterResponse> {
        return STHttp.get(
            LoginApi::class.java
        ).login(verify, verifyKey, mobile, password).compose(RxUtils.exceptionIoTransformer())
    }

    fun getVerify(): Observable<VerifyResponse>{
        return STHttp.get(
            LoginApi::class.java
        ).getVerify().compose(RxUtils.exceptionIoTransformer())
    }
}
