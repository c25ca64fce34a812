/*
 * Dagger component, scoped with ActivityScope, that fills the @Inject members of payment, refund,
 * coupon, riding, home and travel-route screens. It is built from an AppComponent, whose exposed
 * bindings it can use, and a PayModule, which supplies the one contract view that module instance
 * was constructed with. Each inject method takes one screen and sets its fields from those two
 * sources. A screen that needs a view other than the one its PayModule holds gets null from the
 * module, and the factory's null check then throws NullPointerException.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.garterex.right_core.di.scope.ActivityScope;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.authentication.DepositAuthenticationActivity;
import com.obneren.xiaopinbike.feature.pay.authentication.DepositDecentralizationActivity;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.pay.billingdetails.BillingDetailsFragment;
import com.obneren.xiaopinbike.feature.pay.couponChoose.CouponChooseActivity;
import com.obneren.xiaopinbike.feature.pay.cyclingCardChoose.CyclingCardChooseActivity;
import com.obneren.xiaopinbike.feature.pay.depositrefund.DepositRefundActivity;
import com.obneren.xiaopinbike.feature.pay.refund.BalanceRefundActivity;
import com.obneren.xiaopinbike.feature.pay.refund.record.RefundRecordActivity;
import com.obneren.xiaopinbike.feature.pay.refund.refundDetail.RefundDetailActivity;
import com.obneren.xiaopinbike.feature.pay.refund.refundtype.RefundTypeActivity;
import com.obneren.xiaopinbike.feature.pay.ridecoupon.RideCouponActivity;
import com.obneren.xiaopinbike.feature.pay.ridecoupon.RideCouponNewActivity;
import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingFragment;
import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingFragment;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeFragment;
import com.obneren.xiaopinbike.feature.rent.business.home.HomeFragment;
import com.obneren.xiaopinbike.feature.rent.business.home.HomeNewFragment;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin.TravelRouteXiaoPinFragment;

import dagger.Component;

/**
 * A binding annotated ActivityScope would be held once per PayComponent instance. PayModule's own
 * providers carry no scope, so they are called on each request.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = {PayModule.class})
public interface PayComponent {

    // These overloads differ only by parameter type, and Java picks one from the argument's static
    // type. A screen must therefore be passed as its concrete class for its own @Inject fields to
    // be set.
    void inject(BalanceRechargeActivity activity);

    void inject(BillingDetailsFragment fragment);

    void inject(BalanceRefundActivity activity);

    void inject(RefundRecordActivity activity);

    void inject(RefundTypeActivity activity);

    void inject(DepositRefundActivity activity);

    void inject(RideCouponActivity activity);

    void inject(RideCouponNewActivity activity);

    void inject(CouponChooseActivity activity);

    void inject(DepositAuthenticationActivity activity);

    void inject(FindBikeFragment fragment);

    void inject(DepositDecentralizationActivity activity);

    void inject(TravelRouteInfoActivity activity);

    void inject(TravelRouteXiaoPinFragment fragment);

    void inject(RefundDetailActivity activity);

    void inject(CyclingCardChooseActivity activity);

    void inject(HomeFragment fragment);

    void inject(HomeNewFragment fragment);

    void inject(TravelRouteInfoNewActivity activity);

    void inject(EasyRidingFragment fragment);

    void inject(BicycleRidingFragment fragment);
}
