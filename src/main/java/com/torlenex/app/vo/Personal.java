/*
 * A staff member from the server. LoganSquare fills the four fields from the JSON keys of the same
 * names, and there are no setters.
 */
package com.torlenex.app.vo;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A staff member of the residence, as returned by '/personals/info'.
 */
@JsonObject
public class Personal {

    @JsonField(name = "name")
    String name;
    @JsonField(name = "duty")
    String duty;
    @JsonField(name = "email")
    String email;
    @JsonField(name = "phone")
    String phone;

    public String getName() {
        return name;
    }

    public String getDuty() {
        return duty;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
