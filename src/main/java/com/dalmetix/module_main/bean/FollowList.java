package com.dalmetix.module_main.bean;

/**
 * A user I follow, with the likes their questions and answers got.
 */
public class FollowList {
    private UserInfoBean userAim;
    private int likeCount;

    public UserInfoBean getUserAim() {
        return userAim;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
