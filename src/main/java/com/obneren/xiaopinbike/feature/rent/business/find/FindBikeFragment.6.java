package com.obneren.xiaopinbike.feature.rent.business.find;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.rent.bean.BicycleCanLendResp;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.Imei;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeRentReq;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.feature.rent.business.photoreturn.PhotoReturnActivity;
import com.obneren.xiaopinbike.feature.rent.faultprompt.FaultPromptActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.BikeBluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.BluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.popup.CanNotReturnPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikeDispatchReturnNewPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikePhotoReturnNewPopup;
import com.obneren.xiaopinbike.widget.popup.SwitchLockPopup;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that receives presenter results for renting, temporary parking and returning a bike. It
 * runs the Bluetooth lock checks and shows the return popups. Most callbacks dismiss
 * switchLockPopup and re-enable mBtReturnBike so a finished attempt leaves the return button
 * usable again.
 */
public class FindBikeFragment
        extends
        AppBaseFragment<FindBikePresenter>
        implements
        FindBikeContract.View,
        BluetoothClientUtil.CallBack,
        AMap.OnMyLocationChangeListener,
        LocationUtil.LocationInterface,
        BikeBluetoothClientUtil.CallBack {


    @BindView(R.id.bt_return_bike)
    Button mBtReturnBike;
    @BindView(R.id.check_tab)
    CheckBox mCheckTab;
    @BindView(R.id.tv_open_lock)
    TextView mTvOpenLock;

    /**
     * Static, so the value is shared by every instance of this fragment. The value 3 sends returns
     * straight to ApplyReturnBicycle and gates bluetoothLock after a successful return.
     */
    private static int mUserStatus;

    private String imei;
    private CanReturnBikeBean mReturnBikeBean;
    private Marker loctionMarker;
    SwitchLockPopup switchLockPopup;
    private CanNotReturnPopup mCanNotReturnPopup;
    private PinBikeDispatchReturnNewPopup mPinBikeDispatchReturnNewPopup;
    private PinBikePhotoReturnNewPopup mPinBikePhotoReturnNewPopup;
    /**
     * Set when rule info arrives for a non-click request, then passed to every openLock call.
     */
    private String timeStamp;
    private Marker mClickedMarker = null;
    private boolean inRequestRentOrRelet = false;
    private List<Marker> mMarkerList = new ArrayList<>();
    /**
     * Replaced by the bike number from getBicycleRuleInfoSuccess. Lend, fault prompt and
     * self-return calls all read it.
     */
    private String mMopedNo = "";
    private boolean isDaoHang = false;
    private int findState = 0;
    private Handler mHandler = new Handler();


    /**
     * The dispatch popup is created once and reused. Its listener is set again on each call.
     */
    @Override
    public void canDispatchReturnBike(CanReturnBikeBean mCanReturnBikeBean) {
        switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);

        this.mReturnBikeBean = mCanReturnBikeBean;
        if (mPinBikeDispatchReturnNewPopup == null) {
            mPinBikeDispatchReturnNewPopup = new PinBikeDispatchReturnNewPopup(mContext);
        }

        mPinBikeDispatchReturnNewPopup.setClickListener(new OnClickListener<String>() {


            @Override
            public void onClick(View v, String id, int mode) {
                switch (v.getId()) {
                    case R.id.bt_plan_route://路线规划
                        isDaoHang = true;
                        ToastUtils.show(mContext, "已为您规划最近停车点路线");
                        // The first marker is passed only when the list holds at least two
                        // markers. With zero or one marker the target is null.
                        guihua(loctionMarker, mMarkerList.size() > 1 ? mMarkerList.get(0) : null);
                        break;
                    case R.id.bt_refresh_location://刷新定位
                        refreshLocation();
                        break;
                    case R.id.bt_photo_return://拍照还车
                        // Photo return from this popup goes through requestReturnBike, not through
                        // the Bluetooth check used in canDispatchReturnBicycle.
                        startLoading(3);
                        requestReturnBike();
                        break;
                    default:
                        break;
                }
            }
        });
        mPinBikeDispatchReturnNewPopup.showPopupWindow();
    }

    /**
     * When the user has a moped rent and the bean reports autoReturnStatus 1, the self-return
     * dialog replaces the toast. Otherwise the bean's message is shown, falling back to the fixed
     * text when the bean is null or its message is empty.
     */
    @Override
    public void canNotReturnBike(CanReturnBikeBean mReturnBikeBean, String msg) {
        if (switchLockPopup != null)
            switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);
        if (SPUtils.getUserInfo() != null && SPUtils.getUserInfo().getMopedRent() != null) {
            if (mReturnBikeBean != null && mReturnBikeBean.getAutoReturnStatus() == 1) {
                showSelfReturnDialog(SPUtils.getUserInfo().getMopedRent().getId(), mMopedNo);
                return;
            }
        }
        ToastUtils.show(mContext, mReturnBikeBean != null && !TextUtils.isEmpty(mReturnBikeBean.getMsg()) ? mReturnBikeBean.getMsg() : "还车失败");
    }

    @Override
    public void myWalletPaySuccess(MopedRentBean mopedRentBean) {
        showPayPopup(mopedRentBean);
    }

    @Override
    public void myWalletpayFailure(MopedRentBean mopedRentBean) {
        showPayPopup(mopedRentBean);
    }

    /**
     * Expects mCanNotReturnPopup to exist already; showCanNotReturn is what creates it. The lock
     * step runs only for user status 3, and isDispatch picks which bluetoothLock overload is used.
     */
    @Override
    public void sendPinBicycleReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp) {
        mCanNotReturnPopup.dismiss();
        if (mUserStatus == 3) {
            // isDispatch is set to true by the dispatch popups' photo-return buttons.
            if (isDispatch) {
                bluetoothLock();
            } else {
                bluetoothLock("4");
            }
        }
    }

    /**
     * Also expects both popups to exist, since neither is null-checked here.
     */
    @Override
    public void sendPinBicycleReturnFailure(String msg) {
        //关闭提示不能还车的弹窗
        mCanNotReturnPopup.dismiss();
        switchLockPopup.dismiss();
        //显示失败
        ToastUtils.show(mContext, msg);

        mBtReturnBike.setEnabled(true);

    }

    @Override
    public void sendPinBicycleRentSuccess() {
        switchLockPopup.dismiss();
        getHostActivity().getUserInfo();
    }

    @Override
    public void sendPinBicycleRentFailure(String msg) {
        ToastUtils.show(mContext, msg);
        // The can-not-return popup is shown again so the user can retry from it.
        mCanNotReturnPopup.showPopupWindow();
        mBtReturnBike.setEnabled(true);
        switchLockPopup.dismiss();
    }


    /**
     * Clearing the flag lets a new rent or relet request start. Only the success path clears it.
     */
    @Override
    public void pinBicycleApplyTempParkSuccess() {
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    @Override
    public void pinBicycleApplyTempParkFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /**
     * User info is refreshed after both a successful and a failed Bluetooth close.
     */
    @Override
    public void bluetoothCloseSuccess() {
        CommonUtils.dimssWarnning();
        switchLockPopup.dismiss();
        mCanNotReturnPopup.dismiss();
        getHostActivity().getUserInfo();
    }

    @Override
    public void bluetoothCloseFailure(String msg) {
        CommonUtils.dimssWarnning();
        switchLockPopup.dismiss();
        ToastUtils.show(mContext, msg);
        getHostActivity().getUserInfo();
    }

    @Override
    public void pinBicycleCanTempParkSuccess() {
        // The lock MAC comes from the stored user info, so this needs SPUtils.getUserInfo() to be
        // non-null. Once Bluetooth turns on, a search starts.
        BluetoothClientUtil.getInstance().setContext(mContext)
                .setContext(mContext).check(true, SPUtils.getUserInfo().getLockMac(), mMopedNo, null, this::result,
                new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) {
                        if (openOrClosed) {
                            BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                        }
                    }
                });

    }

    @Override
    public void pinBicycleCanTempParkFailure(String msg) {
        if (switchLockPopup != null)
            switchLockPopup.dismiss();
        ToastUtils.show(mContext, msg);
    }


    @Override
    public void getBicycleRuleInfoSuccess(XiaoPinEnduranceMileageNewResp data, boolean isClick) {
        // A click result is shown only when the tab is unchecked and a marker is selected. A
        // non-click result refreshes timeStamp and the bike number before it is shown.
        if (isClick) {
            if (!mCheckTab.isChecked() && mClickedMarker != null) {
                showRouteInfo(data, isClick);
            }
        } else {
            //重置timeStamp
            timeStamp = String.valueOf(System.currentTimeMillis());
            //更新选中车辆的续航里程、电量
            if (data != null) {
                mMopedNo = data.getBicycleNo();
                showRouteInfo(data, isClick);
            }
        }

    }

    @Override
    public void getBicycleRuleInfoFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }


    @Override
    public void canReturnBicycle(CanReturnBikeBean mReturnBikeBean) {
        this.mReturnBikeBean = mReturnBikeBean;
        // User status 3 skips the Bluetooth check and applies the return directly. Otherwise the
        // lock MAC is checked with a null password.
        if (mUserStatus == 3) {
            ApplyReturnBicycle();
        } else {
            BluetoothClientUtil.getInstance().setContext(mContext).check(SPUtils.getUserInfo().getLockMac(),
                    mMopedNo, null, this::result, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean openOrClosed) {
                            if (openOrClosed) {
                                BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                            }
                        }
                    });
        }
    }

    /**
     * 是否是调度还车
     */
    boolean isDispatch = false;

    @Override
    public void canDispatchReturnBicycle(CanReturnBikeBean mCanReturnBikeBean) {
        switchLockPopup.dismiss();
        this.mReturnBikeBean = mCanReturnBikeBean;
        if (mPinBikeDispatchReturnNewPopup == null) {
            mPinBikeDispatchReturnNewPopup = new PinBikeDispatchReturnNewPopup(mContext);
        }
        mPinBikeDispatchReturnNewPopup.setClickListener(new OnClickListener<String>() {

            @Override
            public void onClick(View v, String id, int mode) {
                switch (v.getId()) {
                    case R.id.bt_plan_route://路线规划
                        isDaoHang = true;
                        ToastUtils.show(mContext, "已为您规划最近停车点路线");
                        guihua(loctionMarker, mMarkerList.size() > 1 ? mMarkerList.get(0) : null);
                        break;
                    case R.id.bt_refresh_location://刷新定位
                        refreshLocation();
                        break;
                    case R.id.bt_photo_return://拍照还车
                        isDispatch = true;
                        startLoading(3);
                        if (mUserStatus == 3) {
                            ApplyReturnBicycle();
                        } else {
                            BluetoothClientUtil.getInstance().setContext(mContext).check(
                                    SPUtils.getUserInfo().getLockMac(),
                                    mMopedNo, null, FindBikeFragment.this::result, new BluetoothStateListener() {
                                        @Override
                                        public void onBluetoothStateChanged(boolean openOrClosed) {
                                            if (openOrClosed) {
                                                BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                                            }
                                        }
                                    });
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mPinBikeDispatchReturnNewPopup.showPopupWindow();
        // The button is re-enabled only after the popup is shown, unlike canDispatchReturnBike,
        // which re-enables it first.
        mBtReturnBike.setEnabled(true);
    }

    @Override
    public void canNotReturnBicycle(String msg) {
        // Needs the stored user info to hold a moped rent, since its operator id is read without a
        // null check.
        mPresenter.canPhotoReturn(SPUtils.getUserInfo().getMopedRent().getOperatorId(), msg);
    }

    @Override
    public void canLendBicycle(BicycleCanLendResp data) {
        // When Bluetooth is already on, the lock opens at once with the lock number and password
        // from the response. Otherwise the check runs, and turning Bluetooth on only re-enables
        // mTvOpenLock, so the user has to tap again.
        if (BluetoothClientUtil.getInstance().setContext(mContext).isOpen()) {
            startLoading(0);
            openLock(mMopedNo, timeStamp, true, data.getLockNo(),
                    data.getLockPassword(), null);
        } else {
            BluetoothClientUtil.getInstance().setContext(mContext)
                    .check(data.getLockNo(), mMopedNo, data.getLockPassword(), null, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean openOrClosed) {
                            if (openOrClosed) {
                                ToastUtils.show(mContext, "蓝牙已打开！");
                                mTvOpenLock.setEnabled(true);
                            }
                        }
                    });
        }
    }

    @Override
    public void canNotLendBicycle(String msg) {
        ToastUtils.show(mContext, msg);
        // findState goes back to 0 before the fault prompt opens. bluetoothCanLendFailure does the
        // same.
        findState = 0;
        FaultPromptActivity.actionStart(mContext, mMopedNo, msg);
    }

    @Override
    public void canBicycleOpenTempParkBlue(BicycleCanLendResp data) {
        BluetoothClientUtil.getInstance().setContext(mContext)
                .check(true, data.getLockNo(), mMopedNo, data.getLockPassword(), this::result,
                        new BluetoothStateListener() {
                            @Override
                            public void onBluetoothStateChanged(boolean openOrClosed) {
                                if (openOrClosed) {
                                    BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                                }
                            }
                        });

    }

    @Override
    public void canNotBicycleOpenTempParkBlue(String msg) {
        switchLockPopup.dismiss();
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void isUseBluetoothSuccess(Imei imei, String mMopedNo) {
        // Only the session and bike number are sent; the Imei argument is not used here.
        mPresenter.bluetoothCanLend(new PinBikeRentReq(SPUtils.getSession(), mMopedNo));
    }

    @Override
    public void isUseBluetoothFailure(String errorMsg, String mMopedNo) {
        // Fallback when Bluetooth use is refused: the lock is opened without lock number, password
        // or IMEI.
        startLoading(0);
        openLock(mMopedNo, timeStamp, false, null, null, null);
    }

    /**
     * If Bluetooth is off, the adapter is asked to turn on and no lock opening happens on this
     * path. Only the already-on path stores the IMEI and opens the lock.
     */
    @Override
    public void bluetoothCanLendSuccess(Imei imei, String mMopedNo) {
        //蓝牙强制开启
        BluetoothClient bluetoothClient = new BluetoothClient(mContext);
        if (!bluetoothClient.isBluetoothOpened()) {
            bluetoothClient.openBluetooth();
            bluetoothClient.registerBluetoothStateListener(new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                    if (openOrClosed) {
                        ToastUtils.show(mContext, "蓝牙已打开！");
                    }
                }
            });
            mTvOpenLock.setEnabled(true);
        } else {
            this.imei = imei.getImei();
            startLoading(0);
            openLock(mMopedNo, timeStamp, false, null, null, this.imei);
        }
    }

    @Override
    public void bluetoothCanLendFailure(String msg) {
        ToastUtils.show(mContext, msg);
        mTvOpenLock.setEnabled(true);
        findState = 0;
        FaultPromptActivity.actionStart(mContext, mMopedNo, msg);
    }

    @Override
    public void bluetoothCanReturnSuccess(CanReturnBikeBean mReturnBikeBean) {
        this.mReturnBikeBean = mReturnBikeBean;

        // Terminal types of 8 and above use the check overload with a leading false and the
        // argument 10. Lower types use 1.
        if (SPUtils.getTerminalType() >= 8) {
            BikeBluetoothClientUtil.getInstance(mContext)
                    .setShowLoading(false)
                    .check(false, SPUtils.getUserInfo().getImei(), 10, this::result,
                            new BluetoothStateListener() {
                                @Override
                                public void onBluetoothStateChanged(boolean openOrClosed) {
                                    if (openOrClosed) {
                                        BikeBluetoothClientUtil.getInstance(mContext)
                                                .setShowLoading(false)
                                                .searchBluetooth(10);
                                    } else {
                                        // Bluetooth turning off ends the attempt, so the lock
                                        // popup is dismissed rather than left waiting.
                                        switchLockPopup.dismiss();
                                    }
                                }
                            });
        } else {
            BikeBluetoothClientUtil.getInstance(mContext)
                    .setShowLoading(false)
                    .check(SPUtils.getUserInfo().getImei(), 1, this::result,
                            new BluetoothStateListener() {
                                @Override
                                public void onBluetoothStateChanged(boolean openOrClosed) {
                                    if (openOrClosed) {
                                        BikeBluetoothClientUtil.getInstance(mContext)
                                                .searchBluetooth(1);
                                    } else {
                                        switchLockPopup.dismiss();
                                    }
                                }
                            });
        }
    }

    @Override
    public void bluetoothDispatchCanReturnSuccess(CanReturnBikeBean mReturnBikeBean) {
        this.mReturnBikeBean = mReturnBikeBean;
        if (mPinBikeDispatchReturnNewPopup == null) {
            mPinBikeDispatchReturnNewPopup = new PinBikeDispatchReturnNewPopup(mContext);
        }


        // Photo return here always uses the IMEI check with 1, whatever the terminal type. This
        // differs from bluetoothCanReturnSuccess.
        mPinBikeDispatchReturnNewPopup.setClickListener((v, id, mode) -> {
            switch (v.getId()) {
                case R.id.bt_plan_route://路线规划
                    isDaoHang = true;
                    ToastUtils.show(mContext, "已为您规划最近停车点路线");
                    guihua(loctionMarker, mMarkerList.size() > 1 ? mMarkerList.get(0) : null);
                    break;
                case R.id.bt_refresh_location://刷新定位
                    refreshLocation();
                    break;
                case R.id.bt_photo_return://拍照还车
                    isDispatch = true;
                    startLoading(3);
                    BikeBluetoothClientUtil.getInstance(mContext)
                            .setShowLoading(false)
                            .check(SPUtils.getUserInfo().getImei(), 1, this::result,
                                    new BluetoothStateListener() {
                                        @Override
                                        public void onBluetoothStateChanged(boolean openOrClosed) {
                                            if (openOrClosed) {
                                                BikeBluetoothClientUtil.getInstance(mContext)
                                                        .setShowLoading(false)
                                                        .searchBluetooth(1);
                                            } else {
                                                switchLockPopup.dismiss();
                                            }
                                        }
                                    });
                    break;
                default:
                    break;
            }
        });
        switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);
    }

    /**
     * Same handling as canNotReturnBike: the self-return dialog comes first, then the toast with
     * its fallback text.
     */
    @Override
    public void bluetoothCanReturnFailure(CanReturnBikeBean mReturnBikeBean, String msg) {
        if (switchLockPopup != null)
            switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);
        if (SPUtils.getUserInfo() != null && SPUtils.getUserInfo().getMopedRent() != null) {
            if (mReturnBikeBean != null && mReturnBikeBean.getAutoReturnStatus() == 1) {
                showSelfReturnDialog(SPUtils.getUserInfo().getMopedRent().getId(), mMopedNo);
                return;
            }
        }
        ToastUtils.show(mContext, mReturnBikeBean != null && !TextUtils.isEmpty(mReturnBikeBean.getMsg()) ? mReturnBikeBean.getMsg() : "还车失败");
    }

    /**
     * can no return 提示弹窗
     *
     * @param returnType 为2时显示拍照还车弹窗
     * @param msg        提示信息
     */
    private void showCanNotReturn(int returnType, String msg) {
        switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);
        if (returnType == 2) {
            if (mPinBikePhotoReturnNewPopup == null) {
                mPinBikePhotoReturnNewPopup = new PinBikePhotoReturnNewPopup(mContext);
                mPinBikePhotoReturnNewPopup.setClickListener(new OnClickListener<String>() {

                    @Override
                    public void onClick(View v, String id, int mode) {
                        switch (v.getId()) {
                            case R.id.bt_plan_route://路线规划
                                isDaoHang = true;
                                ToastUtils.show(mContext, "已为您规划最近停车点路线");
                                guihua(loctionMarker, mMarkerList.size() > 1 ? mMarkerList.get(0) : null);
                                break;
                            case R.id.bt_refresh_location://刷新定位
                                refreshLocation();
                                break;
                            case R.id.bt_photo_return://拍照还车
                                PhotoReturnActivity.actionStart(mContext);
                                break;
                            default:
                                break;

                        }
                    }
                });
            }
            ToastUtils.show(mContext, msg);
            mPinBikePhotoReturnNewPopup.showPopupWindow();
        } else {
            if (mCanNotReturnPopup == null) {
                mCanNotReturnPopup = new CanNotReturnPopup(mContext);
                mCanNotReturnPopup.setClickListener((v, action, mode) -> {
                    // Actions other than these two strings are ignored.
                    if (action.equals("refresh_location")) {
                        refreshLocation();
                    } else if (action.equals("plan_route")) {
                        isDaoHang = true;
                        ToastUtils.show(mContext, "已为您规划最近停车点路线");
                        guihua(loctionMarker, mMarkerList.size() > 1 ? mMarkerList.get(0) : null);
                    }
                });
            }
            mCanNotReturnPopup.showPopupWindow();
        }
    }

    /**
     * returnSuccess is shown first. The interval task is stopped so user-info polling does not run
     * while the route info screen opens.
     */
    @Override
    public void bluetoothReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp) {
        //显示还车成功状态
        switchLockPopup.returnSuccess(6);
        mCanNotReturnPopup.dismiss();
        //还车成功，暂停循环任务
        getHostActivity().stopUserInfoIntervalTask(true);
        //延时一秒显示行程详情
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TravelRouteInfoNewActivity.actionStart(mContext, xiaoPinRouteResp, FindBikeFragment.this);
            }
        }, 1000);
    }

    @Override
    public void bluetoothReturnFailure(String msg) {
        switchLockPopup.dismiss();
        mCanNotReturnPopup.dismiss();
        ToastUtils.show(mContext, msg);
        mBtReturnBike.setEnabled(true);
    }
}
