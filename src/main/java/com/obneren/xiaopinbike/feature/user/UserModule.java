/*
 * Hands one MVP view to a Dagger graph, for any of the user-feature screens and also the
 * pay-detail screen. Each constructor stores its argument in the one field of the matching view
 * type and leaves all other fields at their default null. Each @Provides method returns one field,
 * and Dagger keys it by its return type. A screen builds the module with itself as the argument
 * and gives it to a component, whose injected objects then receive that view. Only the provider
 * whose type matches the constructor that was used returns a value, so the component must request
 * only that view type from a given instance.
 */
package com.obneren.xiaopinbike.feature.user;

import com.obneren.xiaopinbike.feature.pay.paydetail.PayDetailNewContract;
import com.obneren.xiaopinbike.feature.user.appeal.AppealContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.AccidentCenterContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.order.OrderSelectContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyCyclistContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyPoliceContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealOrderSelectContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.AppealSubmitContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.ArtificialAppealContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal.DispatchAppealContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce.DispatchReduceContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.FeeAppealContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide.GuideReturnParkingContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.lost.LostFoundContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.mopedfaultreport.MopedFaultReportContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.question.QuestionContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionDisposeRecordContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionUploadRecordContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.riderreport.RiderReportContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn.SelfReturnContract;
import com.obneren.xiaopinbike.feature.user.customerhelp.suggestion.SuggestionAndFeedbackContract;
import com.obneren.xiaopinbike.feature.user.customerservice.CustomerServiceContract;
import com.obneren.xiaopinbike.feature.user.cyclingcard.CyclingCardContract;
import com.obneren.xiaopinbike.feature.user.cyclingcard.detail.MyCardDetailContract;
import com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist.MyCardListContract;
import com.obneren.xiaopinbike.feature.user.findbackpwd.FindBackPwdContract;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone.ForgetPwdOneContract;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree.ForgetPwdThreeContract;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo.ForgetPwdTwoContract;
import com.obneren.xiaopinbike.feature.user.guide.GuideContract;
import com.obneren.xiaopinbike.feature.user.h5.H5Contract;
import com.obneren.xiaopinbike.feature.user.invoice.InvoiceContract;
import com.obneren.xiaopinbike.feature.user.invoice.detail.InvoiceDetailContract;
import com.obneren.xiaopinbike.feature.user.invoice.open.OpenInvoiceContract;
import com.obneren.xiaopinbike.feature.user.invoice.record.InvoiceRecordContract;
import com.obneren.xiaopinbike.feature.user.invoice.travel.InvoiceTravelContract;
import com.obneren.xiaopinbike.feature.user.loading.LoadingContract;
import com.obneren.xiaopinbike.feature.user.login.LoginContract;
import com.obneren.xiaopinbike.feature.user.login.fragment.LoginOrRegisterContract;
import com.obneren.xiaopinbike.feature.user.loginnew.LoginNewContract;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneChangeOneContract;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneChangeTwoContract;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneInputContract;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.change.error.ChangePhoneErrorContract;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordChangeContract;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordInputContract;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordSettingContract;
import com.obneren.xiaopinbike.feature.user.member.MemberContract;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletContract;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NameAuthenticateContract;
import com.obneren.xiaopinbike.feature.user.nameauthentication.result.NameAuthenticateResultContract;
import com.obneren.xiaopinbike.feature.user.personaldata.PersonalDataContract;
import com.obneren.xiaopinbike.feature.user.personcenter.PersonCenterContract;
import com.obneren.xiaopinbike.feature.user.register.RegisterContract;
import com.obneren.xiaopinbike.feature.user.register.registerone.RegisterOneContract;
import com.obneren.xiaopinbike.feature.user.register.registerthree.RegisterThreeContract;
import com.obneren.xiaopinbike.feature.user.register.registertwo.RegisterTwoContract;
import com.obneren.xiaopinbike.feature.user.setting.SettingContract;
import com.obneren.xiaopinbike.feature.user.suggestion.SuggestionContract;
import com.obneren.xiaopinbike.feature.user.suggestionfeedback.SuggestionFeedBackContract;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteBicycleInfoContract;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoContract;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin.TravelRouteXiaoPinContract;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger cannot create this module itself because it has no no-argument constructor. A component
 * that installs it must therefore be handed an instance through its builder or factory. Nothing
 * here reassigns a field after construction, so the bound view stays fixed for as long as that
 * instance is used.
 */
