/*
 * Declares an RxCache provider that caches the secret-key response for twenty seconds per
 * DynamicKey, with EvictProvider able to force a fresh fetch.
 */
package com.dalmetix.common_library.source

import com.dalmetix.common_library.response.SecretKeyResponse
import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictProvider
import io.rx_cache2.LifeCache
import java.util.concurrent.TimeUnit

interface CacheProviders {
    @LifeCache(duration = 20, timeUnit = TimeUnit.SECONDS)
    fun getSecretKet(
        secretKeyObservable: Observable<SecretKeyResponse>, key: DynamicKey,
        evictProvider: EvictProvider
    ): Observable<SecretKeyResponse>
}
