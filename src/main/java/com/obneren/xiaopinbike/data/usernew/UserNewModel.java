/*
 * Implements the user model by forwarding each call to the UserNewService given at construction
 * and returning that service's Observable unchanged. Thirteen of the nineteen methods first read
 * the stored token with SPUtils.getToken() and pass it as the leading argument.
 * getOneByLoginAccount, loginByMobileNoAndCode, register, passwordLogin, findBackPwd and
 * rentAppealInfo forward their argument alone. Because the token is read on every call and never
 * held in a field, a token stored after this object is built is still picked up. No response is
 * transformed, cached or checked here.
 */
package com.obneren.xiaopinbike.data.usernew;

import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BasePageRequest;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.RecordsPageHelper;
import com.obneren.xiaopinbike.data.pay.bean.IdentityReq;
import com.obneren.xiaopinbike.data.pay.bean.PassportIdentityReq;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.CoinRecordBean;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.rent.bean.ScoreRecordBean;
import com.obneren.xiaopinbike.data.rent.bean.ShopGoodBean;
import com.obneren.xiaopinbike.data.user.bean.ChangePasswordReq;
import com.obneren.xiaopinbike.data.user.bean.ChangePhoneReq;
import com.obneren.xiaopinbike.data.user.bean.FindBackPwdReq;
import com.obneren.xiaopinbike.data.user.bean.LoginVCodeReq;
import com.obneren.xiaopinbike.data.user.bean.RegisterReq;
import com.obneren.xiaopinbike.data.usernew.bean.DailySignResp;
import com.obneren.xiaopinbike.data.usernew.bean.FilePathReq;
import com.obneren.xiaopinbike.data.usernew.bean.LoginNewResponse;
import com.obneren.xiaopinbike.data.usernew.bean.PasswordLoginReq;
import com.obneren.xiaopinbike.util.app.SPUtils;

import io.reactivex.Observable;

import java.util.List;

public class UserNewModel implements IUserNewModel {

    /**
     * The only state: set once in the constructor and used by every method, so a null service
     * makes the first call throw NullPointerException.
     */
    private UserNewService userNewService;

    /**
     * No null check and no copy; the caller owns the service instance.
     */
    public UserNewModel(UserNewService userNewService) {
        this.userNewService = userNewService;
    }

    //判断手机号是否注册
    @Override
    public Observable<BaseDataResponse> getOneByLoginAccount(String mobile) {
        // Sent without a token, so it can run before any login.
        return userNewService.getOneByLoginAccount(mobile);
    }

    //登录接口
    @Override
    public Observable<BaseDataResponse<LoginNewResponse>> loginByMobileNoAndCode(LoginVCodeReq loginReq) {
        // Forwards the request with no token; storing the returned login data is left to the
        // caller.
        return userNewService.loginByMobileNoAndCode(loginReq);
    }

    //实名认证 身份证验证
    @Override
    public Observable<BaseDataResponse> identityValidate(IdentityReq identityReq) {
        // The token is fetched at the moment of the call, not at construction, so it reflects
        // whatever SPUtils holds at that time.
        return userNewService.identityValidate(SPUtils.getToken(),identityReq);
    }

    //实名认证 护照验证
    @Override
    public Observable<BaseDataResponse> passportValidate(PassportIdentityReq req) {
        return userNewService.passportValidate(SPUtils.getToken(),req);
    }

    //实名认证 护照身份证图片更新
    @Override
    public Observable<BaseDataResponse> saveDocument(FilePathReq filePathReq) {
        return userNewService.saveDocument(SPUtils.getToken(),filePathReq);
    }

    //是否有注销申请
    @Override
    public Observable<BaseDataResponse<String>> isCancellationOut() {
        // No argument comes from the caller; the token is the only value sent.
        return userNewService.isCancellationOut(SPUtils.getToken());
    }

    //注销申请
    @Override
    public Observable<BaseDataResponse<String>> cancellationOut() {
        return userNewService.cancellationOut(SPUtils.getToken());
    }

    //注册申请
    @Override
    public Observable<BaseDataResponse> register(RegisterReq registerReq) {
        // Like the login calls, registration goes out without a token.
        return userNewService.register(registerReq);
    }

    //密码登录
    @Override
    public Observable<BaseDataResponse<LoginNewResponse>> passwordLogin(PasswordLoginReq req) {
        return userNewService.passwordLogin(req);
    }

    //忘记密码
    @Override
    public Observable<BaseDataResponse> findBackPwd(FindBackPwdReq findBackPwdReq) {
        // Also sent without a token.
        return userNewService.findBackPwd(findBackPwdReq);
    }

    //修改密码
    @Override
    public Observable<BaseDataResponse> passwordEdit(ChangePasswordReq changePasswordReq) {
        return userNewService.passwordEdit(SPUtils.getToken(),changePasswordReq);
    }

    //修改手机号
    @Override
    public Observable<BaseDataResponse> updatePhone(ChangePhoneReq changePhoneReq) {
        return userNewService.updatePhone(SPUtils.getToken(),changePhoneReq);
    }

    //基础信息
    @Override
    public Observable<BaseDataResponse<DailySignResp>> queryBaseInfo() {
        return userNewService.queryBaseInfo(SPUtils.getToken());
    }

    //签到
    @Override
    public Observable<BaseDataResponse> daySign() {
        return userNewService.daySign(SPUtils.getToken());
    }

    //我的积分变更记录
    @Override
    public Observable<BaseDataResponse<RecordsPageHelper<CoinRecordBean>>> myScoreRecordPage(int offset, int limit) {
        // offset and limit pass through unchanged. No range check happens here, so negative or
        // zero values reach the service as given.
        return userNewService.myScoreRecordPage(SPUtils.getToken(),offset,limit);
    }

    //我的积分
    @Override
    public Observable<BaseDataResponse<Double>> queryUserScoreNow() {
        return userNewService.queryUserScoreNow(SPUtils.getToken());
    }

    //积分变更记录
    @Override
    public Observable<BaseDataResponse<RecordsPageHelper<ScoreRecordBean>>> queryUserScoreChangePage(BasePageRequest req) {
        // The whole BasePageRequest is forwarded after the token, without inspection.
        return userNewService.queryUserScoreChangePage(SPUtils.getToken(),req);
    }

    //商城列表
    @Override
    public Observable<BaseDataResponse<List<ShopGoodBean>>> queryComdForAppRandom() {
        return userNewService.queryComdForAppRandom(SPUtils.getToken());
    }

    /**
     * 查询申诉详情
     */
    @Override
    public Observable<BaseResponse<RentAppealInfoResp>> rentAppealInfo(AppealReq appealReq) {
        // Unlike the calls around it, this sends no token and forwards appealReq alone.
        return userNewService.rentAppealInfo(appealReq);
    }
}
