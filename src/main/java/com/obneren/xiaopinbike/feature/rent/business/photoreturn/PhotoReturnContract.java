/*
 * Defines the two sides of the photo-return screen's MVP pairing. The Presenter starts requests
 * for image upload, the return check, bluetooth and bike returns, and wallet payment. The View
 * declares a success and a failure callback for each of these requests.
 */
package com.obneren.xiaopinbike.feature.rent.business.photoreturn;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothReturnBean;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.PhotoReturnReq;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeReturnReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

import java.io.File;

public interface PhotoReturnContract {
    interface Presenter {
        /**
         * type is not sent to the server; the presenter hands it back unchanged in reportSuccess
         * so the view can tell which upload finished.
         */
        void uploadImage(File file, int type);
        void photoCanRturn(PhotoReturnReq reqBean);
        void bluetoothReturn(BluetoothReturnBean reqBean);
        void pinBikeReturn(PinBikeReturnReq reqBean);
        void myWalletPay(String orderId);
    }

    interface View extends BaseView {
        void reportSuccess(String imgUrl, int type);

        void reportFailure(String message);

        void canReturnBike(CanReturnBikeBean resp);

        void canNotReturnBike(String message);

        void bluetoothReturnSuccess(XiaoPinRouteResp resp);

        void bluetoothReturnFailure(String message);

        void sendPinBikeReturnSuccess(XiaoPinRouteResp resp);

        void sendPinBikeReturnFailure(String message);

        void myWalletPaySuccess(MopedRentBean resp);
        /**
         * Unlike the other failure callbacks, this one receives the response data rather than a
         * message.
         */
        void myWalletpayFailure(MopedRentBean resp);
    }
}