@Module
public class UserModule {

    /**
     * There is one field per view contract, and each is written only by its own constructor. After
     * one constructor call, at most one field is non-null: none if the argument itself was null.
     * The module holds a strong reference to the view for as long as the module, or a component
     * keeping it, stays reachable.
     */
    private LoadingContract.View mLoadingView;
    private LoginContract.View mLoginView;
    private RegisterContract.View mRegisterView;
    private FindBackPwdContract.View mFindBackPwdView;
    private SettingContract.View mSettingView;
    private MyWalletContract.View mMyWalletView;
    private SuggestionContract.View mSuggestionView;
    private PersonalDataContract.View mPersonalDataView;
    private NameAuthenticateContract.View mNameAuthenticateView;
    private CustomerServiceContract.View mCustomerServiceView;
    private SuggestionFeedBackContract.View mSuggestionFeedBackView;
    private RegisterOneContract.View mRegisterOneView;
    private RegisterTwoContract.View mRegisterTwoView;
    private RegisterThreeContract.View mRegisterThreeView;
    private ForgetPwdOneContract.View mForgetPwdOneView;
    private ForgetPwdTwoContract.View mForgetPwdTwoView;
    private ForgetPwdThreeContract.View mForgetPwdThreeView;
    private TravelRouteInfoContract.View mTravelRouteInfoView;
    private TravelRouteXiaoPinContract.View mTravelRouteXiaoPinView;
    /**
     * This view type comes from the pay feature package but is bound here like the user views. A
     * component that also installs another module binding PayDetailNewContract.View would fail
     * Dagger's duplicate-binding check.
     */
    private PayDetailNewContract.View mPayDetailNewContract;
    private LoginOrRegisterContract.View mLoginOrRegisterContract;
    private H5Contract.View mH5ContractView;
    private TravelRouteBicycleInfoContract.View mTravelRouteBicycleInfoContract;
    private MopedFaultReportContract.View mMopedFaultReportView;
    private RiderReportContract.View mRiderReportView;
    private QuestionContract.View mQuestionView;
    private NameAuthenticateResultContract.View mNameAuthenticateResultContract;
    private CustomerHelpContract.View mCustomerHelpContract;
    private LoginNewContract.View mLoginNewView;
    private MemberContract.View mMemberView;
    private AppealContract.View mAppealView;
    private InvoiceContract.View mInvoiceView;
    private InvoiceRecordContract.View mInvoiceRecordView;
    private OpenInvoiceContract.View mOpenInvoiceView;
    private InvoiceDetailContract.View mInvoiceDetailView;
    private InvoiceTravelContract.View mInvoiceTravelView;
    private CyclingCardContract.View mCyclingCardView;
    private MyCardListContract.View mMyCardListView;
    private MyCardDetailContract.View mMyCardDetailView;
    private PhoneInputContract.View mPhoneInputView;
    private PasswordInputContract.View mPasswordInputView;
    private PasswordSettingContract.View mPasswordSettingView;
    private PersonCenterContract.View mPersonCenterView;
    private GuideContract.View mGuideView;
    private CustomerHelpNewContract.View mCustomerHelpNewContract;
    private PasswordChangeContract.View mPasswordChangeView;
    /**
     * Holds the PhoneChangeOneContract view despite the shorter name. The step-two view has its
     * own field just below.
     */
    private PhoneChangeOneContract.View mPhoneChangeView;
    private PhoneChangeTwoContract.View mPhoneChangeTwoView;
    private ChangePhoneErrorContract.View mChangePhoneErrorView;
    private FeeAppealContract.View mFeeAppealView;
    private GuideReturnParkingContract.View mGuideReturnParkingView;
    private QuestionUploadRecordContract.View mQuestionUploadRecordView;
    private QuestionDisposeRecordContract.View mQuestionDisposeRecordView;
    private AccidentCenterContract.View mAccidentCenterView;
    private OrderSelectContract.View mOrderSelectView;
    private SurveyCyclistContract.View mSurveyCyclistView;
    private SurveyPoliceContract.View mSurveyPoliceView;
    private LostFoundContract.View mLostFoundView;
    private SuggestionAndFeedbackContract.View mSuggestionAndFeedbackView;
    private ArtificialAppealContract.View mArtificialAppealView;
    private AppealOrderSelectContract.View mAppealOrderSelectView;
    private AppealSubmitContract.View mAppealSubmitView;
    private SelfReturnContract.View mSelfReturnView;
    private DispatchAppealContract.View mDispatchAppealView;
    private DispatchReduceContract.View mDispatchReduceView;

