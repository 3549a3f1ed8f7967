package com.torlenex.app.vo;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One due of the user, as returned by '/users/dues'.
 */
@JsonObject
public class Payment {

    @JsonField(name = "title")
    String title;
    @JsonField(name = "amount")
    String amount;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }
}
