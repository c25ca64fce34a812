/*
 * Wires presenters into the user-area screens, and into a few pay and rent screens listed here,
 * for a Dagger graph built from a UserModule and an AppComponent. A caller gets a Builder, sets
 * both dependencies and calls build. Each public inject overload then passes its screen to a
 * private injector. That injector asks a private getter for a presenter and stores it in the
 * screen's mPresenter through the base activity or base fragment members injector. A getter takes
 * the view object from the UserModule, constructs the presenter with it, and then fills the
 * presenter's model fields from AppComponent getters, each wrapped in a null check. The
 * component's only state is the two dependencies, and it keeps no presenter between calls.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.base.AppBaseActivity_MembersInjector;
import com.obneren.xiaopinbike.base.AppBaseFragment_MembersInjector;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.paydetail.PayDetailNewActivity;
import com.obneren.xiaopinbike.feature.pay.paydetail.PayDetailNewPresenter;
import com.obneren.xiaopinbike.feature.pay.paydetail.PayDetailNewPresenter_Factory;
import com.obneren.xiaopinbike.feature.pay.paydetail.PayDetailNewPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.appeal.AppealActivity;
import com.obneren.xiaopinbike.feature.user.appeal.AppealPresenter;
import com.obneren.xiaopinbike.feature.user.appeal.AppealPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.appeal.AppealPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.AccidentCenterActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.AccidentCenterPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.order.OrderSelectActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.order.OrderSelectPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.order.OrderSelectPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.order.OrderSelectPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyCyclistActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyCyclistPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyCyclistPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyCyclistPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyPoliceActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyPolicePresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyPolicePresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyPolicePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealOrderSelectActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealOrderSelectPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealOrderSelectPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealOrderSelectPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealSubmitActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealSubmitPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealSubmitPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealSubmitPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.ArtificialAppealActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.ArtificialAppealPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal.DispatchAppealActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal.DispatchAppealPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal.DispatchAppealPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal.DispatchAppealPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce.DispatchReduceActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce.DispatchReducePresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce.DispatchReducePresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce.DispatchReducePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.FeeAppealActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.FeeAppealPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.FeeAppealPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.FeeAppealPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide.GuideReturnParkingActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide.GuideReturnParkingPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.lost.LostFoundActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.lost.LostFoundPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.lost.LostFoundPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.lost.LostFoundPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.mopedfaultreport.MopedFaultReportFragment;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportPresenter;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportPresenter_Factory;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.question.QuestionFragment;
import com.obneren.xiaopinbike.feature.user.customerhelp.question.QuestionPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.question.QuestionPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.question.QuestionPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionDisposeRecord2Activity;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionDisposeRecordActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionDisposeRecordPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionUploadRecordActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionUploadRecordPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionUploadRecordPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionUploadRecordPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.riderreport.RiderReportFragment;
import com.obneren.xiaopinbike.feature.user.customerhelp.riderreport.RiderReportPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.riderreport.RiderReportPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.riderreport.RiderReportPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn.SelfReturnActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn.SelfReturnPresenter;
import com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn.SelfReturnPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn.SelfReturnPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.customerhelp.suggestion.SuggestionAndFeedbackActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.suggestion.SuggestionAndFeedbackPresenter;
import com.obneren.xiaopinbike.feature.user.customerservice.CustomerServiceActivity;
import com.obneren.xiaopinbike.feature.user.customerservice.CustomerServicePresenter;
import com.obneren.xiaopinbike.feature.user.customerservice.CustomerServicePresenter_Factory;
import com.obneren.xiaopinbike.feature.user.customerservice.CustomerServicePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.cyclingcard.CyclingCardActivity;
import com.obneren.xiaopinbike.feature.user.cyclingcard.CyclingCardPresenter;
import com.obneren.xiaopinbike.feature.user.cyclingcard.CyclingCardPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.cyclingcard.CyclingCardPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.cyclingcard.detail.MyCardDetailActivity;
import com.obneren.xiaopinbike.feature.user.cyclingcard.detail.MyCardDetailPresenter;
import com.obneren.xiaopinbike.feature.user.cyclingcard.detail.MyCardDetailPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.cyclingcard.detail.MyCardDetailPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist.MyCardListActivity;
import com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist.MyCardListPresenter;
import com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist.MyCardListPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist.MyCardListPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.findbackpwd.FindBackPwdActivity;
import com.obneren.xiaopinbike.feature.user.findbackpwd.FindBackPwdPresenter;
import com.obneren.xiaopinbike.feature.user.findbackpwd.FindBackPwdPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.findbackpwd.FindBackPwdPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone.ForgetPwdOneActivity;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone.ForgetPwdOnePresenter;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone.ForgetPwdOnePresenter_Factory;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone.ForgetPwdOnePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree.ForgetPwdThreeActivity;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree.ForgetPwdThreePresenter;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree.ForgetPwdThreePresenter_Factory;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree.ForgetPwdThreePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo.ForgetPwdTwoActivity;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo.ForgetPwdTwoPresenter;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo.ForgetPwdTwoPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo.ForgetPwdTwoPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.guide.GuideActivity;
import com.obneren.xiaopinbike.feature.user.guide.GuidePresenter;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.h5.H5Presenter;
import com.obneren.xiaopinbike.feature.user.h5.H5Presenter_Factory;
import com.obneren.xiaopinbike.feature.user.h5.H5Presenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.invoice.InvoiceActivity;
import com.obneren.xiaopinbike.feature.user.invoice.InvoicePresenter;
import com.obneren.xiaopinbike.feature.user.invoice.InvoicePresenter_Factory;
import com.obneren.xiaopinbike.feature.user.invoice.InvoicePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.invoice.detail.InvoiceDetailActivity;
import com.obneren.xiaopinbike.feature.user.invoice.detail.InvoiceDetailPresenter;
import com.obneren.xiaopinbike.feature.user.invoice.detail.InvoiceDetailPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.invoice.detail.InvoiceDetailPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.invoice.open.OpenInvoiceActivity;
import com.obneren.xiaopinbike.feature.user.invoice.open.OpenInvoicePresenter;
import com.obneren.xiaopinbike.feature.user.invoice.open.OpenInvoicePresenter_Factory;
import com.obneren.xiaopinbike.feature.user.invoice.open.OpenInvoicePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.invoice.record.InvoiceRecordActivity;
import com.obneren.xiaopinbike.feature.user.invoice.record.InvoiceRecordPresenter;
import com.obneren.xiaopinbike.feature.user.invoice.record.InvoiceRecordPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.invoice.record.InvoiceRecordPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.invoice.travel.InvoiceTravelActivity;
import com.obneren.xiaopinbike.feature.user.invoice.travel.InvoiceTravelPresenter;
import com.obneren.xiaopinbike.feature.user.invoice.travel.InvoiceTravelPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.invoice.travel.InvoiceTravelPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.loading.LoadingActivity;
import com.obneren.xiaopinbike.feature.user.loading.LoadingPresenter;
import com.obneren.xiaopinbike.feature.user.loading.LoadingPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.loading.LoadingPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.login.LoginActivity;
import com.obneren.xiaopinbike.feature.user.login.LoginPresenter;
import com.obneren.xiaopinbike.feature.user.login.LoginPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.login.LoginPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.login.fragment.LoginOrRegisterFragment;
import com.obneren.xiaopinbike.feature.user.login.fragment.LoginOrRegisterPresenter;
import com.obneren.xiaopinbike.feature.user.login.fragment.LoginOrRegisterPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.login.fragment.LoginOrRegisterPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.loginnew.LoginNewActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.LoginNewPresenter;
import com.obneren.xiaopinbike.feature.user.loginnew.LoginNewPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.loginnew.LoginNewPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneChangeOneActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneChangeOnePresenter;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneChangeTwoActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneChangeTwoPresenter;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneChangeTwoPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneChangeTwoPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneInputActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneInputPresenter;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneInputPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneInputPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.change.error.ChangePhoneErrorActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.change.error.ChangePhoneErrorPresenter;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordChangeActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordChangePresenter;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordChangePresenter_Factory;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordChangePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordInputActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordInputPresenter;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordInputPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordInputPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordSettingActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordSettingPresenter;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordSettingPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordSettingPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.member.MemberActivity;
import com.obneren.xiaopinbike.feature.user.member.MemberPresenter;
import com.obneren.xiaopinbike.feature.user.member.MemberPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.member.MemberPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletActivity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletNewActivity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletPresenter;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NameAuthenticateActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NameAuthenticatePresenter;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NameAuthenticatePresenter_Factory;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NameAuthenticatePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NewNameAuthenticateActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.result.NameAuthenticateResultActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.result.NameAuthenticateResultPresenter;
import com.obneren.xiaopinbike.feature.user.nameauthentication.result.NameAuthenticateResultPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.nameauthentication.result.NameAuthenticateResultPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.personaldata.PersonalDataActivity;
import com.obneren.xiaopinbike.feature.user.personaldata.PersonalDataPresenter;
import com.obneren.xiaopinbike.feature.user.personaldata.PersonalDataPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.personaldata.PersonalDataPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.personcenter.PersonCenterActivity;
import com.obneren.xiaopinbike.feature.user.personcenter.PersonCenterPresenter;
import com.obneren.xiaopinbike.feature.user.personcenter.PersonCenterPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.personcenter.PersonCenterPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.register.RegisterActivity;
import com.obneren.xiaopinbike.feature.user.register.RegisterPresenter;
import com.obneren.xiaopinbike.feature.user.register.RegisterPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.register.RegisterPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.register.registerone.RegisterOneActivity;
import com.obneren.xiaopinbike.feature.user.register.registerone.RegisterOnePresenter;
import com.obneren.xiaopinbike.feature.user.register.registerone.RegisterOnePresenter_Factory;
import com.obneren.xiaopinbike.feature.user.register.registerone.RegisterOnePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.register.registerthree.RegisterThreeActivity;
import com.obneren.xiaopinbike.feature.user.register.registerthree.RegisterThreePresenter;
import com.obneren.xiaopinbike.feature.user.register.registerthree.RegisterThreePresenter_Factory;
import com.obneren.xiaopinbike.feature.user.register.registerthree.RegisterThreePresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.register.registertwo.RegisterTwoActivity;
import com.obneren.xiaopinbike.feature.user.register.registertwo.RegisterTwoPresenter;
import com.obneren.xiaopinbike.feature.user.register.registertwo.RegisterTwoPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.register.registertwo.RegisterTwoPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.setting.SettingActivity;
import com.obneren.xiaopinbike.feature.user.setting.SettingPresenter;
import com.obneren.xiaopinbike.feature.user.setting.SettingPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.setting.SettingPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.suggestion.SuggestionActivity;
import com.obneren.xiaopinbike.feature.user.suggestion.SuggestionPresenter;
import com.obneren.xiaopinbike.feature.user.suggestion.SuggestionPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.suggestion.SuggestionPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.suggestionfeedback.SuggestionFeedBackActivity;
import com.obneren.xiaopinbike.feature.user.suggestionfeedback.SuggestionFeedBackPresenter;
import com.obneren.xiaopinbike.feature.user.suggestionfeedback.SuggestionFeedBackPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.suggestionfeedback.SuggestionFeedBackPresenter_MembersInjector;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteBicycleInfoActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteBicycleInfoPresenter;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteBicycleInfoPresenter_Factory;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteBicycleInfoPresenter_MembersInjector;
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
 * Reachable only through builder(), because the constructor is private. Every injection path reads
 * just the userModule and appComponent fields set in initialize, so one built component can serve
 * any number of inject calls, for any mix of the screens it declares.
 */
