/*
 * Profile of the logged-in user, filled by LoganSquare from the JSON keys that start with "user_".
 * Every value, the birthday included, stays the String the server sends; nothing is parsed here.
 */
package com.torlenex.app.vo;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Profile of the logged-in user, as returned by '/users/userprofile'.
 */
@JsonObject
public class User {

    @JsonField(name = "user_name")
    String name;
    @JsonField(name = "user_surname")
    String surname;
    @JsonField(name = "user_tck")
    String tck;
    // "yyyy-MM-dd"
    @JsonField(name = "user_birthday")
    String birthday;
    @JsonField(name = "user_school")
    String school;
    @JsonField(name = "user_department")
    String department;
    @JsonField(name = "user_class")
    String classStr;
    @JsonField(name = "user_phone")
    String phone;

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getTck() {
        return tck;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSchool() {
        return school;
    }

    public String getDepartment() {
        return department;
    }

    public String getClassStr() {
        return classStr;
    }

    public String getPhone() {
        return phone;
    }
}
