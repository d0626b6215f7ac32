package com.dalmetix.module_main.bean;

/**
 * A comment on a news item and the user who wrote it.
 */
public class CommentItemBean {
    private String content;
    private String updatedAt;
    private UserInfoBean user;

    public String getContent() {
        return content;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public UserInfoBean getUser() {
        return user;
    }
}
