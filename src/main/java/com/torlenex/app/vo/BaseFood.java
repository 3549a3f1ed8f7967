/*
 * A day's menu. LoganSquare fills it from JSON through the annotated fields, and it moves between
 * screens as a Parcelable together with its Food list.
 */
package com.torlenex.app.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The menu of one day. Parcelable so it can travel in the "base.food" extra.
 */
@JsonObject
public class BaseFood implements Parcelable {

    @JsonField(name = "day")
    String day;
    @JsonField(name = "foods")
    List<Food> foods;

    public BaseFood() {
    }

    protected BaseFood(Parcel in) {
        day = in.readString();
        // Reads in the order writeToParcel writes: the day string first, then the foods through
        // Food.CREATOR.
        foods = in.createTypedArrayList(Food.CREATOR);
    }

    public static final Creator<BaseFood> CREATOR = new Creator<BaseFood>() {
        @Override
        public BaseFood createFromParcel(Parcel in) {
            return new BaseFood(in);
        }

        @Override
        public BaseFood[] newArray(int size) {
            return new BaseFood[size];
        }
    };

    public String getDay() {
        return day;
    }

    public List<Food> getFoods() {
        return foods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
        // writeTypedList writes each Food with its own writeToParcel. A null list is written as
        // null and read back as null.
        dest.writeTypedList(foods);
    }
}
