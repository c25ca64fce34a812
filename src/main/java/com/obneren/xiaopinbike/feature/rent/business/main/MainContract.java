/*
 * Defines the contract between the main screen and its presenter. Presenter lists the requests the
 * screen can start, and View lists the callbacks that report each request's result. Every request
 * except getCustomerServicePhone has both a success and a failure callback; that one has only a
 * success callback. Network errors reach the view through showNetWorkError, which MainPresenter
 * calls and View inherits from BaseView.
 */
package com.obneren.xiaopinbike.feature.rent.business.main;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.pay.bean.AliActivityBean;
import com.obneren.xiaopinbike.data.pay.bean.AliAuthnGetReq;
import com.obneren.xiaopinbike.data.rent.bean.FenceResp;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.user.bean.GyELoginReq;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;
import com.obneren.xiaopinbike.data.user.bean.ScreeningActivityResp;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.VersionResponse;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import java.util.List;

public interface MainContract {
    interface View extends BaseView {

        //获取用户信息成功
        void getUserInfoSuccess(UserInfo userInfo);

        /**
         * The flag given to getUserInfo(Boolean) comes back here unchanged, so the view can tell
         * which call produced the result.
         */
        void getUserInfoSuccess(UserInfo userInfo, Boolean isIntervalTask);

        void myWalletPaySuccess(MopedRentBean bean);

        /**
         * Gets the response's resData bean even on failure, not a message string.
         */
        void myWalletpayFailure(MopedRentBean bean);

        //获取用户信息失败
        void getUserInfoFailure(String message);

        //获取客服电话成功
        void getCustomerServicePhoneSuccess();

        void showCheckVersionSuccess(VersionResponse versionResponse);

        void showCheckVersionFailure(String s);

        void getFenceSuccess(List<FenceResp> resp);

        void getFenceFailure(String message);

        void getAdvertisingSuccess(List<BannerViewPager.BannerBean> resp);

        void getAdvertisingFailure(String message);

        void getScreeningActivitySuccess(List<ScreeningActivityResp> resp);

        void getScreeningActivityFailure(String message);

        void authenticateSuccess();

        void authenticateFailure(String message);

        /**
         * The id is the long read from the "operatorId" entry of the coordinate lookup result.
         */
        void inFenceSuccess(Long operatorId);

        void inFenceFailure(String message);

        /**
         * Receives the same mopedNo that was passed to isOperate.
         */
        void isOperateSuccess(String mopedNo);

        /**
         * Receives the resData string of a response whose code is -147.
         */
        void isOperateFailure(String type);

        /**
         * isLocation is the flag given to getOperatorList, handed back unchanged with the list.
         */
        void getOperatorListSuccess(List<OperatorBean> beanList, boolean isLocation);

        void getOperatorListfauil(String codeDes);

        void getCommonProblemSuccess(List<QuestionBean> resData);

        void getCommonProblemFailue(String codeDes);

        void loginSuccess();

        void loginFailure(String s);

        void getAliActivityContentSuccess(AliActivityBean aliActivityBean);

        void getAliActivityContentFailue(String s);
    }

    interface Presenter {

        //获取用户信息
        void getUserInfo(Boolean isIntervalTask);

        void getUserInfo();

        //获取客服电话
        void getCustomerServicePhone();

        //检查安装包版本
        void checkVersion();

        //支付宝获取芝麻认证结果
        void checkAuthenticateResult(AliAuthnGetReq req);

        //我的钱包余额支付
        void myWalletPay(String orderNo);

        //获取运营商电子围栏
        void getFence(long operatorId);

        //获取广告
        void getAdvertising(int position);

        //获取筛选活动
        void getScreeningActivity();

        /**
         * Code 1 ends in isOperateSuccess and code -147 ends in isOperateFailure. Any other code
         * gets no View callback; its non-empty codeDes is only shown as a toast.
         */
        void isOperate(String mopedNo, int type);

        //获取运营商信息
        void getOperatorList(boolean isLoction);

        //获取常见问题
        void getCommonProblem(long operatorId);

        //登录
        void gyELogin(String phone, GyELoginReq req);

        /**
         * The result arrives through getAliActivityContentSuccess or getAliActivityContentFailue.
         */
        void getAliActivityContent();

        //查询当前坐标在哪个运营商中
        void inFenceByCoordinate(String type, double lon, double lat);
    }
}
