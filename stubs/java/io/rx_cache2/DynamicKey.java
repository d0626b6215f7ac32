// Stand-in for RxCache (io.rx_cache2), which the registry doesn't serve.
package io.rx_cache2;

/** Keeps one record of a provider per key. */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
