package com.dalmetix.common_library.request;

/**
 * The body's data of the search-secret lookup: the key whose secret is asked for.
 */
public class SecretKeyRequest {
    private String key;

    public SecretKeyRequest(String key) {
        this.key = key;
    }
}
