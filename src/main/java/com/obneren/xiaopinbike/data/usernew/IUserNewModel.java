/*
 * Declares account and points operations as methods that each return an RxJava Observable of a
 * response wrapper, leaving how the request is sent to the implementation. None of the methods
 * takes a token, so any authentication must come from the implementing class. Most results use
 * BaseDataResponse, and several use it without a type argument, which leaves their payload
 * untyped.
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

import io.reactivex.Observable;

import java.util.List;

public interface IUserNewModel {


    /**
     * Raw BaseDataResponse: the payload type is not fixed here, so callers must cast whatever data
     * it carries.
     */
    Observable<BaseDataResponse> getOneByLoginAccount(String mobile);

    Observable<BaseDataResponse<LoginNewResponse>> loginByMobileNoAndCode(LoginVCodeReq loginReq);

    Observable<BaseDataResponse> identityValidate(IdentityReq identityReq);

    Observable<BaseDataResponse> passportValidate(PassportIdentityReq req);

    Observable<BaseDataResponse> saveDocument(FilePathReq filePathReq);

    /**
     * Takes no arguments; the String payload is the only result.
     */
    Observable<BaseDataResponse<String>> isCancellationOut();

    Observable<BaseDataResponse<String>> cancellationOut();

    Observable<BaseDataResponse> register(RegisterReq registerReq);

    Observable<BaseDataResponse<LoginNewResponse>> passwordLogin(PasswordLoginReq req);

    Observable<BaseDataResponse> findBackPwd(FindBackPwdReq findBackPwdReq);

    Observable<BaseDataResponse> passwordEdit(ChangePasswordReq changePasswordReq);

    Observable<BaseDataResponse> updatePhone(ChangePhoneReq changePhoneReq);

    Observable<BaseDataResponse<DailySignResp>> queryBaseInfo();

    Observable<BaseDataResponse> daySign();

    /**
     * Paged by plain offset and limit values, while queryUserScoreChangePage takes its paging
     * through a BasePageRequest.
     */
    Observable<BaseDataResponse<RecordsPageHelper<CoinRecordBean>>> myScoreRecordPage(int offset, int limit);

    Observable<BaseDataResponse<Double>> queryUserScoreNow();

    Observable<BaseDataResponse<RecordsPageHelper<ScoreRecordBean>>> queryUserScoreChangePage(BasePageRequest req);

    Observable<BaseDataResponse<List<ShopGoodBean>>> queryComdForAppRandom();

    /**
     * The only method here whose result is wrapped in BaseResponse instead of BaseDataResponse, so
     * callers unpack it through that type.
     */
    Observable<BaseResponse<RentAppealInfoResp>> rentAppealInfo(AppealReq appealReq);
}
