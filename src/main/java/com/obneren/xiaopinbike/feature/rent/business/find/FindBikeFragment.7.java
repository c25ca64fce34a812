package com.obneren.xiaopinbike.feature.rent.business.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothCloseReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothLendBean;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.FenceResp;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeTempParkUnlockReq;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.util.app.BikeBluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.BluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.MapUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.popup.CanNotReturnPopup;
import com.obneren.xiaopinbike.widget.popup.SwitchLockPopup;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Map page for finding bikes. It shows search results and sites, and starts rent, relet and
 * Bluetooth lock flows through the presenter.
 */
public class FindBikeFragment extends AppBaseFragment<FindBikePresenter> implements FindBikeContract.View,
        BluetoothClientUtil.CallBack, AMap.OnMyLocationChangeListener, LocationUtil.LocationInterface,
        BikeBluetoothClientUtil.CallBack {
    private static final String TAG = FindBikeFragment.class.getSimpleName();

    /**
     * 上次发送租车请求的时间.
     */
    private long isLend = 0L;
    private String mMyLocation = "";
    private LatLng locationLatLng;
    private List<FenceResp> mFenceList = new ArrayList<>();
    private LatLng mSiteLatLng;
    private LatLng mSearchLatLng;
    private String mMopedNo = "";
    private String timeStamp;
    private AMap mAMap;
    private BluetoothLendBean bean;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.bt_return_bike)
    Button mBtReturnBike;
    @BindView(R.id.rl_map_icon)
    View mRlMapIcon;
    @BindView(R.id.texture_map_view)
    TextureMapView mMapView;
    @BindView(R.id.iv_refresh_map)
    ImageView mIvRefreshMap;
    @BindView(R.id.search_layout)
    View mSearchLayout;
    @BindView(R.id.ll_search_result)
    View mLlSearchResult;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_bike_info)
    View mLlBikeInfo;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_park_spots)
    TextView mTvParkSpots;
    @BindView(R.id.tv_distance_time)
    TextView mTvDistanceTime;
    @BindView(R.id.tv_service_area)
    TextView mTvServiceArea;
    @BindView(R.id.tv_outside_prompt)
    TextView mTvOutsidePrompt;
    @BindView(R.id.check_tab)
    CheckBox mCheckTab;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    @BindView(R.id.find_warm_prompt_layout)
    View mFindWarmPromptLayout;
    /**
     * 无法还车提示弹窗.
     */
    private CanNotReturnPopup mCanNotReturnPopup;
    private Marker mSearchMarker = null;
    private boolean isSearchBack = false;
    private boolean inRequestRentOrRelet = false;
    /**
     * 用户状态.
     */
    private static int mUserStatus;
    private PayHandler mPayHandler;
    private CanReturnBikeBean mReturnBikeBean;
    private boolean isBluetoothReturn = false;
    private int findState = 0;

    /**
     * Inner class: the toast uses the fragment's mContext, not the context given to the
     * constructor.
     */
    public class PayHandler extends Handler {
        private Context context;
        private double dMoney;

        public void setdMoney(double dMoney){
            this.dMoney = dMoney;
        }

        public PayHandler(Context context) {
            this.context = context;
        }
        @Override
        public void handleMessage(Message msg) {
            // Only what=1 is handled; obj must be a Map of strings.
            if(msg.what == 1){
                @SuppressWarnings("unchecked")
                Map<String, String> map = (Map<String, String>)msg.obj;
                // Any resultStatus other than "9000", including a missing one, shows the
                // payment-failed toast.
                if (!"9000".equals(map.get("resultStatus"))) {
                    String msgTemp = map.get("memo");
                    TextUtils.isEmpty(msgTemp);
                    ToastUtils.show(mContext,"支付失败，请重新还车");
                }
            }
        }
    }

    @Override
    public void bluetoothCanTempParkSuccess() {
        // Cleared before the Bluetooth check starts, so the result callback does not treat this as
        // a Bluetooth return.
        isBluetoothReturn = false;
        // Terminal types 8 and up use 10 and no voice; lower types set voice 7 and use 1. The
        // value given to check must be given again to searchBluetooth, because the listener only
        // searches again when the adapter turns on.
        if(SPUtils.getTerminalType()>=8) {
            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false)
                    .check(true, SPUtils.getUserInfo().getImei(), 10,
                            this::result, new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                    if (openOrClosed) {
                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false)
                                .searchBluetooth(10);
                    }
                }
            });
        }else {
            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false)
                    .setVoice(7).check(true, SPUtils.getUserInfo().getImei(),
                    1, this::result, new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                    if (openOrClosed) {
                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false)
                                .setVoice(7).searchBluetooth(1);
                    }
                }
            });
        }
    }

    @Override
    public void bluetoothCanTempParkFailure(String msg) {
        switchLockPopup.dismiss();
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void bluetoothApplyTempParkSuccess() {
        // On success the popup closes, the in-request flag is cleared and user info is reloaded to
        // pick up the new status.
        switchLockPopup.dismiss();
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    @Override
    public void bluetoothApplyTempParkFailure(String msg) {
        ToastUtils.show(mContext, msg);
        switchLockPopup.dismiss();
    }

    @Override
    public void bluetoothCanOpenTempParkSuccess() {
        // Same reset as the temporary-park path, with 0 passed both to check and to the search
        // started when the adapter turns on.
        isBluetoothReturn = false;
        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false)
                .check(true, SPUtils.getUserInfo().getImei(), 0,
                        this::result, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) {
                        if (openOrClosed) {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false)
                                    .searchBluetooth(0);
                        }
                    }
                });
    }

    @Override
    public void bluetoothCanOpenTempParkFailure(String msg) {
        switchLockPopup.dismiss();
        ToastUtils.show(mContext,msg);
    }

    @Override
    public void bluetoothOpenTempParkSuccess() {
        // Same completion steps as applying a temporary park.
        switchLockPopup.dismiss();
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    @Override
    public void bluetoothOpenTempParkFailure(String msg) {
        ToastUtils.show(mContext, msg);
        switchLockPopup.dismiss();
    }

    //判断是否可以还车成功
    @Override
    public void canPhotoReturnSuccess(OperatorBean operatorBean, String isBluetoothConnected) {
        showCanNotReturn(operatorBean.getUserReturn(), isBluetoothConnected);
    }

    private void bluetoothLock(String tempParkStatus) {
        mPresenter.bluetoothClose(new BluetoothCloseReq(SPUtils.getSession(),
                "" + SPUtils.getUserInfo().getMopedRent().getId(),
                SPUtils.getUserInfo().getLockMac(),
                tempParkStatus,
                tempParkStatus.equals("5") ? "":mReturnBikeBean.getSiteNo(),
                tempParkStatus.equals("5")?"":mReturnBikeBean.getSiteName()));
    }

    private void bluetoothLock() {
       // Always sends status "4" with dispatch status "1", and needs mReturnBikeBean to be set.
       mPresenter.bluetoothClose(new BluetoothCloseReq(SPUtils.getSession(),
                "" + SPUtils.getUserInfo().getMopedRent().getId(),
                SPUtils.getUserInfo().getLockMac(),
                "4",
                mReturnBikeBean.getSiteNo(),
                mReturnBikeBean.getSiteName()).setDispatchStatus("1"));
    }

    public void getSiteList() {
        // Returns quietly when no presenter is attached yet.
        if(mPresenter == null)
            return;

        // With status 1, the second argument is always false and the check tab picks site search
        // or the bicycle/moped list. In every other status it is true, and the rented moped's type
        // is used, falling back to 1 when there is no rent.
        if (mUserStatus == 1) {
            if (mCheckTab.isChecked())
                mPresenter.getNearbyXiaoPinCXSite(mSiteLatLng, mUserStatus != 1, 1);
            else
                mPresenter.getNearBicycleMopedList(mSiteLatLng, false);
        } else {
            if (SPUtils.getUserInfo() != null
                    && SPUtils.getUserInfo().getMopedRent() != null) {
                mPresenter.getNearbyXiaoPinCXSite(mSiteLatLng, mUserStatus != 1,
                        SPUtils.getUserInfo().getMopedRent().getMopedType());
            } else {
                mPresenter.getNearbyXiaoPinCXSite(mSiteLatLng,
                        mUserStatus != 1, 1);
            }
        }
    }

    public void handleXiaoPinRent(String mMopedNo) {
        timeStamp = String.valueOf(System.currentTimeMillis());
        this.mMopedNo = mMopedNo;
        // locationLatLng must already hold a fix. timeStamp is taken before the request so it
        // matches this rent attempt.
        mPresenter.getPinBikeEnduranceMileage(mMopedNo, locationLatLng.longitude,
                locationLatLng.latitude, false);
    }

    public void handleXiaoPinBicycleRent(String mMopedNo) {
        // The request uses the argument directly; timeStamp and mMopedNo are only stored after it
        // is issued.
        mPresenter.getBicycleRuleInfo(mMopedNo, false);
        timeStamp = String.valueOf(System.currentTimeMillis());
        this.mMopedNo = mMopedNo;
    }

    /**
     * 发送租车请求，2秒内重复调用忽略；支持并开启蓝牙时走蓝牙，否则直接开锁.
     */
    private void sendRentRequest() {
        long currentTime = System.currentTimeMillis();
        // isLend holds the time of the last accepted call and starts at 0, so the first call
        // always passes. Ignored calls do not move it, so the 2-second window counts from the last
        // request actually sent. Example: sent at 10000 ms, retried at 11500 ms, the retry is
        // ignored (gap 1500 < 2000); a retry at 12100 ms is sent.
        if (currentTime - isLend < 2000L) {
            return;
        } else {
            isLend = currentTime;
        }
        // Without BLE support or with the stored Bluetooth setting off, the lock is opened
        // directly and the presenter is never asked whether to use Bluetooth.
        if (!SystemUtil.isSupportBle(mContext) || !SPUtils.getIsOpenBluetooth()) {
            startLoading(0);
            openLock(mMopedNo, timeStamp, false, null, null,null);
            return;
        }
        mPresenter.isUseBluetooth(mMopedNo);
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            Log.e(TAG, "findBikeFragment onMyLocationChange: " +DateUtils.getNowDate()+ "成功：" + String.valueOf(location.getLongitude()));
            // A disabled refresh button means the location animation is still running, so the
            // first fix stops it.
            if (mIvRefreshMap != null && !mIvRefreshMap.isEnabled()) {
                stopLocationAnimation();
            }

            // The address is looked up only while mMyLocation is empty. Once the callback fills
            // it, later fixes no longer refresh the address.
            if (location.getExtras() != null && TextUtils.isEmpty(mMyLocation)) {
                LocationUtil.requireLocationByLatLng(mContext, new LatLng(location.getLatitude(), location.getLongitude()), myLocation -> {
                    resetLocation();
                    mMyLocation = myLocation;
                });
            }
        } else {
            Log.e("amap", "定位失败");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("找车页++++++", "onResume()");
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // Pending what=1 messages are dropped before teardown, so no payment toast shows after
        // destroy.
        if (mPayHandler != null) {
            mPayHandler.removeMessages(1);
            mPayHandler = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 18 and 77 are handled whatever the result code is. After 77, permissions are
        // checked again before the map is created. All other codes act only on RESULT_OK.
        if (requestCode == 18) {
            Log.e(TAG, "The user comes back from the settings page.");
        }
        if (requestCode == 77) {
            PermissionUtils.checkNormalPermission(mContext, this, () -> createMap());
        }
        Log.e(TAG, "onActivityResult----resultCode=" + requestCode + ";resultCode=" + resultCode + ";data==null=" + (data == null));
        if (resultCode == Activity.RESULT_OK) {
            // 二维码扫描返回
            if (requestCode == 14) {
                if (data != null) {
                    String qrcode = data.getStringExtra("terminalNo");
                    if (!TextUtils.isEmpty(qrcode)) {
                        Log.e(TAG, "TerminalNo=" + qrcode);
                        // The scanned terminal number is upper-cased before it is passed on.
                        getHostActivity().chooseBikeType(qrcode.toUpperCase());
                    }
                }
            } else if (requestCode == 15) {
                if (data != null) {
                    String qrcode = data.getStringExtra("terminalNo");
                    if (!TextUtils.isEmpty(qrcode))
                        handleMopedReletOrder(qrcode);
                }
            } else if (requestCode == 7) {
                if (data != null) {
                    Log.e(TAG, "搜索回调");
                    // If an extra is missing it defaults to 0, so the search point becomes 0,0.
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    String name = data.getStringExtra("locationName");
                    showSearchResult(new LatLng(latitude, longitude), name);
                }
            } else if (requestCode == 20) {
                getHostActivity().changeViewPage(0);
            } else if (requestCode == 113) {
                // Retries the rent with the moped number stored by the earlier rent attempt.
                handleXiaoPinRent(mMopedNo);
            }
        }
    }

    /**
     * 展示搜索结果UI.
     */
    public void showSearchResult(LatLng latLng, String desAddress) {
        mSearchLatLng = latLng;
        isSearchBack = true;
        // The flag is copied to the host activity so both sides agree on search mode.
        getHostActivity().setIsSearchBack(isSearchBack);
        mRlMapIcon.setVisibility(View.GONE);
        mTvSearch.setVisibility(View.GONE);
        List<LatLng> latLngs = new ArrayList<>();
        // The fence points make the service-area polygon. With no fences the polygon is empty and
        // still goes to polygonCon.
        if(mFenceList!=null && mFenceList.size()>0) {
            for (FenceResp fence : mFenceList) {
                latLngs.add(new LatLng(fence.getGpsLatitude(), fence.getGpsLongitude()));
            }
        }
        mLlSearchResult.setVisibility(View.VISIBLE);
        mEtSearch.setText(desAddress);
        // The in-fence flag is worked out before the marker is added. The old route and markers
        // are then reset, and nearby sites are searched around the search point with type 1.
        addSearchMarker(latLng, MapUtils.polygonCon(mAMap, latLngs, latLng));
        adjustMapAngle(latLng);
        resetRouteAndMarker();
        mPresenter.getNearbyXiaoPinCXSite(latLng, false, 1);
    }

    public void setSearchResult(LatLng latLng, Marker marker) {
        List<LatLng> latLngs = new ArrayList<>();
        if(mFenceList!=null && mFenceList.size()>0) {
            for (FenceResp fence : mFenceList) {
                latLngs.add(new LatLng(fence.getGpsLatitude(), fence.getGpsLongitude()));
            }
        }
        boolean polygonCon = MapUtils.polygonCon(mAMap, latLngs, latLng);
        double tempDistance = LocationUtil.getDistanceInTwoPoint(latLng, locationLatLng);
        // Rounds to two decimals by formatting and parsing again. Example: 1234.567 becomes
        // 1234.57, shown as 1.23 km. The ride time is ceil(1234.57 / 333) = ceil(3.707) = 4.0;
        // Math.ceil returns a double, so the text reads "4.0".
        double distance = Double.valueOf(String.format("%.2f", tempDistance));
        // Only markers carrying a XiaoPinSiteCXBean update the distance and area text. The title
        // and layout changes below run for any marker.
        if(marker!=null && marker.getObject()!=null && marker.getObject() instanceof XiaoPinSiteCXBean) {
            XiaoPinSiteCXBean xiaoPinSite = (XiaoPinSiteCXBean) marker.getObject();
            if (xiaoPinSite != null) {
                mTvDistance.setText(xiaoPinSite.getDistance() + "米");
                mTvParkSpots.setText("有停车点");
                mTvDistanceTime.setText("距离您"
                        + Double.valueOf(String.format("%.2f", distance / 1000)) + "公里｜骑行"
                        + Math.ceil(distance / 333.0) + "分钟");
                if (polygonCon) {
                    // Reached only inside the fence, and mSearchMarker must already be set by
                    // addSearchMarker.
                    mSearchMarker.hideInfoWindow();
                    mTvServiceArea.setText("目的地");
                    mTvOutsidePrompt.setVisibility(View.GONE);
                } else {
                    mTvServiceArea.setText("目的地不在服务区，");
                    mTvOutsidePrompt.setVisibility(View.VISIBLE);
                }
            } else {
                mTvServiceArea.setText("目的地不在服务区");
                mTvDistance.setVisibility(View.GONE);
                mTvParkSpots.setVisibility(View.GONE);
                mTvDistanceTime.setVisibility(View.GONE);
                mTvOutsidePrompt.setText("目的地较远，驶出服务区电瓶车将自动断电");
                mTvOutsidePrompt.setVisibility(View.VISIBLE);
            }
        }

        mTitleBar.setCenter("搜索结果",
                mContext.getResources().getDimension(R.dimen.text_size_title),
                mContext.getResources().getColor(R.color.main_normal_text),
                null);
        mFindWarmPromptLayout.setVisibility(View.GONE);
        mSearchLayout.setVisibility(View.VISIBLE);
        mLlBikeInfo.setVisibility(View.GONE);
    }

    /**
     * 退出结果搜索模式.
     */
    private void closeSearchResult() {
        isSearchBack = false;
        getHostActivity().setIsSearchBack(isSearchBack);
        // Any findState other than 0, 1 or 2 leaves the title as it is.
        switch (findState) {
            case 0://空闲状态
                mTitleBar.setCenter("",
                        0,
                        0,
                        mContext.getResources().getDrawable(R.mipmap.ic_home_nav_pinbike));
                break;
            case 1://租车确认
                mTitleBar.setCenter("确认开锁",
                        mContext.getResources().getDimension(R.dimen.text_size_title),
                        mContext.getResources().getColor(R.color.main_normal_text),
                        null);
                mFindWarmPromptLayout.setVisibility(View.VISIBLE);
                break;
            case 2://骑行状态
                switch (mUserStatus) {
                    case 3://临时锁车状态
                        mTitleBar.setCenter("临时锁车中",
                                mContext.getResources().getDimension(R.dimen.text_size_title),
                                mContext.getResources().getColor(R.color.main_normal_text),
                                null);
                        break;
                    case 5://车辆故障中
                        mTitleBar.setCenter("车辆故障",
                                mContext.getResources().getDimension(R.dimen.text_size_title),
                                mContext.getResources().getColor(R.color.main_normal_text),
                                null);
                        break;
                    default://正在骑行状态
                        mTitleBar.setCenter("正在骑行",
                                mContext.getResources().getDimension(R.dimen.text_size_title),
                                mContext.getResources().getColor(R.color.main_normal_text),
                                null);
                        break;
                }
                break;
        }

        mSearchLayout.setVisibility(View.GONE);
        mLlSearchResult.setVisibility(View.GONE);
        mRlMapIcon.setVisibility(View.VISIBLE);
        mTvSearch.setVisibility(View.VISIBLE);
        resetLocation();
    }

    /**
     * 网络访问错误报错.
     */
    @Override
    public void showNetWorkError(int requestId, String errorInfo) {
        super.showNetWorkError(requestId, errorInfo);
        // On any request error both popups are dismissed and the return button is re-enabled. Both
        // popups must already exist, or this throws.
        mCanNotReturnPopup.dismiss();
        switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);
        ToastUtils.show(mContext, errorInfo);
    }

    SwitchLockPopup switchLockPopup;

    private void handleMopedReletOrder(String terminalNo) {
        // inRequestRentOrRelet stays set until a success callback clears it.
        startLoading(2);
        inRequestRentOrRelet = true;
        // Bicycles go through the permission check. Other vehicles use Bluetooth only when the
        // user has an IMEI, Bluetooth is enabled and the terminal type is not 9. Otherwise the
        // server unlocks the lock.
        if (SystemUtil.isBicycle(terminalNo)) {
            PermissionUtils.checkNormalPermission(mContext, this, () -> {
                mPresenter.canBicycleOpenTempParkBlue(new BicycleRentReq(SPUtils.getSession(), terminalNo));
            });
        } else if(!TextUtils.isEmpty(SPUtils.getUserInfo().getImei()) && SPUtils.getIsOpenBluetooth()
                && SPUtils.getTerminalType()!=9) {
            mPresenter.bluetoothCanOpenTempPark(new PinBikeTempParkUnlockReq(SPUtils.getSession(),terminalNo));
        }else{
            mPresenter.pinBikeTempParkUnlock(new PinBikeTempParkUnlockReq(SPUtils.getSession(),terminalNo));
        }

    }
}
