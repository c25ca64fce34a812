/*
 * Wires the pay, refund, coupon, travel-route and riding screens to their presenters using
 * Dagger's component pattern. A caller builds the component through its Builder, supplying a
 * PayModule and an AppComponent, and then calls inject with a screen. The matching private inject
 * method builds a fresh presenter: the PayModule supplies the view that the presenter is
 * constructed with, and the AppComponent supplies the model objects set into the presenter's
 * fields. Only then is the presenter stored in the screen's mPresenter field. The component keeps
 * no presenter between calls, so each injection produces a new, independent presenter.
 */
package com.obneren.xiaopinbike.feature.pay;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;
import com.obneren.xiaopinbike.base.AppBaseFragment_MembersInjector;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.authentication.DepositAuthenticationActivity;
import com.obneren.xiaopinbike.feature.pay.authentication.DepositAuthenticationPresenter;
import com.obneren.xiaopinbike.feature.pay.authentication.DepositAuthenticationPresenter_Factory;
import com.obneren.xiaopinbike.feature.pay.authentication.DepositAuthenticationPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.pay.authentication.DepositDecentralizationActivity;
import com.obneren.xiaopinbike.feature.pay.authentication.DepositDecentralizationPresenter;
import com.obneren.xiaopinbike.feature.pay.authentication.DepositDecentralizationPresenter_Factory;
import com.obneren.xiaopinbike.feature.pay.authentication.DepositDecentralizationPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargePresenter;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargePresenter_Factory;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.pay.billingdetails.BillingDetailsFragment;
import com.obneren.xiaopinbike.feature.pay.billingdetails.BillingDetailsPresenter;
import com.obneren.xiaopinbike.feature.pay.billingdetails.BillingDetailsPresenter_Factory;
import com.obneren.xiaopinbike.feature.pay.billingdetails.BillingDetailsPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.pay.couponChoose.CouponChooseActivity;
import com.obneren.xiaopinbike.feature.pay.couponChoose.CouponChoosePresenter;
import com.obneren.xiaopinbike.feature.pay.couponChoose.CouponChoosePresenter_Factory;
import com.obneren.xiaopinbike.feature.pay.couponChoose.CouponChoosePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.pay.cyclingCardChoose.CyclingCardChooseActivity;
import com.obneren.xiaopinbike.feature.pay.cyclingCardChoose.CyclingCardChoosePresenter;
import com.obneren.xiaopinbike.feature.pay.cyclingCardChoose.CyclingCardChoosePresenter_Factory;
import com.obneren.xiaopinbike.feature.pay.cyclingCardChoose.CyclingCardChoosePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.pay.depositrefund.DepositRefundActivity;
import com.obneren.xiaopinbike.feature.pay.depositrefund.DepositRefundPresenter;
import com.obneren.xiaopinbike.feature.pay.depositrefund.DepositRefundPresenter_Factory;
import com.obneren.xiaopinbike.feature.pay.depositrefund.DepositRefundPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.pay.refund.BalanceRefundActivity;
import com.obneren.xiaopinbike.feature.pay.refund.BalanceRefundPresenter;
import com.obneren.xiaopinbike.feature.pay.refund.BalanceRefundPresenter_Factory;
import com.obneren.xiaopinbike.feature.pay.refund.BalanceRefundPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.pay.refund.record.RefundRecordActivity;
import com.obneren.xiaopinbike.feature.pay.refund.record.RefundRecordPresenter;
import com.obneren.xiaopinbike.feature.pay.refund.record.RefundRecordPresenter_Factory;
import com.obneren.xiaopinbike.feature.pay.refund.record.RefundRecordPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.pay.refund.refundDetail.RefundDetailActivity;
import com.obneren.xiaopinbike.feature.pay.refund.refundDetail.RefundDetailPresenter;
import com.obneren.xiaopinbike.feature.pay.refund.refundDetail.RefundDetailPresenter_Factory;
import com.obneren.xiaopinbike.feature.pay.refund.refundDetail.RefundDetailPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.pay.refund.refundtype.RefundTypeActivity;
import com.obneren.xiaopinbike.feature.pay.refund.refundtype.RefundTypePresenter;
import com.obneren.xiaopinbike.feature.pay.refund.refundtype.RefundTypePresenter_Factory;
import com.obneren.xiaopinbike.feature.pay.refund.refundtype.RefundTypePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.pay.ridecoupon.RideCouponActivity;
import com.obneren.xiaopinbike.feature.pay.ridecoupon.RideCouponNewActivity;
import com.obneren.xiaopinbike.feature.pay.ridecoupon.RideCouponPresenter;
import com.obneren.xiaopinbike.feature.pay.ridecoupon.RideCouponPresenter_Factory;
import com.obneren.xiaopinbike.feature.pay.ridecoupon.RideCouponPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingFragment;
import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingPresenter;
import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingFragment;
import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingPresenter;
import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeFragment;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikePresenter;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikePresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.home.HomeFragment;
import com.obneren.xiaopinbike.feature.rent.business.home.HomeNewFragment;
import com.obneren.xiaopinbike.feature.rent.business.home.HomePresenter;
import com.obneren.xiaopinbike.feature.rent.business.home.HomePresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.home.HomePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoPresenter;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin.TravelRouteXiaoPinFragment;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin.TravelRouteXiaoPinPresenter;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin.TravelRouteXiaoPinPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin.TravelRouteXiaoPinPresenter_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements PayComponent with two kinds of private helper for each screen: a get method that
 * constructs a presenter, and inject methods that fill in its fields. It holds only the two
 * references copied from the Builder.
 */