public final class DaggerUserComponent implements UserComponent {
  /**
   * Supplies the view object for every presenter getter, as the single argument to the
   * UserModule_*Factory proxy methods. It is assigned only in initialize and is not reassigned
   * anywhere else in this class.
   */
  private UserModule userModule;

  /**
   * Supplies the model objects (user, user-new, pay and rent models) that the presenter injectors
   * push into presenter fields. Its getters are called again on every injection, so a presenter
   * receives whatever they return at that moment; this component caches none of them.
   */
  private AppComponent appComponent;

  /**
   * Private so that the only way in is Builder.build, which has already rejected a missing module
   * or component. The constructor can therefore copy both references without checking them again.
   */
  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both userModule and appComponent must be set on it before build, or
   * build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs the loading presenter with the loading view taken from userModule, then passes it
   * through injectLoadingPresenter to set its rent model. The view arrives through the constructor
   * but the model arrives afterward by field injection, so the presenter's constructor cannot yet
   * use the rent model.
   */
  private LoadingPresenter getLoadingPresenter() {
    return injectLoadingPresenter(
        LoadingPresenter_Factory.newLoadingPresenter(
            UserModule_ProvideloadingViewFactory.proxyProvideloadingView(userModule)));
  }

  /**
   * Same two-step pattern as the loading getter: the login view goes into the constructor, then
   * injectLoginPresenter sets the user model on the finished object. Nothing here stores the
   * result, so each activity injection asks for a presenter again.
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(
        LoginPresenter_Factory.newLoginPresenter(
            UserModule_ProvideLoginViewFactory.proxyProvideLoginView(userModule)));
  }

  /**
   * Builds the register presenter around the register view and hands it to injectRegisterPresenter
   * for its user model. Its only caller in this component is injectRegisterActivity.
   */
  private RegisterPresenter getRegisterPresenter() {
    return injectRegisterPresenter(
        RegisterPresenter_Factory.newRegisterPresenter(
            UserModule_ProvideRegisterViewFactory.proxyProvideRegisterView(userModule)));
  }

  /**
   * Builds the settings presenter. injectSettingPresenter then sets two model fields, the user
   * model first and the user-new model second. If the second getter returns null, the exception is
   * thrown after the first field was already set on a presenter that is then dropped.
   */
  private SettingPresenter getSettingPresenter() {
    return injectSettingPresenter(
        SettingPresenter_Factory.newSettingPresenter(
            UserModule_ProvideSettingViewFactory.proxyProvideSettingView(userModule)));
  }

  /**
   * FindBackPwd presenter, constructed with the FindBackPwd view from userModule and then given
   * only the user model.
   */
  private FindBackPwdPresenter getFindBackPwdPresenter() {
    return injectFindBackPwdPresenter(
        FindBackPwdPresenter_Factory.newFindBackPwdPresenter(
            UserModule_ProvideFindBackPwdViewFactory.proxyProvideFindBackPwdView(userModule)));
  }

  /**
   * Called by both MyWalletActivity and MyWalletNewActivity injectors, so the two screens get
   * presenters of the same class with the same wiring: the MyWallet view, the user model and the
   * pay model. Each injection calls this getter on its own, so this component does not hand one
   * presenter object to both screens.
   */
  private MyWalletPresenter getMyWalletPresenter() {
    return injectMyWalletPresenter(
        MyWalletPresenter_Factory.newMyWalletPresenter(
            UserModule_ProvideMyWalletViewFactory.proxyProvideMyWalletView(userModule)));
  }

  /**
   * Suggestion presenter, constructed with the Suggestion view; its injector sets only a user
   * model, through injectMUserModel.
   */
  private SuggestionPresenter getSuggestionPresenter() {
    return injectSuggestionPresenter(
        SuggestionPresenter_Factory.newSuggestionPresenter(
            UserModule_ProvideSuggestionViewFactory.proxyProvideSuggestionView(userModule)));
  }

  /**
   * Builds the personal-data presenter and gives it both the user model and the user-new model, in
   * that order. PersonalDataActivity is its only consumer here.
   */
  private PersonalDataPresenter getPersonalDataPresenter() {
    return injectPersonalDataPresenter(
        PersonalDataPresenter_Factory.newPersonalDataPresenter(
            UserModule_ProvidePersonalDataViewFactory.proxyProvidePersonalDataView(userModule)));
  }

  /**
   * Tied with the TravelRouteInfo presenter for the widest wiring in this component: user,
   * user-new, pay and rent models. Both NameAuthenticateActivity and NewNameAuthenticateActivity
   * get their presenter from here, so changing this getter or its injector changes both screens at
   * once.
   */
  private NameAuthenticatePresenter getNameAuthenticatePresenter() {
    return injectNameAuthenticatePresenter(
        NameAuthenticatePresenter_Factory.newNameAuthenticatePresenter(
            UserModule_ProvideNameAuthenticateViewFactory.proxyProvideNameAuthenticateView(
                userModule)));
  }

  /**
   * CustomerService presenter, built with the CustomerService view and then given only the user
   * model.
   */
  private CustomerServicePresenter getCustomerServicePresenter() {
    return injectCustomerServicePresenter(
        CustomerServicePresenter_Factory.newCustomerServicePresenter(
            UserModule_ProvideCustomerServiceViewFactory.proxyProvideCustomerServiceView(
                userModule)));
  }

  /**
   * SuggestionFeedBack presenter, a separate class from the Suggestion and SuggestionAndFeedback
   * presenters, wired with its own view and the user model.
   */
  private SuggestionFeedBackPresenter getSuggestionFeedBackPresenter() {
    return injectSuggestionFeedBackPresenter(
        SuggestionFeedBackPresenter_Factory.newSuggestionFeedBackPresenter(
            UserModule_ProvideSuggestionFeedBackViewFactory.proxyProvideSuggestionFeedBackView(
                userModule)));
  }

  /**
   * First of three numbered register presenters. All three take their own view from userModule and
   * receive only the user model, so they differ only in the view contract they are bound to.
   */
  private RegisterOnePresenter getRegisterOnePresenter() {
    return injectRegisterOnePresenter(
        RegisterOnePresenter_Factory.newRegisterOnePresenter(
            UserModule_ProvideRegisterOneViewFactory.proxyProvideRegisterOneView(userModule)));
  }

  /**
   * Second numbered register presenter, wired exactly like the first but with the RegisterTwo
   * view.
   */
  private RegisterTwoPresenter getRegisterTwoPresenter() {
    return injectRegisterTwoPresenter(
        RegisterTwoPresenter_Factory.newRegisterTwoPresenter(
            UserModule_ProvideRegisterTwoViewFactory.proxyProvideRegisterTwoView(userModule)));
  }

  /**
   * Third numbered register presenter, again view plus user model only.
   */
  private RegisterThreePresenter getRegisterThreePresenter() {
    return injectRegisterThreePresenter(
        RegisterThreePresenter_Factory.newRegisterThreePresenter(
            UserModule_ProvideRegisterThreeViewFactory.proxyProvideRegisterThreeView(userModule)));
  }

  /**
   * First of three numbered ForgetPwd presenters. Like the register steps, each one gets its own
   * view and just the user model.
   */
  private ForgetPwdOnePresenter getForgetPwdOnePresenter() {
    return injectForgetPwdOnePresenter(
        ForgetPwdOnePresenter_Factory.newForgetPwdOnePresenter(
            UserModule_ProvideForgetPwdOneViewFactory.proxyProvideForgetPwdOneView(userModule)));
  }

