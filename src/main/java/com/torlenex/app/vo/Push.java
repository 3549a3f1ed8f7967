/*
 * An opened push message carried in an Intent extra. Unlike the JSON value types, it is filled
 * through its setters before it is parcelled.
 */
package com.torlenex.app.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message that was opened by the user, passed along in the "push" extra.
 */
public class Push implements Parcelable {

    String title;
    String content;
    String url;

    public Push() {
    }

    /**
     * Reads title, content and url in the order writeToParcel writes them. Any of them may be
     * null, since writeString and readString carry null.
     */
    protected Push(Parcel in) {
        title = in.readString();
        content = in.readString();
        url = in.readString();
    }

    public static final Creator<Push> CREATOR = new Creator<Push>() {
        @Override
        public Push createFromParcel(Parcel in) {
            return new Push(in);
        }

        @Override
        public Push[] newArray(int size) {
            return new Push[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(url);
    }
}
