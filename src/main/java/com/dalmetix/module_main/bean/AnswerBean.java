/*
 * Carries one answer's fields as the server sends them, with its creator. Only likeCount, isLike
 * and isFollow have setters, so those are the values that can be changed in place on a shown
 * answer; the rest stay as received.
 */
package com.dalmetix.module_main.bean;

/**
 * An answer to a question, with its author and my like / follow state.
 */
public class AnswerBean {
    private int id;
    private String content;
    private String updatedAt;
    private int likeCount;
    private boolean isLike;
    private boolean isFollow;
    private UserInfoBean creator;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public UserInfoBean getCreator() {
        return creator;
    }
}
