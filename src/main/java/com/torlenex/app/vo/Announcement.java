package com.torlenex.app.vo;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One announcement. A type of "full" means general, anything else is personal.
 */
@JsonObject
public class Announcement {

    @JsonField(name = "type")
    String type;
    @JsonField(name = "title")
    String title;
    @JsonField(name = "content")
    String content;
    // "yyyy-MM-dd HH:mm:ss"
    @JsonField(name = "date")
    String date;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