  /**
   * Second ForgetPwd presenter, same shape as the first with the ForgetPwdTwo view.
   */
  private ForgetPwdTwoPresenter getForgetPwdTwoPresenter() {
    return injectForgetPwdTwoPresenter(
        ForgetPwdTwoPresenter_Factory.newForgetPwdTwoPresenter(
            UserModule_ProvideForgetPwdTwoViewFactory.proxyProvideForgetPwdTwoView(userModule)));
  }

  /**
   * Third ForgetPwd presenter, same shape with the ForgetPwdThree view.
   */
  private ForgetPwdThreePresenter getForgetPwdThreePresenter() {
    return injectForgetPwdThreePresenter(
        ForgetPwdThreePresenter_Factory.newForgetPwdThreePresenter(
            UserModule_ProvideForgetPwdThreeViewFactory.proxyProvideForgetPwdThreeView(
                userModule)));
  }

  /**
   * Shared by TravelRouteInfoActivity and TravelRouteInfoNewActivity. Its injector sets the user,
   * pay, rent and user-new models in that order, so all four AppComponent getters must return
   * non-null before either screen gets a presenter.
   */
  private TravelRouteInfoPresenter getTravelRouteInfoPresenter() {
    return injectTravelRouteInfoPresenter(
        TravelRouteInfoPresenter_Factory.newTravelRouteInfoPresenter(
            UserModule_ProvideTravelRouteInfoViewFactory.proxyProvideTravelRouteInfoView(
                userModule)));
  }

  /**
   * Serves a fragment rather than an activity. The presenter gets user and pay models, and the
   * result is installed through AppBaseFragment_MembersInjector instead of the activity injector.
   */
  private TravelRouteXiaoPinPresenter getTravelRouteXiaoPinPresenter() {
    return injectTravelRouteXiaoPinPresenter(
        TravelRouteXiaoPinPresenter_Factory.newTravelRouteXiaoPinPresenter(
            UserModule_ProvideTravelRouteXiaoPinViewFactory.proxyProvideTravelRouteXiaoPinView(
                userModule)));
  }

  /**
   * Presenter for LoginOrRegisterFragment. Its view comes from the module's
   * LoginOrRegisterContractView provider, and it is given only the user model.
   */
  private LoginOrRegisterPresenter getLoginOrRegisterPresenter() {
    return injectLoginOrRegisterPresenter(
        LoginOrRegisterPresenter_Factory.newLoginOrRegisterPresenter(
            UserModule_ProvideLoginOrRegisterContractViewFactory
                .proxyProvideLoginOrRegisterContractView(userModule)));
  }

  /**
   * Presenter class from the pay feature package, yet wired in this user component. It takes its
   * contract from userModule through the PayDetailNewContract provider and gets only the user
   * model from appComponent.
   */
  private PayDetailNewPresenter getPayDetailNewPresenter() {
    return injectPayDetailNewPresenter(
        PayDetailNewPresenter_Factory.newPayDetailNewPresenter(
            UserModule_ProvidePayDetailNewContractFactory.proxyProvidePayDetailNewContract(
                userModule)));
  }

  /**
   * Constructed with the H5 contract view, then given a user model and a rent model by
   * injectH5Presenter.
   */
  private H5Presenter getH5Presenter() {
    return injectH5Presenter(
        H5Presenter_Factory.newH5Presenter(
            UserModule_ProvideH5ContractViewFactory.proxyProvideH5ContractView(userModule)));
  }

  /**
   * Constructed with the TravelRouteBicycleInfo contract view, then given user and pay models;
   * TravelRouteBicycleInfoActivity is its only consumer.
   */
  private TravelRouteBicycleInfoPresenter getTravelRouteBicycleInfoPresenter() {
    return injectTravelRouteBicycleInfoPresenter(
        TravelRouteBicycleInfoPresenter_Factory.newTravelRouteBicycleInfoPresenter(
            UserModule_ProvideTravelRouteBicycleInfoContractViewFactory
                .proxyProvideTravelRouteBicycleInfoContractView(userModule)));
  }

  /**
   * The view comes from the module factory named without the Provide prefix,
   * NameAuthenticateResultContractView. Its injector adds the user model and the
   * MIPayModel-targeted pay model.
   */
  private NameAuthenticateResultPresenter getNameAuthenticateResultPresenter() {
    return injectNameAuthenticateResultPresenter(
        NameAuthenticateResultPresenter_Factory.newNameAuthenticateResultPresenter(
            UserModule_NameAuthenticateResultContractViewFactory
                .proxyNameAuthenticateResultContractView(userModule)));
  }

  /**
   * Unlike most getters, this one calls the constructor directly and skips any members injector,
   * so the presenter gets nothing from appComponent and the view is its only dependency. The same
   * direct construction is used for the Guide, PhoneChangeOne, ChangePhoneError,
   * GuideReturnParking, QuestionDisposeRecord, AccidentCenter, SuggestionAndFeedback and
   * ArtificialAppeal presenters. Adding a model to any of these needs an injector step like the
   * ones below.
   */
  private CustomerHelpPresenter getCustomerHelpPresenter() {
    return new CustomerHelpPresenter(
        UserModule_CustomerHelpContractViewFactory.proxyCustomerHelpContractView(userModule));
  }

  /**
   * CustomerHelpNew presenter, in contrast to CustomerHelp, goes through its factory and its
   * members injector, which sets the user model.
   */
  private CustomerHelpNewPresenter getCustomerHelpNewPresenter() {
    return injectCustomerHelpNewPresenter(
        CustomerHelpNewPresenter_Factory.newCustomerHelpNewPresenter(
            UserModule_CustomerHelpNewContractViewFactory.proxyCustomerHelpNewContractView(
                userModule)));
  }

  /**
   * The presenter class sits in the rent uploadfaults package while its fragment is in the
   * customer-help package. The view still comes from userModule, and only the rent model is
   * injected.
   */
  private MopedFaultReportPresenter getMopedFaultReportPresenter() {
    return injectMopedFaultReportPresenter(
        MopedFaultReportPresenter_Factory.newMopedFaultReportPresenter(
            UserModule_ProvideMopedFaultReportViewFactory.proxyProvideMopedFaultReportView(
                userModule)));
  }

  /**
   * Fragment presenter for rider reports, constructed with the RiderReport view; its injector sets
   * only a rent model, through injectMIRentModel.
   */
  private RiderReportPresenter getRiderReportPresenter() {
    return injectRiderReportPresenter(
        RiderReportPresenter_Factory.newRiderReportPresenter(
            UserModule_ProvideRiderReportViewFactory.proxyProvideRiderReportView(userModule)));
  }

  /**
   * Fragment presenter for QuestionFragment, constructed with the Question view and given only the
   * user model.
   */
  private QuestionPresenter getQuestionPresenter() {
    return injectQuestionPresenter(
        QuestionPresenter_Factory.newQuestionPresenter(
            UserModule_ProvideQuestionViewFactory.proxyProvideQuestionView(userModule)));
  }

  /**
   * LoginNew presenter, separate from the Login presenter above but wired the same way: its own
   * view plus the user model.
   */
  private LoginNewPresenter getLoginNewPresenter() {
    return injectLoginNewPresenter(
        LoginNewPresenter_Factory.newLoginNewPresenter(
            UserModule_ProvideLoginNewViewFactory.proxyProvideLoginNewView(userModule)));
  }

  /**
   * Member presenter, built with the Member view and given the user model.
   */
  private MemberPresenter getMemberPresenter() {
    return injectMemberPresenter(
        MemberPresenter_Factory.newMemberPresenter(
            UserModule_ProvideMemberViewFactory.proxyProvideMemberView(userModule)));
  }

  /**
   * Appeal presenter, view plus user model. AppealActivity is its only consumer here; the other
   * appeal-related screens have presenters of their own.
   */
  private AppealPresenter getAppealPresenter() {
    return injectAppealPresenter(
        AppealPresenter_Factory.newAppealPresenter(
            UserModule_ProvideAppealViewFactory.proxyProvideAppealView(userModule)));
  }

  /**
   * First of five invoice presenters (Invoice, InvoiceRecord, OpenInvoice, InvoiceDetail,
   * InvoiceTravel). All five receive only the user model and differ only in the view taken from
   * userModule.
   */
  private InvoicePresenter getInvoicePresenter() {
    return injectInvoicePresenter(
        InvoicePresenter_Factory.newInvoicePresenter(
            UserModule_ProvideInvoiceViewFactory.proxyProvideInvoiceView(userModule)));
  }

  /**
   * InvoiceRecord presenter, wired like the other invoice presenters with its own view and the
   * user model.
   */
  private InvoiceRecordPresenter getInvoiceRecordPresenter() {
    return injectInvoiceRecordPresenter(
        InvoiceRecordPresenter_Factory.newInvoiceRecordPresenter(
            UserModule_ProvideInvoiceRecordViewFactory.proxyProvideInvoiceRecordView(userModule)));
  }

  /**
   * OpenInvoice presenter: OpenInvoice view plus user model.
   */
  private OpenInvoicePresenter getOpenInvoicePresenter() {
    return injectOpenInvoicePresenter(
        OpenInvoicePresenter_Factory.newOpenInvoicePresenter(
            UserModule_ProvideOpenInvoiceViewFactory.proxyProvideOpenInvoiceView(userModule)));
  }

  /**
   * InvoiceDetail presenter: InvoiceDetail view plus user model.
   */
  private InvoiceDetailPresenter getInvoiceDetailPresenter() {
    return injectInvoiceDetailPresenter(
        InvoiceDetailPresenter_Factory.newInvoiceDetailPresenter(
            UserModule_ProvideInvoiceDetailViewFactory.proxyProvideInvoiceDetailView(userModule)));
  }