public final class DaggerPayComponent implements PayComponent {
  /**
   * Source of the view object passed to every presenter constructor. Builder.build rejects a
   * missing module, so this is non-null once the component exists.
   */
  private PayModule payModule;

  /**
   * Source of the pay, user, rent and user-new models. Each injection asks it again rather than
   * caching the result here.
   */
  private AppComponent appComponent;

  /**
   * Private so the only way to obtain an instance is Builder.build, which has already checked that
   * both dependencies are set.
   */
  private DaggerPayComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder, so settings from one build never leak into another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the presenter in three steps: get the view from payModule, pass it to the presenter's
   * constructor, then inject the models. For example, injecting a BalanceRechargeActivity calls
   * this, which receives the recharge view from the module, constructs the presenter, and sets its
   * pay model before handing it back.
   */
  private BalanceRechargePresenter getBalanceRechargePresenter() {
    return injectBalanceRechargePresenter(BalanceRechargePresenter_Factory.newBalanceRechargePresenter(PayModule_ProvideRechargeViewFactory.proxyProvideRechargeView(payModule)));
  }

  /**
   * Same construction pattern as the recharge presenter. Its result goes to a fragment rather than
   * an activity.
   */
  private BillingDetailsPresenter getBillingDetailsPresenter() {
    return injectBillingDetailsPresenter(BillingDetailsPresenter_Factory.newBillingDetailsPresenter(PayModule_ProvideBillingDetailsViewFactory.proxyProvideBillingDetailsView(payModule)));
  }

  /**
   * The refund presenter gets only the user model from appComponent, not the pay model.
   */
  private DepositRefundPresenter getDepositRefundPresenter() {
    return injectDepositRefundPresenter(DepositRefundPresenter_Factory.newDepositRefundPresenter(PayModule_ProvideDepositRefundViewFactory.proxyProvideDepositRefundView(payModule)));
  }

  /**
   * Shared by RideCouponActivity and RideCouponNewActivity. Each of those injections calls this
   * separately, so the two screens never hold the same presenter object.
   */
  private RideCouponPresenter getRideCouponPresenter() {
    return injectRideCouponPresenter(RideCouponPresenter_Factory.newRideCouponPresenter(PayModule_ProvideRideCouponViewFactory.proxyProvideRideCouponView(payModule)));
  }