    /**
     * Java chooses among these overloaded constructors by the argument's static type at compile
     * time. For example, a screen declared as implementing LoadingContract.View resolves to this
     * constructor. If that class also implemented LoginContract.View, the call would be ambiguous
     * and would need a cast to one of the interfaces to compile.
     */
    public UserModule(LoadingContract.View view) {
        this.mLoadingView = view;
    }

    /**
     * Dagger binds by return type, not by method name, so the lowercase spelling does not affect
     * injection. The method is unscoped and can be called for each injection. It still returns the
     * same stored reference, so every injection site in one component sees the same view object.
     */
    @Provides
    public LoadingContract.View provideloadingView() {
        return mLoadingView;
    }

    /**
     * LoginContract, LoginNewContract and LoginOrRegisterContract each declare their own View type
     * and have their own constructor. A login screen therefore gets only the binding that matches
     * the interface it passed in.
     */
    public UserModule(LoginContract.View view) {
        this.mLoginView = view;
    }

    @Provides
    public LoginContract.View provideLoginView() {
        return mLoginView;
    }

    /**
     * The registration view and its three step views are four distinct types. This constructor
     * serves only the overall registration view; each step screen uses its own constructor further
     * down.
     */
    public UserModule(RegisterContract.View view) {
        this.mRegisterView = view;
    }

    @Provides
    public RegisterContract.View provideRegisterView() {
        return mRegisterView;
    }

    /**
     * FindBackPwdContract.View follows the same split as registration. It is bound here, and the
     * three ForgetPwd step views each get their own constructor below.
     */
    public UserModule(FindBackPwdContract.View view) {
        this.mFindBackPwdView = view;
    }

    @Provides
    public FindBackPwdContract.View provideFindBackPwdView() {
        return mFindBackPwdView;
    }

    /**
     * None of the constructors checks its argument. A null view is accepted here and only fails
     * later, when the matching provider's result is injected.
     */
    public UserModule(SettingContract.View view) {
        this.mSettingView = view;
    }

    @Provides
    public SettingContract.View provideSettingView() {
        return mSettingView;
    }

    public UserModule(MyWalletContract.View view) {
        this.mMyWalletView = view;
    }

    @Provides
    public MyWalletContract.View provideMyWalletView() {
        return mMyWalletView;
    }


    /**
     * SuggestionContract, SuggestionFeedBackContract and the customer-help
     * SuggestionAndFeedbackContract declare three separate View types. Passing one of them never
     * fills the fields of the other two.
     */
    public UserModule(SuggestionContract.View view) {
        this.mSuggestionView = view;
    }

    @Provides
    public SuggestionContract.View provideSuggestionView() {
        return mSuggestionView;
    }

    public UserModule(PersonalDataContract.View view) {
        this.mPersonalDataView = view;
    }

    @Provides
    public PersonalDataContract.View providePersonalDataView() {
        return mPersonalDataView;
    }

    /**
     * The authentication view and the authentication result view (bound further down) are distinct
     * types. The result screen needs a module built through its own constructor.
     */
    public UserModule(NameAuthenticateContract.View view) {
        this.mNameAuthenticateView = view;
    }