  /**
   * InvoiceTravel presenter: InvoiceTravel view plus user model.
   */
  private InvoiceTravelPresenter getInvoiceTravelPresenter() {
    return injectInvoiceTravelPresenter(
        InvoiceTravelPresenter_Factory.newInvoiceTravelPresenter(
            UserModule_ProvideInvoiceTravelViewFactory.proxyProvideInvoiceTravelView(userModule)));
  }

  /**
   * CyclingCard presenter, which takes the pay model as well as the user model, unlike the card
   * list and card detail presenters that follow.
   */
  private CyclingCardPresenter getCyclingCardPresenter() {
    return injectCyclingCardPresenter(
        CyclingCardPresenter_Factory.newCyclingCardPresenter(
            UserModule_ProvideCyclingCardViewFactory.proxyProvideCyclingCardView(userModule)));
  }

  /**
   * MyCardList presenter, given only the user model.
   */
  private MyCardListPresenter getMyCardListPresenter() {
    return injectMyCardListPresenter(
        MyCardListPresenter_Factory.newMyCardListPresenter(
            UserModule_ProvideMyCardListViewFactory.proxyProvideMyCardListView(userModule)));
  }

  /**
   * MyCardDetail presenter, given only the user model.
   */
  private MyCardDetailPresenter getMyCardDetailPresenter() {
    return injectMyCardDetailPresenter(
        MyCardDetailPresenter_Factory.newMyCardDetailPresenter(
            UserModule_ProvideMyCardDetailViewFactory.proxyProvideMyCardDetailView(userModule)));
  }

  /**
   * PhoneInput presenter, given both the user model and the user-new model; the password input and
   * password setting presenters below share this pairing.
   */
  private PhoneInputPresenter getPhoneInputPresenter() {
    return injectPhoneInputPresenter(
        PhoneInputPresenter_Factory.newPhoneInputPresenter(
            UserModule_ProvidePhoneInputViewFactory.proxyProvidePhoneInputView(userModule)));
  }

  /**
   * PasswordInput presenter with user and user-new models, set in that order.
   */
  private PasswordInputPresenter getPasswordInputPresenter() {
    return injectPasswordInputPresenter(
        PasswordInputPresenter_Factory.newPasswordInputPresenter(
            UserModule_ProvidePasswordInputViewFactory.proxyProvidePasswordInputView(userModule)));
  }

  /**
   * PasswordSetting presenter with user and user-new models, set in that order.
   */
  private PasswordSettingPresenter getPasswordSettingPresenter() {
    return injectPasswordSettingPresenter(
        PasswordSettingPresenter_Factory.newPasswordSettingPresenter(
            UserModule_ProvidePasswordSettingViewFactory.proxyProvidePasswordSettingView(
                userModule)));
  }

  /**
   * PersonCenter presenter; its injector sets three models (user, MIPayModel-targeted pay, and
   * MIUserNewModel-targeted user-new), so a null from any of the three getters stops
   * PersonCenterActivity from getting a presenter.
   */
  private PersonCenterPresenter getPersonCenterPresenter() {
    return injectPersonCenterPresenter(
        PersonCenterPresenter_Factory.newPersonCenterPresenter(
            UserModule_ProvidePersonCenterViewFactory.proxyProvidePersonCenterView(userModule)));
  }

  /**
   * Guide presenter built directly with new from the Guide view; no model is injected.
   */
  private GuidePresenter getGuidePresenter() {
    return new GuidePresenter(
        UserModule_ProvideGuideViewFactory.proxyProvideGuideView(userModule));
  }

  /**
   * The only presenter here that gets the user-new model without the user model; its injector sets
   * just MIUserNewModel.
   */
  private PasswordChangePresenter getPasswordChangePresenter() {
    return injectPasswordChangePresenter(
        PasswordChangePresenter_Factory.newPasswordChangePresenter(
            UserModule_ProvidePasswordChangeViewFactory.proxyProvidePasswordChangeView(
                userModule)));
  }

  /**
   * Built directly with new. Note that the view comes from ProvidePhoneChangeView, without "One"
   * in the name, while the second step uses ProvidePhoneChangeTwoView.
   */
  private PhoneChangeOnePresenter getPhoneChangeOnePresenter() {
    return new PhoneChangeOnePresenter(
        UserModule_ProvidePhoneChangeViewFactory.proxyProvidePhoneChangeView(userModule));
  }

  /**
   * PhoneChangeTwo presenter, given the user model and then the user-new model, unlike the first
   * step, which gets no models.
   */
  private PhoneChangeTwoPresenter getPhoneChangeTwoPresenter() {
    return injectPhoneChangeTwoPresenter(
        PhoneChangeTwoPresenter_Factory.newPhoneChangeTwoPresenter(
            UserModule_ProvidePhoneChangeTwoViewFactory.proxyProvidePhoneChangeTwoView(
                userModule)));
  }

  /**
   * ChangePhoneError presenter built directly with new from its view; it gets no model fields.
   */
  private ChangePhoneErrorPresenter getChangePhoneErrorPresenter() {
    return new ChangePhoneErrorPresenter(
        UserModule_ProvideChangePhoneErrorViewFactory.proxyProvideChangePhoneErrorView(userModule));
  }

  /**
   * FeeAppeal presenter, given user and rent models, in that order.
   */
  private FeeAppealPresenter getFeeAppealPresenter() {
    return injectFeeAppealPresenter(
        FeeAppealPresenter_Factory.newFeeAppealPresenter(
            UserModule_ProvideFeeAppealViewFactory.proxyProvideFeeAppealView(userModule)));
  }

  /**
   * GuideReturnParking presenter built directly with new; the view is its only dependency.
   */
  private GuideReturnParkingPresenter getGuideReturnParkingPresenter() {
    return new GuideReturnParkingPresenter(
        UserModule_ProvideGuideReturnParkingViewFactory.proxyProvideGuideReturnParkingView(
            userModule));
  }

  /**
   * QuestionUploadRecord presenter, view plus user model.
   */
  private QuestionUploadRecordPresenter getQuestionUploadRecordPresenter() {
    return injectQuestionUploadRecordPresenter(
        QuestionUploadRecordPresenter_Factory.newQuestionUploadRecordPresenter(
            UserModule_ProvideQuestionUploadRecordViewFactory.proxyProvideQuestionUploadRecordView(
                userModule)));
  }

  /**
   * Built directly with new and shared by QuestionDisposeRecordActivity and
   * QuestionDisposeRecord2Activity. Each injection calls this constructor separately, so the two
   * screens hold distinct presenter objects bound to whatever view the module returns for this
   * contract.
   */
  private QuestionDisposeRecordPresenter getQuestionDisposeRecordPresenter() {
    return new QuestionDisposeRecordPresenter(
        UserModule_ProvideQuestionDisposeRecordViewFactory.proxyProvideQuestionDisposeRecordView(
            userModule));
  }

  /**
   * AccidentCenter presenter built directly with new; no model is injected.
   */
  private AccidentCenterPresenter getAccidentCenterPresenter() {
    return new AccidentCenterPresenter(
        UserModule_ProvideAccidentCenterViewFactory.proxyProvideAccidentCenterView(userModule));
  }

  /**
   * OrderSelect presenter, given only the rent model, through injectMIRentModel.
   */
  private OrderSelectPresenter getOrderSelectPresenter() {
    return injectOrderSelectPresenter(
        OrderSelectPresenter_Factory.newOrderSelectPresenter(
            UserModule_ProvideOrderSelectViewFactory.proxyProvideOrderSelectView(userModule)));
  }

  /**
   * SurveyCyclist presenter, given the user model and then the rent model.
   */
  private SurveyCyclistPresenter getSurveyCyclistPresenter() {
    return injectSurveyCyclistPresenter(
        SurveyCyclistPresenter_Factory.newSurveyCyclistPresenter(
            UserModule_ProvideSurveyCyclistViewFactory.proxyProvideSurveyCyclistView(userModule)));
  }

  /**
   * SurveyPolice presenter, given only the user model, unlike SurveyCyclist, which also gets the
   * rent model.
   */
  private SurveyPolicePresenter getSurveyPolicePresenter() {
    return injectSurveyPolicePresenter(
        SurveyPolicePresenter_Factory.newSurveyPolicePresenter(
            UserModule_ProvideSurveyPoliceViewFactory.proxyProvideSurveyPoliceView(userModule)));
  }

  /**
   * LostFound presenter. Its injector sets the rent model before the user model, the reverse of
   * most two-model injectors, which only matters for which field is already set when a getter
   * returns null.
   */
  private LostFoundPresenter getLostFoundPresenter() {
    return injectLostFoundPresenter(
        LostFoundPresenter_Factory.newLostFoundPresenter(
            UserModule_ProvideLostFoundViewFactory.proxyProvideLostFoundView(userModule)));
  }

  /**
   * SuggestionAndFeedback presenter built directly with new, with no model fields injected.
   */
  private SuggestionAndFeedbackPresenter getSuggestionAndFeedbackPresenter() {
    return new SuggestionAndFeedbackPresenter(
        UserModule_ProvideSuggestionAndFeedbackViewFactory.proxyProvideSuggestionAndFeedbackView(
            userModule));
  }

  /**
   * ArtificialAppeal presenter built directly with new, with no model fields injected.
   */
  private ArtificialAppealPresenter getArtificialAppealPresenter() {
    return new ArtificialAppealPresenter(
        UserModule_ProvideArtificialAppealViewFactory.proxyProvideArtificialAppealView(userModule));
  }

  /**
   * AppealOrderSelect presenter, given the user model then the rent model.
   */
  private AppealOrderSelectPresenter getAppealOrderSelectPresenter() {
    return injectAppealOrderSelectPresenter(
        AppealOrderSelectPresenter_Factory.newAppealOrderSelectPresenter(
            UserModule_ProvideAppealOrderSelectViewFactory.proxyProvideAppealOrderSelectView(
                userModule)));
  }

