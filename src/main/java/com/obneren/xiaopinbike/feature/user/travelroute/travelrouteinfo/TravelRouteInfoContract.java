/*
 * Sets out the MVP contract for the trip detail screen. Presenter declares requests: route
 * details, bike rule and mileage info, appeals, payment through WeChat, Alipay, ICBC or wallet,
 * red envelope cards, coupons, rider cards, user info and score. View declares the callbacks those
 * requests report to. Presenter methods return void, so results reach the screen only through
 * these View methods. Most requests pair a Success callback with a Failure(String message)
 * callback.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import com.icbc.paysdk.model.PayReq;
import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.AliPayResp;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.data.user.bean.MopedRouteInfoBean;
import com.obneren.xiaopinbike.data.user.bean.MopedRouteInfoReq;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteInfoBean;

import java.util.List;

public interface TravelRouteInfoContract {
	 interface View extends BaseView {

		 void getXpRouteInfoSuccess(List<XiaoPinRouteInfoBean> bean);

		 void getXpRouteInfoFailure(String message);

		 void getMopedRouteInfoSuccess(List<MopedRouteInfoBean> bean);

		 /**
		  * Moped route lookup has a third outcome, distinct from failure, for a result with no
		  * data.
		  */
		 void getMopedRouteInfoEmpty();

		 void getMopedRouteInfoFailure(String message);

		 void getRuleInfoSuccess(XiaoPinEnduranceMileageNewResp bean);

		 void getRuleInfoFailure(String message);

		 void rentAppealInfoSuccess(RentAppealInfoResp bean, boolean needLoad);

		 void rentAppealInfoFailure(String message);

		 void queryUserScoreNowSuccess(Double score);

		 void queryUserScoreNowFailure(String message);

		 void weChantPaySuccess(WeChatPayBean weChatPay);
		 void weChantPayFailure(String message);
		 void aliPaySuccess(AliPayResp aliPayResp);
		 void aliPayFailure(String message);
		 /**
		  * ICBC payment reports through this failure and iCBCPaySuccess below; a success carries
		  * the SDK's PayReq for the client to launch.
		  */
		 void icbcPayFailure(String message);

		 void iCBCPaySuccess(PayReq payReq);

		 void redEnvelopCardIdSuccess();

		 void redEnvelopCardIdFailure(String message);

		 void redEnvelopRiderIdSuccess();

		 void redEnvelopRiderIdFailure(String message);

		 /**
		  * Unlike the other failures, wallet payment reports both outcomes with a MopedRentBean
		  * instead of a message string.
		  */
		 void myWalletpayFailure(MopedRentBean rentBeanError);

		 void myWalletPaySuccess(MopedRentBean rentBeanSuccess);

		 /**
		  * Coupons arrive wrapped in a PageHelper page, not as a plain list.
		  */
		 void getRideCouponListSuccess(PageHelper<RideCouponResp> rideCouponResp);

		 void getRideCouponListFailure(String message);

		 void showGetUserInfoSuccess(UserInfo data);

		 void showGetUserInfoFailure(String message);

		 void getMyRiderCardSuccess(List<CyclingCardBean> data);

		 void getMyRiderCardFauil(String message);
    }

     /**
      * Declares no view reference, so a presenter is given its View some other way.
      */
     interface Presenter {
		 void getXpRouteInfo(Long order);

		 void getMopedRouteInfo(MopedRouteInfoReq mopedRouteInfoReq);

		 void getBicycleRuleInfo(String bikeNo);

		 void getPinBikeEnduranceMileage(String bikeNo);
		 void rentAppealInfo(AppealReq appealReq, boolean isLoading);
		 void weChantPay(long orderId);
		 void icbcPay(long orderId);
		 void aliPay(long orderId);

		 /**
		  * Both red envelope methods name the order they apply to, one by card id and one by rider
		  * id.
		  */
		 void redEnvelopCardId(long cardId, long orderId);

		 void redEnvelopRiderId(long riderId, long orderId);

        void myWalletPay(long orderId);

		 void getRideCouponList(RiderCouponReq riderCouponReq);

		 void queryUserScoreNow();

		 void getUserInfo();

		 /**
		  * Rider cards are requested page by page for one order; callers supply the page number.
		  */
		 void myRiderCard(long riderType, int currentPage, long orderId);

		 }
}
