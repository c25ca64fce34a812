/*
 * Drives the real-name verification screen. Each public method builds a request and passes it with
 * a subscriber to enqueue, and that subscriber's onNext turns the response into exactly one
 * success or failure callback on mView. Calls to mUserModel and rentModel send a JSON string plus
 * a signature from CommonUtils.getSign over that same string, while mUserNewModel calls take
 * request objects. The model fields are set only after construction, so they must be injected
 * before any request method runs.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.AliAuthenReq;
import com.obneren.xiaopinbike.data.pay.bean.AliAuthnGetReq;
import com.obneren.xiaopinbike.data.pay.bean.IdentityReq;
import com.obneren.xiaopinbike.data.pay.bean.PassportIdentityReq;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.NameAuthenticateReq;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NameAuthenticatePresenter extends BasePresenter<NameAuthenticateContract.View>
    implements NameAuthenticateContract.Presenter {

  @Inject
  IUserModel mUserModel;
  @Inject
  IUserNewModel mUserNewModel;
  @Inject
  IPayModel mIPayModel;
  @Inject
  IRentModel rentModel;

  /**
   * The view is the only constructor argument; the models arrive afterwards through field
   * injection, as NameAuthenticatePresenter_Factory.provideInstance shows.
   */
  @Inject
  public NameAuthenticatePresenter(NameAuthenticateContract.View view) {
    super(view);
  }

  @Override
  public void nameAuthenticate(String name, String idNumber,String idType) {
    NameAuthenticateReq req = new NameAuthenticateReq(name, idNumber,idType);
    // The sign is computed over this exact JSON string, so body must be sent unchanged or the body
    // and sign no longer match.
    String body = new Gson().toJson(req);
    String sign = CommonUtils.getSign(body);
    enqueue(mUserModel.nameAuthenticate(body, sign),
        new ApiSubscriber<BaseResponse<AliAuthenReq>>(mContext) {
          @Override
          public void onNext(BaseResponse<AliAuthenReq> response) {
            // A codeId of 1 selects the success callback with the response data; any other value
            // passes the server's description text to the failure callback.
            if (response.getCodeId() == 1) {
              mView.getNameAuthenticateUrlSuccess(response.getResData());
            } else {
              mView.getNameAuthenticateUrlFailure(response.getCodeDes());
            }
          }

          @Override
          public boolean isShowProgressDialog() {
            // All five subscribers in this class answer true here.
            return true;
          }
        });
  }

  @Override
  public void identityValidate(String name, String idCard,String idType) {
    IdentityReq req = new IdentityReq(name, idCard,idType);
    enqueue(mUserNewModel.identityValidate(req), new ApiSubscriber<BaseDataResponse>(mContext) {
      @Override
      public void onNext(BaseDataResponse response) {
        // This BaseDataResponse call treats code 0 as success, unlike the signed calls, which
        // check codeId 1; any other code sends getMessage() to the failure callback.
        if (response.getCode() == 0) {
          mView.identityValidateSuccess();
        } else {
          mView.identityValidateFailure(response.getMessage());
        }
      }

      @Override
      public boolean isShowProgressDialog() {
        return true;
      }
    });
  }

  @Override
  public void passportValidate(String name, String passport) {
    PassportIdentityReq req = new PassportIdentityReq(name, passport);
    enqueue(mUserNewModel.passportValidate(req), new ApiSubscriber<BaseDataResponse>(mContext) {
      @Override
      public void onNext(BaseDataResponse response) {
        if (response.getCode() == 0) {
          mView.passportValidateSuccess();
        } else {
          mView.passportValidateFailure(response.getMessage());
        }
      }

      @Override
      public boolean isShowProgressDialog() {
        return true;
      }
    });
  }

  @Override
  public void checkAuthenticateResult(AliAuthnGetReq req) {
    // A null or empty certify id ends the call with no request, no view callback and the stored id
    // left as it is.
    if (TextUtils.isEmpty(req.getCertify_id())) {
      return;
    }
    // The stored certify id is overwritten before the request is sent, so it is already replaced
    // whatever the server answers or if the call fails.
    SPUtils.saveCertifyId("");
    String body = new Gson().toJson(req);
    String sign = CommonUtils.getSign(body);
    enqueue(mUserModel.checkAuthenticateResult(body, sign),
        new ApiSubscriber<BaseResponse>(mContext) {
          @Override
          public void onNext(BaseResponse response) {
            if (response.getCodeId() == 1) {
              mView.authenticateSuccess();
            } else {
              mView.authenticateFailure(response.getCodeDes());
            }
          }

          @Override
          public boolean isShowProgressDialog() {
            return true;
          }
        });
  }

  @Override
  public void uploadImage(File file) {
    // The signed JSON carries only the session from SPUtils; the image travels separately as
    // multipart parts.
    String body = new Gson().toJson(new SessionReq(SPUtils.getSession()));
    String sign = CommonUtils.getSign(body);
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    // The file part and an isZoom field with the text "false" are added together, and only when a
    // file is given.
    if (null != file) {
      RequestBody requestBody = RequestBody
          .create(MediaType.parse("multipart/form-data"), file);
      builder
          .addFormDataPart("file", file.getName(), requestBody);
      builder.addFormDataPart("isZoom", String.valueOf(false));
    }
    List<MultipartBody.Part> requestBody = builder.build().parts();
    enqueue(rentModel.uploadImage(body, sign, requestBody),
        new ApiSubscriber<BaseResponse<String>>(mContext) {
          @Override
          public void onNext(BaseResponse<String> response) {
            if (response.getCodeId() == 1) {
              mView.reportSuccess(response.getResData());
            } else {
              mView.reportFailure(response.getCodeDes());
            }
          }

          @Override
          public void handleNetError(String msg) {
            super.handleNetError(msg);
            mView.showNetWorkError(3, msg);
          }

          @Override
          public boolean isShowProgressDialog() {
            return true;
          }
        });
  }
}
