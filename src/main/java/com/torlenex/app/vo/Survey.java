/*
 * One selectable option of a survey, with an id and a title from the JSON, parcelled inside
 * BaseSurvey's option list.
 */
package com.torlenex.app.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One option of a survey.
 */
@JsonObject
public class Survey implements Parcelable {

    @JsonField(name = "id")
    int id;
    @JsonField(name = "title")
    String title;

    public Survey() {
    }

    protected Survey(Parcel in) {
        // The int id is read before the title, matching the order in writeToParcel.
        id = in.readInt();
        title = in.readString();
    }

    public static final Creator<Survey> CREATOR = new Creator<Survey>() {
        @Override
        public Survey createFromParcel(Parcel in) {
            return new Survey(in);
        }

        @Override
        public Survey[] newArray(int size) {
            return new Survey[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
    }
}
