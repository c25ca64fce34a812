/*
 * Connects the rent feature's screens to their presenters and implements RentComponent. A caller
 * builds it through Builder with a RentModule, which yields each screen's view, and an
 * AppComponent, which yields the rent, user, new-user and pay models. An inject overload builds a
 * new presenter in three steps. The view comes from the module and is passed to the presenter's
 * constructor. Any models are then set on the presenter from the AppComponent. Last, the presenter
 * is handed to the screen through injectMPresenter. Nothing is cached between calls: the two
 * references taken from the Builder are the only state.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;
import com.obneren.xiaopinbike.base.AppBaseFragment_MembersInjector;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.bikereturnfail.BikeReturnFailActivity;
import com.obneren.xiaopinbike.feature.rent.bikereturnfail.BikeReturnFailPresenter;
import com.obneren.xiaopinbike.feature.rent.bikereturnfail.BikeReturnFailPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.bikereturnfail.BikeReturnFailPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.deblocking.DeblockingActivity;
import com.obneren.xiaopinbike.feature.rent.business.deblocking.DeblockingPresenter;
import com.obneren.xiaopinbike.feature.rent.business.deblocking.DeblockingPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.deblocking.DeblockingPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeFragment;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikePresenter;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikePresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.home.HomeFragment;
import com.obneren.xiaopinbike.feature.rent.business.home.HomeNewFragment;
import com.obneren.xiaopinbike.feature.rent.business.home.HomePresenter;
import com.obneren.xiaopinbike.feature.rent.business.home.HomePresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.home.HomePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainPresenter;
import com.obneren.xiaopinbike.feature.rent.business.main.MainPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.main.MainPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.photoreturn.PhotoReturnActivity;
import com.obneren.xiaopinbike.feature.rent.business.photoreturn.PhotoReturnPresenter;
import com.obneren.xiaopinbike.feature.rent.business.photoreturn.PhotoReturnPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.photoreturn.PhotoReturnPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.RentActivity;
import com.obneren.xiaopinbike.feature.rent.business.RentPresenter;
import com.obneren.xiaopinbike.feature.rent.business.RentPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.RentPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingFragment;
import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingPresenter;
import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingFragment;
import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingPresenter;
import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.interestingriding.InterestingRidingFragment;
import com.obneren.xiaopinbike.feature.rent.business.interestingriding.InterestingRidingPresenter;
import com.obneren.xiaopinbike.feature.rent.business.interestingriding.InterestingRidingPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.interestingriding.InterestingRidingPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.business.navigation.NavigationActivity;
import com.obneren.xiaopinbike.feature.rent.business.navigation.NavigationPresenter;
import com.obneren.xiaopinbike.feature.rent.business.navigation.NavigationPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.business.navigation.NavigationPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.charge.ChargeRulesActivity;
import com.obneren.xiaopinbike.feature.rent.charge.ChargeRulesPresenter;
import com.obneren.xiaopinbike.feature.rent.city.ChooseCityActivity;
import com.obneren.xiaopinbike.feature.rent.city.ChooseCityPresenter;
import com.obneren.xiaopinbike.feature.rent.city.ChooseCityPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.city.ChooseCityPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.coin.CoinRecordActivity;
import com.obneren.xiaopinbike.feature.rent.coin.CoinRecordPresenter;
import com.obneren.xiaopinbike.feature.rent.coin.CoinRecordPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.coin.CoinRecordPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.exchange.ExchangeCenterActivity;
import com.obneren.xiaopinbike.feature.rent.exchange.ExchangeCenterPresenter;
import com.obneren.xiaopinbike.feature.rent.exchange.ExchangeCenterPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.exchange.ExchangeCenterPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.exchange.detail.ExchangeDetailActivity;
import com.obneren.xiaopinbike.feature.rent.exchange.detail.ExchangeDetailPresenter;
import com.obneren.xiaopinbike.feature.rent.exchange.detail.ExchangeDetailPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.exchange.detail.ExchangeDetailPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.faultprompt.FaultPromptActivity;
import com.obneren.xiaopinbike.feature.rent.faultprompt.FaultPromptPresenter;
import com.obneren.xiaopinbike.feature.rent.feedback.FeedbackActivity;
import com.obneren.xiaopinbike.feature.rent.feedback.FeedbackPresenter;
import com.obneren.xiaopinbike.feature.rent.feedback.FeedbackPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.feedback.FeedbackPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebActivity;
import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebPresenter;
import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.manualunlock.ManualUnLockActivity;
import com.obneren.xiaopinbike.feature.rent.manualunlock.ManualUnLockPresenter;
import com.obneren.xiaopinbike.feature.rent.parking.ParkingApplyActivity;
import com.obneren.xiaopinbike.feature.rent.parking.ParkingApplyPresenter;
import com.obneren.xiaopinbike.feature.rent.parking.ParkingApplyPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.parking.ParkingApplyPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.point.PointExchangeWarnActivity;
import com.obneren.xiaopinbike.feature.rent.point.PointExchangeWarnPresenter;
import com.obneren.xiaopinbike.feature.rent.point.PointExchangeWarnPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.point.PointExchangeWarnPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.rentloading.RentLoadingActivity;
import com.obneren.xiaopinbike.feature.rent.rentloading.RentLoadingPresenter;
import com.obneren.xiaopinbike.feature.rent.rentloading.RentLoadingPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.rentloading.RentLoadingPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.ReportBreakRulesActivity;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.ReportBreakRulesPresenter;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.ReportBreakRulesPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.ReportBreakRulesPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport.RiderReportActivity;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport.RiderReportPresenter;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport.RiderReportPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport.RiderReportPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockPresenter;
import com.obneren.xiaopinbike.feature.rent.score.ScoreRecordActivity;
import com.obneren.xiaopinbike.feature.rent.score.ScoreRecordPresenter;
import com.obneren.xiaopinbike.feature.rent.score.ScoreRecordPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.score.ScoreRecordPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.search.SearchActivity;
import com.obneren.xiaopinbike.feature.rent.search.SearchPresenter;
import com.obneren.xiaopinbike.feature.rent.search.SearchPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.search.SearchPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.sign.DailySignActivity;
import com.obneren.xiaopinbike.feature.rent.sign.DailySignPresenter;
import com.obneren.xiaopinbike.feature.rent.sign.DailySignPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.sign.DailySignPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.UploadFaultsActivity;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.UploadFaultsPresenter;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.UploadFaultsPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.UploadFaultsPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportActivity;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportPresenter;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.TravelRouteNewActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.TravelRouteNewPresenter;

import dagger.internal.Preconditions;

/**
 * Component with no scoped bindings. Every private getter below builds a new object on each call,
 * and the only state is the module and app component copied from the Builder in initialize.
 */
