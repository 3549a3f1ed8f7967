/*
 * One dish name from the JSON menu. It is Parcelable so that BaseFood can write its list of foods
 * with writeTypedList.
 */
package com.torlenex.app.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One dish of a day's menu.
 */
@JsonObject
public class Food implements Parcelable {

    @JsonField(name = "name")
    String name;

    public Food() {
    }

    protected Food(Parcel in) {
        // The name is the only field, so it is written and read as a single string, and a null
        // name survives the round trip.
        name = in.readString();
    }

    public static final Creator<Food> CREATOR = new Creator<Food>() {
        @Override
        public Food createFromParcel(Parcel in) {
            return new Food(in);
        }

        @Override
        public Food[] newArray(int size) {
            return new Food[size];
        }
    };

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