  private CouponChoosePresenter getCouponChoosePresenter() {
    return injectCouponChoosePresenter(CouponChoosePresenter_Factory.newCouponChoosePresenter(PayModule_ProvideCouponChooseViewFactory.proxyProvideCouponChooseView(payModule)));
  }

  /**
   * The deposit presenters receive the pay model through a field setter named injectMIPayModel
   * rather than injectPayModel. The field name differs but the source is the same getPayModel
   * call.
   */
  private DepositAuthenticationPresenter getDepositAuthenticationPresenter() {
    return injectDepositAuthenticationPresenter(DepositAuthenticationPresenter_Factory.newDepositAuthenticationPresenter(PayModule_ProvideDepositAuthenticationViewFactory.proxyProvideDepositAuthenticationView(payModule)));
  }

  private DepositDecentralizationPresenter getDepositDecentralizationPresenter() {
    return injectDepositDecentralizationPresenter(DepositDecentralizationPresenter_Factory.newDepositDecentralizationPresenter(PayModule_ProvideDepositDecentralizationViewFactory.proxyProvideDepositDecentralizationView(payModule)));
  }

  /**
   * Reused by both travel-route info activities. This presenter takes the most models of any here,
   * so a null from any of four appComponent getters will make this call throw.
   */
  private TravelRouteInfoPresenter getTravelRouteInfoPresenter() {
    return injectTravelRouteInfoPresenter(TravelRouteInfoPresenter_Factory.newTravelRouteInfoPresenter(PayModule_ProvideTravelRouteInfoContractViewFactory.proxyProvideTravelRouteInfoContractView(payModule)));
  }

  /**
   * The view is requested through the module method spelled with a lowercase "travel" after
   * "Provide". Renaming either side requires keeping the factory helper in step.
   */
  private TravelRouteXiaoPinPresenter getTravelRouteXiaoPinPresenter() {
    return injectTravelRouteXiaoPinPresenter(TravelRouteXiaoPinPresenter_Factory.newTravelRouteXiaoPinPresenter(PayModule_ProvidetravelRouteXiaoPinContractViewFactory.proxyProvidetravelRouteXiaoPinContractView(payModule)));
  }

  private BalanceRefundPresenter getBalanceRefundPresenter() {
    return injectBalanceRefundPresenter(BalanceRefundPresenter_Factory.newBalanceRefundPresenter(PayModule_ProvideBalanceRefundViewFactory.proxyProvideBalanceRefundView(payModule)));
  }

  private RefundRecordPresenter getRefundRecordPresenter() {
    return injectRefundRecordPresenter(RefundRecordPresenter_Factory.newRefundRecordPresenter(PayModule_ProvideRefundRecordViewFactory.proxyProvideRefundRecordView(payModule)));
  }

  private RefundTypePresenter getRefundTypePresenter() {
    return injectRefundTypePresenter(RefundTypePresenter_Factory.newRefundTypePresenter(PayModule_ProvideRefundTypeViewFactory.proxyProvideRefundTypeView(payModule)));
  }

  private RefundDetailPresenter getRefundDetailPresenter() {
    return injectRefundDetailPresenter(RefundDetailPresenter_Factory.newRefundDetailPresenter(PayModule_ProvideRefundDetailViewFactory.proxyProvideRefundDetailView(payModule)));
  }

  /**
   * The cycling-card presenter follows the single-model pattern, receiving only the user model.
   */
  private CyclingCardChoosePresenter getCyclingCardChoosePresenter() {
    return injectCyclingCardChoosePresenter(CyclingCardChoosePresenter_Factory.newCyclingCardChoosePresenter(PayModule_ProvideCyclingCardChooseViewFactory.proxyProvideCyclingCardChooseView(payModule)));
  }