public final class DaggerRentComponent implements RentComponent {
  /**
   * Source of the models set on presenters. Each model is fetched again on every injection and
   * must not come back null, or Preconditions.checkNotNull throws a NullPointerException with the
   * message shown.
   */
  private AppComponent appComponent;

  /**
   * Supplies the view argument for every presenter constructor. One module instance serves every
   * screen, so which view a given proxy call returns is decided inside RentModule, not here.
   */
  private RentModule rentModule;

  /**
   * Private so that Builder.build is the only way to get an instance, which ensures both fields
   * are non-null before any inject call can run.
   */
  private DaggerRentComponent(Builder builder) {

    // Copies the two references out of the builder, so setter calls made on that builder
    // afterwards do not reach a component already built.
    initialize(builder);
  }

  /**
   * Entry point. Call rentModule and appComponent on the returned Builder, then build; skipping
   * either setter makes build throw IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the presenter in two steps. The factory constructs it with the view from rentModule,
   * then injectRentLoadingPresenter sets the user model. The constructor therefore runs before
   * that field is set and cannot rely on it.
   */
  private RentLoadingPresenter getRentLoadingPresenter() {
    return injectRentLoadingPresenter(
        RentLoadingPresenter_Factory.newRentLoadingPresenter(
            RentModule_ProvidemRentLoadingViewFactory.proxyProvidemRentLoadingView(rentModule)));
  }

  /**
   * Constructed directly with its view and given no models afterwards, so everything this
   * presenter receives from the component arrives through the constructor argument.
   */
  private ScanUnLockPresenter getScanUnLockPresenter() {
    return new ScanUnLockPresenter(
        RentModule_ProvideScanUnLockViewFactory.proxyProvideScanUnLockView(rentModule));
  }

  /**
   * Like the scan-unlock getter, this builds the presenter straight from its view, with no field
   * injection step.
   */
  private ManualUnLockPresenter getManualUnLockPresenter() {
    return new ManualUnLockPresenter(
        RentModule_ProvideManualUnLockViewFactory.proxyProvideManualUnLockView(rentModule));
  }

  /**
   * The view from the module goes into the factory, then the rent model is set by field injection.
   * A null rent model ends the call with a NullPointerException, and the half-built presenter is
   * dropped.
   */
  private BikeReturnFailPresenter getBikeReturnFailPresenter() {
    return injectBikeReturnFailPresenter(
        BikeReturnFailPresenter_Factory.newBikeReturnFailPresenter(
            RentModule_ProvideBikeReturnFailViewFactory.proxyProvideBikeReturnFailView(rentModule)));
  }

