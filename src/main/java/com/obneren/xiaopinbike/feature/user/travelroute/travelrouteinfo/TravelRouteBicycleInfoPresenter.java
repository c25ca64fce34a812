/*
 * Presenter behind the bill screen that turns each request into a signed server call. Each method
 * builds a request object around the stored session, serialises it with Gson, signs the resulting
 * JSON and enqueues the call with an ApiSubscriber. The subscriber's onNext treats code 1 as
 * success and otherwise sends the server's description to the view. Network failures first go
 * through the subscriber's own handling and then to the view's showNetWorkError with a number
 * chosen per call. The two model fields must be injected before any method runs.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import com.google.gson.Gson;
import com.icbc.paysdk.model.PayReq;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.AliPayResp;
import com.obneren.xiaopinbike.data.pay.bean.ICBCPayBeanReq;
import com.obneren.xiaopinbike.data.pay.bean.RentPayReq;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class TravelRouteBicycleInfoPresenter extends BasePresenter<TravelRouteBicycleInfoContract.View>
        implements TravelRouteBicycleInfoContract.Presenter{

  /**
   * Dagger injects this field after construction, so it is still null inside the constructor; it
   * is package-private so the members injector can set it.
   */
  @Inject
  IUserModel mUserModel;
@Inject
  IPayModel payModel;

  /**
   * Only the view comes in through the constructor, and it goes to the base presenter, which
   * supplies the mView and mContext used below.
   */
  @Inject
  public TravelRouteBicycleInfoPresenter(TravelRouteBicycleInfoContract.View view) {
    super(view);
  }

  @Override
  public void getUserInfo() {
    // The session is wrapped in its own request object so the body sent is JSON rather than the
    // bare session value.
    SessionReq session = new SessionReq(SPUtils.getSession());
    String sessionJson = new Gson().toJson(session);
    // The signature is computed over the exact string sent with it, so the body must not change
    // between signing and enqueueing.
    String sign = CommonUtils.getSign(sessionJson);
    enqueue(mUserModel.getUserInfo(sessionJson, sign), new ApiSubscriber<BaseResponse<UserInfo>>(mContext) {
      @Override
      public boolean isShowProgressDialog() {
        return true;
      }

      @Override
      public void onNext(BaseResponse<UserInfo> baseResp) {
        // A code of 1 alone is not enough: a missing UserInfo also counts as a failure and is
        // shown with a fixed account-error message.
        if (baseResp.getCodeId() == 1) {
          UserInfo userInfo = baseResp.getResData();
          if (userInfo != null) {
            mView.showGetUserInfoSuccess(userInfo);
          } else {
            mView.showGetUserInfoFailure("账户信息异常,请联系客服");
          }
        } else {
          mView.showGetUserInfoFailure(baseResp.getCodeDes());
        }
      }

      @Override
      public void handleNetError(String msg) {
        // super runs first so the subscriber's default error handling still happens; the number
        // passed tags the error for the view.
        super.handleNetError(msg);
        mView.showNetWorkError(1, msg);
      }
    });
  }

  @Override
  public void redEnvelopRiderId(long course, long riderId) {
    // Both ids travel as decimal strings: course 42 and riderId 7 become "42" as the trip value
    // and "7" as the red envelope rider id.
    RentPayReq rentPayReq = new RentPayReq(SPUtils.getSession(), String.valueOf(course));
    rentPayReq.setRedEnvelopRiderId(String.valueOf(riderId));
    String json = new Gson().toJson(rentPayReq);
    String sign = CommonUtils.getSign(json);
    enqueue(payModel.redEnvelopRiderId(json, sign), new ApiSubscriber<BaseResponse<String>>(mContext) {
      @Override
      public boolean isShowProgressDialog() {
        return true;
      }

      @Override
      public void onNext(BaseResponse<String> baseResp) {
        if (baseResp.getCodeId() == 1) {
          mView.redEnvelopRiderIdSuccess();
        } else {
          mView.redEnvelopRiderIdFailure(baseResp.getCodeDes());
        }
      }

      @Override
      public void handleNetError(String msg) {
        super.handleNetError(msg);
        // Passes the same number, 7, as aliPay.
        mView.showNetWorkError(7, msg);
      }
    });
  }

  /**
   * 余额支付
   */
  @Override
  public void myWalletPay(long item) {
    // Same request shape as the coupon payment, but no rider id is set, so only the session and
    // the trip id are sent.
    RentPayReq rentPayReq = new RentPayReq(SPUtils.getSession(), String.valueOf(item));
    String json = new Gson().toJson(rentPayReq);
    String sign = CommonUtils.getSign(json);
    enqueue(payModel.myWalletPay(json, sign), new ApiSubscriber<BaseResponse<MopedRentBean>>(mContext) {
      @Override
      public boolean isShowProgressDialog() {
        return true;
      }

      @Override
      public void onNext(BaseResponse<MopedRentBean> baseResp) {
        if (baseResp.getCodeId() == 1) {
          mView.myWalletPaySuccess(baseResp.getResData());
        } else {
          // On a non-1 code the view gets the response data rather than the description text.
          mView.myWalletpayFailure(baseResp.getResData());
        }
      }

      @Override
      public void handleNetError(String msg) {
        super.handleNetError(msg);
        mView.showNetWorkError(9, msg);
      }
    });
  }

  /**
   * Unlike the other calls, the caller builds the request, so whatever it holds is serialised as
   * given. No progress dialog override is given, so the subscriber's default applies.
   */
  @Override
  public void getRideCouponList(RiderCouponReq riderCouponReq) {
    String json = new Gson().toJson(riderCouponReq);
    String sign = CommonUtils.getSign(json);
    enqueue(mUserModel.getRideCouponList(json, sign), new ApiSubscriber<BaseResponse<PageHelper<RideCouponResp>>>(mContext) {
      @Override
      public void onNext(BaseResponse<PageHelper<RideCouponResp>> baseResp) {
        if (baseResp.getCodeId() == 1) {
          mView.getRideCouponListSuccess(baseResp.getResData());
        } else {
          mView.getRideCouponListFailure(baseResp.getCodeDes());
        }
      }

      @Override
      public void handleNetError(String msg) {
        super.handleNetError(msg);
        mView.showNetWorkError(2, msg);
      }
    });
  }


  @Override
  public void aliPay(long amount) {
    // The amount goes into the same RentPayReq slot that holds the trip id elsewhere, as a decimal
    // string.
    RentPayReq rentPayReq = new RentPayReq(SPUtils.getSession(), String.valueOf(amount));
    String json = new Gson().toJson(rentPayReq);
    String sign = CommonUtils.getSign(json);
    enqueue(payModel.aliPay(json, sign), new ApiSubscriber<BaseResponse<AliPayResp>>(mContext) {
      @Override
      public boolean isShowProgressDialog() {
        return true;
      }

      @Override
      public void onNext(BaseResponse<AliPayResp> baseResp) {
        if (baseResp.getCodeId() == 1) {
          // The view receives only the recharge string from the response, not the whole object.
          mView.aliPaySuccess(baseResp.getResData().getRecharge());
        } else {
          mView.aliPayFailure(baseResp.getCodeDes());
        }
      }

      @Override
      public void handleNetError(String msg) {
        super.handleNetError(msg);
        mView.showNetWorkError(7, msg);
      }
    });
  }

  @Override
  public void weChantPay(long charge) {
    // Same request form as aliPay, but here the whole result object goes to the view.
    RentPayReq rentPayReq = new RentPayReq(SPUtils.getSession(), String.valueOf(charge));
    String json = new Gson().toJson(rentPayReq);
    String sign = CommonUtils.getSign(json);
    enqueue(payModel.weChantPay(json, sign), new ApiSubscriber<BaseResponse<WeChatPayBean>>(mContext) {
      @Override
      public boolean isShowProgressDialog() {
        return true;
      }

      @Override
      public void onNext(BaseResponse<WeChatPayBean> baseResp) {
        if (baseResp.getCodeId() == 1) {
          mView.weChantPaySuccess(baseResp.getResData());
        } else {
          mView.weChantPayFailure(baseResp.getCodeDes());
        }
      }

      @Override
      public void handleNetError(String msg) {
        super.handleNetError(msg);
        mView.showNetWorkError(8, msg);
      }
    });
  }

  @Override
  public void icbcPay( long billCode) {
    // Uses its own request type, with a fixed "3" between the session and the bill code.
    ICBCPayBeanReq icbcPayBeanReq = new ICBCPayBeanReq(SPUtils.getSession(),"3", String.valueOf(billCode));
    String json = new Gson().toJson(icbcPayBeanReq);
    String sign = CommonUtils.getSign(json);
    // The overrides are declared in a different order here, but the behaviour matches the others:
    // a progress dialog is shown and code 1 means success.
    enqueue(payModel.iCBCPay(json, sign), new ApiSubscriber<BaseResponse<PayReq>>(mContext) {

      @Override
      public void onNext(BaseResponse<PayReq> baseResp) {
        if (baseResp.getCodeId() == 1) {
          mView.iCBCPaySuccess(baseResp.getResData());
        } else {
          mView.icbcPayFailure(baseResp.getCodeDes());
        }
      }

      @Override
      public boolean isShowProgressDialog() {
        return true;
      }
      @Override
      public void handleNetError(String msg) {
        super.handleNetError(msg);
        // Passes the same number, 8, as weChantPay.
        mView.showNetWorkError(8, msg);
      }
    });
  }

}
