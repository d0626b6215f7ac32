/*
 * Supplies an open IHttpProvider that forwards most settings to the interface's default
 * implementations, returns null for the connection pool and dispatcher, and starts all three
 * timeouts at 24, so a subclass overrides only the settings it needs.
 */
package com.zenlelix.dxbase.net.provider

import com.zenlelix.dxbase.net.IHttpProvider
import com.zenlelix.dxbase.net.RequestHandle
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Des: 默认的Http
 */
open class BaseHttpProvider: IHttpProvider {

    /**
     * Forwards to the interface default, as the next five members do, so a subclass can replace
     * any one of them on its own.
     */
    override fun networkInterceptors(): Array<Interceptor>? {

        return super.networkInterceptors()
    }

    override fun requestOperator(): RequestHandle? {
        return super.requestOperator()
    }

    override fun enableLog(): Boolean {
        return super.enableLog()
    }

    override fun interceptors(): Array<Interceptor>? {
        return super.interceptors()
    }

    override fun callAdapterFactory(): Array<CallAdapter.Factory>? {
        return super.callAdapterFactory()
    }

    override fun converterFactory(): Converter.Factory? {
        return super.converterFactory()
    }

    override fun httpBuilder(builder: OkHttpClient.Builder) {
        super.httpBuilder(builder)
    }

    override fun connectionPool(): ConnectionPool? {
        return null
    }

    /**
     * The three timeouts all start at 24, and since they are var they can still be changed after
     * construction.
     */
    override var readTimeOut: Long = 24

    override var writeTimeOut: Long = 24

    override fun dispatcher(): Dispatcher? {
        return null
    }

    override var connectTimeOut: Long = 24

}