  /**
   * Same two-step build as the other factory-made presenters; only the rent model is injected
   * after construction.
   */
  private UploadFaultsPresenter getUploadFaultsPresenter() {
    return injectUploadFaultsPresenter(
        UploadFaultsPresenter_Factory.newUploadFaultsPresenter(
            RentModule_ProvideUploadFaultsViewFactory.proxyProvideUploadFaultsView(rentModule)));
  }

  /**
   * The module is asked for the view on every call, so each injection of a
   * ReportBreakRulesActivity gets a presenter wrapped around whatever view the module returns at
   * that moment.
   */
  private ReportBreakRulesPresenter getReportBreakRulesPresenter() {
    return injectReportBreakRulesPresenter(
        ReportBreakRulesPresenter_Factory.newReportBreakRulesPresenter(
            RentModule_ProvideReportBreakRulesViewFactory.proxyProvideReportBreakRulesView(
                rentModule)));
  }

  /**
   * Injects the rent model only. A fresh presenter is built each time, so two rider-report screens
   * never share one.
   */
  private RiderReportPresenter getRiderReportPresenter() {
    return injectRiderReportPresenter(
        RiderReportPresenter_Factory.newRiderReportPresenter(
            RentModule_ProvideRiderReportViewFactory.proxyProvideRiderReportView(rentModule)));
  }

  /**
   * The view argument is resolved first, then the rent model is set by
   * injectMopedFaultReportPresenter. An exception from either step surfaces from the public inject
   * call.
   */
  private MopedFaultReportPresenter getMopedFaultReportPresenter() {
    return injectMopedFaultReportPresenter(
        MopedFaultReportPresenter_Factory.newMopedFaultReportPresenter(
            RentModule_ProvideMopedFaultReportViewFactory.proxyProvideMopedFaultReportView(
                rentModule)));
  }

  /**
   * Sets three models after construction, in the order rent, user, pay. Path for a main screen:
   * inject(main) calls injectMainActivity, which calls this getter; it calls
   * proxyProvideMainView(rentModule), then newMainPresenter(view), then the three field sets, and
   * the result is handed to main through injectMPresenter.
   */
  private MainPresenter getMainPresenter() {
    return injectMainPresenter(
        MainPresenter_Factory.newMainPresenter(
            RentModule_ProvideMainViewFactory.proxyProvideMainView(rentModule)));
  }

  /**
   * The screen class comes from the user travel-route package, yet its view is still taken from
   * rentModule. The presenter is constructed directly and gets no models from appComponent.
   */
  private TravelRouteNewPresenter getTravelRouteNewPresenter() {
    return new TravelRouteNewPresenter(
        RentModule_ProvideTravelRouteNewViewFactory.proxyProvideTravelRouteNewView(rentModule));
  }

  /**
   * Factory construction with the view, then only the rent model is injected.
   */
  private DeblockingPresenter getDeblockingPresenter() {
    return injectDeblockingPresenter(
        DeblockingPresenter_Factory.newDeblockingPresenter(
            RentModule_ProvideDeblockingViewFactory.proxyProvideDeblockingView(rentModule)));
  }

  /**
   * Gets rent, user and pay models, the same three as the main presenter and in the same order.
   */
  private ChooseCityPresenter getChooseCityPresenter() {
    return injectChooseCityPresenter(
        ChooseCityPresenter_Factory.newChooseCityPresenter(
            RentModule_ProvideChooseCityViewFactory.proxyProvideChooseCityView(rentModule)));
  }

  /**
   * Constructs the presenter with its view, then sets a single rent model through
   * injectSearchPresenter.
   */
  private SearchPresenter getSearchPresenter() {
    return injectSearchPresenter(
        SearchPresenter_Factory.newSearchPresenter(
            RentModule_ProvideSearchViewFactory.proxyProvideSearchView(rentModule)));
  }

  /**
   * Two models are set after construction: rent first, then pay.
   */
  private PhotoReturnPresenter getPhotoReturnPresenter() {
    return injectPhotoReturnPresenter(
        PhotoReturnPresenter_Factory.newPhotoReturnPresenter(
            RentModule_ProvidePhotoReturnViewFactory.proxyProvidePhotoReturnView(rentModule)));
  }

  /**
   * Used by both home fragments. Each call makes a new HomePresenter, so HomeFragment and
   * HomeNewFragment, or two instances of either, never hold the same presenter object. The user
   * model is set before the rent model.
   */
  private HomePresenter getHomePresenter() {
    return injectHomePresenter(
        HomePresenter_Factory.newHomePresenter(
            RentModule_ProvideHomeViewFactory.proxyProvideHomeView(rentModule)));
  }