    @Provides
    public NameAuthenticateContract.View provideNameAuthenticateView() {
        return mNameAuthenticateView;
    }


    public UserModule(CustomerServiceContract.View view) {
        this.mCustomerServiceView = view;
    }

    @Provides
    public CustomerServiceContract.View provideCustomerServiceView() {
        return mCustomerServiceView;
    }


    public UserModule(SuggestionFeedBackContract.View view) {
        this.mSuggestionFeedBackView = view;
    }

    @Provides
    public SuggestionFeedBackContract.View provideSuggestionFeedBackView() {
        return mSuggestionFeedBackView;
    }

    /**
     * The step one, two and three constructors each set a different field. A module built here
     * leaves the two later step bindings null, so the step-two screen cannot reuse step one's
     * module instance.
     */
    public UserModule(RegisterOneContract.View view) {
        this.mRegisterOneView = view;
    }

    @Provides
    public RegisterOneContract.View provideRegisterOneView() {
        return mRegisterOneView;
    }

    public UserModule(RegisterTwoContract.View view) {
        this.mRegisterTwoView = view;
    }

    @Provides
    public RegisterTwoContract.View provideRegisterTwoView() {
        return mRegisterTwoView;
    }

    public UserModule(RegisterThreeContract.View view) {
        this.mRegisterThreeView = view;
    }

    @Provides
    public RegisterThreeContract.View provideRegisterThreeView() {
        return mRegisterThreeView;
    }

    public UserModule(ForgetPwdOneContract.View view) {
        this.mForgetPwdOneView = view;
    }

    @Provides
    public ForgetPwdOneContract.View provideForgetPwdOneView() {
        return mForgetPwdOneView;
    }

    public UserModule(ForgetPwdTwoContract.View view) {
        this.mForgetPwdTwoView = view;
    }

    @Provides
    public ForgetPwdTwoContract.View provideForgetPwdTwoView() {
        return mForgetPwdTwoView;
    }

    public UserModule(ForgetPwdThreeContract.View view) {
        this.mForgetPwdThreeView = view;
    }

    @Provides
    public ForgetPwdThreeContract.View provideForgetPwdThreeView() {
        return mForgetPwdThreeView;
    }

    /**
     * TravelRouteInfo, TravelRouteXiaoPin and TravelRouteBicycleInfo each have a separate View
     * type, constructor and provider, although they come from the same travel route package tree.
     */
    public UserModule(TravelRouteInfoContract.View view) {
        this.mTravelRouteInfoView = view;
    }

    @Provides
    public TravelRouteInfoContract.View provideTravelRouteInfoView() {
        return mTravelRouteInfoView;
    }

    public UserModule(TravelRouteXiaoPinContract.View view) {
        this.mTravelRouteXiaoPinView = view;
    }

    @Provides
    public TravelRouteXiaoPinContract.View provideTravelRouteXiaoPinView() {
        return mTravelRouteXiaoPinView;
    }

    /**
     * Binds the pay feature's view under this user module. A screen of that type passes itself
     * here, exactly as the user screens do.
     */
    public UserModule(PayDetailNewContract.View view) {
        this.mPayDetailNewContract = view;
    }

    @Provides
    public PayDetailNewContract.View providePayDetailNewContract() {
        return mPayDetailNewContract;
    }

    public UserModule(H5Contract.View view) {
        this.mH5ContractView = view;
    }

    @Provides
    public H5Contract.View provideH5ContractView() {
        return mH5ContractView;
    }

    public UserModule(TravelRouteBicycleInfoContract.View view) {
        this.mTravelRouteBicycleInfoContract = view;
    }

    /**
     * Unlike most providers, this method name ends in ContractView. Only the return type
     * TravelRouteBicycleInfoContract.View decides what it supplies.
     */
    @Provides
    public TravelRouteBicycleInfoContract.View provideTravelRouteBicycleInfoContractView() {
        return mTravelRouteBicycleInfoContract;
    }


    public UserModule(LoginOrRegisterContract.View view) {
        this.mLoginOrRegisterContract = view;
    }