  /**
   * AppealSubmit presenter, given only the user model.
   */
  private AppealSubmitPresenter getAppealSubmitPresenter() {
    return injectAppealSubmitPresenter(
        AppealSubmitPresenter_Factory.newAppealSubmitPresenter(
            UserModule_ProvideAppealSubmitViewFactory.proxyProvideAppealSubmitView(userModule)));
  }

  /**
   * SelfReturn presenter, given the user model then the rent model.
   */
  private SelfReturnPresenter getSelfReturnPresenter() {
    return injectSelfReturnPresenter(
        SelfReturnPresenter_Factory.newSelfReturnPresenter(
            UserModule_ProvideSelfReturnViewFactory.proxyProvideSelfReturnView(userModule)));
  }

  /**
   * DispatchAppeal presenter, given only the user model.
   */
  private DispatchAppealPresenter getDispatchAppealPresenter() {
    return injectDispatchAppealPresenter(
        DispatchAppealPresenter_Factory.newDispatchAppealPresenter(
            UserModule_ProvideDispatchAppealViewFactory.proxyProvideDispatchAppealView(userModule)));
  }

  /**
   * DispatchReduce presenter; like LostFound, its injector sets rent before user.
   */
  private DispatchReducePresenter getDispatchReducePresenter() {
    return injectDispatchReducePresenter(
        DispatchReducePresenter_Factory.newDispatchReducePresenter(
            UserModule_ProvideDispatchReduceViewFactory.proxyProvideDispatchReduceView(userModule)));
  }

  /**
   * Copies both references from the builder. Setter calls made later on the same builder do not
   * reach a component that is already built, and calling build again yields a separate component
   * with the builder's current values.
   */
  private void initialize(final Builder builder) {

    this.userModule = builder.userModule;
    this.appComponent = builder.appComponent;
  }

  /**
   * Entry point declared by UserComponent. It delegates to the private injector and drops the
   * returned instance; this is the component's path to the activity's mPresenter.
   */
  @Override
  public void inject(LoadingActivity activity) {
    injectLoadingActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(FindBackPwdActivity activity) {
    injectFindBackPwdActivity(activity);
  }

  /**
   * MyWalletActivity and MyWalletNewActivity (next overload) both end in getMyWalletPresenter, so
   * any change to wallet wiring applies to both.
   */
  @Override
  public void inject(MyWalletActivity activity) {
    injectMyWalletActivity(activity);
  }

  @Override
  public void inject(MyWalletNewActivity activity) {
    injectMyWalletNewActivity(activity);
  }

  @Override
  public void inject(SuggestionActivity activity) {
    injectSuggestionActivity(activity);
  }

  @Override
  public void inject(PersonalDataActivity activity) {
    injectPersonalDataActivity(activity);
  }

  /**
   * NameAuthenticateActivity and NewNameAuthenticateActivity (next overload) share one presenter
   * getter and its four-model injector.
   */
  @Override
  public void inject(NameAuthenticateActivity activity) {
    injectNameAuthenticateActivity(activity);
  }

  @Override
  public void inject(NewNameAuthenticateActivity activity) {
    injectNewNameAuthenticateActivity(activity);
  }

  @Override
  public void inject(CustomerServiceActivity activity) {
    injectCustomerServiceActivity(activity);
  }

  @Override
  public void inject(SuggestionFeedBackActivity activity) {
    injectSuggestionFeedBackActivity(activity);
  }

  @Override
  public void inject(RegisterOneActivity activity) {
    injectRegisterOneActivity(activity);
  }

  @Override
  public void inject(RegisterTwoActivity activity) {
    injectRegisterTwoActivity(activity);
  }

  @Override
  public void inject(RegisterThreeActivity activity) {
    injectRegisterThreeActivity(activity);
  }

  @Override
  public void inject(ForgetPwdOneActivity activity) {
    injectForgetPwdOneActivity(activity);
  }

  @Override
  public void inject(ForgetPwdTwoActivity activity) {
    injectForgetPwdTwoActivity(activity);
  }

  @Override
  public void inject(ForgetPwdThreeActivity activity) {
    injectForgetPwdThreeActivity(activity);
  }

  /**
   * TravelRouteInfoActivity shares its presenter getter with TravelRouteInfoNewActivity, whose
   * overload comes further down.
   */
  @Override
  public void inject(TravelRouteInfoActivity activity) {
    injectTravelRouteInfoActivity(activity);
  }

  /**
   * First fragment overload; fragments go through AppBaseFragment_MembersInjector rather than the
   * activity injector, but the presenter wiring is the same.
   */
  @Override
  public void inject(TravelRouteXiaoPinFragment fragment) {
    injectTravelRouteXiaoPinFragment(fragment);
  }

  @Override
  public void inject(LoginOrRegisterFragment fragment) {
    injectLoginOrRegisterFragment(fragment);
  }

  /**
   * Accepts a screen from the pay feature package; the wiring still draws its contract from
   * userModule.
   */
  @Override
  public void inject(PayDetailNewActivity activity) {
    injectPayDetailNewActivity(activity);
  }

  @Override
  public void inject(H5Activity activity) {
    injectH5Activity(activity);
  }

  @Override
  public void inject(TravelRouteBicycleInfoActivity activity) {
    injectTravelRouteBicycleInfoActivity(activity);
  }

  @Override
  public void inject(NameAuthenticateResultActivity activity) {
    injectNameAuthenticateResultActivity(activity);
  }

  /**
   * CustomerHelpActivity gets a presenter with no injected models, while CustomerHelpNewActivity
   * (next overload) gets one with the user model.
   */
  @Override
  public void inject(CustomerHelpActivity activity) {
    injectCustomerHelpActivity(activity);
  }

  @Override
  public void inject(CustomerHelpNewActivity activity) {
    injectCustomerHelpNewActivity(activity);
  }

  /**
   * Fragment overload whose presenter class belongs to the rent uploadfaults package.
   */
  @Override
  public void inject(MopedFaultReportFragment fragment) {
    injectMopedFaultReportFragment(fragment);
  }

  /**
   * Fragment overload; RiderReport's presenter gets the rent model only.
   */
  @Override
  public void inject(RiderReportFragment fragment) {
    injectRiderReportFragment(fragment);
  }

  /**
   * Fragment overload; Question's presenter gets the user model only.
   */
  @Override
  public void inject(QuestionFragment fragment) {
    injectQuestionFragment(fragment);
  }

  @Override
  public void inject(LoginNewActivity activity) {
    injectLoginNewActivity(activity);
  }

  @Override
  public void inject(MemberActivity activity) {
    injectMemberActivity(activity);
  }

  @Override
  public void inject(AppealActivity activity) {
    injectAppealActivity(activity);
  }

  @Override
  public void inject(InvoiceActivity activity) {
    injectInvoiceActivity(activity);
  }

  @Override
  public void inject(InvoiceRecordActivity activity) {
    injectInvoiceRecordActivity(activity);
  }

  @Override
  public void inject(OpenInvoiceActivity activity) {
    injectOpenInvoiceActivity(activity);
  }

  @Override
  public void inject(InvoiceDetailActivity activity) {
    injectInvoiceDetailActivity(activity);
  }

  @Override
  public void inject(InvoiceTravelActivity activity) {
    injectInvoiceTravelActivity(activity);
  }

  @Override
  public void inject(CyclingCardActivity activity) {
    injectCyclingCardActivity(activity);
  }

  @Override
  public void inject(MyCardListActivity activity) {
    injectMyCardListActivity(activity);
  }

  @Override
  public void inject(MyCardDetailActivity activity) {
    injectMyCardDetailActivity(activity);
  }

  @Override
  public void inject(PhoneInputActivity activity) {
    injectPhoneInputActivity(activity);
  }

  @Override
  public void inject(PasswordInputActivity activity) {
    injectPasswordInputActivity(activity);
  }

  @Override
  public void inject(PasswordSettingActivity activity) {
    injectPasswordSettingActivity(activity);
  }

  @Override
  public void inject(PersonCenterActivity activity) {
    injectPersonCenterActivity(activity);
  }

  @Override
  public void inject(GuideActivity activity) {
    injectGuideActivity(activity);
  }

  /**
   * Second consumer of getTravelRouteInfoPresenter, wired identically to TravelRouteInfoActivity.
   */
  @Override
  public void inject(TravelRouteInfoNewActivity activity) {
    injectTravelRouteInfoNewActivity(activity);
  }

  @Override
  public void inject(PasswordChangeActivity activity) {
    injectPasswordChangeActivity(activity);
  }

  @Override
  public void inject(PhoneChangeOneActivity activity) {
    injectPhoneChangeOneActivity(activity);
  }

  @Override
  public void inject(PhoneChangeTwoActivity activity) {
    injectPhoneChangeTwoActivity(activity);
  }

  @Override
  public void inject(ChangePhoneErrorActivity activity) {
    injectChangePhoneErrorActivity(activity);
  }

  @Override
  public void inject(FeeAppealActivity activity) {
    injectFeeAppealActivity(activity);
  }

  @Override
  public void inject(GuideReturnParkingActivity activity) {
    injectGuideReturnParkingActivity(activity);
  }

  @Override
  public void inject(QuestionUploadRecordActivity activity) {
    injectQuestionUploadRecordActivity(activity);
  }

  /**
   * QuestionDisposeRecordActivity and QuestionDisposeRecord2Activity (next overload) both use the
   * directly constructed QuestionDisposeRecord presenter.
   */
  @Override
  public void inject(QuestionDisposeRecordActivity activity) {
    injectQuestionDisposeRecordActivity(activity);
  }

  @Override
  public void inject(QuestionDisposeRecord2Activity activity) {
    injectQuestionDisposeRecord2Activity(activity);
  }

  @Override
  public void inject(AccidentCenterActivity activity) {
    injectAccidentCenterActivity(activity);
  }

  @Override
  public void inject(OrderSelectActivity activity) {
    injectOrderSelectActivity(activity);
  }

  @Override
  public void inject(SurveyCyclistActivity activity) {
    injectSurveyCyclistActivity(activity);
  }

  @Override
  public void inject(SurveyPoliceActivity activity) {
    injectSurveyPoliceActivity(activity);
  }

  @Override
  public void inject(LostFoundActivity activity) {
    injectLostFoundActivity(activity);
  }

  @Override
  public void inject(SuggestionAndFeedbackActivity activity) {
    injectSuggestionAndFeedbackActivity(activity);
  }

  @Override
  public void inject(ArtificialAppealActivity activity) {
    injectArtificialAppealActivity(activity);
  }

  @Override
  public void inject(AppealOrderSelectActivity activity) {
    injectAppealOrderSelectActivity(activity);
  }

  @Override
  public void inject(AppealSubmitActivity activity) {
    injectAppealSubmitActivity(activity);
  }

  @Override
  public void inject(SelfReturnActivity activity) {
    injectSelfReturnActivity(activity);
  }

  @Override
  public void inject(DispatchAppealActivity activity) {
    injectDispatchAppealActivity(activity);
  }

  @Override
  public void inject(DispatchReduceActivity activity) {
    injectDispatchReduceActivity(activity);
  }

  /**
   * Fills the presenter's rent model from appComponent.getRentModel. Preconditions.checkNotNull
   * throws a NullPointerException carrying the given message when the getter returns null, so a
   * misconfigured AppComponent fails here, during injection, rather than later inside the
   * presenter.
   */
  private LoadingPresenter injectLoadingPresenter(LoadingPresenter instance) {
    LoadingPresenter_MembersInjector.injectRentModule(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(),
            "Cannot return null from a non-@Nullable component method"));
    // The same instance goes back to the getter, which returns it to the activity injector.
    return instance;
  }

