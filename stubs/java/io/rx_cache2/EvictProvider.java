// Stand-in for RxCache (io.rx_cache2), which the registry doesn't serve.
package io.rx_cache2;

/** When evict is true, the provider's records are dropped before it is asked, so the loader runs. */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
