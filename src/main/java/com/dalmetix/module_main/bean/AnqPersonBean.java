package com.dalmetix.module_main.bean;

/**
 * A Q&A expert: the user, the likes their questions and answers got, and whether I follow them.
 */
public class AnqPersonBean {
    private UserInfoBean user;
    private int count;
    private boolean isFollowed;

    public UserInfoBean getUser() {
        return user;
    }

    public int getCount() {
        return count;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }
}
