/*
 * Contract that pairs the bill screen's presenter and view. The presenter starts the user-info
 * lookup, the coupon listing and several payment requests, and the view gets one success and one
 * failure callback for each of them. Network errors reach the view through showNetWorkError, which
 * the presenter calls but which is not declared here, so it comes from BaseView.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import com.icbc.paysdk.model.PayReq;
import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.user.bean.MopedRouteInfoBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteInfoBean;

import java.util.List;

public interface TravelRouteBicycleInfoContract {

  /**
   * Each method takes ids or amounts as long, and the presenter turns them into decimal strings
   * inside the signed request body.
   */
  interface Presenter {
    /**获取用户信息*/
   void getUserInfo();

   /**行程ID和避暑券ID支付 course 行程ID  riderId避暑券id*/
   void redEnvelopRiderId(long course , long riderId);

   /**余额支付 item行程ID*/
   void myWalletPay(long item);

   /**获取避暑券*/
   void getRideCouponList(RiderCouponReq riderCouponReq);

   /********支付方式*********/
   /**支付宝支付*/
   void aliPay(long amount);

   /**微信支付*/
   void weChantPay(long charge);

   /**
    * The bill code goes into the request as a string, together with the session.
    */
   void icbcPay( long billCode);

  }
  /**
   * The presenter's subscriber calls these once a response arrives. Failure variants receive the
   * server's description text, except myWalletpayFailure, which receives the response data.
   */
  interface View extends BaseView {

    void showGetUserInfoSuccess(UserInfo userInfo);

    void showGetUserInfoFailure(String msg);

    /**行程ID和避暑券ID支付 course 行程ID  riderId避暑券id*/
   void redEnvelopRiderIdSuccess();
   void redEnvelopRiderIdFailure(String msg);

    /**余额支付 item行程ID*/
    void myWalletPaySuccess(MopedRentBean rentBean);
    void myWalletpayFailure(MopedRentBean rentBean);

    /**根据骑行券查询接口*/
    void getRideCouponListSuccess(PageHelper<RideCouponResp> rideCouponResp);
    void getRideCouponListFailure(String msg);

   /********支付方式*********/
   /**支付宝支付返回*/
    void aliPaySuccess(String alipay);
    void aliPayFailure(String msg);

    /**微信支付*/
    void weChantPaySuccess(WeChatPayBean weChatPayBean);
    void weChantPayFailure(String msg);

    /**工行支付*/
    void iCBCPaySuccess(PayReq iCBCPayBean);

    void icbcPayFailure(String msg);


    void getXpRouteInfoSuccess(List<XiaoPinRouteInfoBean> xiaoPinRouteInfoBean);

    void getXpRouteInfoFailure(String msg);

    //轨迹
    void getMopedRouteInfoSuccess(List<MopedRouteInfoBean> mopedRouteInfoBean);

    void getMopedRouteInfoFailure(String msg);

    void getMopedRouteInfoEmpty();
  }
}
