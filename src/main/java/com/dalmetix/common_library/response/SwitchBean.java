package com.dalmetix.common_library.response;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The switch of a channel: when it is on (status 1), its page is opened in the web page screen.
 */
public class SwitchBean {
    private int status;
    private String url;

    public void jump() {
        if (status == 1) {
            ARouter.getInstance().build("/main/Webview").withString("url", url).navigation();
        }
    }
}