  /**
   * Sets three models in the order rent, pay, user. Each is a separate field set, so if a later
   * null check fails, the earlier fields stay set on a presenter that is then discarded rather
   * than handed to the fragment.
   */
  private FindBikePresenter getFindBikePresenter() {
    return injectFindBikePresenter(
        FindBikePresenter_Factory.newFindBikePresenter(
            RentModule_ProvideFindBikeViewFactory.proxyProvideFindBikeView(rentModule)));
  }

  /**
   * No factory and no models: a direct constructor call with the view from rentModule.
   */
  private FaultPromptPresenter getFaultPromptPresenter() {
    return new FaultPromptPresenter(
        RentModule_ProvideFaultPromptViewFactory.proxyProvideFaultPromptView(rentModule));
  }

  /**
   * Built the same way as the fault-prompt presenter: a direct constructor call with its view and
   * nothing injected afterwards.
   */
  private ChargeRulesPresenter getChargeRulesPresenter() {
    return new ChargeRulesPresenter(
        RentModule_ProvideChargeRulesViewFactory.proxyProvideChargeRulesView(rentModule));
  }

  /**
   * Factory construction, then the rent model is the only field injected.
   */
  private FeedbackPresenter getFeedbackPresenter() {
    return injectFeedbackPresenter(
        FeedbackPresenter_Factory.newFeedbackPresenter(
            RentModule_ProvideFeedbackViewFactory.proxyProvideFeedbackView(rentModule)));
  }

  /**
   * Same shape as the feedback getter: view into the factory, then the rent model.
   */
  private ParkingApplyPresenter getParkingApplyPresenter() {
    return injectParkingApplyPresenter(
        ParkingApplyPresenter_Factory.newParkingApplyPresenter(
            RentModule_ProvideParkingApplyViewFactory.proxyProvideParkingApplyView(rentModule)));
  }

  /**
   * Uses the new-user model as well as the rent model. The new-user model is set first, so a null
   * rent model leaves it set on a presenter that is discarded.
   */
  private DailySignPresenter getDailySignPresenter() {
    return injectDailySignPresenter(
        DailySignPresenter_Factory.newDailySignPresenter(
            RentModule_ProvideDailySignViewFactory.proxyProvideDailySignView(rentModule)));
  }

  /**
   * View into the factory, then the rent model is injected through injectExchangeCenterPresenter.
   */
  private ExchangeCenterPresenter getExchangeCenterPresenter() {
    return injectExchangeCenterPresenter(
        ExchangeCenterPresenter_Factory.newExchangeCenterPresenter(
            RentModule_ProvideExchangeCenterViewFactory.proxyProvideExchangeCenterView(rentModule)));
  }

  /**
   * Sets the rent model first and the new-user model second.
   */
  private ExchangeDetailPresenter getExchangeDetailPresenter() {
    return injectExchangeDetailPresenter(
        ExchangeDetailPresenter_Factory.newExchangeDetailPresenter(
            RentModule_ProvideExchangeDetailViewFactory.proxyProvideExchangeDetailView(rentModule)));
  }

  /**
   * The new-user model is the only injected dependency. Unlike most presenters here, it gets no
   * rent model.
   */
  private CoinRecordPresenter getCoinRecordPresenter() {
    return injectCoinRecordPresenter(
        CoinRecordPresenter_Factory.newCoinRecordPresenter(
            RentModule_ProvideCoinRecordViewFactory.proxyProvideCoinRecordView(rentModule)));
  }

  /**
   * Same as the coin-record getter: the new-user model is the only field set after construction.
   */
  private ScoreRecordPresenter getScoreRecordPresenter() {
    return injectScoreRecordPresenter(
        ScoreRecordPresenter_Factory.newScoreRecordPresenter(
            RentModule_ProvideScoreRecordViewFactory.proxyProvideScoreRecordView(rentModule)));
  }

  /**
   * View into the factory, then the rent model alone.
   */
  private InstructionWebPresenter getInstructionWebPresenter() {
    return injectInstructionWebPresenter(
        InstructionWebPresenter_Factory.newInstructionWebPresenter(
            RentModule_ProvideInstructionWebViewFactory.proxyProvideInstructionWebView(rentModule)));
  }

  /**
   * Takes both the user model and the new-user model, user first, and no rent model.
   */
  private PointExchangeWarnPresenter getPointExchangeWarnPresenter() {
    return injectPointExchangeWarnPresenter(
        PointExchangeWarnPresenter_Factory.newPointExchangeWarnPresenter(
            RentModule_ProvidePointExchangeWarnViewFactory.proxyProvidePointExchangeWarnView(
                rentModule)));
  }