    @Provides
    public LoginOrRegisterContract.View provideLoginOrRegisterContractView() {
        return mLoginOrRegisterContract;
    }

    public UserModule(NameAuthenticateResultContract.View view) {
        this.mNameAuthenticateResultContract = view;
    }

    /**
     * This method lacks the provide prefix the others use. Because Dagger matches on the return
     * type NameAuthenticateResultContract.View, renaming the method would not change what gets
     * injected, but changing the return type would.
     */
    @Provides
    public NameAuthenticateResultContract.View nameAuthenticateResultContractView() {
        return mNameAuthenticateResultContract;
    }

    public UserModule(CustomerHelpContract.View view) {
        this.mCustomerHelpContract = view;
    }

    /**
     * CustomerHelpContract.View and the CustomerHelpNewContract.View bound further down are
     * separate keys. A request for one is not satisfied by a module built with the other; that
     * request would receive null from this method.
     */
    @Provides
    public CustomerHelpContract.View customerHelpContractView() {
        return mCustomerHelpContract;
    }


    public UserModule(MopedFaultReportContract.View view) {
        this.mMopedFaultReportView = view;
    }

    @Provides
    public MopedFaultReportContract.View provideMopedFaultReportView() {
        return mMopedFaultReportView;
    }

    public UserModule(RiderReportContract.View view) {
        this.mRiderReportView = view;
    }

    @Provides
    public RiderReportContract.View provideRiderReportView() {
        return mRiderReportView;
    }

    public UserModule(QuestionContract.View view) {
        this.mQuestionView = view;
    }

    @Provides
    public QuestionContract.View provideQuestionView() {
        return mQuestionView;
    }

    /**
     * A Dagger component includes a given module class at most once. A component that needs two of
     * these views, for example the login view and the new login view, therefore cannot get both
     * from one UserModule instance.
     */
    public UserModule(LoginNewContract.View view) {
        this.mLoginNewView = view;
    }

    @Provides
    public LoginNewContract.View provideLoginNewView() {
        return mLoginNewView;
    }

    public UserModule(MemberContract.View view) {
        this.mMemberView = view;
    }

    @Provides
    public MemberContract.View provideMemberView() {
        return mMemberView;
    }

    public UserModule(AppealContract.View view) {
        this.mAppealView = view;
    }

    @Provides
    public AppealContract.View provideAppealView() {
        return mAppealView;
    }

    /**
     * The invoice screens (list, record, open, detail and travel) each have their own View type
     * here. Every one of them needs a module built with its own constructor.
     */
    public UserModule(InvoiceContract.View view) {
        this.mInvoiceView = view;
    }

    @Provides
    public InvoiceContract.View provideInvoiceView() {
        return mInvoiceView;
    }

    public UserModule(InvoiceRecordContract.View view) {
        this.mInvoiceRecordView = view;
    }

    @Provides
    public InvoiceRecordContract.View provideInvoiceRecordView() {
        return mInvoiceRecordView;
    }

    public UserModule(OpenInvoiceContract.View view) {
        this.mOpenInvoiceView = view;
    }

    @Provides
    public OpenInvoiceContract.View provideOpenInvoiceView() {
        return mOpenInvoiceView;
    }

    public UserModule(InvoiceDetailContract.View view) {
        this.mInvoiceDetailView = view;
    }

    @Provides
    public InvoiceDetailContract.View provideInvoiceDetailView() {
        return mInvoiceDetailView;
    }

    public UserModule(InvoiceTravelContract.View view) {
        this.mInvoiceTravelView = view;
    }

    @Provides
    public InvoiceTravelContract.View provideInvoiceTravelView() {
        return mInvoiceTravelView;
    }

    /**
     * The cycling card view, the card list view and the card detail view are three separate
     * bindings, set by the three adjacent constructors.
     */
    public UserModule(CyclingCardContract.View view) {
        this.mCyclingCardView = view;
    }

    @Provides
    public CyclingCardContract.View provideCyclingCardView() {
        return mCyclingCardView;
    }

