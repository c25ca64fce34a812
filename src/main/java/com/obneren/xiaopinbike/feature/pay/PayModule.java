/*
 * Holds one MVP contract view for a pay, refund, coupon, riding, home or travel-route screen and
 * hands it to Dagger. Each of the eighteen constructors takes a different View interface and
 * stores it in the matching field, leaving the other seventeen null. Each @Provides method returns
 * its own field as it is. The caller builds the module with the view it needs and gives it to the
 * PayComponent builder. A provider whose field was never set returns null, and the matching
 * factory's null check turns that into a NullPointerException.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.feature.pay.authentication.DepositAuthenticationContract;
import com.obneren.xiaopinbike.feature.pay.authentication.DepositDecentralizationContract;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeContract;
import com.obneren.xiaopinbike.feature.pay.billingdetails.BillingDetailsContract;
import com.obneren.xiaopinbike.feature.pay.couponChoose.CouponChooseContract;
import com.obneren.xiaopinbike.feature.pay.cyclingCardChoose.CyclingCardChooseContract;
import com.obneren.xiaopinbike.feature.pay.depositrefund.DepositRefundContract;
import com.obneren.xiaopinbike.feature.pay.refund.BalanceRefundContract;
import com.obneren.xiaopinbike.feature.pay.refund.record.RefundRecordContract;
import com.obneren.xiaopinbike.feature.pay.refund.refundDetail.RefundDetailContract;
import com.obneren.xiaopinbike.feature.pay.refund.refundtype.RefundTypeContract;
import com.obneren.xiaopinbike.feature.pay.ridecoupon.RideCouponContract;
import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingContract;
import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingContract;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeContract;
import com.obneren.xiaopinbike.feature.rent.business.home.HomeContract;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoContract;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin.TravelRouteXiaoPinContract;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies whichever view this module was constructed with.
 */
@Module
public class PayModule {

    /**
     * At most one of these fields is non-null in a given instance, because each constructor
     * assigns exactly one of them and nothing else writes them.
     */
    private BalanceRechargeContract.View mRechargeView;
    private BillingDetailsContract.View mBillingDetailsView;
    private DepositRefundContract.View mDepositRefundView;
    private RideCouponContract.View mRideCouponView;
    private CouponChooseContract.View mCouponChooseView;
    private DepositAuthenticationContract.View mDepositAuthenticationView;
    private DepositDecentralizationContract.View mDepositDecentralizationView;
    private TravelRouteInfoContract.View mTravelRouteInfoContractView;
    private TravelRouteXiaoPinContract.View mTravelRouteXiaoPinContractView;
    private BalanceRefundContract.View mBalanceRefundView;
    private RefundRecordContract.View mRefundRecordView;
    private RefundTypeContract.View mRefundTypeView;
    private RefundDetailContract.View mRefundDetailView;
    private CyclingCardChooseContract.View mCyclingCardChooseView;
    private HomeContract.View mHomeView;
    private FindBikeContract.View mFindBikeView;
    private EasyRidingContract.View mEasyRidingView;
    private BicycleRidingContract.View mBicycleRidingView;


    /**
     * The overloads differ only in parameter type, so the argument's static type picks the
     * constructor. A bare null argument is ambiguous across them and will not compile.
     */
    public PayModule(BalanceRechargeContract.View recargeView) {
        this.mRechargeView = recargeView;
    }

    /**
     * Unscoped, so Dagger calls this for each request; because it returns the stored field, every
     * request still gets the same view object.
     */
    @Provides
    public BalanceRechargeContract.View provideRechargeView() {
        return mRechargeView;
    }

    /**
     * Sets only the billing-details view, so an instance built here answers provideRechargeView
     * and the other sixteen providers with null.
     */
    public PayModule(BillingDetailsContract.View billingDetailsView) {
        this.mBillingDetailsView = billingDetailsView;
    }

    @Provides
    public BillingDetailsContract.View provideBillingDetailsView() {
        return mBillingDetailsView;
    }
    public PayModule(DepositRefundContract.View depositRefundView) {
        this.mDepositRefundView = depositRefundView;
    }

    @Provides
    public DepositRefundContract.View provideDepositRefundView() {
        return mDepositRefundView;
    }

    public PayModule(RideCouponContract.View rideCouponView) {
        this.mRideCouponView = rideCouponView;
    }

    @Provides
    public RideCouponContract.View provideRideCouponView() {
        return mRideCouponView;
    }

