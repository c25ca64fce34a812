/*
 * Presenter for the rent screen. Each public method builds a request object, enqueues a call on
 * the rent or user model with an ApiSubscriber, and turns the response code into a
 * RentContract.View callback. Where the model takes a string, the request is first turned into
 * JSON with Gson. A codeId of 1 is the success case throughout, and other codes pass the server's
 * codeDes text on. The session string from SPUtils ties the user-info, park-site and
 * temporary-parking requests to the logged-in user. rentModel and userModel are set by field
 * injection after construction, so no method may run before injection finishes.
 */
package com.obneren.xiaopinbike.feature.rent.business;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.GetBicycleParkSitesReq;
import com.obneren.xiaopinbike.data.rent.bean.GetBicycleRentSitesReq;
import com.obneren.xiaopinbike.data.rent.bean.SendRentReq;
import com.obneren.xiaopinbike.data.rent.bean.SiteBean;
import com.obneren.xiaopinbike.data.rent.bean.UnlockReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.VersionReq;
import com.obneren.xiaopinbike.data.user.bean.VersionResponse;
import com.obneren.xiaopinbike.feature.rent.rentloading.RentLoadingActivity;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RentPresenter extends BasePresenter<RentContract.View> implements RentContract.Presenter {

    private static final String TAG = "RentPresenter";
    /**
     * Stays null until RentPresenter_MembersInjector.injectRentModel runs after the constructor;
     * the same holds for userModel below.
     */
    @Inject
    IRentModel rentModel;
    @Inject
    IUserModel userModel;

    /**
     * Only the view reaches BasePresenter here, so the constructor must not touch rentModel or
     * userModel, which are still unset.
     */
    @Inject
    public RentPresenter(RentContract.View view) {
        super(view);
    }

    //获取用户信息
    @Override
    public void getUserInfo() {
        String session = SPUtils.getSession();
        SessionReq sessionReq = new SessionReq(session);
        String rawData = new Gson().toJson(sessionReq);
        // The signature is computed over the exact JSON string that is sent, so rawData must not
        // be rebuilt or altered between signing and the call.
        String sign = CommonUtils.getSign(rawData);
        enqueue(userModel.getUserInfo(rawData, sign), new ApiSubscriber<BaseResponse<UserInfo>>(mContext) {
            @Override
            public void onNext(BaseResponse<UserInfo> response) {
                // Success needs both codeId 1 and non-null resData; code 1 with null data still
                // reports failure using codeDes.
                if (response.getCodeId() == 1) {
                    UserInfo userInfo = response.getResData();
                    if (userInfo != null) {
                        //储存用户信息
                        SPUtils.saveUserInfo(userInfo);
                        SPUtils.saveUserBalance(String.valueOf(userInfo.getAccouns().get余额().getBalance()));
                        mView.showGetUserInfoSuccess(userInfo);
                    } else {
                        mView.showGetUserInfoFailure(response.getCodeDes());
                    }
                } else {
                    mView.showGetUserInfoFailure(response.getCodeDes());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A thrown error carries no codeDes, so a fixed message stands in after
                // ApiSubscriber's own error handling.
                mView.showGetUserInfoFailure("获取用户信息失败");
            }
        });
    }

    //获取附近站点
    @Override
    public void getRentSites(final LatLng latLng) {
        // The request takes longitude before latitude, unlike LatLng's usual latitude-first order.
        GetBicycleRentSitesReq req = new GetBicycleRentSitesReq(latLng.longitude, latLng.latitude, "2");
        String rawData = new Gson().toJson(req);
        // No onError override here, so network errors get only ApiSubscriber's default handling
        // and the view receives no failure callback.
        enqueue(rentModel.getRentSites(rawData), new ApiSubscriber<BaseResponse<List<SiteBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<SiteBean>> response) {
                if (response.getCodeId() == 1) {
                    List<SiteBean> resData = response.getResData();
                    // A null or empty list goes to showGetSitesEmpty, so showGetSitesSuccess
                    // always receives at least one site together with the query point it belongs
                    // to.
                    if (resData != null && resData.size() > 0) {
                        mView.showGetSitesSuccess(latLng, resData);
                    } else {
                        mView.showGetSitesEmpty("未查询到附近有租车站点");
                    }
                } else {
                    mView.showGetSitesFailure(response.getCodeDes());
                }
            }
        });
    }


    //获取附近停靠站点
    @Override
    public void getParkSites(final LatLng latLng) {
        // Unlike the rent-site request, this one carries the session, but it shares the same view
        // callbacks with its own empty message.
        GetBicycleParkSitesReq req = new GetBicycleParkSitesReq(SPUtils.getSession(), latLng.longitude, latLng.latitude, "2");
        String rawData = new Gson().toJson(req);
        enqueue(rentModel.getParkSites(rawData), new ApiSubscriber<BaseResponse<List<SiteBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<SiteBean>> response) {
                if (response.getCodeId() == 1) {
                    List<SiteBean> resData = response.getResData();
                    if (resData != null && resData.size() > 0) {
                        mView.showGetSitesSuccess(latLng, resData);
                    } else {
                        mView.showGetSitesEmpty("未查询到附近有停靠站点");
                    }
                } else {
                    mView.showGetSitesFailure(response.getCodeDes());
                }
            }
        });
    }

    //租车
    @Override
    public void sendRentRequest(String bikeNo) {
        SendRentReq sendRentReq = new SendRentReq(bikeNo);
        // The request object is handed to the model directly instead of as a JSON string.
        enqueue(rentModel.sendRentRequest(sendRentReq), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                int codeId = response.getCodeId();
                // A successful rent produces no callback here. A failure code is posted as a
                // sticky RentRecBean, so a subscriber that registers later still receives the most
                // recent one.
                if (codeId != 1) {
                    String codeDes = response.getCodeDes();
                    RentLoadingActivity.RentRecBean rentRecBean = new RentLoadingActivity.RentRecBean(codeDes);
                    EventBus.getDefault().postSticky(rentRecBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Transport errors go to the view, while failure codes go through EventBus, so
                // failures are reported along two different paths.
                mView.showRequestRentFailure("租车失败");
            }
        });
    }

    //解锁
    @Override
    public void sendUnlockRequest(String bikeNo) {
        UnlockReq unLockReq = new UnlockReq(bikeNo);
        enqueue(rentModel.sendUnLockRequest(unLockReq), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                int codeId = response.getCodeId();
                if (codeId != 1) {
                    mView.showRequestUnlockFailure(response.getCodeDes());
                }
            }
        });
    }

    //申请临时停靠
    @Override
    public void requestTemporaryParking() {
        SessionReq sessionReq = new SessionReq(SPUtils.getSession());
        enqueue(rentModel.requestTemporaryParking(sessionReq), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                int codeId = response.getCodeId();
                // Codes -99 and 1 both count as non-failure. For example, a response with codeId
                // -99 triggers no view callback at all.
                if (codeId != 1 && codeId != -99) {
                    mView.showRequestTemporaryFailure(response.getCodeDes());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.showRequestTemporaryFailure("申请临停失败,请重新申请");
            }
        });
    }

    //检查新版本
    @Override
    public void checkVersion() {
        VersionReq req = new VersionReq("2");
        String rawData = new Gson().toJson(req);
        enqueue(userModel.checkVersion(rawData), new ApiSubscriber<BaseResponse<VersionResponse>>(mContext) {
            @Override
            public void onNext(BaseResponse<VersionResponse> response) {
                if (response.getCodeId() == 1) {
                    // resData is passed on as received, even if it is null.
                    mView.showCheckVersionSuccess(response.getResData());
                } else {
                    mView.showCheckVersionFailure(response.getCodeDes());
                }
            }
        });
    }

    @Override
    public void uploadLocation(double latitude, double longitude) {
    }
}
