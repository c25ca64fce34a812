package com.obneren.xiaopinbike.feature.rent.business.find;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.garterex.right_core.util.NetworkUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.rent.bean.ApplyTempParkReq;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothLendBean;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.FenceResp;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeRentReq;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeReturnReq;
import com.obneren.xiaopinbike.data.rent.bean.RFIDStateBean;
import com.obneren.xiaopinbike.data.rent.bean.SiteFenceBean;
import com.obneren.xiaopinbike.util.app.BikeBluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.BluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.CustomMapUtil;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.MapUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.popup.CanNotReturnPopup;
import com.obneren.xiaopinbike.widget.popup.SwitchLockPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment for the find-and-rent screen: it draws site fences on the map and turns replies from
 * both Bluetooth helpers into presenter calls and popup or button updates.
 */
public class FindBikeFragment extends AppBaseFragment<FindBikePresenter> implements FindBikeContract.View, BluetoothClientUtil.CallBack, AMap.OnMyLocationChangeListener, LocationUtil.LocationInterface, BikeBluetoothClientUtil.CallBack {
    @BindView(R.id.texture_map_view)
    TextureMapView mMapView;
    @BindView(R.id.tv_open_lock)
    TextView mTvOpenLock;
    @BindView(R.id.bt_return_bike)
    Button mBtReturnBike;
    private Bundle mSavedInstanceState;
    SwitchLockPopup switchLockPopup;
    private String mMopedNo = "";
    private boolean isGetDetailForOpenLock = false;
    private String imei;
    private List<FenceResp> mFenceList = new ArrayList<>();
    private HashMap<Integer,Polygon> polygonList = new HashMap<>();
    private Polygon polygon;
    private BluetoothLendBean bean;
    private LatLng locationLatLng;
    private AMap mAMap;
    private CanNotReturnPopup mCanNotReturnPopup;
    private CanReturnBikeBean mReturnBikeBean;
    private RFIDStateBean rfidStateBean;
    private String timeStamp;
    /**
     * Chooses between the plain lock command and bluetoothLock("4") when an unlock result reports
     * case 6.
     */
    boolean isDispatch = false;
    /**
     * Retry counter for result type -2. It is shared by every Bluetooth command and is reset only
     * when a second failure is reported.
     */
    int count = 0;

    /**
     * Draws one fence per index. The old polygon at that index is removed before the empty check,
     * so passing a null or empty list clears that fence. Other indexes are not touched.
     */
    public void drawListFence(int index,List<SiteFenceBean> fenceList) {
        Polygon removePolygon = polygonList.get(index);
        if (removePolygon != null) {
            removePolygon.remove();
        }
        if (fenceList == null || fenceList.size() == 0) {
            return;
        }
        PolygonOptions mPolygonOptions = new PolygonOptions();
        for (SiteFenceBean fence : fenceList) {
            mPolygonOptions.add(new LatLng(fence.getLatitude().doubleValue(), fence.getLongitude().doubleValue()));
        }
        mPolygonOptions.strokeWidth(4).strokeColor(Color.argb(255, 71, 135, 244)).fillColor(Color.argb(25, 71, 135, 244));// 构造多边形围栏的 option
        // The map is created on first use, so a fence can arrive before the map has been set up
        // elsewhere. The custom style and listeners are attached only when a map is actually
        // created.
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        Polygon p = mAMap.addPolygon(mPolygonOptions); // 添加多边形到 mAMap 中，并获取到添加后的多边形对象

        // Replaces the entry for this index, so the next call for the same index removes exactly
        // this polygon.
        polygonList.put(index,p);
    }
    /**
     * Draws the single main fence with a wider stroke (8 against 4) than the per-index fences. The
     * list is stored even when null or empty. The previous polygon is removed first, so an empty
     * list clears the map.
     */
    public void drawFence(List<FenceResp> fenceList) {
        mFenceList = fenceList;
        if (polygon != null) {
            polygon.remove();
        }
        if (fenceList == null || fenceList.size() == 0) {
            return;
        }
        PolygonOptions mPolygonOptions = new PolygonOptions();
        for (FenceResp fence : fenceList) {
            mPolygonOptions.add(new LatLng(fence.getGpsLatitude(), fence.getGpsLongitude()));
        }
        mPolygonOptions.strokeWidth(8).strokeColor(Color.argb(255, 71, 135, 244)).fillColor(Color.argb(25, 71, 135, 244));// 构造多边形围栏的 option
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        polygon = mAMap.addPolygon(mPolygonOptions); // 添加多边形到 mAMap 中，并获取到添加后的多边形对象
    }