  /**
   * Sets the rent model, then the user model.
   */
  private RentPresenter getRentPresenter() {
    return injectRentPresenter(
        RentPresenter_Factory.newRentPresenter(
            RentModule_ProvideRentViewFactory.proxyProvideRentView(rentModule)));
  }

  /**
   * Sets rent, pay and user models in that order, the same set and order as the find-bike
   * presenter.
   */
  private EasyRidingPresenter getEasyRidingPresenter() {
    return injectEasyRidingPresenter(
        EasyRidingPresenter_Factory.newEasyRidingPresenter(
            RentModule_ProvideEasyRidingViewFactory.proxyProvideEasyRidingView(rentModule)));
  }

  /**
   * Sets rent and pay models but no user model.
   */
  private BicycleRidingPresenter getBicycleRidingPresenter() {
    return injectBicycleRidingPresenter(
        BicycleRidingPresenter_Factory.newBicycleRidingPresenter(
            RentModule_ProvideBicycleRidingViewFactory.proxyProvideBicycleRidingView(rentModule)));
  }

  /**
   * Sets rent and user models, in that order.
   */
  private InterestingRidingPresenter getInterestingRidingPresenter() {
    return injectInterestingRidingPresenter(
        InterestingRidingPresenter_Factory.newInterestingRidingPresenter(
            RentModule_ProvideInterestingRidingViewFactory.proxyProvideInterestingRidingView(rentModule)));
  }

  /**
   * View into the factory, then only the rent model.
   */
  private NavigationPresenter getNavigationPresenter() {
    return injectNavigationPresenter(
        NavigationPresenter_Factory.newNavigationPresenter(
            RentModule_ProvideNavigationViewFactory.proxyProvideNavigationView(rentModule)));
  }

  /**
   * The only writer of both fields. build has already rejected a missing module or app component,
   * so the getters never read null from these fields.
   */
  private void initialize(final Builder builder) {
    this.rentModule = builder.rentModule;
    this.appComponent = builder.appComponent;
  }

  /**
   * Every public inject overload forwards to a private helper that hands over a presenter and
   * returns the instance it was given; the return value is discarded here.
   */
  @Override
  public void inject(RentLoadingActivity activity) {
    injectRentLoadingActivity(activity);
  }

  @Override
  public void inject(ScanUnLockActivity activity) {
    injectScanUnLockActivity(activity);
  }

  @Override
  public void inject(ManualUnLockActivity activity) {
    injectManualUnLockActivity(activity);
  }

  @Override
  public void inject(BikeReturnFailActivity activity) {
    injectBikeReturnFailActivity(activity);
  }

  @Override
  public void inject(UploadFaultsActivity activity) {
    injectUploadFaultsActivity(activity);
  }

  @Override
  public void inject(ReportBreakRulesActivity activity) {
    injectReportBreakRulesActivity(activity);
  }

  @Override
  public void inject(RiderReportActivity activity) {
    injectRiderReportActivity(activity);
  }

  @Override
  public void inject(MopedFaultReportActivity activity) {
    injectMopedFaultReportActivity(activity);
  }

  /**
   * Triggers construction of a MainPresenter with three models. It must run before the activity
   * touches its presenter, since nothing else in this component supplies one.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Uses the activity injector like the rent screens, though the presenter it receives has no
   * models injected.
   */
  @Override
  public void inject(TravelRouteNewActivity activity) {
    injectTravelRouteNewActivity(activity);
  }

  @Override
  public void inject(DeblockingActivity activity) {
    injectDeblockingActivity(activity);
  }

