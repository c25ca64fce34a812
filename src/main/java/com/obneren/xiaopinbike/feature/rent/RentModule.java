/*
 * Supplies each rent screen's contract View to the RentComponent graph. Every constructor takes
 * one View type and stores it in its own field, leaving every other field null, and every
 * @Provides method returns its field unchanged. A screen builds the module with itself and hands
 * it to the component, so only the provider for that screen's View returns a value. The generated
 * factories wrap each provider in a null check, so a graph that asks for any other View fails with
 * a NullPointerException when that binding is resolved.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.obneren.xiaopinbike.feature.rent.bikereturnfail.BikeReturnFailContract;
import com.obneren.xiaopinbike.feature.rent.business.RentContract;
import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingContract;
import com.obneren.xiaopinbike.feature.rent.business.deblocking.DeblockingContract;
import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingContract;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeContract;
import com.obneren.xiaopinbike.feature.rent.business.home.HomeContract;
import com.obneren.xiaopinbike.feature.rent.business.interestingriding.InterestingRidingContract;
import com.obneren.xiaopinbike.feature.rent.business.main.MainContract;
import com.obneren.xiaopinbike.feature.rent.business.navigation.NavigationContract;
import com.obneren.xiaopinbike.feature.rent.business.photoreturn.PhotoReturnContract;
import com.obneren.xiaopinbike.feature.rent.charge.ChargeRulesContract;
import com.obneren.xiaopinbike.feature.rent.city.ChooseCityContract;
import com.obneren.xiaopinbike.feature.rent.coin.CoinRecordContract;
import com.obneren.xiaopinbike.feature.rent.exchange.ExchangeCenterContract;
import com.obneren.xiaopinbike.feature.rent.exchange.detail.ExchangeDetailContract;
import com.obneren.xiaopinbike.feature.rent.faultprompt.FaultPromptContract;
import com.obneren.xiaopinbike.feature.rent.feedback.FeedbackContract;
import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebContract;
import com.obneren.xiaopinbike.feature.rent.manualunlock.ManualUnLockContract;
import com.obneren.xiaopinbike.feature.rent.parking.ParkingApplyContract;
import com.obneren.xiaopinbike.feature.rent.point.PointExchangeWarnContract;
import com.obneren.xiaopinbike.feature.rent.rentloading.RentLoadingContract;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.ReportBreakRulesContract;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport.RiderReportContract;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockContract;
import com.obneren.xiaopinbike.feature.rent.score.ScoreRecordContract;
import com.obneren.xiaopinbike.feature.rent.search.SearchContract;
import com.obneren.xiaopinbike.feature.rent.sign.DailySignContract;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.UploadFaultsContract;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportContract;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.TravelRouteNewContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RentModule {
    /**
     * There is one field per screen contract. A given module instance fills exactly one of them,
     * chosen by which constructor overload was called.
     */
    private RentLoadingContract.View mRentLoadingView;
    private ScanUnLockContract.View mScanUnLockView;
    private ManualUnLockContract.View mManualUnLockView;
    private BikeReturnFailContract.View mBikeReturnFailView;
    private UploadFaultsContract.View mUploadFaultsView;
    private ReportBreakRulesContract.View mReportBreakRulesView;
    private RiderReportContract.View mRiderReportView;
    private MopedFaultReportContract.View mMopedFaultReportView;
    private MainContract.View mMainView;
    private HomeContract.View mHomeView;
    private TravelRouteNewContract.View mTravelRouteNewView;
    private DeblockingContract.View mDeblockingView;
    private ChooseCityContract.View mChooseCityView;
    private SearchContract.View mSearchView;
    private PhotoReturnContract.View mPhotoReturnView;
    private FindBikeContract.View mFindBikeView;
    private FaultPromptContract.View mFaultPromptView;
    private ChargeRulesContract.View mChargeRulesView;
    private FeedbackContract.View mFeedbackView;
    private ParkingApplyContract.View mParkingApplyView;
    private DailySignContract.View mDailySignView;
    private ExchangeCenterContract.View mExchangeCenterView;
    private ExchangeDetailContract.View mExchangeDetailView;
    private CoinRecordContract.View mCoinRecordView;
    private ScoreRecordContract.View mScoreRecordView;
    private InstructionWebContract.View mInstructionWebView;
    private PointExchangeWarnContract.View mPointExchangeWarnView;
    private RentContract.View mRentView;
    private EasyRidingContract.View mEasyRidingView;
    private BicycleRidingContract.View mBicycleRidingView;
    private InterestingRidingContract.View mInterestingRidingView;
    private NavigationContract.View mNavigationView;

    /**
     * The compiler picks the overload from the argument's static type. An argument whose type
     * implements two of these View interfaces, or a bare null, will not compile without a cast to
     * say which one is meant.
     */
    public RentModule(RentLoadingContract.View view) {
        this.mRentLoadingView = view;
    }

    /**
     * Dagger keys this binding on the return type RentLoadingContract.View, so the method name
     * only shapes the generated factory's class name.
     */
    @Provides
    public RentLoadingContract.View providemRentLoadingView() {
        return mRentLoadingView;
    }

    /**
     * Example: new RentModule(scanView) sets only mScanUnLockView. provideScanUnLockView then
     * returns scanView, while provideMainView and the rest return null.
     */
    public RentModule(ScanUnLockContract.View scanUnLockView) {
        this.mScanUnLockView = scanUnLockView;
    }

    /**
     * The provider has no scope annotation, so each request calls it again, but it hands back the
     * same stored reference every time.
     */
    @Provides
    public ScanUnLockContract.View provideScanUnLockView() {
        return mScanUnLockView;
    }

    public RentModule(ManualUnLockContract.View manualUnLockView) {
        this.mManualUnLockView = manualUnLockView;
    }

    @Provides
    public ManualUnLockContract.View provideManualUnLockView() {
        return mManualUnLockView;
    }

    /**
     * The fields are not final, yet nothing in the class reassigns them after construction, so the
     * View fixed here stays for the module's life.
     */
    public RentModule(BikeReturnFailContract.View bikeReturnFailView) {
        this.mBikeReturnFailView = bikeReturnFailView;
    }

    /**
     * Returns null unless this instance came from the BikeReturnFailContract.View constructor.
     * RentModule_ProvideBikeReturnFailViewFactory turns that null into a NullPointerException.
     */
    @Provides
    public BikeReturnFailContract.View provideBikeReturnFailView() {
        return mBikeReturnFailView;
    }

    public RentModule(UploadFaultsContract.View view) {
        this.mUploadFaultsView = view;
    }

    @Provides
    public UploadFaultsContract.View provideUploadFaultsView() {
        return mUploadFaultsView;
    }

    public RentModule(ReportBreakRulesContract.View reportBreakRulesView) {
        this.mReportBreakRulesView = reportBreakRulesView;
    }

    @Provides
    public ReportBreakRulesContract.View provideReportBreakRulesView() {
        return mReportBreakRulesView;
    }

    public RentModule(RiderReportContract.View riderReportView) {
        this.mRiderReportView = riderReportView;
    }

    @Provides
    public RiderReportContract.View provideRiderReportView() {
        return mRiderReportView;
    }

    public RentModule(MopedFaultReportContract.View mopedFaultReportView) {
        this.mMopedFaultReportView = mopedFaultReportView;
    }

    @Provides
    public MopedFaultReportContract.View provideMopedFaultReportView() {
        return mMopedFaultReportView;
    }

    /**
     * A module built for MainActivity supplies only MainContract.View. Any other screen injected
     * at the same time needs its own module and component instance.
     */
    public RentModule(MainContract.View mainView) {
        this.mMainView = mainView;
    }

    @Provides
    public MainContract.View provideMainView() {
        return mMainView;
    }

    /**
     * Takes a View from the user feature package. It is here because RentComponent injects
     * TravelRouteNewActivity.
     */
    public RentModule(TravelRouteNewContract.View travelRouteNewView) {
        this.mTravelRouteNewView = travelRouteNewView;
    }

    @Provides
    public TravelRouteNewContract.View provideTravelRouteNewView() {
        return mTravelRouteNewView;
    }

    public RentModule(DeblockingContract.View deblockingView) {
        this.mDeblockingView = deblockingView;
    }

    @Provides
    public DeblockingContract.View provideDeblockingView() {
        return mDeblockingView;
    }

    public RentModule(ChooseCityContract.View chooseCityView) {
        this.mChooseCityView = chooseCityView;
    }

    @Provides
    public ChooseCityContract.View provideChooseCityView() {
        return mChooseCityView;
    }

    public RentModule(SearchContract.View searchView) {
        this.mSearchView = searchView;
    }

    @Provides
    public SearchContract.View provideSearchView() {
        return mSearchView;
    }

    public RentModule(PhotoReturnContract.View view) {
        this.mPhotoReturnView = view;
    }

    @Provides
    public PhotoReturnContract.View providePhotoReturnView() {
        return mPhotoReturnView;
    }

    /**
     * RentComponent injects both HomeFragment and HomeNewFragment, yet this HomeContract.View pair
     * is the only home constructor and provider in the module.
     */
    public RentModule(HomeContract.View homeView) {
        this.mHomeView = homeView;
    }

    @Provides
    public HomeContract.View provideHomeView() {
        return mHomeView;
    }

    public RentModule(FindBikeContract.View findBikeView) {
        this.mFindBikeView = findBikeView;
    }

    @Provides
    public FindBikeContract.View provideFindBikeView() {
        return mFindBikeView;
    }

    public RentModule(FaultPromptContract.View faultPromptView) {
        this.mFaultPromptView = faultPromptView;
    }

    @Provides
    public FaultPromptContract.View provideFaultPromptView() {
        return mFaultPromptView;
    }

    public RentModule(ChargeRulesContract.View chargeRulesView) {
        this.mChargeRulesView = chargeRulesView;
    }

    @Provides
    public ChargeRulesContract.View provideChargeRulesView() {
        return mChargeRulesView;
    }

    public RentModule(FeedbackContract.View feedbackView) {
        this.mFeedbackView = feedbackView;
    }

    @Provides
    public FeedbackContract.View provideFeedbackView() {
        return mFeedbackView;
    }

    public RentModule(ParkingApplyContract.View parkingApplyView) {
        this.mParkingApplyView = parkingApplyView;
    }

    @Provides
    public ParkingApplyContract.View provideParkingApplyView() {
        return mParkingApplyView;
    }

    public RentModule(DailySignContract.View dailySignView) {
        this.mDailySignView = dailySignView;
    }

    @Provides
    public DailySignContract.View provideDailySignView() {
        return mDailySignView;
    }

    public RentModule(ExchangeCenterContract.View exchangeCenterView) {
        this.mExchangeCenterView = exchangeCenterView;
    }

    @Provides
    public ExchangeCenterContract.View provideExchangeCenterView() {
        return mExchangeCenterView;
    }

    public RentModule(ExchangeDetailContract.View exchangeDetailView) {
        this.mExchangeDetailView = exchangeDetailView;
    }

    @Provides
    public ExchangeDetailContract.View provideExchangeDetailView() {
        return mExchangeDetailView;
    }

    public RentModule(CoinRecordContract.View coinRecordView) {
        this.mCoinRecordView = coinRecordView;
    }

    @Provides
    public CoinRecordContract.View provideCoinRecordView() {
        return mCoinRecordView;
    }

    public RentModule(ScoreRecordContract.View scoreRecordView) {
        this.mScoreRecordView = scoreRecordView;
    }

    @Provides
    public ScoreRecordContract.View provideScoreRecordView() {
        return mScoreRecordView;
    }

    public RentModule(InstructionWebContract.View instructionWebView) {
        this.mInstructionWebView = instructionWebView;
    }

    @Provides
    public InstructionWebContract.View provideInstructionWebView() {
        return mInstructionWebView;
    }

    public RentModule(PointExchangeWarnContract.View pointExchangeWarnView) {
        this.mPointExchangeWarnView = pointExchangeWarnView;
    }

    @Provides
    public PointExchangeWarnContract.View providePointExchangeWarnView() {
        return mPointExchangeWarnView;
    }

    /**
     * RentActivity and each riding fragment have a separate contract View here, so each is
     * injected through a module built from its own View.
     */
    public RentModule(RentContract.View rentView) {
        this.mRentView = rentView;
    }

    @Provides
    public RentContract.View provideRentView() {
        return mRentView;
    }

    public RentModule(EasyRidingContract.View easyRidingView) {
        this.mEasyRidingView = easyRidingView;
    }

    @Provides
    public EasyRidingContract.View provideEasyRidingView() {
        return mEasyRidingView;
    }

    public RentModule(BicycleRidingContract.View bicycleRidingView) {
        this.mBicycleRidingView = bicycleRidingView;
    }

    @Provides
    public BicycleRidingContract.View provideBicycleRidingView() {
        return mBicycleRidingView;
    }

    public RentModule(InterestingRidingContract.View interestingRidingView) {
        this.mInterestingRidingView = interestingRidingView;
    }

    @Provides
    public InterestingRidingContract.View provideInterestingRidingView() {
        return mInterestingRidingView;
    }

    /**
     * Follows the same one-field pattern as every other pair: a module built from a
     * NavigationContract.View leaves all the other providers returning null.
     */
    public RentModule(NavigationContract.View navigationView) {
        this.mNavigationView = navigationView;
    }

    /**
     * Returns the stored navigation View. When it is null, the generated factory's checkNotNull
     * throws, so the failure shows up during injection.
     */
    @Provides
    public NavigationContract.View provideNavigationView() {
        return mNavigationView;
    }
}
