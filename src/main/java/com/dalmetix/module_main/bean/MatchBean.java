/*
 * Carries a news item's fields and implements Parcelable, so a screen can hand it to another
 * through an Intent or Bundle. writeToParcel writes the seven strings and then the like flag. The
 * Parcel constructor, reached through CREATOR, reads them back in that order. newsImages stays one
 * raw string here; this class does not split it into URLs.
 */
package com.dalmetix.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A news item as the server sends it. newsImages is a JSON array literal of absolute image URLs held in a
 * string ("[]" or "" when there is none); content is HTML.
 */
public class MatchBean implements Parcelable {
    private String newsId;
    private String title;
    private String content;
    private String newsImages;
    private String newsCreator;
    private String createdAt;
    private String updatedAt;
    private boolean isLike;

    /**
     * Reads must follow writeToParcel's order field for field; swapping two readString calls would
     * silently swap those two strings, since they share a type.
     */
    protected MatchBean(Parcel in) {
        newsId = in.readString();
        title = in.readString();
        content = in.readString();
        newsImages = in.readString();
        newsCreator = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        // One byte: 0 reads back as false, anything else as true.
        isLike = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed; writeString and readString carry null through as null.
        dest.writeString(newsId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(newsImages);
        dest.writeString(newsCreator);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeByte((byte) (isLike ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchBean> CREATOR = new Creator<MatchBean>() {
        @Override
        public MatchBean createFromParcel(Parcel in) {
            return new MatchBean(in);
        }

        @Override
        public MatchBean[] newArray(int size) {
            return new MatchBean[size];
        }
    };

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNewsImages() {
        return newsImages;
    }

    public String getNewsCreator() {
        return newsCreator;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isLike() {
        return isLike;
    }
}