  /**
   * Called once by each of HomeFragment and HomeNewFragment injection. Each call constructs a
   * separate HomePresenter with its own view from payModule.
   */
  private HomePresenter getHomePresenter() {
    return injectHomePresenter(HomePresenter_Factory.newHomePresenter(PayModule_ProvideHomeViewFactory.proxyProvideHomeView(payModule)));
  }

  /**
   * The find, easy-riding and bicycle-riding presenters draw on several models. Their inject
   * helpers below set them in a fixed order.
   */
  private FindBikePresenter getFindBikePresenter() {
    return injectFindBikePresenter(FindBikePresenter_Factory.newFindBikePresenter(PayModule_ProvideFindBikeViewFactory.proxyProvideFindBikeView(payModule)));
  }

  private EasyRidingPresenter getEasyRidingPresenter() {
    return injectEasyRidingPresenter(EasyRidingPresenter_Factory.newEasyRidingPresenter(PayModule_ProvideEasyRidingViewFactory.proxyProvideEasyRidingView(payModule)));
  }

  private BicycleRidingPresenter getBicycleRidingPresenter() {
    return injectBicycleRidingPresenter(BicycleRidingPresenter_Factory.newBicycleRidingPresenter(PayModule_ProvideBicycleRidingViewFactory.proxyProvideBicycleRidingView(payModule)));
  }

  /**
   * Copies the Builder's references once. Changing the Builder afterwards, or reusing it to build
   * again, does not affect a component that already exists.
   */
  private void initialize(final Builder builder) {
    this.payModule = builder.payModule;
    this.appComponent = builder.appComponent;
  }

  /**
   * Each public inject method forwards to the private helper of the same name and discards the
   * returned instance. The caller's object is changed in place.
   */
  @Override
  public void inject(BalanceRechargeActivity balanceRechargeActivity) {
    injectBalanceRechargeActivity(balanceRechargeActivity);
  }

  @Override
  public void inject(BillingDetailsFragment billingDetailsFragment) {
    injectBillingDetailsFragment(billingDetailsFragment);
  }

  @Override
  public void inject(DepositRefundActivity depositRefundActivity) {
    injectDepositRefundActivity(depositRefundActivity);
  }

  @Override
  public void inject(RideCouponActivity rideCouponActivity) {
    injectRideCouponActivity(rideCouponActivity);
  }

  @Override
  public void inject(CouponChooseActivity couponChooseActivity) {
    injectCouponChooseActivity(couponChooseActivity);
  }

  @Override
  public void inject(DepositAuthenticationActivity depositAuthenticationActivity) {
    injectDepositAuthenticationActivity(depositAuthenticationActivity);
  }

  @Override
  public void inject(DepositDecentralizationActivity depositDecentralizationActivity) {
    injectDepositDecentralizationActivity(depositDecentralizationActivity);
  }

  @Override
  public void inject(TravelRouteInfoActivity travelRouteInfoActivity) {
    injectTravelRouteInfoActivity(travelRouteInfoActivity);
  }

  @Override
  public void inject(TravelRouteXiaoPinFragment travelRouteXiaoPinFragment) {
    injectTravelRouteXiaoPinFragment(travelRouteXiaoPinFragment);
  }

  @Override
  public void inject(BalanceRefundActivity balanceRefundActivity) {
    injectBalanceRefundActivity(balanceRefundActivity);
  }

  @Override
  public void inject(RefundRecordActivity refundRecordActivity) {
    injectRefundRecordActivity(refundRecordActivity);
  }

  @Override
  public void inject(RefundTypeActivity refundTypeActivity) {
    injectRefundTypeActivity(refundTypeActivity);
  }

  @Override
  public void inject(RefundDetailActivity refundDetailActivity) {
    injectRefundDetailActivity(refundDetailActivity);
  }

  @Override
  public void inject(CyclingCardChooseActivity cyclingCardChooseActivity) {
    injectCyclingCardChooseActivity(cyclingCardChooseActivity);
  }