    /**
     * Requires mReturnBikeBean to be set, since the site number and name come from it. The rent id
     * comes from the stored user's current rent.
     */
    private void ApplyReturnBicycle() {
        PinBikeReturnReq mReq = new PinBikeReturnReq();
        mReq.setRentId(String.valueOf(SPUtils.getUserInfo().getMopedRent().getId()));
        mReq.setSessionId(SPUtils.getSession());
        mReq.setSiteNo(mReturnBikeBean.getSiteNo());
        mReq.setSiteName(mReturnBikeBean.getSiteName());
        mPresenter.pinBcycleReturnBlue(mReq);
    }

    /**
     * Callback from BluetoothClientUtil. In most branches the connection is dropped before the
     * server is told, so that call does not run alongside an open link.
     */
    @Override
    public void result(int num) {
        switch (num) {
            case 1:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                mPresenter.bicyclerSuccess(new BicycleRentReq(SPUtils.getSession(), mMopedNo), timeStamp);
                break;
            // Expects switchLockPopup to exist because an unlock was started. Unlike case 8, there
            // is no null or showing check.
            case 2:

                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                switchLockPopup.dismiss();
                ToastUtils.show(mContext, "开锁失败！");
                break;
            // Disconnects first, then starts a new lock sequence with argument "5".
            case 3:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                bluetoothLock("5");
                break;
            case 4:
                mPresenter.pinBicycleApplyTempParkBlue(new SessionReq(SPUtils.getSession()));
                break;
            case 5:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                mPresenter.bicycleOpenTempParkBlueSuccess(new BicycleRentReq(SPUtils.getSession(), mMopedNo));
                break;
            // Refreshes the user info from the host after the lock has started, whichever branch
            // ran.
            case 6:
                if (isDispatch) {
                    bluetoothLock();
                } else {
                    bluetoothLock("4");
                }
                getHostActivity().getUserInfo();
                break;
            // mCanNotReturnPopup and mReturnBikeBean must have been set before this case, because
            // ApplyReturnBicycle reads the site from them.
            case 7:
                mCanNotReturnPopup.dismiss();
                ApplyReturnBicycle();
                break;
            case 8:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                if (switchLockPopup != null && switchLockPopup.isShowing()) {
                    switchLockPopup.dismiss();
                }
                break;
        }
    }

