// Stand-in for RxCache (io.rx_cache2), which the registry doesn't serve. The records are kept in memory.
package io.rx_cache2;

import android.os.SystemClock;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;

/**
 * Implements a providers interface: each method takes the loader Observable, optionally a DynamicKey and an
 * EvictProvider, and answers the record kept under the method and key while it is fresh (its LifeCache), else
 * what the loader emits, which is kept.
 */
public final class RxCache {
    private final Map<String, Object[]> records = new ConcurrentHashMap<>(); // method$key -> {value, expiry}

    public static final class Builder {
        public RxCache build() {
            return new RxCache();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[] {providers}, (proxy, method, args) -> {
            Observable<Object> loader = null;
            String key = method.getName() + "$";
            EvictProvider evict = null;
            for (Object arg : args) {
                if (arg instanceof Observable) loader = (Observable<Object>) arg;
                else if (arg instanceof DynamicKey) key += ((DynamicKey) arg).getDynamicKey();
                else if (arg instanceof EvictProvider) evict = (EvictProvider) arg;
            }
            LifeCache life = method.getAnnotation(LifeCache.class);
            long lifeMillis = life == null ? Long.MAX_VALUE / 2 : life.timeUnit().toMillis(life.duration());
            Observable<Object> load = loader;
            String id = key, provider = method.getName() + "$";
            EvictProvider drop = evict;
            return Observable.defer(() -> {
                if (drop != null && drop.evict()) records.keySet().removeIf(k -> drop instanceof EvictDynamicKey ? k.equals(id) : k.startsWith(provider));
                Object[] record = records.get(id);
                if (record != null && SystemClock.elapsedRealtime() < (long) record[1]) return Observable.just(record[0]);
                return load.doOnNext(v -> records.put(id, new Object[] {v, SystemClock.elapsedRealtime() + lifeMillis}));
            });
        });
    }
}
