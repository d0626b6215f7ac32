/*
 * Carries a question's fields, including its creator, and implements Parcelable so it can travel
 * in an Intent or Bundle. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. There are no setters,
 * so the values stay as they were when the object was built.
 */
package com.dalmetix.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A question as the server sends it, with its creator; handed to the detail screen as a Parcelable.
 */
public class HotAnqBean implements Parcelable {
    private int id;
    private String title;
    private String content;
    private String updatedAt;
    private int likeCount;
    private int answerCount;
    private boolean isLike;
    private UserInfoBean creator;

    protected HotAnqBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        updatedAt = in.readString();
        likeCount = in.readInt();
        answerCount = in.readInt();
        // The flag travels as one byte, written as 1 for true and 0 for false; any non-zero byte
        // reads back as true.
        isLike = in.readByte() != 0;
        // UserInfoBean's class loader lets the parcel find that class's CREATOR. A null creator is
        // written as a null marker and reads back as null.
        creator = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the constructor's reads exactly; adding a field means adding
        // it at the same place in both, or every later field is read shifted.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(updatedAt);
        dest.writeInt(likeCount);
        dest.writeInt(answerCount);
        dest.writeByte((byte) (isLike ? 1 : 0));
        dest.writeParcelable(creator, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotAnqBean> CREATOR = new Creator<HotAnqBean>() {
        @Override
        public HotAnqBean createFromParcel(Parcel in) {
            return new HotAnqBean(in);
        }

        @Override
        public HotAnqBean[] newArray(int size) {
            return new HotAnqBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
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

    public int getAnswerCount() {
        return answerCount;
    }

    public boolean isLike() {
        return isLike;
    }

    public UserInfoBean getCreator() {
        return creator;
    }
}