  /**
   * The argument getLoadingPresenter() is evaluated before injectMPresenter runs, so if a model
   * getter returns null, the exception escapes before the activity's presenter field is touched.
   */
  private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getLoadingPresenter());
    return instance;
  }

  /**
   * Sets only the user model. Like every injector here, it calls appComponent's getter at
   * injection time rather than using a stored value.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Installs a login presenter built moments earlier; the activity's mPresenter is assigned only
   * after that presenter's user model is set.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Register presenter's user model, checked for null before assignment.
   */
  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    RegisterPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * Two-step injection: user model, then user-new model. Both come from appComponent, and either
   * being null aborts the whole SettingActivity injection with a NullPointerException.
   */
  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    SettingPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.injectUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * FindBackPwd presenter gets only the user model here.
   */
  private FindBackPwdPresenter injectFindBackPwdPresenter(FindBackPwdPresenter instance) {
    FindBackPwdPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FindBackPwdActivity injectFindBackPwdActivity(FindBackPwdActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getFindBackPwdPresenter());
    return instance;
  }

  /**
   * Sets the user model and then the pay model through injectMIPayModel. The wallet activity
   * injectors both run through this method, so a null pay model blocks both wallet screens.
   */
  private MyWalletPresenter injectMyWalletPresenter(MyWalletPresenter instance) {
    MyWalletPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    MyWalletPresenter_MembersInjector.injectMIPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same presenter getter as injectMyWalletNewActivity below; the two differ only in the activity
   * type they accept.
   */
  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getMyWalletPresenter());
    return instance;
  }

  /**
   * Reuses the MyWallet presenter wiring for the second wallet screen, so this activity's
   * presenter is typed as MyWalletPresenter.
   */
  private MyWalletNewActivity injectMyWalletNewActivity(MyWalletNewActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getMyWalletPresenter());
    return instance;
  }

  /**
   * Sets the user model through injectMUserModel, after the presenter was constructed with the
   * Suggestion view.
   */
  private SuggestionPresenter injectSuggestionPresenter(SuggestionPresenter instance) {
    SuggestionPresenter_MembersInjector.injectMUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SuggestionActivity injectSuggestionActivity(SuggestionActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getSuggestionPresenter());
    return instance;
  }

  /**
   * Sets MIUserModel and then MIUserNewModel. The order is visible only on failure: a null
   * user-new model leaves a presenter with the user model set, which is then dropped.
   */
  private PersonalDataPresenter injectPersonalDataPresenter(PersonalDataPresenter instance) {
    PersonalDataPresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    PersonalDataPresenter_MembersInjector.injectMIUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PersonalDataActivity injectPersonalDataActivity(PersonalDataActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getPersonalDataPresenter());
    return instance;
  }

  /**
   * Four sequential injections (user, user-new, pay, rent), each with its own null check; the
   * first null aborts the rest, and the activity gets no presenter.
   */
  private NameAuthenticatePresenter injectNameAuthenticatePresenter(
      NameAuthenticatePresenter instance) {
    NameAuthenticatePresenter_MembersInjector.injectMUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    NameAuthenticatePresenter_MembersInjector.injectMUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    NameAuthenticatePresenter_MembersInjector.injectMIPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(),
            "Cannot return null from a non-@Nullable component method"));
    NameAuthenticatePresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Installs the four-model presenter on the NameAuthenticate screen.
   */
  private NameAuthenticateActivity injectNameAuthenticateActivity(
      NameAuthenticateActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getNameAuthenticatePresenter());
    return instance;
  }

  /**
   * Uses the same getter as the previous injector, so NewNameAuthenticateActivity's presenter is a
   * NameAuthenticatePresenter with identical wiring.
   */
  private NewNameAuthenticateActivity injectNewNameAuthenticateActivity(
      NewNameAuthenticateActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getNameAuthenticatePresenter());
    return instance;
  }

  /**
   * CustomerService presenter gets only MIUserModel.
   */
  private CustomerServicePresenter injectCustomerServicePresenter(
      CustomerServicePresenter instance) {
    CustomerServicePresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CustomerServiceActivity injectCustomerServiceActivity(CustomerServiceActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getCustomerServicePresenter());
    return instance;
  }

  /**
   * SuggestionFeedBack presenter gets only MIUserModel.
   */
  private SuggestionFeedBackPresenter injectSuggestionFeedBackPresenter(
      SuggestionFeedBackPresenter instance) {
    SuggestionFeedBackPresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SuggestionFeedBackActivity injectSuggestionFeedBackActivity(
      SuggestionFeedBackActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getSuggestionFeedBackPresenter());
    return instance;
  }

  /**
   * RegisterOne presenter user model; identical in shape to RegisterTwo and RegisterThree.
   */
  private RegisterOnePresenter injectRegisterOnePresenter(RegisterOnePresenter instance) {
    RegisterOnePresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RegisterOneActivity injectRegisterOneActivity(RegisterOneActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRegisterOnePresenter());
    return instance;
  }

  /**
   * RegisterTwo presenter user model.
   */
  private RegisterTwoPresenter injectRegisterTwoPresenter(RegisterTwoPresenter instance) {
    RegisterTwoPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RegisterTwoActivity injectRegisterTwoActivity(RegisterTwoActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRegisterTwoPresenter());
    return instance;
  }

  /**
   * RegisterThree presenter user model.
   */
  private RegisterThreePresenter injectRegisterThreePresenter(RegisterThreePresenter instance) {
    RegisterThreePresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RegisterThreeActivity injectRegisterThreeActivity(RegisterThreeActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getRegisterThreePresenter());
    return instance;
  }

  /**
   * ForgetPwdOne presenter user model; the Two and Three injectors match it.
   */
  private ForgetPwdOnePresenter injectForgetPwdOnePresenter(ForgetPwdOnePresenter instance) {
    ForgetPwdOnePresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ForgetPwdOneActivity injectForgetPwdOneActivity(ForgetPwdOneActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getForgetPwdOnePresenter());
    return instance;
  }

  /**
   * ForgetPwdTwo presenter user model.
   */
  private ForgetPwdTwoPresenter injectForgetPwdTwoPresenter(ForgetPwdTwoPresenter instance) {
    ForgetPwdTwoPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ForgetPwdTwoActivity injectForgetPwdTwoActivity(ForgetPwdTwoActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getForgetPwdTwoPresenter());
    return instance;
  }

  /**
   * ForgetPwdThree presenter user model.
   */
  private ForgetPwdThreePresenter injectForgetPwdThreePresenter(ForgetPwdThreePresenter instance) {
    ForgetPwdThreePresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ForgetPwdThreeActivity injectForgetPwdThreeActivity(ForgetPwdThreeActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getForgetPwdThreePresenter());
    return instance;
  }

  /**
   * Sets four fields in the order MUserModel, PayModel, RentModel, MIUserNewModel. Both
   * travel-route info screens depend on this sequence completing.
   */
  private TravelRouteInfoPresenter injectTravelRouteInfoPresenter(
      TravelRouteInfoPresenter instance) {
    TravelRouteInfoPresenter_MembersInjector.injectMUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    TravelRouteInfoPresenter_MembersInjector.injectPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(),
            "Cannot return null from a non-@Nullable component method"));
    TravelRouteInfoPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(),
            "Cannot return null from a non-@Nullable component method"));
    TravelRouteInfoPresenter_MembersInjector.injectMIUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * First of two activity injectors using getTravelRouteInfoPresenter.
   */
  private TravelRouteInfoActivity injectTravelRouteInfoActivity(TravelRouteInfoActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getTravelRouteInfoPresenter());
    return instance;
  }

  /**
   * Sets the user model and the pay model on the XiaoPin presenter before it is handed to the
   * fragment.
   */
  private TravelRouteXiaoPinPresenter injectTravelRouteXiaoPinPresenter(
      TravelRouteXiaoPinPresenter instance) {
    TravelRouteXiaoPinPresenter_MembersInjector.injectMUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    TravelRouteXiaoPinPresenter_MembersInjector.injectPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the fragment base injector; the presenter is fully built, with both models set, before
   * the fragment sees it.
   */
  private TravelRouteXiaoPinFragment injectTravelRouteXiaoPinFragment(
      TravelRouteXiaoPinFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getTravelRouteXiaoPinPresenter());
    return instance;
  }

  /**
   * LoginOrRegister presenter gets only the user model.
   */
  private LoginOrRegisterPresenter injectLoginOrRegisterPresenter(
      LoginOrRegisterPresenter instance) {
    LoginOrRegisterPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fragment injection through AppBaseFragment_MembersInjector.
   */
  private LoginOrRegisterFragment injectLoginOrRegisterFragment(LoginOrRegisterFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getLoginOrRegisterPresenter());
    return instance;
  }

  /**
   * The pay-package presenter receives only MIUserModel from this component, not a pay model.
   */
  private PayDetailNewPresenter injectPayDetailNewPresenter(PayDetailNewPresenter instance) {
    PayDetailNewPresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PayDetailNewActivity injectPayDetailNewActivity(PayDetailNewActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getPayDetailNewPresenter());
    return instance;
  }

  /**
   * Sets MIUserModel and MIRentModel, user first.
   */
  private H5Presenter injectH5Presenter(H5Presenter instance) {
    H5Presenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    H5Presenter_MembersInjector.injectMIRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private H5Activity injectH5Activity(H5Activity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getH5Presenter());
    return instance;
  }

  /**
   * Sets MUserModel and PayModel, user first.
   */
  private TravelRouteBicycleInfoPresenter injectTravelRouteBicycleInfoPresenter(
      TravelRouteBicycleInfoPresenter instance) {
    TravelRouteBicycleInfoPresenter_MembersInjector.injectMUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    TravelRouteBicycleInfoPresenter_MembersInjector.injectPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TravelRouteBicycleInfoActivity injectTravelRouteBicycleInfoActivity(
      TravelRouteBicycleInfoActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getTravelRouteBicycleInfoPresenter());
    return instance;
  }

  /**
   * Sets MUserModel and MIPayModel, user first.
   */
  private NameAuthenticateResultPresenter injectNameAuthenticateResultPresenter(
      NameAuthenticateResultPresenter instance) {
    NameAuthenticateResultPresenter_MembersInjector.injectMUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    NameAuthenticateResultPresenter_MembersInjector.injectMIPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NameAuthenticateResultActivity injectNameAuthenticateResultActivity(
      NameAuthenticateResultActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getNameAuthenticateResultPresenter());
    return instance;
  }

  /**
   * No presenter injector exists for CustomerHelp; the activity receives a presenter that holds
   * only its view.
   */
  private CustomerHelpActivity injectCustomerHelpActivity(CustomerHelpActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getCustomerHelpPresenter());
    return instance;
  }

  /**
   * CustomerHelpNew presenter gets only MIUserModel.
   */
  private CustomerHelpNewPresenter injectCustomerHelpNewPresenter(
      CustomerHelpNewPresenter instance) {
    CustomerHelpNewPresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CustomerHelpNewActivity injectCustomerHelpNewActivity(CustomerHelpNewActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getCustomerHelpNewPresenter());
    return instance;
  }

  /**
   * The moped fault presenter is given only the rent model, through injectRentModel.
   */
  private MopedFaultReportPresenter injectMopedFaultReportPresenter(
      MopedFaultReportPresenter instance) {
    MopedFaultReportPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fragment injector for the moped fault report; the presenter class comes from the rent package.
   */
  private MopedFaultReportFragment injectMopedFaultReportFragment(
      MopedFaultReportFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getMopedFaultReportPresenter());
    return instance;
  }

  /**
   * RiderReport presenter gets only the rent model, through injectMIRentModel.
   */
  private RiderReportPresenter injectRiderReportPresenter(RiderReportPresenter instance) {
    RiderReportPresenter_MembersInjector.injectMIRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RiderReportFragment injectRiderReportFragment(RiderReportFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getRiderReportPresenter());
    return instance;
  }

  /**
   * Question presenter gets only MIUserModel.
   */
  private QuestionPresenter injectQuestionPresenter(QuestionPresenter instance) {
    QuestionPresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
    AppBaseFragment_MembersInjector.injectMPresenter(instance, getQuestionPresenter());
    return instance;
  }

  /**
   * LoginNew presenter gets only the user model.
   */
  private LoginNewPresenter injectLoginNewPresenter(LoginNewPresenter instance) {
    LoginNewPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LoginNewActivity injectLoginNewActivity(LoginNewActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getLoginNewPresenter());
    return instance;
  }

  /**
   * Member presenter gets only the user model.
   */
  private MemberPresenter injectMemberPresenter(MemberPresenter instance) {
    MemberPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MemberActivity injectMemberActivity(MemberActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  /**
   * Appeal presenter gets only the user model.
   */
  private AppealPresenter injectAppealPresenter(AppealPresenter instance) {
    AppealPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AppealActivity injectAppealActivity(AppealActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getAppealPresenter());
    return instance;
  }

  /**
   * Invoice presenter user model; the four other invoice injectors are the same.
   */
  private InvoicePresenter injectInvoicePresenter(InvoicePresenter instance) {
    InvoicePresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InvoiceActivity injectInvoiceActivity(InvoiceActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getInvoicePresenter());
    return instance;
  }

  /**
   * InvoiceRecord presenter user model.
   */
  private InvoiceRecordPresenter injectInvoiceRecordPresenter(InvoiceRecordPresenter instance) {
    InvoiceRecordPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InvoiceRecordActivity injectInvoiceRecordActivity(InvoiceRecordActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getInvoiceRecordPresenter());
    return instance;
  }

  /**
   * OpenInvoice presenter user model.
   */
  private OpenInvoicePresenter injectOpenInvoicePresenter(OpenInvoicePresenter instance) {
    OpenInvoicePresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OpenInvoiceActivity injectOpenInvoiceActivity(OpenInvoiceActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getOpenInvoicePresenter());
    return instance;
  }

  /**
   * InvoiceDetail presenter user model.
   */
  private InvoiceDetailPresenter injectInvoiceDetailPresenter(InvoiceDetailPresenter instance) {
    InvoiceDetailPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InvoiceDetailActivity injectInvoiceDetailActivity(InvoiceDetailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getInvoiceDetailPresenter());
    return instance;
  }

  /**
   * InvoiceTravel presenter user model.
   */
  private InvoiceTravelPresenter injectInvoiceTravelPresenter(InvoiceTravelPresenter instance) {
    InvoiceTravelPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InvoiceTravelActivity injectInvoiceTravelActivity(InvoiceTravelActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getInvoiceTravelPresenter());
    return instance;
  }

  /**
   * Sets the user model and then the pay model on the CyclingCard presenter.
   */
  private CyclingCardPresenter injectCyclingCardPresenter(CyclingCardPresenter instance) {
    CyclingCardPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    CyclingCardPresenter_MembersInjector.injectPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CyclingCardActivity injectCyclingCardActivity(CyclingCardActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getCyclingCardPresenter());
    return instance;
  }

  /**
   * MyCardList presenter gets only the user model.
   */
  private MyCardListPresenter injectMyCardListPresenter(MyCardListPresenter instance) {
    MyCardListPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyCardListActivity injectMyCardListActivity(MyCardListActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getMyCardListPresenter());
    return instance;
  }

  /**
   * MyCardDetail presenter gets only the user model.
   */
  private MyCardDetailPresenter injectMyCardDetailPresenter(MyCardDetailPresenter instance) {
    MyCardDetailPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyCardDetailActivity injectMyCardDetailActivity(MyCardDetailActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getMyCardDetailPresenter());
    return instance;
  }

  /**
   * Sets the user model and then the user-new model; the PasswordInput and PasswordSetting
   * injectors follow the same order.
   */
  private PhoneInputPresenter injectPhoneInputPresenter(PhoneInputPresenter instance) {
    PhoneInputPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    PhoneInputPresenter_MembersInjector.injectUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PhoneInputActivity injectPhoneInputActivity(PhoneInputActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getPhoneInputPresenter());
    return instance;
  }

  /**
   * PasswordInput presenter: user model, then user-new model.
   */
  private PasswordInputPresenter injectPasswordInputPresenter(PasswordInputPresenter instance) {
    PasswordInputPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    PasswordInputPresenter_MembersInjector.injectUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PasswordInputActivity injectPasswordInputActivity(PasswordInputActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getPasswordInputPresenter());
    return instance;
  }

  /**
   * PasswordSetting presenter: user model, then user-new model.
   */
  private PasswordSettingPresenter injectPasswordSettingPresenter(
      PasswordSettingPresenter instance) {
    PasswordSettingPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    PasswordSettingPresenter_MembersInjector.injectUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PasswordSettingActivity injectPasswordSettingActivity(PasswordSettingActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getPasswordSettingPresenter());
    return instance;
  }

  /**
   * Three fields in order: user, MIPayModel and MIUserNewModel. Each getter is called and checked
   * separately, so a null pay model stops the sequence before the user-new model is read.
   */
  private PersonCenterPresenter injectPersonCenterPresenter(PersonCenterPresenter instance) {
    PersonCenterPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    PersonCenterPresenter_MembersInjector.injectMIPayModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPayModel(),
            "Cannot return null from a non-@Nullable component method"));
    PersonCenterPresenter_MembersInjector.injectMIUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PersonCenterActivity injectPersonCenterActivity(PersonCenterActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getPersonCenterPresenter());
    return instance;
  }

  /**
   * Guide presenter, built with new, so only the view is present in what the activity receives.
   */
  private GuideActivity injectGuideActivity(GuideActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getGuidePresenter());
    return instance;
  }

  /**
   * Second consumer of getTravelRouteInfoPresenter; this screen gets a TravelRouteInfoPresenter
   * with all four models.
   */
  private TravelRouteInfoNewActivity injectTravelRouteInfoNewActivity(
      TravelRouteInfoNewActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getTravelRouteInfoPresenter());
    return instance;
  }

  /**
   * Only MIUserNewModel is set; this presenter receives no user model from this component.
   */
  private PasswordChangePresenter injectPasswordChangePresenter(PasswordChangePresenter instance) {
    PasswordChangePresenter_MembersInjector.injectMIUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PasswordChangeActivity injectPasswordChangeActivity(PasswordChangeActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getPasswordChangePresenter());
    return instance;
  }

  /**
   * PhoneChangeOne presenter, built with new, carries only its view.
   */
  private PhoneChangeOneActivity injectPhoneChangeOneActivity(PhoneChangeOneActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getPhoneChangeOnePresenter());
    return instance;
  }

  /**
   * Sets the user model and then MIUserNewModel on the second phone-change presenter.
   */
  private PhoneChangeTwoPresenter injectPhoneChangeTwoPresenter(PhoneChangeTwoPresenter instance) {
    PhoneChangeTwoPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    PhoneChangeTwoPresenter_MembersInjector.injectMIUserNewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserNewModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PhoneChangeTwoActivity injectPhoneChangeTwoActivity(PhoneChangeTwoActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getPhoneChangeTwoPresenter());
    return instance;
  }

  /**
   * ChangePhoneError presenter carries only its view.
   */
  private ChangePhoneErrorActivity injectChangePhoneErrorActivity(
      ChangePhoneErrorActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getChangePhoneErrorPresenter());
    return instance;
  }

  /**
   * Sets MIUserModel and then MIRentModel on the FeeAppeal presenter.
   */
  private FeeAppealPresenter injectFeeAppealPresenter(FeeAppealPresenter instance) {
    FeeAppealPresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    FeeAppealPresenter_MembersInjector.injectMIRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FeeAppealActivity injectFeeAppealActivity(FeeAppealActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getFeeAppealPresenter());
    return instance;
  }

  /**
   * GuideReturnParking presenter carries only its view.
   */
  private GuideReturnParkingActivity injectGuideReturnParkingActivity(
      GuideReturnParkingActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getGuideReturnParkingPresenter());
    return instance;
  }

  /**
   * QuestionUploadRecord presenter gets only MIUserModel.
   */
  private QuestionUploadRecordPresenter injectQuestionUploadRecordPresenter(
      QuestionUploadRecordPresenter instance) {
    QuestionUploadRecordPresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private QuestionUploadRecordActivity injectQuestionUploadRecordActivity(
      QuestionUploadRecordActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getQuestionUploadRecordPresenter());
    return instance;
  }

  /**
   * First of two screens served by getQuestionDisposeRecordPresenter.
   */
  private QuestionDisposeRecordActivity injectQuestionDisposeRecordActivity(
      QuestionDisposeRecordActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getQuestionDisposeRecordPresenter());
    return instance;
  }

  /**
   * Second screen using the QuestionDisposeRecord presenter; the activity type differs, but the
   * presenter is built the same way.
   */
  private QuestionDisposeRecord2Activity injectQuestionDisposeRecord2Activity(
      QuestionDisposeRecord2Activity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getQuestionDisposeRecordPresenter());
    return instance;
  }

  /**
   * AccidentCenter presenter carries only its view.
   */
  private AccidentCenterActivity injectAccidentCenterActivity(AccidentCenterActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getAccidentCenterPresenter());
    return instance;
  }

  /**
   * OrderSelect presenter gets only MIRentModel.
   */
  private OrderSelectPresenter injectOrderSelectPresenter(OrderSelectPresenter instance) {
    OrderSelectPresenter_MembersInjector.injectMIRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OrderSelectActivity injectOrderSelectActivity(OrderSelectActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getOrderSelectPresenter());
    return instance;
  }

  /**
   * Sets MIUserModel and then the rent model on the SurveyCyclist presenter.
   */
  private SurveyCyclistPresenter injectSurveyCyclistPresenter(SurveyCyclistPresenter instance) {
    SurveyCyclistPresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    SurveyCyclistPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SurveyCyclistActivity injectSurveyCyclistActivity(SurveyCyclistActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getSurveyCyclistPresenter());
    return instance;
  }

  /**
   * SurveyPolice presenter gets only MIUserModel.
   */
  private SurveyPolicePresenter injectSurveyPolicePresenter(SurveyPolicePresenter instance) {
    SurveyPolicePresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SurveyPoliceActivity injectSurveyPoliceActivity(SurveyPoliceActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getSurveyPolicePresenter());
    return instance;
  }

  /**
   * Rent model first, user model second. A null rent model aborts before getUserModel is called at
   * all.
   */
  private LostFoundPresenter injectLostFoundPresenter(LostFoundPresenter instance) {
    LostFoundPresenter_MembersInjector.injectMIRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(),
            "Cannot return null from a non-@Nullable component method"));
    LostFoundPresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LostFoundActivity injectLostFoundActivity(LostFoundActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getLostFoundPresenter());
    return instance;
  }

  /**
   * SuggestionAndFeedback presenter carries only its view.
   */
  private SuggestionAndFeedbackActivity injectSuggestionAndFeedbackActivity(
      SuggestionAndFeedbackActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getSuggestionAndFeedbackPresenter());
    return instance;
  }

  /**
   * ArtificialAppeal presenter carries only its view.
   */
  private ArtificialAppealActivity injectArtificialAppealActivity(
      ArtificialAppealActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getArtificialAppealPresenter());
    return instance;
  }

  /**
   * Sets MIUserModel and then MIRentModel on the AppealOrderSelect presenter.
   */
  private AppealOrderSelectPresenter injectAppealOrderSelectPresenter(
      AppealOrderSelectPresenter instance) {
    AppealOrderSelectPresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    AppealOrderSelectPresenter_MembersInjector.injectMIRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AppealOrderSelectActivity injectAppealOrderSelectActivity(
      AppealOrderSelectActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getAppealOrderSelectPresenter());
    return instance;
  }

  /**
   * AppealSubmit presenter gets only MIUserModel.
   */
  private AppealSubmitPresenter injectAppealSubmitPresenter(AppealSubmitPresenter instance) {
    AppealSubmitPresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AppealSubmitActivity injectAppealSubmitActivity(AppealSubmitActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getAppealSubmitPresenter());
    return instance;
  }

  /**
   * Sets the user model and then the rent model on the SelfReturn presenter.
   */
  private SelfReturnPresenter injectSelfReturnPresenter(SelfReturnPresenter instance) {
    SelfReturnPresenter_MembersInjector.injectUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    SelfReturnPresenter_MembersInjector.injectRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SelfReturnActivity injectSelfReturnActivity(SelfReturnActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getSelfReturnPresenter());
    return instance;
  }

  /**
   * DispatchAppeal presenter gets only MIUserModel.
   */
  private DispatchAppealPresenter injectDispatchAppealPresenter(DispatchAppealPresenter instance) {
    DispatchAppealPresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DispatchAppealActivity injectDispatchAppealActivity(DispatchAppealActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getDispatchAppealPresenter());
    return instance;
  }

  /**
   * Rent model first, user model second, matching LostFound's order. A null rent model means
   * getUserModel is not called.
   */
  private DispatchReducePresenter injectDispatchReducePresenter(DispatchReducePresenter instance) {
    DispatchReducePresenter_MembersInjector.injectMIRentModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRentModel(),
            "Cannot return null from a non-@Nullable component method"));
    DispatchReducePresenter_MembersInjector.injectMIUserModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUserModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Last activity injector: builds the DispatchReduce presenter with both models and stores it in
   * the activity.
   */
  private DispatchReduceActivity injectDispatchReduceActivity(DispatchReduceActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, getDispatchReducePresenter());
    return instance;
  }

  /**
   * Collects the two required dependencies. It is reusable: build can be called more than once,
   * and each call yields a separate component holding the references set at that moment.
   */
  public static final class Builder {
    /**
     * Stays null until userModule(...) is called; build checks it.
     */
    private UserModule userModule;

    /**
     * Stays null until appComponent(...) is called; build checks it.
     */
    private AppComponent appComponent;

    /**
     * Private so that instances come only from DaggerUserComponent.builder().
     */
    private Builder() {}

    /**
     * Validates both dependencies before constructing, so the component itself never needs null
     * checks on its fields at injection time.
     */
    public UserComponent build() {
      // A missing module throws IllegalStateException with the module's canonical class name
      // followed by " must be set".
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      // Checked after the module, so when both are missing, the message names UserModule.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the private constructor, which copies both references through
      // initialize.
      return new DaggerUserComponent(this);
    }

    /**
     * Rejects null immediately: Preconditions.checkNotNull throws a NullPointerException, so a
     * null argument fails here instead of at build.
     */
    public Builder userModule(UserModule userModule) {
      // The checked value is stored and the builder returned for chaining; a second call replaces
      // the earlier module.
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Same immediate null rejection as userModule(...), for the AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      // Stores the component for build; a repeated call overwrites the previous one.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
