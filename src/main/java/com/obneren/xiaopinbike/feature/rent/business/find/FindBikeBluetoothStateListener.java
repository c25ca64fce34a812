/*
 * Reacts to the device's Bluetooth being switched on or off for FindBikeFragment: switching it on
 * starts a search with the loading indicator hidden, and switching it off dismisses the fragment's
 * switchLockPopup.
 */
package com.obneren.xiaopinbike.feature.rent.business.find;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.obneren.xiaopinbike.util.app.BikeBluetoothClientUtil;

class FindBikeBluetoothStateListener extends BluetoothStateListener {
    final FindBikeFragment fragment;

    FindBikeBluetoothStateListener(FindBikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBluetoothStateChanged(boolean state) {
        if (state) {
            BikeBluetoothClientUtil.getInstance(fragment.mContext)
                    .setShowLoading(false).searchBluetooth(1);
        } else {
            fragment.switchLockPopup.dismiss();
        }
    }
}
