// Stand-in for RxCache (io.rx_cache2), which the registry doesn't serve.
package io.rx_cache2;

/** Drops only the record of the call's DynamicKey. */
public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
