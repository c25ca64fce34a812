/*
 * Declares the Dagger component that injects the rent screens. It is activity-scoped and built on
 * AppComponent, so the graph can use the app-wide bindings AppComponent exposes as well as those
 * in RentModule. A screen builds the component with a RentModule made from its own contract View
 * and then calls the inject overload for its own type. Dagger then fills that screen's @Inject
 * members and resolves each contract View through the matching RentModule provider. The module
 * holds only the one View it was built with, so a screen's graph must not need any other View from
 * it, or injection throws.
 */
package com.obneren.xiaopinbike.feature.rent;

import com.garterex.right_core.di.scope.ActivityScope;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.bikereturnfail.BikeReturnFailActivity;
import com.obneren.xiaopinbike.feature.rent.business.RentActivity;
import com.obneren.xiaopinbike.feature.rent.business.bicycle.BicycleRidingFragment;
import com.obneren.xiaopinbike.feature.rent.business.deblocking.DeblockingActivity;
import com.obneren.xiaopinbike.feature.rent.business.easyriding.EasyRidingFragment;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeFragment;
import com.obneren.xiaopinbike.feature.rent.business.home.HomeFragment;
import com.obneren.xiaopinbike.feature.rent.business.home.HomeNewFragment;
import com.obneren.xiaopinbike.feature.rent.business.interestingriding.InterestingRidingFragment;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.business.navigation.NavigationActivity;
import com.obneren.xiaopinbike.feature.rent.business.photoreturn.PhotoReturnActivity;
import com.obneren.xiaopinbike.feature.rent.charge.ChargeRulesActivity;
import com.obneren.xiaopinbike.feature.rent.city.ChooseCityActivity;
import com.obneren.xiaopinbike.feature.rent.coin.CoinRecordActivity;
import com.obneren.xiaopinbike.feature.rent.exchange.ExchangeCenterActivity;
import com.obneren.xiaopinbike.feature.rent.exchange.detail.ExchangeDetailActivity;
import com.obneren.xiaopinbike.feature.rent.faultprompt.FaultPromptActivity;
import com.obneren.xiaopinbike.feature.rent.feedback.FeedbackActivity;
import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebActivity;
import com.obneren.xiaopinbike.feature.rent.manualunlock.ManualUnLockActivity;
import com.obneren.xiaopinbike.feature.rent.parking.ParkingApplyActivity;
import com.obneren.xiaopinbike.feature.rent.point.PointExchangeWarnActivity;
import com.obneren.xiaopinbike.feature.rent.rentloading.RentLoadingActivity;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.ReportBreakRulesActivity;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport.RiderReportActivity;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.rent.score.ScoreRecordActivity;
import com.obneren.xiaopinbike.feature.rent.search.SearchActivity;
import com.obneren.xiaopinbike.feature.rent.sign.DailySignActivity;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.UploadFaultsActivity;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.TravelRouteNewActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {RentModule.class})
public interface RentComponent {
    // Dagger picks each inject overload by the static type passed in and fills the @Inject members
    // of that declared class and its superclasses. A subclass passed here would not get its own
    // extra fields filled.
    void inject(RentLoadingActivity rentLoadingActivity);

    void inject(PhotoReturnActivity photoReturnActivity);

    void inject(ManualUnLockActivity manualUnLockActivity);

    void inject(ScanUnLockActivity scanUnLockActivity);

    void inject(BikeReturnFailActivity bikeReturnFailActivity);

    void inject(UploadFaultsActivity uploadFaultsActivity);

    void inject(ReportBreakRulesActivity reportBreakRulesActivity);

    void inject(RiderReportActivity riderReportActivity);

    void inject(MopedFaultReportActivity mopedFaultReportActivity);

    void inject(MainActivity mainActivity);

    void inject(HomeFragment homeFragment);

    // HomeNewFragment has its own overload apart from HomeFragment because overloads match on the
    // exact declared type.
    void inject(HomeNewFragment newFragment);

    // TravelRouteNewActivity sits in the user feature package but is injected through this rent
    // graph, so its View comes from RentModule's TravelRouteNewContract provider.
    void inject(TravelRouteNewActivity travelRouteActivity);

    void inject(DeblockingActivity deblockingActivity);

    void inject(ChooseCityActivity chooseCityActivity);

    void inject(SearchActivity searchActivity);

    void inject(FindBikeFragment findBikeFragment);

    void inject(FaultPromptActivity faultPromptActivity);

    void inject(ChargeRulesActivity chargeRulesActivity);

    void inject(FeedbackActivity feedbackActivity);

    void inject(ParkingApplyActivity parkingApplyActivity);

    void inject(DailySignActivity dailySignActivity);

    void inject(ExchangeCenterActivity exchangeCenterActivity);

    void inject(ExchangeDetailActivity exchangeDetailActivity);

    void inject(CoinRecordActivity coinRecordActivity);

    void inject(ScoreRecordActivity scoreRecordActivity);

    void inject(InstructionWebActivity instructionWebActivity);

    void inject(PointExchangeWarnActivity pointExchangeWarnView);

    void inject(RentActivity rentActivity);

    // Fragments use the same component type as the activities. Each still needs its own component
    // instance, built from a RentModule holding its own View, since one module carries a single
    // View.
    void inject(EasyRidingFragment easyRidingFragment);

    void inject(BicycleRidingFragment bicycleRidingFragment);

    void inject(InterestingRidingFragment interestingRidingFragment);

    void inject(NavigationActivity navigationActivity);
}
