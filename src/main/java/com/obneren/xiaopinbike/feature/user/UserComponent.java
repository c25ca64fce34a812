/*
 * Declares the Dagger component that fills the injected members of the user-area screens (login,
 * password and phone changes, customer help, appeals, accidents, lost items, cycling cards,
 * invoices, wallet, name checks, registration, settings and trip routes), plus one payment screen.
 * Its bindings come from a UserModule instance and from what AppComponent exposes, because
 * AppComponent is listed as a dependency. A screen builds the component and passes itself to its
 * matching inject overload. Its injected fields stay null until that call returns.
 */
package com.obneren.xiaopinbike.feature.user;

import com.garterex.right_core.di.scope.ActivityScope;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.paydetail.PayDetailNewActivity;
import com.obneren.xiaopinbike.feature.user.appeal.AppealActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.AccidentCenterActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.order.OrderSelectActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyCyclistActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyPoliceActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealOrderSelectActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealSubmitActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.ArtificialAppealActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal.DispatchAppealActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce.DispatchReduceActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.FeeAppealActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide.GuideReturnParkingActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.lost.LostFoundActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.mopedfaultreport.MopedFaultReportFragment;
import com.obneren.xiaopinbike.feature.user.customerhelp.question.QuestionFragment;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionDisposeRecord2Activity;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionDisposeRecordActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionUploadRecordActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.riderreport.RiderReportFragment;
import com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn.SelfReturnActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.suggestion.SuggestionAndFeedbackActivity;
import com.obneren.xiaopinbike.feature.user.customerservice.CustomerServiceActivity;
import com.obneren.xiaopinbike.feature.user.cyclingcard.CyclingCardActivity;
import com.obneren.xiaopinbike.feature.user.cyclingcard.detail.MyCardDetailActivity;
import com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist.MyCardListActivity;
import com.obneren.xiaopinbike.feature.user.findbackpwd.FindBackPwdActivity;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone.ForgetPwdOneActivity;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree.ForgetPwdThreeActivity;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo.ForgetPwdTwoActivity;
import com.obneren.xiaopinbike.feature.user.guide.GuideActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.invoice.InvoiceActivity;
import com.obneren.xiaopinbike.feature.user.invoice.detail.InvoiceDetailActivity;
import com.obneren.xiaopinbike.feature.user.invoice.open.OpenInvoiceActivity;
import com.obneren.xiaopinbike.feature.user.invoice.record.InvoiceRecordActivity;
import com.obneren.xiaopinbike.feature.user.invoice.travel.InvoiceTravelActivity;
import com.obneren.xiaopinbike.feature.user.loading.LoadingActivity;
import com.obneren.xiaopinbike.feature.user.login.LoginActivity;
import com.obneren.xiaopinbike.feature.user.login.fragment.LoginOrRegisterFragment;
import com.obneren.xiaopinbike.feature.user.loginnew.LoginNewActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneChangeOneActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneChangeTwoActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneInputActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.change.error.ChangePhoneErrorActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordChangeActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordInputActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordSettingActivity;
import com.obneren.xiaopinbike.feature.user.member.MemberActivity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletActivity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletNewActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NameAuthenticateActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NewNameAuthenticateActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.result.NameAuthenticateResultActivity;
import com.obneren.xiaopinbike.feature.user.personaldata.PersonalDataActivity;
import com.obneren.xiaopinbike.feature.user.personcenter.PersonCenterActivity;
import com.obneren.xiaopinbike.feature.user.register.RegisterActivity;
import com.obneren.xiaopinbike.feature.user.register.registerone.RegisterOneActivity;
import com.obneren.xiaopinbike.feature.user.register.registerthree.RegisterThreeActivity;
import com.obneren.xiaopinbike.feature.user.register.registertwo.RegisterTwoActivity;
import com.obneren.xiaopinbike.feature.user.setting.SettingActivity;
import com.obneren.xiaopinbike.feature.user.suggestion.SuggestionActivity;
import com.obneren.xiaopinbike.feature.user.suggestionfeedback.SuggestionFeedBackActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteBicycleInfoActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin.TravelRouteXiaoPinFragment;

import dagger.Component;

/**
 * ActivityScope means a UserModule binding with the same scope is created once per built component
 * and shared by every inject call on that component. Dagger rejects at build time any binding here
 * that carries a different scope. Through the dependency, only the provision methods declared on
 * AppComponent are visible, not everything AppComponent can inject internally.
 */
