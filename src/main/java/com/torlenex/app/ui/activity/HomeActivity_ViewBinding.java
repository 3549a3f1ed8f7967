/*
 * Connects the seven menu tiles of HomeActivity's layout to its click handlers. Each tile is
 * looked up as a required view, kept in its own field, and given a debouncing listener that calls
 * the matching tile method on the activity. None of the tile views is stored in the activity, so
 * unbind, after the base unbind, only removes the listeners and clears the fields held here.
 */
package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlenex.app.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These views are kept only so that unbind can reach them and remove their listeners.
     */
    private View announcementsLayoutView;
    private View eatListLayoutView;
    private View paymentsInfoLayoutView;
    private View surveysLayoutView;
    private View suggestionComplaintLayoutView;
    private View checkInLayoutView;
    private View personalInfoLayoutView;

    @UiThread
    public HomeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws if the layout lacks this id. The description string names the
        // handler so the error message can point to it.
        view = Utils.findRequiredView(source, R.id.announcementsLayout, "method 'onAnnouncementsLayoutClick'");
        announcementsLayoutView = view;
        // The anonymous listener holds the final target, so clicks keep calling into the activity
        // until unbind replaces the listener with null. The debouncing lets a fast double tap open
        // the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAnnouncementsLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.eatListLayout, "method 'onEatListLayoutClick'");
        eatListLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onEatListLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.paymentsInfoLayout, "method 'onPaymentsInfoLayoutClick'");
        paymentsInfoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPaymentsInfoLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.surveysLayout, "method 'onSurveysLayoutClick'");
        surveysLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSurveysLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.suggestionComplaintLayout, "method 'onSuggestionComplaintLayoutClick'");
        suggestionComplaintLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSuggestionComplaintLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.checkInLayout, "method 'onCheckInLayoutClick'");
        checkInLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCheckInLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.personalInfoLayout, "method 'onPersonalInfoLayoutClick'");
        personalInfoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPersonalInfoLayoutClick();
            }
        });
    }

    /**
     * Unlike the other bindings here, this one clears no activity fields, because it never set
     * any, so it does not need a local copy of target.
     */
    @Override
    public void unbind() {
        super.unbind();

        // Setting the listener to null releases the anonymous listener and, with it, the reference
        // to the activity; the field is then dropped. The same two steps repeat for each of the
        // seven tiles.
        announcementsLayoutView.setOnClickListener(null);
        announcementsLayoutView = null;
        eatListLayoutView.setOnClickListener(null);
        eatListLayoutView = null;
        paymentsInfoLayoutView.setOnClickListener(null);
        paymentsInfoLayoutView = null;
        surveysLayoutView.setOnClickListener(null);
        surveysLayoutView = null;
        suggestionComplaintLayoutView.setOnClickListener(null);
        suggestionComplaintLayoutView = null;
        checkInLayoutView.setOnClickListener(null);
        checkInLayoutView = null;
        personalInfoLayoutView.setOnClickListener(null);
        personalInfoLayoutView = null;
    }
}