  @Override
  public void inject(ChooseCityActivity activity) {
    injectChooseCityActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(PhotoReturnActivity activity) {
    injectPhotoReturnActivity(activity);
  }

  /**
   * Activities go through AppBaseActivity_MembersInjector; fragments such as this one go through
   * AppBaseFragment_MembersInjector. Both are given the presenter through a method named
   * injectMPresenter.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * Gets its own HomePresenter, built by the same getter that serves HomeFragment.
   */
  @Override
  public void inject(HomeNewFragment fragment) {
    injectHomeNewFragment(fragment);
  }

  /**
   * The find-bike presenter needs three models, so this call fails if any of them comes back null
   * from appComponent.
   */
  @Override
  public void inject(FindBikeFragment fragment) {
    injectFindBikeFragment(fragment);
  }

  @Override
  public void inject(FaultPromptActivity activity) {
    injectFaultPromptActivity(activity);
  }

  @Override
  public void inject(ChargeRulesActivity activity) {
    injectChargeRulesActivity(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  @Override
  public void inject(ParkingApplyActivity activity) {
    injectParkingApplyActivity(activity);
  }

  @Override
  public void inject(DailySignActivity activity) {
    injectDailySignActivity(activity);
  }

  @Override
  public void inject(ExchangeCenterActivity activity) {
    injectExchangeCenterActivity(activity);
  }

  @Override
  public void inject(ExchangeDetailActivity activity) {
    injectExchangeDetailActivity(activity);
  }

  @Override
  public void inject(CoinRecordActivity activity) {
    injectCoinRecordActivity(activity);
  }

  @Override
  public void inject(ScoreRecordActivity activity) {
    injectScoreRecordActivity(activity);
  }

  @Override
  public void inject(InstructionWebActivity activity) {
    injectInstructionWebActivity(activity);
  }

  @Override
  public void inject(PointExchangeWarnActivity activity) {
    injectPointExchangeWarnActivity(activity);
  }

  @Override
  public void inject(RentActivity activity) {
    injectRentActivity(activity);
  }

  /**
   * Fragment path: a new EasyRidingPresenter with rent, pay and user models set is handed over
   * through the fragment injector.
   */
  @Override
  public void inject(EasyRidingFragment fragment) {
    injectEasyRidingFragment(fragment);
  }

  @Override
  public void inject(BicycleRidingFragment fragment) {
    injectBicycleRidingFragment(fragment);
  }

  @Override
  public void inject(InterestingRidingFragment fragment) {
    injectInterestingRidingFragment(fragment);
  }

  /**
   * Activity path for navigation: a presenter holding only the rent model is handed over.
   */
  @Override
  public void inject(NavigationActivity activity) {
    injectNavigationActivity(activity);
  }

  /**
   * Sets the user model on a newly constructed presenter. Preconditions.checkNotNull throws
   * NullPointerException with the given message if appComponent returns null, so a presenter never
   * leaves here with that model null.
   */
  private RentLoadingPresenter injectRentLoadingPresenter(RentLoadingPresenter instance) {
    RentLoadingPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    // Returns the same instance it received, which lets the getter construct and inject in one
    // expression.
    return instance;
  }

  /**
   * Builds the presenter first and hands it over last, so if construction or a model null check
   * throws, the activity is left without the new presenter. Calling inject again on the same
   * activity replaces its presenter with a new one.
   */
  private RentLoadingActivity injectRentLoadingActivity(RentLoadingActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRentLoadingPresenter());
    return instance;
  }

  /**
   * The presenter here has no models, so the only way this can fail is through the module's view
   * or the constructor.
   */
  private ScanUnLockActivity injectScanUnLockActivity(ScanUnLockActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getScanUnLockPresenter());
    return instance;
  }

  private ManualUnLockActivity injectManualUnLockActivity(ManualUnLockActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getManualUnLockPresenter());
    return instance;
  }

  /**
   * Sets the rent model through the injector's injectMIRentModel method; the app component is
   * queried on every call rather than once.
   */
  private BikeReturnFailPresenter injectBikeReturnFailPresenter(BikeReturnFailPresenter instance) {
    BikeReturnFailPresenter_MembersInjector.injectMIRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same order as every activity helper: full presenter construction and model injection first,
   * then the hand-over.
   */
  private BikeReturnFailActivity injectBikeReturnFailActivity(BikeReturnFailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getBikeReturnFailPresenter());
    return instance;
  }

  /**
   * Sets the rent model through injectRentModel, then returns the presenter to
   * getUploadFaultsPresenter.
   */
  private UploadFaultsPresenter injectUploadFaultsPresenter(UploadFaultsPresenter instance) {
    UploadFaultsPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UploadFaultsActivity injectUploadFaultsActivity(UploadFaultsActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getUploadFaultsPresenter());
    return instance;
  }

  /**
   * One field set, the rent model, checked for null before it is assigned.
   */
  private ReportBreakRulesPresenter injectReportBreakRulesPresenter(
      ReportBreakRulesPresenter instance) {
    ReportBreakRulesPresenter_MembersInjector.injectMIRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ReportBreakRulesActivity injectReportBreakRulesActivity(
      ReportBreakRulesActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getReportBreakRulesPresenter());
    return instance;
  }

  /**
   * Sets the rent model through injectMIRentModel; nothing else is injected into this presenter.
   */
  private RiderReportPresenter injectRiderReportPresenter(RiderReportPresenter instance) {
    RiderReportPresenter_MembersInjector.injectMIRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RiderReportActivity injectRiderReportActivity(RiderReportActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRiderReportPresenter());
    return instance;
  }

  /**
   * Sets the rent model through injectRentModel, checked for null first.
   */
  private MopedFaultReportPresenter injectMopedFaultReportPresenter(
      MopedFaultReportPresenter instance) {
    MopedFaultReportPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MopedFaultReportActivity injectMopedFaultReportActivity(
      MopedFaultReportActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getMopedFaultReportPresenter());
    return instance;
  }