    /**
     * Coupon choosing has its own view type, separate from RideCouponContract.View, so the two
     * coupon screens need different constructors.
     */
    public PayModule(CouponChooseContract.View couponChooseView) {
        this.mCouponChooseView = couponChooseView;
    }

    @Provides
    public CouponChooseContract.View provideCouponChooseView() {
        return mCouponChooseView;
    }

    /**
     * Used for the deposit authentication view. The decentralization view below has its own
     * constructor and field, although both come from the authentication package.
     */
    public PayModule(DepositAuthenticationContract.View depositAuthenticationView) {
        this.mDepositAuthenticationView = depositAuthenticationView;
    }

    @Provides
    public DepositAuthenticationContract.View provideDepositAuthenticationView() {
        return mDepositAuthenticationView;
    }

    public PayModule(DepositDecentralizationContract.View depositDecentralizationView) {
        this.mDepositDecentralizationView = depositDecentralizationView;
    }

    @Provides
    public DepositDecentralizationContract.View provideDepositDecentralizationView() {
        return mDepositDecentralizationView;
    }

    public PayModule(TravelRouteInfoContract.View travelRouteInfoContractView) {
        this.mTravelRouteInfoContractView = travelRouteInfoContractView;
    }

    @Provides
    public TravelRouteInfoContract.View provideTravelRouteInfoContractView() {
        return mTravelRouteInfoContractView;
    }

    public PayModule(TravelRouteXiaoPinContract.View travelRouteXiaoPinContractView) {
        this.mTravelRouteXiaoPinContractView = travelRouteXiaoPinContractView;
    }

    /**
     * Dagger matches this binding on its return type, TravelRouteXiaoPinContract.View, not on the
     * method name.
     */
    @Provides
    public TravelRouteXiaoPinContract.View providetravelRouteXiaoPinContractView() {
        return mTravelRouteXiaoPinContractView;
    }

    /**
     * The balance refund, refund record, refund type and refund detail views each have their own
     * constructor, so one module instance serves only one of the four refund screens.
     */
    public PayModule(BalanceRefundContract.View balanceRefundView) {
        this.mBalanceRefundView = balanceRefundView;

    }

    @Provides
    public BalanceRefundContract.View provideBalanceRefundView() {
        return mBalanceRefundView;
    }

    public PayModule(RefundRecordContract.View refundRecordView) {
        this.mRefundRecordView = refundRecordView;

    }

    @Provides
    public RefundRecordContract.View provideRefundRecordView() {
        return mRefundRecordView;
    }
    public PayModule(RefundTypeContract.View refundTypeView) {
        this.mRefundTypeView = refundTypeView;

    }

    @Provides
    public RefundTypeContract.View provideRefundTypeView() {
        return mRefundTypeView;
    }

    public PayModule(RefundDetailContract.View refundDetailView) {
        this.mRefundDetailView = refundDetailView;
    }

    @Provides
    public RefundDetailContract.View provideRefundDetailView() {
        return mRefundDetailView;
    }


    /**
     * Takes the cycling-card chooser view. Like every constructor here, it stores the reference
     * without a null check, so a null is caught only when the provider's factory runs.
     */
    public PayModule(CyclingCardChooseContract.View cyclingCardChooseView) {
        this.mCyclingCardChooseView = cyclingCardChooseView;
    }

    @Provides
    public CyclingCardChooseContract.View provideCyclingCardChooseView() {
        return mCyclingCardChooseView;
    }


    public PayModule(HomeContract.View homeView) {
        this.mHomeView = homeView;
    }

    @Provides
    public HomeContract.View provideHomeView() {
        return mHomeView;
    }


    /**
     * The rent-package home, find-bike, easy-riding and bicycle-riding views are also supplied
     * from this pay module.
     */
    public PayModule(FindBikeContract.View findBikeView) {
        this.mFindBikeView = findBikeView;
    }

    @Provides
    public FindBikeContract.View provideFindBikeView() {
        return mFindBikeView;
    }

    public PayModule(EasyRidingContract.View easyRidingView) {
        this.mEasyRidingView = easyRidingView;
    }

    @Provides
    public EasyRidingContract.View provideEasyRidingView() {
        return mEasyRidingView;
    }

    public PayModule(BicycleRidingContract.View bicycleRidingView) {
        this.mBicycleRidingView = bicycleRidingView;
    }

    @Provides
    public BicycleRidingContract.View provideBicycleRidingView() {
        return mBicycleRidingView;
    }
}
