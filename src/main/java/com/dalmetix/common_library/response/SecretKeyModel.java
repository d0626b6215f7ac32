package com.dalmetix.common_library.response;

/**
 * The secret the server gives for a key.
 */
public class SecretKeyModel {
    private String secret;

    public String getSecret() {
        return secret;
    }
}