  /**
   * Three independent field sets. If the pay model is null, the rent and user models are already
   * set, but the exception abandons this presenter before any screen receives it.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The activity receives a presenter whose rent, user and pay models are already in place.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private TravelRouteNewActivity injectTravelRouteNewActivity(TravelRouteNewActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getTravelRouteNewPresenter());
    return instance;
  }

  /**
   * Sets the rent model through injectRentModel, checked for null first.
   */
  private DeblockingPresenter injectDeblockingPresenter(DeblockingPresenter instance) {
    DeblockingPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DeblockingActivity injectDeblockingActivity(DeblockingActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getDeblockingPresenter());
    return instance;
  }

  /**
   * Same three models and order as injectMainPresenter, each fetched and null-checked separately.
   */
  private ChooseCityPresenter injectChooseCityPresenter(ChooseCityPresenter instance) {
    ChooseCityPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    ChooseCityPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    ChooseCityPresenter_MembersInjector.injectPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ChooseCityActivity injectChooseCityActivity(ChooseCityActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getChooseCityPresenter());
    return instance;
  }

  /**
   * Sets the presenter's rent model through the injector method injectRentModule, with the same
   * null check as the others.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenter_MembersInjector.injectRentModule(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  /**
   * Rent model first, pay model second, each fetched from appComponent at this moment.
   */
  private PhotoReturnPresenter injectPhotoReturnPresenter(PhotoReturnPresenter instance) {
    PhotoReturnPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    PhotoReturnPresenter_MembersInjector.injectPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PhotoReturnActivity injectPhotoReturnActivity(PhotoReturnActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getPhotoReturnPresenter());
    return instance;
  }

  /**
   * Runs once per home fragment injected, so the user and rent models are fetched again for each
   * one.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Hands the fragment a HomePresenter of its own; this does not affect HomeNewFragment instances.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  /**
   * Calls the same getter as the HomeFragment helper, so both fragment types get identically wired
   * but separate presenters.
   */
  private HomeNewFragment injectHomeNewFragment(HomeNewFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  /**
   * Rent, pay and user models in that order. A null user model is found only after the other two
   * are already set.
   */
  private FindBikePresenter injectFindBikePresenter(FindBikePresenter instance) {
    FindBikePresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    FindBikePresenter_MembersInjector.injectPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    FindBikePresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fragment hand-over for find-bike, reached from inject(FindBikeFragment).
   */
  private FindBikeFragment injectFindBikeFragment(FindBikeFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getFindBikePresenter());
    return instance;
  }

  private FaultPromptActivity injectFaultPromptActivity(FaultPromptActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getFaultPromptPresenter());
    return instance;
  }

