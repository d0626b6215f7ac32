package com.dalmetix.module_login.response;

/**
 * The picture code: the image's path under the root URL and the key the answer is checked with.
 */
public class VerifyBean {
    private String url;
    private String verifyKey;

    public String getUrl() {
        return url;
    }

    public String getVerifyKey() {
        return verifyKey;
    }
}
