/*
 * Supplies precondition data as RxJava streams: a verification image fetched straight over OkHttp,
 * a switch list from the DxApi service, and a secret key routed through an RxCache provider.
 * Callers share the one instance from getInstance, and every secret key lookup goes through the
 * cacheProviders field under the same dynamic key. The two secret key methods differ only in
 * whether the stored entry is evicted first.
 */
package com.dalmetix.common_library.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenlelix.dxbase.net.STHttp;
import com.zenlelix.dxbase.net.UrlManager;
import com.zenlelix.dxbase.request.BaseRequest;
import com.zenlelix.dxbase.utils.RxUtils;
import com.dalmetix.common_library.request.SecretKeyRequest;
import com.dalmetix.common_library.response.SecretKeyResponse;
import com.dalmetix.common_library.response.SwitchResponse;
import com.dalmetix.common_library.source.Api;
import com.dalmetix.common_library.source.CacheProviders;
import com.dalmetix.common_library.source.DxApi;
import com.dalmetix.common_library.source.IRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.RxCache;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PrecondRepository implements IRepository {
    private static PrecondRepository INSTANCE;
    /**
     * Built once per instance, so both secret key methods read and write the same cache.
     */
    private final CacheProviders cacheProviders = new RxCache.Builder().build().using(CacheProviders.class);

    private PrecondRepository() {
    }

    public Observable<Bitmap> getVerify() {
        // The constant 1 is only a trigger: the blocking call sits inside map, so it runs on
        // subscription under the schedulers the transformer applies, not when getVerify is called.
        return Observable.just(1)
                .map(new Function<Integer, Bitmap>() {
                    @Override
                    public Bitmap apply(Integer integer) throws Exception {
                        OkHttpClient client = new OkHttpClient();
                        String url = UrlManager.getRootUrl() + "/getVerify" + "?" + "abcdef";
                        Request request = new Request.Builder().url(url).build();
                        // If the body cannot be decoded, decodeStream returns null. RxJava 2
                        // rejects a null from map, so subscribers get an error instead of a null
                        // bitmap. The response is closed once decoded.
                        try (Response response = client.newCall(request).execute()) {
                            return BitmapFactory.decodeStream(response.body().byteStream());
                        }
                    }
                }).compose(RxUtils.schedulersTransformer());
    }

    public Observable<SwitchResponse> getSystemSwitch(String name) {
        return STHttp.get(DxApi.class)
                .getSystemSwitch(name)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static PrecondRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PrecondRepository();
        }
        return INSTANCE;
    }

    @Override
    public void clean() {

    }

    /**
     * Without eviction, a stored entry under searchResultSecret is returned and the request is not
     * sent; the key ignores the request contents, so different requests share one cached value.
     */
    public Observable<SecretKeyResponse> getSecretKetWithCache(BaseRequest<SecretKeyRequest> request) {
        return cacheProviders.getSecretKet(STHttp.get(DxApi.class)
                        .getSecretKey(request),
                new DynamicKey(Api.searchResultSecret),
                new EvictDynamicKey(false))
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Eviction drops the stored entry, so the request always goes out and its result replaces what
     * getSecretKetWithCache will return next.
     */
    public Observable<SecretKeyResponse> getSecretKet(BaseRequest<SecretKeyRequest> request) {
        return cacheProviders.getSecretKet(STHttp.get(DxApi.class)
                        .getSecretKey(request),
                new DynamicKey(Api.searchResultSecret),
                new EvictDynamicKey(true))
                .compose(RxUtils.exceptionIoTransformer());
    }
}
