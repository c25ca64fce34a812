/*
 * Gives the rest of the app one place to reach user, account, route, invoice, refund and appeal
 * operations, and to store login results on the device. Each method that returns an Observable
 * hands its arguments unchanged to the injected UserService and returns that service's Observable
 * as is. Nothing here subscribes, maps results, retries or handles errors, so callers decide when
 * a request runs and how failures reach them. The five save methods write to SPUtils storage
 * instead of the service. saveRsaPrivateKey is the only method that checks its input before
 * acting.
 */
package com.obneren.xiaopinbike.data.user;

import android.text.TextUtils;

import com.obneren.xiaopinbike.data.BasePageWithSessionRequest;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.AliAuthenReq;
import com.obneren.xiaopinbike.data.pay.bean.IdentityReq;
import com.obneren.xiaopinbike.data.pay.bean.PassportIdentityReq;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordBean;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.rent.bean.AppealRecordBean;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.AppealResp;
import com.obneren.xiaopinbike.data.rent.bean.ComplainReq;
import com.obneren.xiaopinbike.data.rent.bean.FenceResp;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.rent.bean.SurveyBean;
import com.obneren.xiaopinbike.data.user.bean.A11ChargeRuleBean;
import com.obneren.xiaopinbike.data.user.bean.BankCardResponse;
import com.obneren.xiaopinbike.data.user.bean.BicycleRouteResp;
import com.obneren.xiaopinbike.data.user.bean.BusCardResponse;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardResp;
import com.obneren.xiaopinbike.data.user.bean.HeadPortraitsResponse;
import com.obneren.xiaopinbike.data.user.bean.InvoiceBean;
import com.obneren.xiaopinbike.data.user.bean.LoginReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.data.user.bean.MopedRouteInfoBean;
import com.obneren.xiaopinbike.data.user.bean.MopedRouteResp;
import com.obneren.xiaopinbike.data.user.bean.OnlineCustomerHelpResp;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;
import com.obneren.xiaopinbike.data.user.bean.ScreeningActivityResp;
import com.obneren.xiaopinbike.data.user.bean.SuggestionFeedbackResp;
import com.obneren.xiaopinbike.data.user.bean.TotalRouteResponse;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.UserLevelBean;
import com.obneren.xiaopinbike.data.user.bean.UserLevelDetailInfo;
import com.obneren.xiaopinbike.data.user.bean.VersionResponse;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteInfoBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.encrypt.ThreeDES;
import com.obneren.xiaopinbike.util.encrypt.Util;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Implements IUserModel without adding state of its own, so one instance can be shared as long as
 * its UserService can be.
 */
public class UserModel implements IUserModel {
    /**
     * Set once in the constructor and used by every network method; a null service passed in only
     * fails when one of those methods is first called.
     */
    private UserService mUserService;

    /**
     * The service is supplied by the caller rather than built here, so a test can pass in a fake
     * UserService.
     */
    public UserModel(UserService userService) {
        mUserService = userService;
    }

    @Override
    public Observable<BaseResponse<LoginResponse>> login(LoginReq req) {
        // Takes a typed LoginReq, while xiaoPinLogin, gyELogin and loginByMobileNoAndCode take an
        // already prepared data string.
        return mUserService.login(req);
    }

    @Override
    public Observable<BaseResponse<String>> getCustomerServicePhone() {
        return mUserService.getCustomerServicePhone();
    }

    @Override
    public Observable<BaseResponse<List<QuestionBean>>> getCommonProblem(long typeId) {
        return mUserService.getCommonProblem(typeId);
    }

    @Override
    public Observable<BaseResponse<List<FenceResp>>> getFence(long operatorCode) {
        return mUserService.getFence(operatorCode);
    }

    @Override
    public Observable<BaseResponse<String>> isOperate(String session, int operatorCode) {
        return mUserService.isOperate(session, operatorCode);
    }

    @Override
    public Observable<BaseResponse<List<ScreeningActivityResp>>> getScreeningActivity(String session, String cityCode) {
        return mUserService.getScreeningActivity(session, cityCode);
    }

    @Override
    public Observable<BaseResponse<LoginResponse>> xiaoPinLogin(String data) {
        // The data string reaches the service untouched; any encoding or signing it needs must be
        // done by the caller.
        return mUserService.xiaoPinLogin(data);
    }

    @Override
    public Observable<BaseResponse<LoginResponse>> gyELogin(String data) {
        return mUserService.gyELogin(data);
    }

