/*
 * Binds the person-center screen's views to fields of a PersonCenterActivity and sends clicks on
 * sixteen of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view under a source root. It casts the fifteen field-backed views to ImageView or TextView
 * and keeps every clickable view in a private field, so that unbind can detach its listener later.
 * unbind may run once per binding: it clears the activity's view fields and the stored listeners,
 * and a second call throws.
 */
package com.obneren.xiaopinbike.feature.user.personcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

/**
 * Implements Butterknife's Unbinder, so the activity can keep this object and call unbind when its
 * views should be released.
 */
public class PersonCenterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It stays set until unbind, and a null value marks the bindings as
     * already cleared.
     */
    private PersonCenterActivity target;

    /**
     * Each of these sixteen fields holds a view that was given a click listener. They exist only
     * so unbind can remove those listeners, because twelve of these views have no matching field
     * on the activity.
     */
    private View view7f0901c5;
    private View view7f090509;
    private View view7f0901dc;
    private View view7f090512;
    private View view7f09017e;
    private View view7f090510;
    private View view7f09035e;
    private View view7f090237;
    private View view7f09022c;
    private View view7f090274;
    private View view7f09035f;
    private View view7f0904a7;
    private View view7f090432;
    private View view7f090433;
    private View view7f09043a;
    private View view7f090566;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content must
     * already be set when this runs, or the required lookups below fail.
     */
    public PersonCenterActivity_ViewBinding(PersonCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is "required": a view id missing from source makes construction fail
     * instead of leaving a null field. Each quoted description names the field or method the
     * failing lookup was for.
     */
    public PersonCenterActivity_ViewBinding(final PersonCenterActivity target, View source) {
        this.target = target;

        View view;
        // The head picture is both stored on the activity and clickable, so it goes through
        // findRequiredView and an explicit cast rather than the one-step typed lookup used further
        // down.
        view = Utils.findRequiredView(source, R.id.iv_head_pic, "field 'mIvHeadPic' and method 'onViewClicked'");
        target.mIvHeadPic = Utils.castView(view, R.id.iv_head_pic, "field 'mIvHeadPic'", ImageView.class);
        view7f0901c5 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // starts the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener forwards the clicked view itself, so onViewClicked must tell the
                // sixteen sources apart by the view's id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_number, "field 'mTvPhoneNumber' and method 'onViewClicked'");
        target.mTvPhoneNumber = Utils.castView(view, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
        view7f090509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_member_status, "field 'mIvMemberStatus' and method 'onViewClicked'");
        target.mIvMemberStatus = Utils.castView(view, R.id.iv_member_status, "field 'mIvMemberStatus'", ImageView.class);
        view7f0901dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_points, "field 'mTvPoints' and method 'onViewClicked'");
        target.mTvPoints = Utils.castView(view, R.id.tv_points, "field 'mTvPoints'", TextView.class);
        view7f090512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These eleven views are display-only. They are typed and stored on the activity without a
        // listener, so unbind has nothing to detach for them.
        target.mTvNoTrip = Utils.findRequiredViewAsType(source, R.id.tv_no_trip, "field 'mTvNoTrip'", TextView.class);
        target.mTvTrip = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'mTvTrip'", TextView.class);
        target.mTvTripLength = Utils.findRequiredViewAsType(source, R.id.tv_trip_length, "field 'mTvTripLength'", TextView.class);
        target.mTvTripStatus = Utils.findRequiredViewAsType(source, R.id.tv_trip_status, "field 'mTvTripStatus'", TextView.class);
        target.mTvBalanceNum = Utils.findRequiredViewAsType(source, R.id.tv_balance_num, "field 'mTvBalanceNum'", TextView.class);
        target.mTvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'mTvCouponNum'", TextView.class);
        target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
        target.mTvDateDay = Utils.findRequiredViewAsType(source, R.id.tv_date_day, "field 'mTvDateDay'", TextView.class);
        target.mTvDateTimes = Utils.findRequiredViewAsType(source, R.id.tv_date_times, "field 'mTvDateTimes'", TextView.class);
        target.mTvDateDistance = Utils.findRequiredViewAsType(source, R.id.tv_date_distance, "field 'mTvDateDistance'", TextView.class);
        target.mTvDateEnergy = Utils.findRequiredViewAsType(source, R.id.tv_date_energy, "field 'mTvDateEnergy'", TextView.class);
        // From here on, each view is only a click source. The activity gets no field for it, and
        // the private reference below is the sole handle unbind has.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        view7f09017e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_point_to_use, "method 'onViewClicked'");
        view7f090510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_trip, "method 'onViewClicked'");
        view7f09035e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
        view7f090237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_card, "method 'onViewClicked'");
        view7f09022c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_saving_tips, "method 'onViewClicked'");
        view7f090274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_wallet, "method 'onViewClicked'");
        view7f09035f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help_center, "method 'onViewClicked'");
        view7f0904a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bike_rider, "method 'onViewClicked'");
        view7f090432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bike_rule, "method 'onViewClicked'");
        view7f090433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_business_cooperation, "method 'onViewClicked'");
        view7f09043a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        view7f090566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Releases the activity's view fields and detaches every listener set in the constructor, in
     * the same order they were bound.
     */
    @Override
    public void unbind() {
        PersonCenterActivity target = this.target;
        // A second unbind, or one after the target was cleared, fails loudly instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the other fields, so any later call hits the check above
        // even if this one stops partway.
        this.target = null;

        target.mIvHeadPic = null;
        target.mTvPhoneNumber = null;
        target.mIvMemberStatus = null;
        target.mTvPoints = null;
        target.mTvNoTrip = null;
        target.mTvTrip = null;
        target.mTvTripLength = null;
        target.mTvTripStatus = null;
        target.mTvBalanceNum = null;
        target.mTvCouponNum = null;
        target.mTvCardNum = null;
        target.mTvDateDay = null;
        target.mTvDateTimes = null;
        target.mTvDateDistance = null;
        target.mTvDateEnergy = null;

        // Removing each listener stops the view from holding the anonymous listener, which itself
        // holds the activity.
        view7f0901c5.setOnClickListener(null);
        view7f0901c5 = null;
        view7f090509.setOnClickListener(null);
        view7f090509 = null;
        view7f0901dc.setOnClickListener(null);
        view7f0901dc = null;
        view7f090512.setOnClickListener(null);
        view7f090512 = null;
        view7f09017e.setOnClickListener(null);
        view7f09017e = null;
        view7f090510.setOnClickListener(null);
        view7f090510 = null;
        view7f09035e.setOnClickListener(null);
        view7f09035e = null;
        view7f090237.setOnClickListener(null);
        view7f090237 = null;
        view7f09022c.setOnClickListener(null);
        view7f09022c = null;
        view7f090274.setOnClickListener(null);
        view7f090274 = null;
        view7f09035f.setOnClickListener(null);
        view7f09035f = null;
        view7f0904a7.setOnClickListener(null);
        view7f0904a7 = null;
        view7f090432.setOnClickListener(null);
        view7f090432 = null;
        view7f090433.setOnClickListener(null);
        view7f090433 = null;
        view7f09043a.setOnClickListener(null);
        view7f09043a = null;
        view7f090566.setOnClickListener(null);
        view7f090566 = null;
    }
}
