/*
 * Carries a user's profile fields and implements Parcelable, so it can be handed between screens
 * and nested inside HotAnqBean. writeToParcel and the Parcel constructor write and read the fields
 * in the same order. Unlike the other beans it has a public no-argument constructor and setters
 * for every field, so code can build or edit a user. followCount and likeCount are Integer rather
 * than int, so they can be null, which is kept apart from 0.
 */
package com.dalmetix.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user as the server sends it (avatar is a path under the root URL); kept as JSON under "sp_user".
 */
public class UserInfoBean implements Parcelable {
    private int userId;
    private String name;
    private String deptName;
    private String description;
    private String avatar;
    private String mobile;
    private Integer followCount;
    private Integer likeCount;

    public UserInfoBean() {
    }

    protected UserInfoBean(Parcel in) {
        userId = in.readInt();
        name = in.readString();
        deptName = in.readString();
        description = in.readString();
        avatar = in.readString();
        mobile = in.readString();
        // readValue returns whatever writeValue stored, type and all: a null count reads back as
        // null, and 5 reads back as Integer 5. The class loader argument is needed by readValue's
        // signature.
        followCount = (Integer) in.readValue(Integer.class.getClassLoader());
        likeCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor. The two counts use writeValue rather than
        // writeInt, because unboxing a null Integer for writeInt would throw a
        // NullPointerException.
        dest.writeInt(userId);
        dest.writeString(name);
        dest.writeString(deptName);
        dest.writeString(description);
        dest.writeString(avatar);
        dest.writeString(mobile);
        dest.writeValue(followCount);
        dest.writeValue(likeCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getFollowCount() {
        return followCount;
    }

    public void setFollowCount(Integer followCount) {
        this.followCount = followCount;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }
}
