/*
 * Central string constants: BASE_URL and the endpoint paths of the server API, plus the keys under
 * which NavigationHelper stores Intent extras for a food, a survey and a push message.
 */
package com.torlenex.app.util;

public class Constants {

    /**
     * Has no trailing slash while every path below starts with one, so appending a path to it
     * gives exactly one separator.
     */
    public static final String BASE_URL = "https://app.residence.example/api";

    //Login
    public static final String LOGIN = "/users/login";

    //Device Token
    public static final String DEVICE_TOKEN = "/users/device";

    //Forgot Password
    public static final String FORGOT_PASSWORD = "/users/forgot";

    //User Profile
    public static final String USER_PROFILE = "/users/userprofile";

    //Update Profile
    public static final String UPDATE_PROFILE = "/users/profile";

    //Notifications
    public static final String NOTIFICATIONS = "/users/notification";

    //Eat List
    public static final String EAT_LIST = "/foods/list";

    //Payments Info
    public static final String PAYMENTS = "/users/dues";

    //Surveys
    public static final String SURVEYS = "/surveys/list";

    //Vote
    public static final String VOTE = "/surveys/vote";

    //Reset Password
    public static final String RESET_PASSWORD = "/users/resetpass";

    //Suggest Complaint
    public static final String SUGGEST_COMPLAINT = "/users/contact";

    //Check In
    public static final String CHECK_IN = "/users/checkin";

    //Personal
    public static final String PERSONALS = "/personals/info";

    //Extras
    public static final String EXTRA_BASE_FOOD = "base.food";
    /**
     * Receiving activities must read extras with these same keys, or the lookup finds nothing and
     * returns null.
     */
    public static final String EXTRA_BASE_SURVEY = "base.survey";
    public static final String EXTRA_PUSH = "push";

}