@ActivityScope
@Component(modules = UserModule.class,dependencies = AppComponent.class)
public interface UserComponent {
    void inject(AppealActivity activity);
    void inject(LoginNewActivity activity);
    void inject(PasswordChangeActivity activity);
    void inject(PasswordSettingActivity activity);
    void inject(PasswordInputActivity activity);
    void inject(PhoneInputActivity activity);
    void inject(PhoneChangeOneActivity activity);
    void inject(PhoneChangeTwoActivity activity);
    void inject(ChangePhoneErrorActivity activity);
    /**
     * Fragments are injected on their own. Injecting the host activity does not reach a fragment's
     * fields, so each fragment needs its own call with the fragment instance. The same holds for
     * the other fragment overloads below.
     */
    void inject(LoginOrRegisterFragment fragment);
    void inject(LoadingActivity activity);
    void inject(FindBackPwdActivity activity);
    /**
     * Contract views come from instance methods on UserModule, and the matching factory
     * null-checks each result. For example, if provideAppealView returns null while a requested
     * object depends on AppealContract.View, injection throws NullPointerException instead of
     * leaving a null view in place.
     */
    void inject(CustomerHelpActivity activity);
    void inject(CustomerHelpNewActivity activity);

    /**
     * Dagger builds one injector per declared type, so each class needs its own overload even when
     * classes are related by inheritance. The two dispose-record screens each have an entry.
     */
    void inject(QuestionUploadRecordActivity activity);
    void inject(QuestionDisposeRecordActivity activity);
    void inject(QuestionDisposeRecord2Activity activity);

    void inject(AccidentCenterActivity activity);

    void inject(FeeAppealActivity activity);
    void inject(GuideReturnParkingActivity activity);
    void inject(AppealOrderSelectActivity activity);
    void inject(ArtificialAppealActivity activity);
    void inject(AppealSubmitActivity activity);

    void inject(LostFoundActivity activity);
    void inject(OrderSelectActivity activity);
    void inject(DispatchAppealActivity activity);
    void inject(DispatchReduceActivity activity);
    void inject(SelfReturnActivity activity);
    //助力车故障报修
    void inject(MopedFaultReportFragment activity);

    //小品骑手报告
    void inject(RiderReportFragment fragment);

    void inject(QuestionFragment fragment);

    void inject(SuggestionAndFeedbackActivity activity);

    //事故
    void inject(SurveyCyclistActivity activity);
    void inject(SurveyPoliceActivity activity);

    void inject(CustomerServiceActivity activity);

    void inject(CyclingCardActivity activity);

    void inject(MyCardDetailActivity activity);

    void inject(MyCardListActivity activity);

    void inject(ForgetPwdOneActivity activity);
    void inject(ForgetPwdThreeActivity activity);
    void inject(ForgetPwdTwoActivity activity);

    void inject(GuideActivity activity);

    void inject(H5Activity activity);

    void inject(InvoiceActivity activity);
    void inject(InvoiceDetailActivity activity);
    void inject(OpenInvoiceActivity activity);
    void inject(InvoiceRecordActivity activity);
    void inject(InvoiceTravelActivity activity);

    void inject(LoginActivity activity);

    void inject(MemberActivity activity);
    void inject(MyWalletActivity activity);
    void inject(MyWalletNewActivity activity);

    void inject(NameAuthenticateActivity activity);
    void inject(NewNameAuthenticateActivity activity);
    void inject(NameAuthenticateResultActivity activity);

    void inject(PayDetailNewActivity activity);

    void inject(PersonalDataActivity activity);
    void inject(PersonCenterActivity activity);

    void inject(RegisterActivity activity);
    /**
     * Parameter names such as registerOneActivity mean nothing to Dagger; only the parameter type
     * decides which members get injected.
     */
    void inject(RegisterOneActivity registerOneActivity);
    void inject(RegisterThreeActivity registerThreeActivity);
    void inject(RegisterTwoActivity activity);

    void inject(SettingActivity activity);
    void inject(SuggestionActivity suggestionActivity);
    void inject(SuggestionFeedBackActivity suggestionFeedBackActivity);

    void inject(TravelRouteBicycleInfoActivity travelRouteBicycleInfoActivity);
    void inject(TravelRouteInfoNewActivity travelRouteInfoNewActivity);

    void inject(TravelRouteInfoActivity travelRouteInfoActivity);

    void inject(TravelRouteXiaoPinFragment fragment);
}