    @Override
    public Observable<BaseResponse> getRsaPrivateKey(String data) {
        // Returns a raw BaseResponse with no typed payload, so the caller must read the key from
        // it before passing it to saveRsaPrivateKey.
        return mUserService.getRsaPrivateKey(data);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo(String session, String userId) {
        // The interface name and the service name differ here (getUserInfo calls getUserDetails),
        // so search for both when tracing this request.
        return mUserService.getUserDetails(session, userId);
    }

    @Override
    public Observable<BaseResponse> returnForegift(String session, String phonenum) {
        return mUserService.returnForegift(session, phonenum);
    }

    @Override
    public Observable<BaseResponse<CyclingCardResp>> getMonthCard(String session, long id) {
        // Passes the session and the card id straight through; the id is a long, so callers
        // holding a String id must convert it first.
        return mUserService.getMonthCard(session,id);
    }

    @Override
    public Observable<BaseResponse<List<CyclingCardBean>>> getMyMonthCard(String session) {
        return mUserService.getMyMonthCard(session);
    }

    @Override
    public Observable<BaseResponse<List<CyclingCardBean>>> getMyRiderCard(String session, long userId, int status, long operatorCode) {
        // Argument order must match the service exactly: session, userId, status, then
        // operatorCode.
        return mUserService.getMyRiderCard(session, userId,status,operatorCode);
    }

    @Override
    public Observable<BaseResponse<HeadPortraitsResponse>> getHeadPortraits(String session, String data ) {
        // Calls getHeadPortraitsResponse on the service; the interface method has a shorter name.
        return mUserService.getHeadPortraitsResponse(session, data);
    }

    @Override
    public Observable<BaseResponse> getVerifyCode(String data) {
        return mUserService.getVerifyCode(data);
    }

    @Override
    public Observable<BaseResponse<String>> getVenifyCodeId(String data) {
        // The interface method name is spelled getVenifyCodeId but the service method is
        // getVerifyCodeId; keep both spellings in mind when renaming.
        return mUserService.getVerifyCodeId(data);
    }

    @Override
    public Observable<BaseResponse> register(String data) {
        // Gives back an untyped BaseResponse, so callers can only check the status fields and not
        // read a body.
        return mUserService.register(data);
    }

    @Override
    public Observable<BaseResponse> findBackPwd(String data) {
        return mUserService.findBackPwd(data);
    }

    @Override
    public Observable<BaseResponse<List<BankCardResponse>>> getBankCard(String session, String data) {
        // The result is a list of cards; an account with no cards arrives as whatever the service
        // puts in the payload, and nothing here turns a null into an empty list.
        return mUserService.getBankCard(session, data);
    }

    @Override
    public Observable<BaseResponse> unBindBankCard(String session, String data) {
        return mUserService.unBindBankCard(session, data);
    }

    @Override
    public Observable<BaseResponse> bindBankCard(String session, String data) {
        return mUserService.bindBankCard(session, data);
    }

    @Override
    public Observable<BaseResponse> mopedBindBankCard(String session, String data) {
        // Sends the request through the same service method as bindBankCard, so both calls reach
        // the same endpoint with the same arguments.
        return mUserService.bindBankCard(session, data);
    }

    @Override
    public Observable<BaseResponse> getBankName(String session, String data) {
        return mUserService.getBankName(session, data);
    }

    @Override
    public Observable<BaseResponse<BusCardResponse>> getBusCard(String session, String data) {
        return mUserService.getBusCard(session, data);
    }

    @Override
    public Observable<BaseResponse> bindBusCard(String session, String data) {
        return mUserService.bindBusCard(session, data);
    }

    @Override
    public Observable<BaseResponse> upLoadSuggestion(String session, String data) {
        return mUserService.upLoadSuggestion(session, data);
    }

    @Override
    public Observable<BaseResponse> xiaoPinUploadSuggestion(String session, String data, List<MultipartBody.Part> parts) {
        // The multipart parts list is passed through as given; building the parts and choosing
        // their media types is up to the caller.
        return mUserService.xiaoPinUploadSuggestion(session, data, parts);
    }

    @Override
    public Observable<BaseResponse> upLoadPicture(String session, String data, List<MultipartBody.Part> parts) {
        return mUserService.upLoadPicture(session, data, parts);
    }

    @Override
    public Observable<BaseResponse<String>> upLoadPic(String session, String data, List<MultipartBody.Part> parts) {
        // Like upLoadPicture, but the response carries a String payload, so use this one when the
        // caller needs a value back from the upload.
        return mUserService.upLoadPic(session, data, parts);
    }

    /**
     * Only makes the network call; nothing stored through the save methods is cleared here, so any
     * local clean-up is the caller's job.
     */
    @Override
    public Observable<BaseResponse> logout(String session) {
        return mUserService.logout(session);
    }

    @Override
    public Observable<BaseResponse<AliAuthenReq>> nameAuthenticate(String session, String data) {
        return mUserService.nameAuthenticate(session, data);
    }

    @Override
    public Observable<BaseResponse<IdentityReq>> identityValidate(String session, String data) {
        return mUserService.identityValidate(session, data);
    }

    @Override
    public Observable<BaseResponse<PassportIdentityReq>> passportValidate(String session, String data) {
        return mUserService.passportValidate(session, data);
    }

    @Override
    public Observable<BaseResponse> checkAuthenticateResult(String session, String data) {
        return mUserService.checkAuthenticateResult(session, data);
    }

    /**
     * Each of these route and record queries takes the session plus a data string, and the paging
     * fields have to be encoded inside that string by the caller.
     */
    @Override
    public Observable<BaseResponse<TotalRouteResponse>> getTotalRoute(String session, String data) {
        return mUserService.getTotalRoute(session, data);
    }

    @Override
    public Observable<BaseResponse<PageHelper<BicycleRouteResp>>> getAllBicycleRoute(String session, String data) {
        // Returns a PageHelper wrapper, so callers page through results by issuing a new request
        // with different paging values in data.
        return mUserService.getAllBicycleRoute(session, data);
    }

    @Override
    public Observable<BaseResponse<PageHelper<MopedRouteResp>>> getMopedRoute(String session, String data) {
        return mUserService.getMopedRoute(session, data);
    }

    @Override
    public Observable<BaseResponse<PageHelper<XiaoPinRouteResp>>> getXiaoPinMopedRoute(String session, String data) {
        return mUserService.getXiaoPinMopedRoute(session, data);
    }

    @Override
    public Observable<BaseResponse<List<MopedRouteInfoBean>>> getMopedRouteInfo(String session, String data) {
        return mUserService.getMopedRouteInfo(session, data);
    }

    /**
     * Takes no session and is keyed only by the schedule id; a null Long is passed on as is.
     */
    @Override
    public Observable<BaseResponse<List<XiaoPinRouteInfoBean>>> getXpRouteInfo(Long scheduleId) {
        return mUserService.getXpRouteInfo(scheduleId);
    }

    @Override
    public Observable<BaseResponse<PageHelper<RideCouponResp>>> getRideCouponList(String session, String data) {
        return mUserService.getRideCouponList(session, data);
    }

    @Override
    public Observable<BaseResponse<PageHelper<RefundRecordBean>>> getRefundRecordList(String session, String data) {
        return mUserService.getRefundRecordList(session, data);
    }

    @Override
    public Observable<BaseResponse<PageHelper<XiaoPinRouteResp>>> getInvoiceList(String session, String data) {
        // Typed as pages of XiaoPinRouteResp, the same element type as getInvoiceTravelList and
        // getXiaoPinMopedRoute, so one adapter can show all three lists.
        return mUserService.getInvoiceList(session, data);
    }

    @Override
    public Observable<BaseResponse<PageHelper<XiaoPinRouteResp>>> getInvoiceTravelList(String session, String data) {
        return mUserService.getInvoiceTravelList(session, data);
    }

    @Override
    public Observable<BaseResponse<PageHelper<InvoiceBean>>> getInvoiceRecordList(String session, String data) {
        return mUserService.getInvoiceRecordList(session, data);
    }

    @Override
    public Observable<BaseResponse<InvoiceBean>> invoiceDetail(String session, String data) {
        return mUserService.invoiceDetail(session, data);
    }

    @Override
    public Observable<BaseResponse> send(String session, String data) {
        return mUserService.send(session, data);
    }

    @Override
    public Observable<BaseResponse> openInvoice(String session, String data) {
        return mUserService.openInvoice(session, data);
    }

    @Override
    public Observable<BaseResponse> balanceRefund(String session, String data) {
        return mUserService.balanceRefund(session, data);
    }

    @Override
    public Observable<BaseResponse> cancelBalanceRefund(String session, String data) {
        return mUserService.cancelBalanceRefund(session, data);
    }

    @Override
    public Observable<BaseResponse<RefundRecordBean>> balanceRefundDetail(String session, String data) {
        return mUserService.balanceRefundDetail(session, data);
    }

    @Override
    public Observable<BaseResponse> addReturnOverDue(String session, String data, List<MultipartBody.Part> parts) {
        // Combines a data string with uploaded parts in a single request, like
        // xiaoPinUploadSuggestion.
        return mUserService.addReturnOverDue(session, data, parts);
    }

    @Override
    public Observable<BaseResponse<VersionResponse>> checkVersion(String data) {
        // Needs no session, so it can run before login.
        return mUserService.checkVersion(data);
    }

    @Override
    public Observable<BaseResponse<String>> isCancellationOut(String session) {
        // Both cancellation calls take only the session; the String payload has to be read by the
        // caller to learn the outcome.
        return mUserService.isCancellationOut(session);
    }

    @Override
    public Observable<BaseResponse<String>> cancellationOut(String session) {
        return mUserService.cancellationOut(session);
    }

    @Override
    public Observable<BaseResponse<PageHelper<SuggestionFeedbackResp>>> getSuggestionFeedBackList(String session, String data) {
        return mUserService.getSuggestionFeedBackList(session, data);
    }

    @Override
    public Observable<BaseResponse<A11ChargeRuleBean>> getOrderChargerule(Long orderId) {
        // The interface name starts with get but the service method is orderChargerule.
        return mUserService.orderChargerule(orderId);
    }

    @Override
    public Observable<BaseResponse<UserLevelBean>> getUserLevel(String session) {
        return mUserService.getUserLevel(session);
    }

    @Override
    public Observable<BaseResponse<PageHelper<UserLevelDetailInfo>>> getUserLevelDetailList(String userId, int operator, int bizType) {
        // Takes the user id directly instead of a session, unlike most calls here.
        return mUserService.getUserLevelDetailList(userId, operator, bizType);
    }

    @Override
    public Observable<BaseResponse<MopedRentBean>> getOrderDetail(String orderId) {
        // The order id is a String here but a Long in getOrderChargerule, so callers may need to
        // convert it between the two.
        return mUserService.getOrderDetail(orderId);
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        // Writes to storage at once and returns nothing, so a failed save can only come to light
        // through SPUtils itself.
        SPUtils.saveUserInfo(userInfo);
    }

    @Override
    public void saveSession(String data) {
        // The session stored here is the value the session-taking methods expect, but nothing in
        // this class reads it back; callers still pass it in explicitly.
        SPUtils.saveSession(data);
    }

    @Override
    public void saveRsaPrivateKey(String code, String key) {
        // An empty or null key skips all work, so an earlier stored key stays in place.
        if (!TextUtils.isEmpty(key)) {
            // The code is passed to ThreeDES.decrypt together with the key, so a wrong code yields
            // a different result for the check below.
            String privateKey = ThreeDES.decrypt(code, key);
            // The result is stored only when Util.getPrivKey gives a non-null result; otherwise
            // the method returns without storing anything and without telling the caller.
            if (Util.getPrivKey(privateKey) != null)
                SPUtils.saveRsaPrivateKey(privateKey);
        }
    }

    @Override
    public void saveRsaPublicKey(String key) {
        // Unlike the private key, the public key is stored without any check, including an empty
        // or null value.
        SPUtils.saveRsaPublicKey(key);
    }

    @Override
    public void savePhoneNum(String data) {
        // Stores the phone number as given, with no formatting or validation.
        SPUtils.saveUserPhoneNum(data);
    }

    @Override
    public Observable<BaseResponse> getOneByLoginAccount(String data) {
        return mUserService.getOneByLoginAccount(data);
    }

    @Override
    public Observable<BaseResponse<LoginResponse>> loginByMobileNoAndCode(
            String data) {
        // Returns the same LoginResponse type as login, so the caller can handle both login paths
        // with the same success code.
        return mUserService.loginByMobileNoAndCode(data);
    }

    @Override
    public Observable<BaseResponse> inFenceByCoordinate(String session, double latitude, double longitude) {
        // Latitude comes before longitude, and the order must match the service signature.
        return mUserService.inFenceByCoordinate(session, latitude, longitude);
    }

    @Override
    public Observable<BaseResponse<OnlineCustomerHelpResp>> xpSystemSettingInfo() {
        // Needs neither session nor arguments, so it can run before the user signs in.
        return mUserService.xpSystemSettingInfo();
    }

    @Override
    public Observable<BaseResponse> addQuestionRecord(SurveyBean questionInfo) {
        // Sends the SurveyBean object as is; the session, if any, must already be inside it.
        return mUserService.addQuestionRecord(questionInfo);
    }

    @Override
    public Observable<BaseResponse<RentAppealInfoResp>> rentAppealInfo(AppealReq appealReq) {
        // The appeal calls take an AppealReq that holds all their fields, so there is no separate
        // session argument.
        return mUserService.rentAppealInfo(appealReq);
    }

    @Override
    public Observable<BaseResponse<AppealResp>> appeal(AppealReq appealReq) {
        return mUserService.appeal(appealReq);
    }

    @Override
    public Observable<BaseResponse> complaint(ComplainReq complainReq) {
        return mUserService.complaint(complainReq);
    }

    @Override
    public Observable<BaseResponse<PageHelper<AppealRecordBean>>> appealListPage(BasePageWithSessionRequest request) {
        // The session travels inside the BasePageWithSessionRequest along with the paging fields.
        return  mUserService.appealListPage(request);
    }

    @Override
    public Observable<BaseResponse> lostPropertyReport(String session, String data) {
        return mUserService.lostPropertyReport(session, data);
    }

    @Override
    public Observable<BaseResponse<AppealResp>> dispatchAppeal(AppealReq appealReq) {
        // Uses the same AppealReq and AppealResp types as appeal but calls a different service
        // method.
        return mUserService.dispatchAppeal(appealReq);
    }
}
