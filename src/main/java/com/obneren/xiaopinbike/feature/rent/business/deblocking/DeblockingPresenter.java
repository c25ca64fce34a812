/*
 * Sends the unlock-and-rent requests for a bike and reports each outcome to the view. Each sending
 * method serializes its request bean to JSON with Gson, signs that same string with
 * CommonUtils.getSign, and passes the rentModel call to enqueue with an ApiSubscriber. A response
 * whose codeId is 1 counts as success. Any other code passes its codeDes to the failure callback,
 * and a network error reaches showNetWorkError(2, error) after the base handling. rentModel is set
 * only after construction, and pinBikeRent also drops calls that arrive within a second of the
 * previous one.
 */
package com.obneren.xiaopinbike.feature.rent.business.deblocking;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothLendBean;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeRentReq;
import com.obneren.xiaopinbike.data.rent.bean.ReportXiaoPinFaultsReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * 开锁
 */

public class DeblockingPresenter extends BasePresenter<DeblockingContract.View> implements DeblockingContract.Presenter {

    /**
     * Set by DeblockingPresenter_MembersInjector after the constructor has run, so it is still
     * null during construction and can only be used once provideInstance or injectMembers has
     * finished.
     */
    @Inject
    IRentModel rentModel;
    /**
     * Time in milliseconds of the last pinBikeRent call, whether it was accepted or not; starting
     * at 0 makes the first call's gap large enough to pass the one-second check.
     */
    private long lendBikeTime = 0;

    @Inject
    public DeblockingPresenter(DeblockingContract.View mView) {
        super(mView);
    }

    @Override
    public void pinBikeRent(PinBikeRentReq req, String token) {

        // ignore repeated calls within one second
        long endBikeTime = System.currentTimeMillis();
        long deltaRealTime = endBikeTime - lendBikeTime;
        // The timestamp is stored before the check, so rejected calls also push the window
        // forward: for calls at 5000, 5600 and 6400 ms only the first is sent, because each later
        // one is under 1000 ms from the call just before it.
        lendBikeTime = endBikeTime;
        if (deltaRealTime < 1000){
            return;
        }

        Gson gson = new Gson();
        String s = gson.toJson(req);
        // The sign is taken from the very string passed to the model, so the signed text and the
        // sent text cannot differ.
        String sign = CommonUtils.getSign(s);
        enqueue(rentModel.pinBikeRent(s, sign, token), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse childBaseResp) {
                int codeId = childBaseResp.getCodeId();
                // Only codeId 1 means success; every other code, including 0 or negatives, goes to
                // the failure callback with the server's codeDes.
                if (codeId == 1) {
                    mView.sendPinBikeRentSuccess();
                } else {
                    mView.sendPinBikeRentFailure(childBaseResp.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String error) {
                // The base handler runs first, and then the view is told, with the same code 2
                // that the other rent requests here use.
                super.handleNetError(error);
                mView.showNetWorkError(2,error);
            }
        });
    }


    /**
     * Same sign-and-send flow as pinBikeRent, but with no token and no one-second filter; it
     * reports through the pinBikeRent success and failure callbacks, so the view gets the same
     * callback from either request.
     */
    @Override
    public void bicyclerRent(BicycleRentReq req) {
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.bicyclerRent(content, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                int codeId = response.getCodeId();
                if (codeId == 1) {
                    mView.sendPinBikeRentSuccess();
                } else {
                    mView.sendPinBikeRentFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String error) {
                super.handleNetError(error);
                mView.showNetWorkError(2,error);
            }
        });
    }

    /**
     * Like bicyclerRent but with a token; its result also arrives through sendPinBikeRentSuccess
     * or sendPinBikeRentFailure.
     */
    @Override
    public void bicyclerSuccess(BicycleRentReq req, String token) {
        // When SystemUtil.isDoubleBlueOpen() returns true, nothing is sent and the view gets no
        // callback at all, so callers must not wait on one in that case.
        if (SystemUtil.isDoubleBlueOpen()) return;
        Gson gson = new Gson();
        String s = gson.toJson(req);
        String sign = CommonUtils.getSign(s);
        enqueue(rentModel.bicyclerSuccess(s, sign, token), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse childBaseResp) {
                int codeId = childBaseResp.getCodeId();
                if (codeId == 1) {
                    mView.sendPinBikeRentSuccess();
                } else {
                    mView.sendPinBikeRentFailure(childBaseResp.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String error) {
                super.handleNetError(error);
                mView.showNetWorkError(2,error);
            }
        });
    }

    /**
     * Sends only the type and token, with no JSON body or signature.
     */
    @Override
    public void uploadRightRent(int type, String token) {
        enqueue(rentModel.uploadRightRent(type, token), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse base) {
            }

            @Override
            public void handleNetError(String error) {

            }
        });
    }

    @Override
    public void reportXiaoPinFaults(ReportXiaoPinFaultsReq req) {
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        // The signed JSON is sent together with the part list taken from a form-type MultipartBody
        // built here.
        MultipartBody mRequestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM) //表单类型
                .addFormDataPart("", "")
                .build();
        List<MultipartBody.Part> parts = mRequestBody.parts();
        enqueue(rentModel.reportXiaoPinFaults(content, sign, parts), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse base) {

            }

            @Override
            public void handleNetError(String error) {

            }
        });
    }

    @Override
    public void bluetoothLend(BluetoothLendBean bean, String token) {
        // As in bicyclerSuccess, the request is skipped with no callback when isDoubleBlueOpen()
        // is true; unlike the rent requests, it answers through bluetoothLendSuccess and
        // bluetoothLendFailure.
        if (SystemUtil.isDoubleBlueOpen())return;

        Gson gson = new Gson();
        String s = gson.toJson(bean);
        String sign = CommonUtils.getSign(s);
        enqueue(rentModel.bluetoothLend(s, sign, token), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                int codeId = response.getCodeId();
                if (codeId == 1) {
                    mView.bluetoothLendSuccess();
                } else {
                    mView.bluetoothLendFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String error) {
                super.handleNetError(error);
                mView.showNetWorkError(2,error);
            }
        });
    }
}
