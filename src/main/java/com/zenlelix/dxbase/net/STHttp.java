/*
 * Hands out Retrofit service implementations for the backend, each created once and cached by
 * interface. init installs the IHttpProvider and drops the cached client and services. The
 * Retrofit instance is built lazily on the first get, from the provider's settings and
 * UrlManager's root URL at that moment. Both public methods are synchronized on the class, so the
 * lazy builder is reached only under that lock.
 */
package com.zenlelix.dxbase.net;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services of the backend at UrlManager's root from the installed IHttpProvider.
 */
public class STHttp {
    private static IHttpProvider provider;
    private static Retrofit retrofit;
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized void init(IHttpProvider httpProvider) {
        provider = httpProvider;
        // Resetting here makes the next get rebuild everything with the new provider and the
        // current root URL.
        retrofit = null;
        services.clear();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> service) {
        Object api = services.get(service);
        if (api == null) {
            api = retrofit().create(service);
            services.put(service, api);
        }
        return (T) api;
    }

    private static Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder http = new OkHttpClient.Builder()
                    .readTimeout(provider.getReadTimeOut(), TimeUnit.SECONDS)
                    .writeTimeout(provider.getWriteTimeOut(), TimeUnit.SECONDS)
                    .connectTimeout(provider.getConnectTimeOut(), TimeUnit.SECONDS);
            if (provider.interceptors() != null) {
                for (Interceptor interceptor : provider.interceptors()) {
                    http.addInterceptor(interceptor);
                }
            }
            if (provider.networkInterceptors() != null) {
                for (Interceptor interceptor : provider.networkInterceptors()) {
                    http.addNetworkInterceptor(interceptor);
                }
            }
            if (provider.connectionPool() != null) {
                http.connectionPool(provider.connectionPool());
            }
            if (provider.dispatcher() != null) {
                http.dispatcher(provider.dispatcher());
            }
            provider.httpBuilder(http);
            // The base URL gets back the slash that UrlManager strips, since Retrofit needs one at
            // the end. Converters are tried in the order added, so String bodies reach the scalars
            // converter before the provider's or Gson's.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(UrlManager.getRootUrl() + "/")
                    .client(http.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(provider.converterFactory() != null ? provider.converterFactory() : GsonConverterFactory.create());
            // Extra call adapter factories are added after the RxJava2 one, which Retrofit
            // therefore tries first.
            if (provider.callAdapterFactory() != null) {
                for (CallAdapter.Factory factory : provider.callAdapterFactory()) {
                    builder.addCallAdapterFactory(factory);
                }
            }
            retrofit = builder.build();
        }
        return retrofit;
    }
}
