/*
 * A survey with its list of options. LoganSquare fills it from JSON, and it passes between screens
 * as a Parcelable. Each option is a Survey object.
 */
package com.torlenex.app.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * A survey with its options. Parcelable so it can travel in the "base.survey" extra.
 */
@JsonObject
public class BaseSurvey implements Parcelable {

    @JsonField(name = "id")
    int id;
    @JsonField(name = "title")
    String title;
    // 1 when the user has already answered
    @JsonField(name = "done")
    int done;
    @JsonField(name = "surveys")
    List<Survey> surveys;

    public BaseSurvey() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them: id, title, done, then the
     * options. Changing one side without the other shifts every later field.
     */
    protected BaseSurvey(Parcel in) {
        id = in.readInt();
        title = in.readString();
        done = in.readInt();
        surveys = in.createTypedArrayList(Survey.CREATOR);
    }

    public static final Creator<BaseSurvey> CREATOR = new Creator<BaseSurvey>() {
        @Override
        public BaseSurvey createFromParcel(Parcel in) {
            return new BaseSurvey(in);
        }

        @Override
        public BaseSurvey[] newArray(int size) {
            return new BaseSurvey[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getDone() {
        return done;
    }

    public List<Survey> getSurveys() {
        return surveys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(done);
        // Each option is written through Survey.writeToParcel. A null list is still null after the
        // round trip.
        dest.writeTypedList(surveys);
    }
}
