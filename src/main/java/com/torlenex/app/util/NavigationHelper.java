/*
 * Opens each screen of the app by building an explicit Intent for the target activity, attaching
 * any payload under a key from Constants and calling startActivity on the given context. A single
 * shared instance is created lazily and holds no state, so callers call getInstance() and then one
 * navigate method. Only the two login routes change the task stack; every other route puts the new
 * activity on top of the caller's stack.
 */
package com.torlenex.app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.torlenex.app.ui.activity.AboutUsActivity;
import com.torlenex.app.ui.activity.AnnouncementsActivity;
import com.torlenex.app.ui.activity.CheckInActivity;
import com.torlenex.app.ui.activity.EatDetailActivity;
import com.torlenex.app.ui.activity.EatListActivity;
import com.torlenex.app.ui.activity.ForgotPasswordActivity;
import com.torlenex.app.ui.activity.HomeActivity;
import com.torlenex.app.ui.activity.LoginActivity;
import com.torlenex.app.ui.activity.PaymentsInfoActivity;
import com.torlenex.app.ui.activity.PersonalListActivity;
import com.torlenex.app.ui.activity.ProfileActivity;
import com.torlenex.app.ui.activity.SuggestionComplaintActivity;
import com.torlenex.app.ui.activity.SurveyDetailActivity;
import com.torlenex.app.ui.activity.SurveysActivity;
import com.torlenex.app.vo.BaseFood;
import com.torlenex.app.vo.BaseSurvey;

public class NavigationHelper {

    /**
     * Created on the first getInstance call; the object carries no other fields, so its methods
     * depend only on their arguments.
     */
    private static NavigationHelper instance;

    private NavigationHelper() {

    }

    public static NavigationHelper getInstance() {
        if (instance == null) {
            instance = new NavigationHelper();
        }
        return instance;
    }

    /**
     * Passes a push message on to the login screen under EXTRA_PUSH and, like the plain overload,
     * clears the task so Back cannot return to screens opened before login.
     */
    public void navigateToLogin(Context context, Parcelable pushMessage) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(Constants.EXTRA_PUSH, pushMessage);
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK. The
        // pair finishes every activity in the task before LoginActivity starts, and NEW_TASK also
        // lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void navigateToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void navigateToHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Unlike the login routes this keeps the existing stack; the receiving activity must use the
     * EXTRA_PUSH key to get the message back.
     */
    public void navigateToHome(Context context, Parcelable pushMessage) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(Constants.EXTRA_PUSH, pushMessage);
        context.startActivity(intent);
    }

    public void navigateToForgotPassword(Context context) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        context.startActivity(intent);
    }

    public void navigateToProfile(Context context) {
        Intent intent = new Intent(context, ProfileActivity.class);
        context.startActivity(intent);
    }

    public void navigateToAboutUs(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    public void navigateToAnnouncements(Context context) {
        Intent intent = new Intent(context, AnnouncementsActivity.class);
        context.startActivity(intent);
    }

    public void navigateToEatList(Context context) {
        Intent intent = new Intent(context, EatListActivity.class);
        context.startActivity(intent);
    }

    /**
     * BaseFood is stored as an extra under EXTRA_BASE_FOOD, so it must be a type this putExtra
     * overload accepts, such as Parcelable or Serializable.
     */
    public void navigateToEatDetail(Context context, BaseFood baseFood) {
        Intent intent = new Intent(context, EatDetailActivity.class);
        intent.putExtra(Constants.EXTRA_BASE_FOOD, baseFood);
        context.startActivity(intent);
    }

    public void navigateToPaymentsInfo(Context context) {
        Intent intent = new Intent(context, PaymentsInfoActivity.class);
        context.startActivity(intent);
    }

    public void navigateToSurveys(Context context) {
        Intent intent = new Intent(context, SurveysActivity.class);
        context.startActivity(intent);
    }

    /**
     * Follows the same pattern as the food detail route, keyed by EXTRA_BASE_SURVEY.
     */
    public void navigateToSurveyDetail(Context context, BaseSurvey baseSurvey) {
        Intent intent = new Intent(context, SurveyDetailActivity.class);
        intent.putExtra(Constants.EXTRA_BASE_SURVEY, baseSurvey);
        context.startActivity(intent);
    }

    public void navigateToSuggestionComplaint(Context context) {
        Intent intent = new Intent(context, SuggestionComplaintActivity.class);
        context.startActivity(intent);
    }

    public void navigateToCheckIn(Context context) {
        Intent intent = new Intent(context, CheckInActivity.class);
        context.startActivity(intent);
    }

    public void navigateToPersonalList(Context context) {
        Intent intent = new Intent(context, PersonalListActivity.class);
        context.startActivity(intent);
    }

}