  /**
   * HomeFragment and HomeNewFragment both take a HomePresenter, and each injection builds its own.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(HomeNewFragment homeNewFragment) {
    injectHomeNewFragment(homeNewFragment);
  }

  @Override
  public void inject(FindBikeFragment findBikeFragment) {
    injectFindBikeFragment(findBikeFragment);
  }

  @Override
  public void inject(EasyRidingFragment easyRidingFragment) {
    injectEasyRidingFragment(easyRidingFragment);
  }

  @Override
  public void inject(BicycleRidingFragment bicycleRidingFragment) {
    injectBicycleRidingFragment(bicycleRidingFragment);
  }

  /**
   * Uses the same presenter getter as RideCouponActivity. A change to the RideCouponPresenter
   * wiring affects both activities.
   */
  @Override
  public void inject(RideCouponNewActivity rideCouponNewActivity) {
    injectRideCouponNewActivity(rideCouponNewActivity);
  }

  /**
   * Uses the same presenter getter as TravelRouteInfoActivity, so both activities receive
   * identically wired presenters.
   */
  @Override
  public void inject(TravelRouteInfoNewActivity travelRouteInfoNewActivity) {
    injectTravelRouteInfoNewActivity(travelRouteInfoNewActivity);
  }

  /**
   * Sets the pay model into the freshly built presenter. If appComponent.getPayModel() returns
   * null, Dagger's Preconditions.checkNotNull throws a NullPointerException with the given
   * message. The presenter is then never handed to the activity, and the activity's mPresenter
   * field stays unset.
   */
  private BalanceRechargePresenter injectBalanceRechargePresenter(
      BalanceRechargePresenter instance) {
    BalanceRechargePresenter_MembersInjector.injectPayModel(instance, Preconditions.checkNotNull(appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds the presenter completely, including its models, before storing it in mPresenter. The
   * activity therefore never sees a presenter whose model fields are still empty.
   */
  private BalanceRechargeActivity injectBalanceRechargeActivity(
      BalanceRechargeActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getBalanceRechargePresenter());
    return instance;
  }

  private BillingDetailsPresenter injectBillingDetailsPresenter(
      BillingDetailsPresenter instance) {
    BillingDetailsPresenter_MembersInjector.injectPayModel(instance, Preconditions.checkNotNull(appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fragments receive their presenter through AppBaseFragment_MembersInjector, while activities
   * use AppBaseActivity_MembersInjector. A screen moved between the two base classes must switch
   * injectors.
   */
  private BillingDetailsFragment injectBillingDetailsFragment(
      BillingDetailsFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getBillingDetailsPresenter());
    return instance;
  }

  /**
   * Needs only the user model. A null from getUserModel throws before the refund screen gets its
   * presenter.
   */
  private DepositRefundPresenter injectDepositRefundPresenter(
      DepositRefundPresenter instance) {
    DepositRefundPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DepositRefundActivity injectDepositRefundActivity(
      DepositRefundActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getDepositRefundPresenter());
    return instance;
  }

  private RideCouponPresenter injectRideCouponPresenter(RideCouponPresenter instance) {
    RideCouponPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RideCouponActivity injectRideCouponActivity(RideCouponActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRideCouponPresenter());
    return instance;
  }

  private CouponChoosePresenter injectCouponChoosePresenter(CouponChoosePresenter instance) {
    CouponChoosePresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CouponChooseActivity injectCouponChooseActivity(CouponChooseActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getCouponChoosePresenter());
    return instance;
  }

  /**
   * Writes the pay model through the MIPayModel setter. The null check is applied before the
   * assignment, so a null never reaches the field.
   */
  private DepositAuthenticationPresenter injectDepositAuthenticationPresenter(
      DepositAuthenticationPresenter instance) {
    DepositAuthenticationPresenter_MembersInjector.injectMIPayModel(instance, Preconditions.checkNotNull(appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DepositAuthenticationActivity injectDepositAuthenticationActivity(
      DepositAuthenticationActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getDepositAuthenticationPresenter());
    return instance;
  }

  private DepositDecentralizationPresenter injectDepositDecentralizationPresenter(
      DepositDecentralizationPresenter instance) {
    DepositDecentralizationPresenter_MembersInjector.injectMIPayModel(instance, Preconditions.checkNotNull(appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DepositDecentralizationActivity injectDepositDecentralizationActivity(
      DepositDecentralizationActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getDepositDecentralizationPresenter());
    return instance;
  }

  /**
   * Sets four models in sequence: user, pay, rent, then user-new. If an earlier getter succeeds
   * and a later one returns null, the exception leaves this presenter partly filled. It is then
   * discarded, because the calling method never reaches injectMPresenter.
   */
  private TravelRouteInfoPresenter injectTravelRouteInfoPresenter(
      TravelRouteInfoPresenter instance) {
    TravelRouteInfoPresenter_MembersInjector.injectMUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    TravelRouteInfoPresenter_MembersInjector.injectPayModel(instance, Preconditions.checkNotNull(appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    TravelRouteInfoPresenter_MembersInjector.injectRentModel(instance, Preconditions.checkNotNull(appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    TravelRouteInfoPresenter_MembersInjector.injectMIUserNewModel(instance, Preconditions.checkNotNull(appComponent.getUserNewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TravelRouteInfoActivity injectTravelRouteInfoActivity(
      TravelRouteInfoActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getTravelRouteInfoPresenter());
    return instance;
  }

  /**
   * Sets the user model, then the pay model. This fragment's presenter does not receive the rent
   * model.
   */
  private TravelRouteXiaoPinPresenter injectTravelRouteXiaoPinPresenter(
      TravelRouteXiaoPinPresenter instance) {
    TravelRouteXiaoPinPresenter_MembersInjector.injectMUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    TravelRouteXiaoPinPresenter_MembersInjector.injectPayModel(instance, Preconditions.checkNotNull(appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Connects the travel-route fragment through the fragment base injector, using a presenter built
   * fresh by getTravelRouteXiaoPinPresenter.
   */
  private TravelRouteXiaoPinFragment injectTravelRouteXiaoPinFragment(
      TravelRouteXiaoPinFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getTravelRouteXiaoPinPresenter());
    return instance;
  }

  private BalanceRefundPresenter injectBalanceRefundPresenter(BalanceRefundPresenter instance) {
    BalanceRefundPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BalanceRefundActivity injectBalanceRefundActivity(BalanceRefundActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getBalanceRefundPresenter());
    return instance;
  }

  private RefundRecordPresenter injectRefundRecordPresenter(RefundRecordPresenter instance) {
    RefundRecordPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RefundRecordActivity injectRefundRecordActivity(RefundRecordActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRefundRecordPresenter());
    return instance;
  }

  private RefundTypePresenter injectRefundTypePresenter(RefundTypePresenter instance) {
    RefundTypePresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RefundTypeActivity injectRefundTypeActivity(RefundTypeActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRefundTypePresenter());
    return instance;
  }

  private RefundDetailPresenter injectRefundDetailPresenter(RefundDetailPresenter instance) {
    RefundDetailPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RefundDetailActivity injectRefundDetailActivity(RefundDetailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRefundDetailPresenter());
    return instance;
  }

  private CyclingCardChoosePresenter injectCyclingCardChoosePresenter(
      CyclingCardChoosePresenter instance) {
    CyclingCardChoosePresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CyclingCardChooseActivity injectCyclingCardChooseActivity(
      CyclingCardChooseActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getCyclingCardChoosePresenter());
    return instance;
  }

  /**
   * The home presenter gets the user model and then the rent model, but no pay model.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectRentModel(instance, Preconditions.checkNotNull(appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  /**
   * Identical to injectHomeFragment except for the target type. Any change to home wiring should
   * be applied to both.
   */
  private HomeNewFragment injectHomeNewFragment(HomeNewFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  /**
   * Sets the rent, pay and user models in that order. Each getter is null-checked on its own, so
   * the exception message does not say which model was missing.
   */
  private FindBikePresenter injectFindBikePresenter(FindBikePresenter instance) {
    FindBikePresenter_MembersInjector.injectRentModel(instance, Preconditions.checkNotNull(appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    FindBikePresenter_MembersInjector.injectPayModel(instance, Preconditions.checkNotNull(appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    FindBikePresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FindBikeFragment injectFindBikeFragment(FindBikeFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getFindBikePresenter());
    return instance;
  }

  /**
   * Same three models in the same order as the find-bike presenter. Keeping the two in step avoids
   * a difference between screens that use them.
   */
  private EasyRidingPresenter injectEasyRidingPresenter(EasyRidingPresenter instance) {
    EasyRidingPresenter_MembersInjector.injectRentModel(instance, Preconditions.checkNotNull(appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    EasyRidingPresenter_MembersInjector.injectPayModel(instance, Preconditions.checkNotNull(appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    EasyRidingPresenter_MembersInjector.injectUserModel(instance, Preconditions.checkNotNull(appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EasyRidingFragment injectEasyRidingFragment(EasyRidingFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getEasyRidingPresenter());
    return instance;
  }

  /**
   * The bicycle-riding presenter receives only the rent and pay models, unlike the easy-riding
   * presenter, which also gets the user model.
   */
  private BicycleRidingPresenter injectBicycleRidingPresenter(BicycleRidingPresenter instance) {
    BicycleRidingPresenter_MembersInjector.injectRentModel(instance, Preconditions.checkNotNull(appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    BicycleRidingPresenter_MembersInjector.injectPayModel(instance, Preconditions.checkNotNull(appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BicycleRidingFragment injectBicycleRidingFragment(BicycleRidingFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getBicycleRidingPresenter());
    return instance;
  }

  /**
   * Calls the same presenter getter as injectRideCouponActivity, so both ride-coupon activities
   * end up with an identical presenter setup.
   */
  private RideCouponNewActivity injectRideCouponNewActivity(RideCouponNewActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRideCouponPresenter());
    return instance;
  }

  /**
   * Shares getTravelRouteInfoPresenter with the original info activity, including all four model
   * injections.
   */
  private TravelRouteInfoNewActivity injectTravelRouteInfoNewActivity(
      TravelRouteInfoNewActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getTravelRouteInfoPresenter());
    return instance;
  }

  /**
   * Collects the two dependencies before the component can exist. Setters return the Builder so
   * calls can be chained before build.
   */
  public static final class Builder {
    private PayModule payModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks both dependencies before constructing anything. The order of the setter calls does
     * not matter, but omitting either one fails here rather than during a later inject call.
     */
    public PayComponent build() {
      // A module never set fails with an IllegalStateException naming the class, for example
      // "com.obneren.xiaopinbike.feature.pay.PayModule must be set". This is checked before
      // appComponent, so if both are missing only the module is reported.
      if (payModule == null) {
        throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
      }
      // Reports a missing AppComponent by its canonical name,
      // "com.obneren.xiaopinbike.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call makes a new component that shares the same module and appComponent references as
      // any other built from this Builder.
      return new DaggerPayComponent(this);
    }

    /**
     * Passing null throws a NullPointerException at once, so build's null check only catches a
     * setter that was never called. Calling it twice keeps the last module.
     */
    public Builder payModule(PayModule payModule) {
      this.payModule = Preconditions.checkNotNull(payModule);
      return this;
    }

    /**
     * Like the module setter, rejects null immediately. The stored reference is what every later
     * model lookup goes through.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