    public UserModule(MyCardListContract.View view) {
        this.mMyCardListView = view;
    }

    @Provides
    public MyCardListContract.View provideMyCardListView() {
        return mMyCardListView;
    }

    public UserModule(MyCardDetailContract.View view) {
        this.mMyCardDetailView = view;
    }

    @Provides
    public MyCardDetailContract.View provideMyCardDetailView() {
        return mMyCardDetailView;
    }

    /**
     * Phone input, password input and password setting are separate View types with separate
     * constructors. A screen implementing more than one of them would hit the ambiguity described
     * at the loading constructor.
     */
    public UserModule(PhoneInputContract.View view) {
        this.mPhoneInputView = view;
    }

    @Provides
    public PhoneInputContract.View providePhoneInputView() {
        return mPhoneInputView;
    }

    public UserModule(PasswordInputContract.View view) {
        this.mPasswordInputView = view;
    }

    @Provides
    public PasswordInputContract.View providePasswordInputView() {
        return mPasswordInputView;
    }

    public UserModule(PasswordSettingContract.View view) {
        this.mPasswordSettingView = view;
    }

    @Provides
    public PasswordSettingContract.View providePasswordSettingView() {
        return mPasswordSettingView;
    }

    public UserModule(PersonCenterContract.View view) {
        this.mPersonCenterView = view;
    }

    @Provides
    public PersonCenterContract.View providePersonCenterView() {
        return mPersonCenterView;
    }

    public UserModule(GuideContract.View view) {
        this.mGuideView = view;
    }

    @Provides
    public GuideContract.View provideGuideView() {
        return mGuideView;
    }

    public UserModule(CustomerHelpNewContract.View view) {
        this.mCustomerHelpNewContract = view;
    }

    /**
     * Named without the provide prefix, like the older customer-help provider. It still binds only
     * CustomerHelpNewContract.View.
     */
    @Provides
    public CustomerHelpNewContract.View customerHelpNewContractView() {
        return mCustomerHelpNewContract;
    }

    public UserModule(PasswordChangeContract.View view) {
        this.mPasswordChangeView = view;
    }

    @Provides
    public PasswordChangeContract.View providePasswordChangeView() {
        return mPasswordChangeView;
    }

    /**
     * The stored field is mPhoneChangeView. Its provider is named providePhoneChangeView, yet it
     * returns the PhoneChangeOneContract view.
     */
    public UserModule(PhoneChangeOneContract.View view) {
        this.mPhoneChangeView = view;
    }

    @Provides
    public PhoneChangeOneContract.View providePhoneChangeView() {
        return mPhoneChangeView;
    }

    public UserModule(PhoneChangeTwoContract.View view) {
        this.mPhoneChangeTwoView = view;
    }

    @Provides
    public PhoneChangeTwoContract.View providePhoneChangeTwoView() {
        return mPhoneChangeTwoView;
    }

    /**
     * The change-phone error view lives in a deeper package than the two phone change steps. It is
     * bound the same way, through its own field.
     */
    public UserModule(ChangePhoneErrorContract.View view) {
        this.mChangePhoneErrorView = view;
    }

    @Provides
    public ChangePhoneErrorContract.View provideChangePhoneErrorView() {
        return mChangePhoneErrorView;
    }

    /**
     * The fee appeal view and the guide-return-parking view (next constructor) come from the same
     * feeappeal package tree but remain separate bindings.
     */
    public UserModule(FeeAppealContract.View view) {
        this.mFeeAppealView = view;
    }

    @Provides
    public FeeAppealContract.View provideFeeAppealView() {
        return mFeeAppealView;
    }

    public UserModule(GuideReturnParkingContract.View view) {
        this.mGuideReturnParkingView = view;
    }

    @Provides
    public GuideReturnParkingContract.View provideGuideReturnParkingView() {
        return mGuideReturnParkingView;
    }

    /**
     * The upload-record and dispose-record views share the record package but have distinct View
     * types. Each provider returns null unless the module was built from its own constructor.
     */
    public UserModule(QuestionUploadRecordContract.View view) {
        this.mQuestionUploadRecordView = view;
    }