    /**
     * Callback from BikeBluetoothClientUtil; type is the command whose reply arrived. Commands
     * started here pass this::result, so each reply comes back into this switch. A chain runs step
     * by step, e.g. 3 → 0 → 8 on unlock, or 7 → 10 on lock. A two-character str with a nonzero
     * value from getInt is an error code; any other str is taken as success or as a detail
     * payload.
     */
    @Override
    public void result(int type, String str, boolean lock) {
        switch (type) {
            // Bluetooth could not be used at all, so the open button is enabled again before the
            // dialog is shown.
            case -1:
                if (switchLockPopup != null && switchLockPopup.isShowing()) {
                    switchLockPopup.dismiss();
                }
                mTvOpenLock.setEnabled(true);
                bluetoothSwitchDialog(mContext, -1);
                break;
            case -2:
                // the first failure is retried once, the second one is reported
                if (count > 0) {
                    count = 0;
                    if (!TextUtils.isEmpty(str)) {
                        ToastUtils.show(mContext, str);
                    }
                    // Restores the button that started the failed command. For commands 3 and 7
                    // that depends on whether the flow was an unlock (isGetDetailForOpenLock) or a
                    // return.
                    switch (BikeBluetoothClientUtil.getInstance(mContext).getCommand()) {
                        case 0:
                            if (switchLockPopup != null && switchLockPopup.isShowing()) {
                                switchLockPopup.dismiss();
                            }
                            mTvOpenLock.setEnabled(true);
                            break;
                        case 1:

                            switchLockPopup.dismiss();
                            mBtReturnBike.setEnabled(true);
                            break;
                        case 3:
                        case 7:
                            if (isGetDetailForOpenLock) {
                                if (switchLockPopup != null && switchLockPopup.isShowing()) {
                                    switchLockPopup.dismiss();
                                }
                                mTvOpenLock.setEnabled(true);
                            }else {
                                switchLockPopup.dismiss();
                                mBtReturnBike.setEnabled(true);
                            }
                            break;
                        case 10:

                            switchLockPopup.dismiss();
                            mBtReturnBike.setEnabled(true);
                            break;
                    }
                    bluetoothSwitchDialog(mContext, -2);
                } else {
                    count++;
                    BikeBluetoothClientUtil.retry();
                }
                break;
            case 0:
                // Command 0 has finished unlocking.
                if (str.length() == 2 && BikeBluetoothClientUtil.getInt(str) != 0) {
                    switchLockPopup.dismiss();
                    ToastUtils.show(mContext, "开锁失败，请重试");
                    return;
                }
                if (lock) {
                    // Terminals below type 8 report the temporary park right away. Type 8 and
                    // above first run command 8, and case 8 makes the same server call.
                    if (SPUtils.getTerminalType() < 8){
                        mPresenter.bluetoothOpenTempPark(new PinBikeRentReq(SPUtils.getSession(), mMopedNo));
                        break;
                    }
                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(lock, TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 8, this::result, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean openOrClosed) {
                            if (openOrClosed) {
                                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(8);
                            }
                        }
                    });
                } else {
                    // Not a temp-park flow: the lend is reported using the bean built in case 3
                    // and the stored timeStamp.
                    mPresenter.bluetoothLend(bean, timeStamp);
                }
                break;
            case 8:
                BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                if (lock) {
                    mPresenter.bluetoothOpenTempPark(new PinBikeRentReq(SPUtils.getSession(), mMopedNo));
                }
                break;
            // Codes 6, 7 and 8 get their own messages; every other nonzero code falls back to the
            // generic lock failure.
            case 10:
                if (str.length() == 2 && BikeBluetoothClientUtil.getInt(str) != 0) {
                    switchLockPopup.dismiss();
                    switch (BikeBluetoothClientUtil.getInt(str)) {
                        case 6:
                            ToastUtils.show(mContext, "骑行不允许锁车");
                            break;
                        case 7:
                            ToastUtils.show(mContext, "头盔归还失败，锁车未执行");
                            break;
                        case 8:
                            ToastUtils.show(mContext, "头盔归还成功，锁车失败");
                            break;
                        default:
                            ToastUtils.show(mContext, "关锁失败，请重试");
                            break;
                    }
                    return;
                }
                // locationLatLng must already hold a fix, because the temp-park request sends its
                // longitude and latitude.
                if (lock) {
                    mPresenter.bluetoothApplyTempPark(new ApplyTempParkReq(SPUtils.getSession(), locationLatLng.longitude, locationLatLng.latitude));
                    break;
                }
                // The return is reported before disconnecting, the same order as case 1.
                bluetoothReturnSuccess();
                BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                break;
            case 1:
                if (str.length() == 2 && BikeBluetoothClientUtil.getInt(str) != 0) {
                    switchLockPopup.dismiss();
                    ToastUtils.show(mContext, "关锁失败，请重试");
                    return;
                }
                if (lock) {
                    mPresenter.bluetoothApplyTempPark(new ApplyTempParkReq(SPUtils.getSession(), locationLatLng.longitude, locationLatLng.latitude));
                    break;
                }
                bluetoothReturnSuccess();
                BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                break;
            case 3:
                // Code 5 is not treated as a failure. The link is closed and the flow continues on
                // the server: renting when unlocking, or a can-return check when returning.
                if (str.length() == 2 && BikeBluetoothClientUtil.getInt(str) != 0) {
                    if (BikeBluetoothClientUtil.getInt(str) == 5) {
                        BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                        if (isGetDetailForOpenLock) {
                            mPresenter.pinBikeRent(new PinBikeRentReq(SPUtils.getSession(), mMopedNo), timeStamp);
                            break;
                        }
                        // Payment type 2 checks by rent id; any other payment type checks by bike
                        // number.
                        if (SPUtils.getUserInfo().getPayment().intValue() == 2) {
                            mPresenter.canReturnBikeNew(SPUtils.getUserInfo().getMopedRent().getId(), locationLatLng.longitude, locationLatLng.latitude);
                        } else {
                            mPresenter.canReturnBike(mMopedNo, locationLatLng.longitude, locationLatLng.latitude);
                        }
                    } else {
                        if (switchLockPopup != null && switchLockPopup.isShowing()) {
                            switchLockPopup.dismiss();
                        }
                        ToastUtils.show(mContext, "锁车失败！");
                        BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                    }
                } else {
                    // Unlocking: the lend bean is filled from the detail reply. Its mileage comes
                    // from this reply, so it must be read before the unlock command runs.
                    if (isGetDetailForOpenLock) {
                        RFIDStateBean detail = BikeBluetoothClientUtil.getDetail(str);
                        bean = new BluetoothLendBean();
                        bean.setMopedNo(mMopedNo);
                        bean.setSessionId(SPUtils.getSession());
                        bean.setTotalMiles("" + detail.getTotalMiles());
                        // Terminal types 3 and 4 unlock with command 5, and its reply then starts
                        // command 6 and the lend report in case 5. All other types use command 0.
                        if (3 == SPUtils.getTerminalType() || 4 == SPUtils.getTerminalType()) {
                            // When imei is empty, the stored user's IMEI is used. The same
                            // fallback applies to every check call here.
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 5, this::result, new BluetoothStateListener() {
                                @Override
                                public void onBluetoothStateChanged(boolean openOrClosed) {
                                    if (openOrClosed) {
                                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(5);
                                    }
                                }
                            });
                        } else {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 0, this::result, new BluetoothStateListener() {
                                @Override
                                public void onBluetoothStateChanged(boolean openOrClosed) {
                                    if (openOrClosed) {
                                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(0);
                                    }
                                }
                            });
                        }
                    } else {
                        // Returning: the RFID state is kept in the field and sent for the
                        // can-return check. Only the payment-type-2 path disconnects before the
                        // call; the other keeps the link open.
                        rfidStateBean = BikeBluetoothClientUtil.getDetail(str);
                        if (SPUtils.getUserInfo().getPayment().intValue() == 2) {
                            BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                            mPresenter.bluetoothCanReturnNew(mMopedNo, rfidStateBean.getIdState(), rfidStateBean.getSwitchState(), rfidStateBean.getId(), ("" + SPUtils.getUserInfo().getMopedRent().getId()), locationLatLng.longitude, locationLatLng.latitude);
                        } else {
                            mPresenter.bluetoothCanReturn(mMopedNo, rfidStateBean.getIdState(), rfidStateBean.getSwitchState(), rfidStateBean.getId(), ("" + SPUtils.getUserInfo().getMopedRent().getId()), locationLatLng.longitude, locationLatLng.latitude);
                        }
                    }
                }
                break;
            case 11:
                ToastUtils.show(mContext, "开头盔锁成功！");
                BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                break;
            case 12:
                ToastUtils.show(mContext, "关头盔锁成功！");
                BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                break;
            // After the helmet is closed, command 1 runs with the same lock flag, so its reply is
            // handled in case 1.
            case 9:
                ToastUtils.show(mContext, "关头盔锁成功！");
                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(lock, TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 1, this::result, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) {
                        if (openOrClosed) {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(1);
                        }
                    }
                });
                break;
            // Lock path for newer terminals. It works like case 3 but parses the reply with
            // getDetailNew and has its own message for code 6.
            case 7:
                if (str.length() == 2 && BikeBluetoothClientUtil.getInt(str) != 0) {
                    if (BikeBluetoothClientUtil.getInt(str) == 5) {
                        BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                        if (SPUtils.getUserInfo().getPayment().intValue() == 2) {
                            mPresenter.canReturnBikeNew(SPUtils.getUserInfo().getMopedRent().getId(), locationLatLng.longitude, locationLatLng.latitude);
                        } else {
                            mPresenter.canReturnBike(mMopedNo, locationLatLng.longitude, locationLatLng.latitude);
                        }
                    } else {
                        if (BikeBluetoothClientUtil.getInt(str) == 6) {
                            if (switchLockPopup != null && switchLockPopup.isShowing()) {
                                switchLockPopup.dismiss();
                            }
                            ToastUtils.show(mContext, "骑行不允许锁车!");
                            BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                        } else {
                            if (switchLockPopup != null && switchLockPopup.isShowing()) {
                                switchLockPopup.dismiss();
                            }
                            ToastUtils.show(mContext, "锁车失败！");
                            BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                        }
                    }
                } else {
                    rfidStateBean = BikeBluetoothClientUtil.getDetailNew(str);
                    if (!lock) {
                        if (SPUtils.getUserInfo().getPayment().intValue() == 2) {
                            BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                            mPresenter.bluetoothCanReturnNew(mMopedNo, rfidStateBean.getIdState(), rfidStateBean.getSwitchState(), rfidStateBean.getId(), ("" + SPUtils.getUserInfo().getMopedRent().getId()), locationLatLng.longitude, locationLatLng.latitude);
                        } else {
                            mPresenter.bluetoothCanReturn(mMopedNo, rfidStateBean.getIdState(), rfidStateBean.getSwitchState(), rfidStateBean.getId(), ("" + SPUtils.getUserInfo().getMopedRent().getId()), locationLatLng.longitude, locationLatLng.latitude);
                        }
                    } else {
                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(lock, TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 10, this::result, new BluetoothStateListener() {
                            @Override
                            public void onBluetoothStateChanged(boolean openOrClosed) {
                                if (openOrClosed) {
                                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(10);
                                }
                            }
                        });
                    }
                }
                break;
            case 5:
                if (str.length() == 2 && BikeBluetoothClientUtil.getInt(str) != 0) {
                    switchLockPopup.dismiss();
                    ToastUtils.show(mContext, "开锁失败，请重试");
                    return;
                }
                // Without a network the lend cannot be reported. The message warns that an order
                // may already exist, so the user refreshes rather than unlocking again.
                if (NetworkUtils.isNetworkAvailable(mContext)) {
                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 6, this::result, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean openOrClosed) {
                            if (openOrClosed) {
                                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(6);
                            }
                        }
                    });
                    // The lend is reported while command 6 is still running; the code does not
                    // wait for its reply.
                    mPresenter.bluetoothLend(bean, timeStamp);
                    // Type 8 and above also start command 8, just as case 0 does for these
                    // terminals.
                    if (SPUtils.getTerminalType() >= 8) {
                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(lock, TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 8, this::result, new BluetoothStateListener() {
                            @Override
                            public void onBluetoothStateChanged(boolean openOrClosed) {
                                if (openOrClosed) {
                                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(8);
                                }
                            }
                        });
                    }
                } else {
                    switchLockPopup.dismiss();
                    ToastUtils.show(mContext, "网络异常，订单或已生成，请刷新重试");
                }
                break;
        }

    }


}