  private ChargeRulesActivity injectChargeRulesActivity(ChargeRulesActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getChargeRulesPresenter());
    return instance;
  }

  /**
   * Sets the rent model only, checked for null first.
   */
  private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
    FeedbackPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getFeedbackPresenter());
    return instance;
  }

  /**
   * Sets the rent model only, checked for null first.
   */
  private ParkingApplyPresenter injectParkingApplyPresenter(ParkingApplyPresenter instance) {
    ParkingApplyPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ParkingApplyActivity injectParkingApplyActivity(ParkingApplyActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getParkingApplyPresenter());
    return instance;
  }

  /**
   * Sets the new-user model through injectMIUserNewModel before the rent model.
   */
  private DailySignPresenter injectDailySignPresenter(DailySignPresenter instance) {
    DailySignPresenter_MembersInjector.injectMIUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    DailySignPresenter_MembersInjector.injectMIRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DailySignActivity injectDailySignActivity(DailySignActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getDailySignPresenter());
    return instance;
  }

  /**
   * Sets the rent model through injectMIRentModel, checked for null first.
   */
  private ExchangeCenterPresenter injectExchangeCenterPresenter(ExchangeCenterPresenter instance) {
    ExchangeCenterPresenter_MembersInjector.injectMIRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExchangeCenterActivity injectExchangeCenterActivity(ExchangeCenterActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getExchangeCenterPresenter());
    return instance;
  }

  /**
   * Rent model through injectRentModel, then new-user model through injectMIUserNewModel.
   */
  private ExchangeDetailPresenter injectExchangeDetailPresenter(ExchangeDetailPresenter instance) {
    ExchangeDetailPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    ExchangeDetailPresenter_MembersInjector.injectMIUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExchangeDetailActivity injectExchangeDetailActivity(ExchangeDetailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getExchangeDetailPresenter());
    return instance;
  }

  /**
   * Sets the new-user model, the only model this presenter receives.
   */
  private CoinRecordPresenter injectCoinRecordPresenter(CoinRecordPresenter instance) {
    CoinRecordPresenter_MembersInjector.injectUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CoinRecordActivity injectCoinRecordActivity(CoinRecordActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getCoinRecordPresenter());
    return instance;
  }

  /**
   * Sets the new-user model, the only model this presenter receives.
   */
  private ScoreRecordPresenter injectScoreRecordPresenter(ScoreRecordPresenter instance) {
    ScoreRecordPresenter_MembersInjector.injectUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ScoreRecordActivity injectScoreRecordActivity(ScoreRecordActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getScoreRecordPresenter());
    return instance;
  }

  /**
   * Sets the rent model through injectMIRentModel, checked for null first.
   */
  private InstructionWebPresenter injectInstructionWebPresenter(InstructionWebPresenter instance) {
    InstructionWebPresenter_MembersInjector.injectMIRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InstructionWebActivity injectInstructionWebActivity(InstructionWebActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getInstructionWebPresenter());
    return instance;
  }

  /**
   * User model, then new-user model, both through injector methods prefixed MI.
   */
  private PointExchangeWarnPresenter injectPointExchangeWarnPresenter(
      PointExchangeWarnPresenter instance) {
    PointExchangeWarnPresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    PointExchangeWarnPresenter_MembersInjector.injectMIUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PointExchangeWarnActivity injectPointExchangeWarnActivity(
      PointExchangeWarnActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getPointExchangeWarnPresenter());
    return instance;
  }

  /**
   * Rent model, then user model, each checked for null before assignment.
   */
  private RentPresenter injectRentPresenter(RentPresenter instance) {
    RentPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    RentPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RentActivity injectRentActivity(RentActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRentPresenter());
    return instance;
  }

  /**
   * Rent, pay, then user model, matching the find-bike order.
   */
  private EasyRidingPresenter injectEasyRidingPresenter(EasyRidingPresenter instance) {
    EasyRidingPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    EasyRidingPresenter_MembersInjector.injectPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    EasyRidingPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EasyRidingFragment injectEasyRidingFragment(EasyRidingFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getEasyRidingPresenter());
    return instance;
  }

  /**
   * Rent and pay models only; no user model is fetched for this presenter.
   */
  private BicycleRidingPresenter injectBicycleRidingPresenter(BicycleRidingPresenter instance) {
    BicycleRidingPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    BicycleRidingPresenter_MembersInjector.injectPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BicycleRidingFragment injectBicycleRidingFragment(BicycleRidingFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getBicycleRidingPresenter());
    return instance;
  }

  /**
   * Rent and user models, in that order.
   */
  private InterestingRidingPresenter injectInterestingRidingPresenter(InterestingRidingPresenter instance) {
    InterestingRidingPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    InterestingRidingPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fragment hand-over for interesting-riding, reached from inject(InterestingRidingFragment).
   */
  private InterestingRidingFragment injectInterestingRidingFragment(InterestingRidingFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getInterestingRidingPresenter());
    return instance;
  }

  /**
   * Sets the rent model only, checked for null first.
   */
  private NavigationPresenter injectNavigationPresenter(NavigationPresenter instance) {
    NavigationPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getNavigationPresenter());
    return instance;
  }

  /**
   * Collects the two dependencies. The fields stay null until their setter runs, and each setter
   * rejects null at once, so a null argument fails at the call site rather than in build.
   */
  public static final class Builder {
    /**
     * Null until rentModule is called; build refuses to proceed while it is null.
     */
    private RentModule rentModule;

    /**
     * Null until appComponent is called; build refuses to proceed while it is null.
     */
    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerRentComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the module before the app component, so when both are missing, the exception names
     * RentModule.
     */
    public RentComponent build() {
      // Reached only when the rentModule setter was never called, because that setter rejects null
      // itself.
      if (rentModule == null) {
        throw new IllegalStateException(RentModule.class.getCanonicalName() + " must be set");
      }
      // Produces a message such as "com.obneren.xiaopinbike.di.component.AppComponent must
      // be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the constructor, which copies both references. Building twice gives
      // two components sharing the same module and app component.
      return new DaggerRentComponent(this);
    }

    /**
     * Returns this so calls can be chained. Calling it again replaces the module stored earlier.
     */
    public Builder rentModule(RentModule rentModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null module, so the check in
      // build only catches a setter that was never called.
      this.rentModule = Preconditions.checkNotNull(rentModule);
      return this;
    }

    /**
     * Returns this so calls can be chained. A second call replaces the stored app component.
     */
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException; the models are not read from the app
      // component until an inject call runs.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
