/*
 * Configuration that STHttp reads when it builds its client. The three timeouts, in seconds, must
 * be given, and every other hook is optional, returning null or doing nothing by default.
 */
package com.zenlelix.dxbase.net

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * The HTTP configuration STHttp builds its client from. Timeouts are in seconds.
 */
interface IHttpProvider {
    fun networkInterceptors(): Array<Interceptor>? = null

    fun requestOperator(): RequestHandle? = null

    fun enableLog(): Boolean = false

    fun interceptors(): Array<Interceptor>? = null

    fun callAdapterFactory(): Array<CallAdapter.Factory>? = null

    fun converterFactory(): Converter.Factory? = null

    /**
     * STHttp calls this after its standard settings, so it can override them.
     */
    fun httpBuilder(builder: OkHttpClient.Builder) {}

    fun connectionPool(): ConnectionPool?

    fun dispatcher(): Dispatcher?

    val readTimeOut: Long

    val writeTimeOut: Long

    val connectTimeOut: Long
}
