package com.obneren.xiaopinbike.feature.rent.business.find;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.garterex.right_core.util.TextAndEditUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentReq;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeReturnReq;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.user.bean.A11ChargeRuleBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.rent.charge.ChargeRulesActivity;
import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebActivity;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.rent.search.SearchActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletNewActivity;
import com.obneren.xiaopinbike.feature.user.setting.SettingActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.BikeBluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.BluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.popup.CurrencyPopup;
import com.obneren.xiaopinbike.widget.popup.HelmetLockPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikeReturnConfirmPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikeTempParkPopup;
import com.obneren.xiaopinbike.widget.popup.SwitchLockPopup;

/**
 * 寻找车辆
 */
public class FindBikeFragment extends AppBaseFragment<FindBikePresenter> implements FindBikeContract.View,
        BluetoothClientUtil.CallBack, AMap.OnMyLocationChangeListener, LocationUtil.LocationInterface, BikeBluetoothClientUtil.CallBack {
    private static final String TAG = FindBikeFragment.class.getSimpleName();
    /**
     * Static, so these values are shared by every instance of this fragment and outlive its view;
     * -1 means the status has not been loaded yet.
     */
    private static int mUserStatus = -1, mUserDepositStatus = -1, mUserMoneyStatus = -1;
    private LatLng locationLatLng;
    private AMap mAMap;
    private boolean isSearchBack = false;
    private String mMyLocation = "";
    private String mMopedNo = "";
    private DialogFactory mOutAreaFactory;
    private DialogFactory mSelfReturnFactory;
    private DialogFactory mBalanceFactory;
    private HelmetLockPopup mHelmetLockPopup;
    private boolean isBluetoothReturn = false; //是否为蓝牙还车
    @BindView(R.id.bt_return_bike)
    Button mBtReturnBike;
    @BindView(R.id.tv_open_lock)
    TextView mTvOpenLock;
    @BindView(R.id.check_tab)
    CheckBox mCheckTab;
    private CurrencyPopup currencyPopup;
    SwitchLockPopup switchLockPopup;

    private PinBikeReturnConfirmPopup mPinBikeReturnConfirmPopup;
    private CanReturnBikeBean mReturnBikeBean;

    private PinBikeTempParkPopup mPinBikeTempParkPopup;

    private XiaoPinEnduranceMileageNewResp mMileageResp;
    private A11ChargeRuleBean mChargeRule;

    private int findState = 0;

    /**
     * Maps mUserMoneyStatus to a code: 0 gives -1, 1 or 4 gives 2, 2 or 3 gives 0, 5 gives 1, 7
     * gives 4, and anything else, including the unloaded -1, gives 3.
     */
    private int isUserNeedRecharge() {
        int needCharge = 3;
        switch (mUserMoneyStatus) {
            case 0:
                needCharge = -1;
                break;
            case 1:
            case 4:
                needCharge = 2;
                break;
            case 2:
            case 3:
                needCharge = 0;
                break;
            case 5:
                needCharge = 1;
                break;
            case 7:
                needCharge = 4;
                break;
        }
        return needCharge;
    }

    /**
     * The popup is created once and reused. Codes 0 to 3 pick the animation; any other code shows
     * the popup with whatever animation was set last.
     */
    private void startLoading(int stateCode) {
        if (switchLockPopup == null) {
            switchLockPopup = new SwitchLockPopup(mContext);
        }
        switch (stateCode) {
            case 0:
                switchLockPopup.setGivAnim(R.drawable.gif_open_lock);
                break;
            case 1:
                switchLockPopup.setGivAnim(R.drawable.gif_temp_close_lock);
                break;
            case 2:
                switchLockPopup.setGivAnim(R.drawable.gif_temp_open_lock);
                break;
            case 3:
                // String concatenation turns the operator id into text so it can be matched
                // against "44" and "73"; every other id falls to the default animation.
                String terminalNumber="" + SPUtils.getUserInfo().getMopedRent().getOperatorId();
                switch (terminalNumber){
                    case "44":
                        if("小品型号一".equals(SPUtils.getUserInfo().getMopedModel())){
                            switchLockPopup.setGivAnim(R.drawable.returnbike_sz);
                        }else{
                            switchLockPopup.setGivAnim(R.drawable.returnbike_sz2);
                        }
                        break;
                    case "73":
                        switchLockPopup.setGivAnim(R.drawable.returnbike_km);
                        break;
                    default:
                        switchLockPopup.setGivAnim(R.drawable.returnbike_zl);
                        break;
                }
                break;
        }
        switchLockPopup.showPopupWindow();
    }

    private boolean isGetDetailForOpenLock = false;

    /**
     * Reads locationLatLng without a check, so a location must be known first. The return button
     * refreshes the location instead of opening the confirm popup while it is null.
     */
    private void returnBike() {
        isDispatch = false;
        // Disabled for the whole request; only the closed-adapter branch below turns it back on
        // here.
        mBtReturnBike.setEnabled(false);
        startLoading(3);
        if (SystemUtil.isBicycle(SPUtils.getUserInfo().getMopedRent().getMopedNo())) {
            mPresenter.canReturnBicycle(mMopedNo, locationLatLng.longitude, locationLatLng.latitude);
        } else {
            // Bluetooth return needs an IMEI, the stored Bluetooth switch on, and terminal type
            // other than 9; otherwise the server decides.
            if (!TextUtils.isEmpty(SPUtils.getUserInfo().getImei()) && SPUtils.getIsOpenBluetooth() && SPUtils.getTerminalType() != 9) {
                // With the adapter closed the loading state is undone, but the check below is
                // still issued so the state listener can react once Bluetooth is turned on.
                if (!BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).isOpen()) {
                    mBtReturnBike.setEnabled(true);
                    switchLockPopup.dismiss();
                }
                isGetDetailForOpenLock = false;
                // Terminal types below 8 use command 3; the others use command 7 and search again
                // as soon as Bluetooth comes on.
                if (SPUtils.getTerminalType() < 8) {
                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(SPUtils.getUserInfo().getImei(), 3, this::result, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean openOrClosed) {
                            if (openOrClosed) {
                                ToastUtils.show(mContext, "蓝牙已开，请继续操作！");
                            }
                        }
                    });
                } else {
                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(SPUtils.getUserInfo().getImei(), 7, this::result, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean openOrClosed) {
                            if (openOrClosed) {
                                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(7);
                            }
                        }
                    });
                }
                isBluetoothReturn = true;
            } else {
                // Payment type 2 checks by rent id; every other type checks by moped number.
                if (SPUtils.getUserInfo().getPayment() == 2) {
                    mPresenter.canReturnBikeNew(SPUtils.getUserInfo().getMopedRent().getId(), locationLatLng.longitude, locationLatLng.latitude);
                } else {
                    mPresenter.canReturnBike(mMopedNo, locationLatLng.longitude, locationLatLng.latitude);
                }
            }
        }
    }

    /**
     * 余额不足对话框
     */
    private void showBalanceDialog(Double amount) {
        String content = "钱包余额不低于" + amount + "元，方可骑行哦。";
        // Built only on the first call, so both button listeners keep the amount from that first
        // call.
        if (mBalanceFactory == null) {
            mBalanceFactory = new DialogFactory.Builder(mContext, "余额不足")
                    .setMessage(content)
                    .setLeftBtnText("取消")
                    .setLeftBtnListener(factory -> {
                        // Re-enables the unlock button, which was disabled before this dialog was
                        // shown.
                        factory.dismiss();
                        mTvOpenLock.setEnabled(true);
                    })
                    .setRightBtnText("去充值")
                    .setRightBtnListener(factory -> {
                        factory.dismiss();
                        mTvOpenLock.setEnabled(true);
                        BalanceRechargeActivity.actionStartForResult(mContext, amount, this);
                    })
                    .create();
        }
        // The highlight is placed by offsets: it starts at 7, just after the 7-character prefix
        // "钱包余额不低于", and the other value is counted back from the end. Changing either part of the
        // message moves the highlight.
        TextAndEditUtils.textColorChange(mContext, new TextAndEditUtils.RequestBean(content, 7, content.length() - 7, mBalanceFactory.getTvContent()), null);
        mBalanceFactory.show();
    }

    /**
     * A new dialog is built on every call, so the rent id and type always match the current
     * arguments.
     */
    private void showOutAreaDialog(String rentId, String mopenType) {
        mOutAreaFactory = new DialogFactory.Builder(mContext, "温馨提示")
                .setMessage("您可点击“去续电”，恢复供电，请尽快骑回运营区，如果逗留在运营区外，车辆将很快断电。")
                .setLeftBtnText("取消")
                .setLeftBtnListener(factory -> factory.dismiss())
                .setRightBtnText("去续电")
                .setRightBtnListener(factory -> {
                    factory.dismiss();
                    InstructionWebActivity.actionStart(mContext, 3, rentId, mopenType, true);
                })
                .create();
        mOutAreaFactory.show();
    }

    private void showSelfReturnDialog(Long rentId, String mopenType) {
        SpannableString spanString = new SpannableString("您可点击“自助还车”结束订单，\n请将车辆停放在还车点内\n如未在还车点停车将收取调度费,\n请确认是否请确认是否?");
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_normal_text));
        // Offsets are character positions in the literal above. 4 to 10 covers “自助还车” including
        // its quotes, with the end exclusive. Any edit to the text means recounting all three
        // ranges.
        spanString.setSpan(span, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan spanone = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_normal_text));
        spanString.setSpan(spanone, 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan spantwo = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_normal_text));
        spanString.setSpan(spantwo, 48, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSelfReturnFactory = new DialogFactory.Builder(mContext, "温馨提示")
                .setMessage("您可点击“自助还车”结束订单，\n请将车辆停放在还车点内\n如未在还车点停车将收取调度费,\n请确认是否请确认是否?")
                .setLeftBtnText("否")
                .setLeftBtnListener(factory -> factory.dismiss())
                .setRightBtnText("是")
                .setRightBtnListener(factory -> {
                    factory.dismiss();
                    // The rent may have ended while the dialog was open; without it there is
                    // nothing to return.
                    if (SPUtils.getUserInfo() == null || SPUtils.getUserInfo().getMopedRent() == null) {
                        return;
                    }
                    InstructionWebActivity.actionStart(mContext, 4, rentId + "", mopenType, true);

                })
                .create();
        // The base colour applies to the unspanned parts; setText then replaces the builder's
        // plain message with the spanned one.
        mSelfReturnFactory.getTvContent().setTextColor(mContext.getResources().getColor(R.color.secondTextColor));
        mSelfReturnFactory.getTvContent().setText(spanString);
        mSelfReturnFactory.show();
    }

    /**
     * 寻车模式切换
     */
    public void setCheckTab(boolean isChecked) {
        // Ignored until the view is bound and while the tab is hidden.
        if (mCheckTab == null || mCheckTab.getVisibility() != View.VISIBLE) {
            return;
        }
        mCheckTab.setChecked(isChecked);
    }

    boolean isDispatch = false;

    @OnClick({R.id.ll_fee, R.id.iv_setting, R.id.et_search, R.id.tv_open_lock, R.id.iv_riding_service, R.id.tv_recharge,
            R.id.rl_scan_to_bike, R.id.bt_return_bike, R.id.right_tv, R.id.tv_search, R.id.iv_helmet, R
                    .id.iv_refresh_map, R.id.left_tv, R.id.bt_temp_lock})
    public void onViewClicked(View view) {
        // The double-click guard runs first, and the login check then applies to every button in
        // this handler, settings included.
        if (SystemUtil.isDoubleClick())
            return;
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            ToastUtils.show(mContext, "请先登录");
            getHostActivity().eLogin(TAG);
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                if (isSearchBack) {//如果此时点击的是返回按钮，相当于关闭搜索结果布局
                    closeSearchResult();
                    getHostActivity().getUserInfo();
                } else {
                    findState = 0;
                    getHostActivity().changeViewPage(0);
                }
                break;
            case R.id.tv_search://搜索框
            case R.id.et_search:
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    if (mAMap == null) {
                        getHostActivity().initAMap();
                    }
                    SearchActivity.actionStart(mContext, mMyLocation, this);
                });
                break;
            case R.id.iv_setting:
                SettingActivity.actionStart(mContext);
                break;
            case R.id.iv_helmet:
                mHelmetLockPopup.showPopupWindow();
                break;
            case R.id.iv_refresh_map:
                refreshLocation();
                break;
            case R.id.right_tv:
                H5Activity.actionStart(mContext, "https://admin.rental.example/H5?id=71");
                break;
            case R.id.iv_riding_service:
                CustomerHelpNewActivity.actionStart(mContext);
                break;
            case R.id.tv_recharge://充值
            case R.id.ll_fee:
                ChargeRulesActivity.actionStart(mContext, SystemUtil.isBicycle(mMopedNo) ? 2 : 1, mChargeRule.getFirstTime(), mChargeRule.getFirstCharge(), mChargeRule.getSecondTime(), mChargeRule.getSecondCharge());
                break;
            case R.id.rl_scan_to_bike://扫码用车
                if (isSearchBack) {//如果此时点击的是返回按钮，相当于关闭搜索结果布局
                    closeSearchResult();
                } else {
                    PermissionUtils.checkNormalPermission(mContext, this, () -> {
                        if (mAMap == null) {
                            getHostActivity().initAMap();
                        }
                        rentScan();
                    });
                }
                break;
            case R.id.bt_return_bike://还车
                // The helmet option is offered only for non-bicycles with terminal type 8 or
                // higher. It is set before the location check so the popup is ready on the next
                // tap.
                if (SystemUtil.isBicycle(mMopedNo)) {
                    mPinBikeReturnConfirmPopup.showHelmet(false);
                } else {
                    if (SPUtils.getTerminalType() < 8) {
                        mPinBikeReturnConfirmPopup.showHelmet(false);
                    } else {
                        mPinBikeReturnConfirmPopup.showHelmet(true);
                    }
                }
                // Without a location the popup is not shown; the user has to tap again after the
                // refresh.
                if (locationLatLng == null) {
                    refreshLocation();
                    break;
                }
                mPinBikeReturnConfirmPopup.showPopupWindow();
                break;
            case R.id.tv_open_lock://开锁
                if (isSearchBack) {//如果此时点击的是返回按钮，相当于关闭搜索结果布局
                    closeSearchResult();
                } else {
                    // Stays disabled until a request result or the balance dialog re-enables it.
                    mTvOpenLock.setEnabled(false);
                    if (SystemUtil.isBicycle(mMopedNo)) {
                        mPresenter.canLendBicycle(new BicycleRentReq(SPUtils.getSession(), mMopedNo, String.valueOf(locationLatLng.longitude), String.valueOf(locationLatLng.latitude)));
                    } else {
                        if (mMileageResp != null) {
                            // The balance is compared only when IsOpen is 1. When it is short, the
                            // dialog is shown and the handler returns without sending the rent
                            // request.
                            if (mMileageResp.getIsOpen() == 1) {
                                if (mMileageResp.getBalance() < mMileageResp.getAmount()) {
                                    showBalanceDialog(mMileageResp.getAmount());
                                    return;
                                }
                            }

                            sendRentRequest();
                        } else {
                            ToastUtils.show(mContext, "未获取到车辆里程信息，请扫码重试");
                        }
                    }
                }
                break;
            case R.id.bt_temp_lock:
                // In user status 3 this button renews the order instead of parking temporarily;
                // with no moped number it does nothing.
                if (mUserStatus == 3) {
                    if (!TextUtils.isEmpty(mMopedNo)) {
                        handleMopedReletOrder(mMopedNo);
                    }
                } else {
                    mPinBikeTempParkPopup.showHelmet(SPUtils.getTerminalType() < 8 ? false : true);
                    mPinBikeTempParkPopup.showPopupWindow();
                }
                break;
        }
    }

    /**
     * Returns true only for money status 7, after showing the payment prompt, so callers stop
     * their own flow. The prompt is built once and opens the pay popup only for "sure".
     */
    private boolean toBePaid() {
        if (mUserMoneyStatus == 7) {
            if (currencyPopup == null) {
                currencyPopup = new CurrencyPopup(mContext);
                currencyPopup.setmBtCancel(R.string.pay_cancle).setmBtSure(R.string.pay_sure)
                        .setmTvTitle(R.string.pay_title).setmTvInfo(R.string.pay_info)
                        .setClickListener(new OnClickListener<String>() {
                            @Override
                            public void onClick(View view, String data, int position) {
                                if (data.equals("sure")) {
                                    UserInfo userInfo = SPUtils.getUserInfo();
                                    showPayPopup(userInfo.getMopedRent());

                                    currencyPopup.dismiss();
                                }
                            }
                        });
            }
            currencyPopup.showPopupWindow();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 自助还车
     */
    private void requestReturnBike(CanReturnBikeBean bikeBean) {
        PinBikeReturnReq mPinBikeReturnReq = new PinBikeReturnReq();
        mPinBikeReturnReq.setRentId(SPUtils.getUserInfo().getMopedRent().getId() + "");
        mPinBikeReturnReq.setSessionId(SPUtils.getSession());
        mPinBikeReturnReq.setSiteNo(bikeBean.getSiteNo());
        mPinBikeReturnReq.setSiteName(bikeBean.getSiteName());

        mPresenter.pinBikeReturn(mPinBikeReturnReq);
    }

    /**
     * 自助还车，带调度标记
     */
    private void requestReturnBike() {
        PinBikeReturnReq mPinBikeReturnReq = new PinBikeReturnReq();
        mPinBikeReturnReq.setRentId(SPUtils.getUserInfo().getMopedRent().getId() + "");
        mPinBikeReturnReq.setSessionId(SPUtils.getSession());
        mPinBikeReturnReq.setSiteNo(mReturnBikeBean.getSiteNo());
        mPinBikeReturnReq.setSiteName(mReturnBikeBean.getSiteName());
        mPinBikeReturnReq.setDispatchStatus("1");

        mPresenter.pinBikeReturn(mPinBikeReturnReq);
    }

    /**
     * 重新定位
     */
    private void resetLocation() {
        Log.e(TAG, "点击定位按钮---");
        resetRouteAndMarker();
        addCenterMarkerToMap();
        getHostActivity().getUserInfo();
        getHostActivity().setLoction(true);
        getHostActivity().startLocation();

        // The camera zooms in and then out, 500 ms each. The location animation stops only when
        // the zoom-in finishes, not when it is cancelled.
        if (mAMap != null && mAMap.getMyLocation() != null) {
            new LatLng(mAMap.getMyLocation().getLatitude(), mAMap.getMyLocation().getLongitude());
            startLocationAnimation();
            adjustMapAngle(locationLatLng);
            mAMap.animateCamera(CameraUpdateFactory.zoomIn(), 500, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    mAMap.animateCamera(CameraUpdateFactory.zoomOut(), 500, null);
                    stopLocationAnimation();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * The checks run in this order: session, certification, deposit status loaded, pending
     * payment, then balance.
     */
    private void rentScan() {
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            ToastUtils.show(mContext, "请先登录");
            getHostActivity().eLogin(TAG);
            return;
        }

        if (!SPUtils.getCertificationState()) {
            authenticateWarning();
            return;
        }

        // Returns silently; nothing is shown until the deposit status has been loaded.
        if (mUserDepositStatus == -1) {
            // 押金状态未获取
            return;
        }

        if (toBePaid()) {
            return;
        }

        // Money status 2 or 3 allows scanning, the same statuses isUserNeedRecharge maps to 0. All
        // others are sent to the wallet.
        if (mUserMoneyStatus == 2 || mUserMoneyStatus == 3) {
            PermissionUtils.checkCameraPermission(mContext, "应用申请获取相机权限", "在授权弹窗中选择允许后，才可以进行扫码租车操作", () -> ScanUnLockActivity.actionStart(mContext, "扫码租车", this, true));
        } else {
            ToastUtils.show(mContext, "请充值后使用");
            MyWalletNewActivity.actionStart(mContext);
        }
    }
}
