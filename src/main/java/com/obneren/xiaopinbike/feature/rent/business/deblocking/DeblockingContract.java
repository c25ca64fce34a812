/*
 * Declares the contract between the unlock page and its presenter. The presenter starts rent,
 * Bluetooth lend and fault report requests, and the view receives success and failure callbacks
 * for the network rent and for the Bluetooth lend.
 */
package com.obneren.xiaopinbike.feature.rent.business.deblocking;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothLendBean;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeRentReq;
import com.obneren.xiaopinbike.data.rent.bean.ReportXiaoPinFaultsReq;

public interface DeblockingContract {
    interface View extends BaseView {

        void sendPinBikeRentSuccess();

        void sendPinBikeRentFailure(String msg);

        void bluetoothLendSuccess();

        void bluetoothLendFailure(String msg);
    }

    interface Presenter {
        void bicyclerRent(BicycleRentReq bicycleRentReq);

        void uploadRightRent(int type, String result);

        void pinBikeRent(PinBikeRentReq pinBikeRentReq, String nonceStr);

        void reportXiaoPinFaults(ReportXiaoPinFaultsReq req);

        void bicyclerSuccess(BicycleRentReq req, String nonceStr);

        /**
         * The nonceStr given here and to the rent calls is the one passed to
         * DeblockingActivity.actionStart.
         */
        void bluetoothLend(BluetoothLendBean req, String nonceStr);
    }
}
