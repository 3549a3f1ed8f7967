package com.torlenex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlenex.app.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> extends BaseActivity_ViewBinding<T> {
    private View view2131492981;
    private View view2131492982;
    private View view2131492983;
    private View view2131492984;
    private View view2131492985;
    private View view2131492986;
    private View view2131492987;

    @UiThread
    public HomeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.announcementsLayout, "method 'onAnnouncementsLayoutClick'");
        view2131492981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnnouncementsLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.eatListLayout, "method 'onEatListLayoutClick'");
        view2131492982 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEatListLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.paymentsInfoLayout, "method 'onPaymentsInfoLayoutClick'");
        view2131492983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPaymentsInfoLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.surveysLayout, "method 'onSurveysLayoutClick'");
        view2131492984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSurveysLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.suggestionComplaintLayout, "method 'onSuggestionComplaintLayoutClick'");
        view2131492985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSuggestionComplaintLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.checkInLayout, "method 'onCheckInLayoutClick'");
        view2131492986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckInLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.personalInfoLayout, "method 'onPersonalInfoLayoutClick'");
        view2131492987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPersonalInfoLayoutClick();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();

        view2131492981.setOnClickListener(null);
        view2131492981 = null;
        view2131492982.setOnClickListener(null);
        view2131492982 = null;
        view2131492983.setOnClickListener(null);
        view2131492983 = null;
        view2131492984.setOnClickListener(null);
        view2131492984 = null;
        view2131492985.setOnClickListener(null);
        view2131492985 = null;
        view2131492986.setOnClickListener(null);
        view2131492986 = null;
        view2131492987.setOnClickListener(null);
        view2131492987 = null;
    }
}