    @Provides
    public QuestionUploadRecordContract.View provideQuestionUploadRecordView() {
        return mQuestionUploadRecordView;
    }

    public UserModule(QuestionDisposeRecordContract.View view) {
        this.mQuestionDisposeRecordView = view;
    }

    @Provides
    public QuestionDisposeRecordContract.View provideQuestionDisposeRecordView() {
        return mQuestionDisposeRecordView;
    }

    /**
     * The accident center view, the order select view and the two survey views (cyclist and
     * police) are four separate keys, each filled only by its own constructor.
     */
    public UserModule(AccidentCenterContract.View view) {
        this.mAccidentCenterView = view;
    }

    @Provides
    public AccidentCenterContract.View provideAccidentCenterView() {
        return mAccidentCenterView;
    }

    public UserModule(OrderSelectContract.View view) {
        this.mOrderSelectView = view;
    }

    @Provides
    public OrderSelectContract.View provideOrderSelectView() {
        return mOrderSelectView;
    }

    public UserModule(SurveyCyclistContract.View view) {
        this.mSurveyCyclistView = view;
    }

    @Provides
    public SurveyCyclistContract.View provideSurveyCyclistView() {
        return mSurveyCyclistView;
    }

    public UserModule(SurveyPoliceContract.View view) {
        this.mSurveyPoliceView = view;
    }

    @Provides
    public SurveyPoliceContract.View provideSurveyPoliceView() {
        return mSurveyPoliceView;
    }

    /**
     * Lost and found has its own field and provider pair, following the same one-field-per-type
     * rule as the rest of the customer-help views.
     */
    public UserModule(LostFoundContract.View view) {
        this.mLostFoundView = view;
    }

    @Provides
    public LostFoundContract.View provideLostFoundView() {
        return mLostFoundView;
    }

    public UserModule(SuggestionAndFeedbackContract.View view) {
        this.mSuggestionAndFeedbackView = view;
    }

    @Provides
    public SuggestionAndFeedbackContract.View provideSuggestionAndFeedbackView() {
        return mSuggestionAndFeedbackView;
    }

    /**
     * The three complain-package views (artificial appeal, appeal order select and appeal submit)
     * each bind only their own type. The order-select view here is a different type from
     * OrderSelectContract.View in the accident package.
     */
    public UserModule(ArtificialAppealContract.View view) {
        this.mArtificialAppealView = view;
    }

    @Provides
    public ArtificialAppealContract.View provideArtificialAppealView() {
        return mArtificialAppealView;
    }

    public UserModule(AppealOrderSelectContract.View view) {
        this.mAppealOrderSelectView = view;
    }

    @Provides
    public AppealOrderSelectContract.View provideAppealOrderSelectView() {
        return mAppealOrderSelectView;
    }

    public UserModule(AppealSubmitContract.View view) {
        this.mAppealSubmitView = view;
    }

    @Provides
    public AppealSubmitContract.View provideAppealSubmitView() {
        return mAppealSubmitView;
    }

    /**
     * Self return is set only through this constructor and is read only by the provider below.
     */
    public UserModule(SelfReturnContract.View view) {
        this.mSelfReturnView = view;
    }

    @Provides
    public SelfReturnContract.View provideSelfReturnView() {
        return mSelfReturnView;
    }

    /**
     * The dispatch appeal view and the dispatch reduce view come from sibling dispatch packages
     * but keep separate fields and constructors.
     */
    public UserModule(DispatchAppealContract.View view) {
        this.mDispatchAppealView = view;
    }

    @Provides
    public DispatchAppealContract.View provideDispatchAppealView() {
        return mDispatchAppealView;
    }

    public UserModule(DispatchReduceContract.View view) {
        this.mDispatchReduceView = view;
    }

    /**
     * Last provider. Like all the others, it returns the field as stored and does not copy or wrap
     * it.
     */
    @Provides
    public DispatchReduceContract.View provideDispatchReduceView() {
        return mDispatchReduceView;
    }
}
