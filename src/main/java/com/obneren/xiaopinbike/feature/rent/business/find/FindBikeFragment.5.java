package com.obneren.xiaopinbike.feature.rent.business.find;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothLendBean;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.NearBicycleMopedBean;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeRentReq;
import com.obneren.xiaopinbike.data.rent.bean.ReportXiaoPinFaultsReq;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NewNameAuthenticateActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.BikeBluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.BluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.PayUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.overlay.RideRouteOverlay;
import com.obneren.xiaopinbike.util.app.overlay.WalkRouteOverlay;
import com.obneren.xiaopinbike.widget.popup.CanNotReturnPopup;
import com.obneren.xiaopinbike.widget.popup.PrepaidPopup;
import com.obneren.xiaopinbike.widget.popup.SwitchLockPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 附近车辆地图
 */
public class FindBikeFragment extends AppBaseFragment<FindBikePresenter> implements FindBikeContract.View, BluetoothClientUtil.CallBack,
        AMap.OnMyLocationChangeListener, LocationUtil.LocationInterface ,BikeBluetoothClientUtil.CallBack{


    private AMap mAMap;

    private WalkRouteOverlay mWalkRouteOverlay;

    private RideRouteOverlay mRideRouteOverlay;

    private CanNotReturnPopup mCanNotReturnPopup;

    private Marker mScreenMarker = null;
    private Marker mSearchMarker = null;
    private Marker mClickedMarker = null;

    //地址信息
    private LatLng mSearchLatLng;
    private boolean isSearchBack = false;
    private PayHandler mPayHandler;

    private CanReturnBikeBean mReturnBikeBean;//车辆还车详情
    private boolean inRequestRentOrRelet = false;//申请续租或者申请开锁
    /**
     * Holds every marker from the last showMarker call. It is cleared and rebuilt on each call.
     */
    private List<Marker> mMarkerList = new ArrayList<>();//存放marker数据
    private String windowContent;
    /**
     * Shown in the prepaid popup. It starts empty.
     */
    private String mMopedNo = "";//蓝牙机车号
    SwitchLockPopup switchLockPopup;
    private PrepaidPopup prepaidPopup;
    @BindView(R.id.iv_refresh_map)
    ImageView mIvRefreshMap;
    @BindView(R.id.check_tab)
    CheckBox mCheckTab;
    @BindView(R.id.bt_return_bike)
    Button mBtReturnBike;
    @BindView(R.id.tv_open_lock)
    TextView mTvOpenLock;
    private BluetoothLendBean bean;
    /**
     * Static, so both values are shared by every instance of this fragment.
     */
    private static boolean mInLogin;
    private static int mUserStatus;
    private XiaoPinEnduranceMileageNewResp mMileageResp;
    private boolean isGetDetailForOpenLock=false;
    private Handler mHandler = new Handler();

    /**
     * 提示完善姓名
     */
    private void authenticateWarning() {
        new AlertDialog.Builder(mContext).setTitle("温馨提示")
                .setMessage("根据国家要求，完善实名认证才可用车")
                .setPositiveButton("去完善", (dialog, which) -> NewNameAuthenticateActivity.actionStart(mContext))
                .setNegativeButton("取消", null).create().show();
    }

    private MainActivity getHostActivity() {
        // Throws ClassCastException if the host is not MainActivity, and is null when detached.
        return (MainActivity) getActivity();
    }

    /**
     * 刷新动画
     */
    private void startLocationAnimation() {
        // Stays disabled while spinning so a repeated tap cannot restart the refresh.
        // stopLocationAnimation re-enables it.
        mIvRefreshMap.setEnabled(false);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f
                , RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        // Repeats until clearAnimation is called.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        mIvRefreshMap.startAnimation(rotateAnimation);
    }

    /**
     * 停止刷新动画
     */
    private void stopLocationAnimation() {
        if (mIvRefreshMap != null) {
            // Keeps the spinner for 500 ms more. The inner check repeats because the view field
            // can become null during the wait.
            mIvRefreshMap.postDelayed(() -> {
                if (mIvRefreshMap != null) {
                    mIvRefreshMap.setEnabled(true);
                    mIvRefreshMap.clearAnimation();
                }
            }, 500);
        }
    }

    private void refreshMarkerIcon(){
        // Every marker goes back to the unselected icon. Non-station markers use zero counts.
        if (mMarkerList.size()>0){
            for (Marker marker : mMarkerList) {
                Object object = marker.getObject();
                if (object instanceof XiaoPinSiteCXBean){
                    XiaoPinSiteCXBean bean = (XiaoPinSiteCXBean) object;
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(false, bean.getBikeNum(),
                            bean.getTotalPileNum())));
                }else {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(false, 0,
                            0)));
                }
            }
        }
    }

    @Override
    public void getNearbyMopedSiteFailure(String msg, boolean isShowAllSta) {
        ToastUtils.show(mContext, msg);
        // On failure all markers are cleared.
        showMarker(null, null, null);
    }

    @Override
    public void getNearbyMopedAllSiteSuccess(LatLng latLng, List<XiaoPinSiteCXBean> staList, boolean isShowAllSite) {
        //处理站点数据，保留两位小数

        for (XiaoPinSiteCXBean bean : staList) {
            double distance = LocationUtil.getDistanceInTwoPoint(new LatLng(bean.getLatitude(), bean.getLongitude()), latLng);
            // Rounds to two decimals before storing, e.g. 123.456 becomes 123.46.
            String s = String.format("%.2f", distance);
            bean.setDistance(Double.valueOf(s));
        }
        //站点展示给前台，按照距离由近到远排序
        Collections.sort(staList, new Comparator<XiaoPinSiteCXBean>() {
            @Override
            public int compare(XiaoPinSiteCXBean xiaoPinSiteCXBean, XiaoPinSiteCXBean xiaoPinSiteCXBean2) {
                // Ascending by rounded distance. Stations that round to the same value compare as
                // 0 and keep their earlier order, because Collections.sort is stable.
                if (xiaoPinSiteCXBean.getDistance() > xiaoPinSiteCXBean2.getDistance()) return 1;
                return (xiaoPinSiteCXBean.getDistance() == xiaoPinSiteCXBean2.getDistance()) ? 0 : -1;
            }
        });
        showMarker(staList, null, null);
    }

    /**
     * 获取站点对应值
     *
     * @param stationMarker 是否展示点击站点背景
     * @param mopedNum      站点车辆数量
     * @return Bitmap
     */
    private Bitmap getViewIcon(boolean stationMarker, int mopedNum, int pileNum) {
        // A fresh view is inflated on each call, so each bitmap comes from its own view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.marker_icon_layout, null);
        ImageView iv = view.findViewById(R.id.iv_icon);
        TextView num = view.findViewById(R.id.tv_num);
        // The count text is always hidden, so mopedNum and pileNum do not change the bitmap.
        num.setVisibility(View.GONE);
        TextView content = view.findViewById(R.id.tv_content);
        if (stationMarker) {
            content.setVisibility(View.VISIBLE);
            content.setText(windowContent);
        } else {
            content.setVisibility(View.GONE);
        }
        // Logged in with a status other than 1 always uses the parking icons, whatever the tab.
        // Otherwise the tab or a search result picks the parking icons. stationMarker chooses the
        // selected variant either way.
        if (mInLogin&& mUserStatus!=1) {
            if (stationMarker) {
                iv.setImageResource(R.mipmap.ic_find_moped_p_chosen);
            } else {
                iv.setImageResource(R.mipmap.ic_find_moped_p_green);
            }
        }else {
            //停车免费和可停车的状态，根据是否点击改变样式
            if (mCheckTab.isChecked() || isSearchBack ) {
                if (stationMarker) {
                    iv.setImageResource(R.mipmap.ic_find_moped_p_chosen);
                } else {
                    iv.setImageResource(R.mipmap.ic_find_moped_p_green);
                }
            } else {
                if (stationMarker) {
                    iv.setImageResource(R.mipmap.ic_find_moped_green_chosen);
                } else {
                    iv.setImageResource(R.mipmap.ic_find_moped_green);
                }
            }
        }
        return convertViewToBitmap(view);
    }

    /**
     * view转换为图片
     *
     * @param view view
     * @return bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED lets the view size itself to its content. layout must run before the drawing
        // cache can be built at that size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * 添加标记
     */
    private void showMarker(List<XiaoPinSiteCXBean> mStationList, List<XiaoPinBikeBean> mAllMopedList, List<NearBicycleMopedBean> mNoPeoplebikeList) {
        // Capture the selected station before the old markers are removed. This only happens when
        // stations are being redrawn.
        XiaoPinSiteCXBean clickStationBean = null;
        if (this.mClickedMarker != null && mStationList != null) {
            if (this.mClickedMarker.getObject() instanceof XiaoPinSiteCXBean) {
                clickStationBean = (XiaoPinSiteCXBean) this.mClickedMarker.getObject();
            }
        }
        // Every call removes all earlier markers, so the map only ever shows the lists passed in
        // this call.
        for (Marker marker : mMarkerList) {
            marker.remove();
        }
        mMarkerList.clear();

        if (mStationList != null) {
            for (int i = 0; i < mStationList.size(); i++) {
                XiaoPinSiteCXBean bean = mStationList.get(i);
                //绘制站点范围
                drawListFence(i, bean.getStationAreaList());
                //添加站点marker
                MarkerOptions options = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_find_moped_p_green));
                options.position(new LatLng(bean.getLatitude(), bean.getLongitude()))
                        .draggable(false).setFlat(true).infoWindowEnable(false);
                Marker m = mAMap.addMarker(options);
                m.setObject(bean);
                //重新绘制后保留之前选中的站点marker
                if (clickStationBean != null && clickStationBean.getDockSiteName().equals(bean.getDockSiteName()) && clickStationBean.getDockSiteNo().equals(bean.getDockSiteNo())) {
                    this.mClickedMarker = m;
                }
                mMarkerList.add(m);
            }
            // When called from getNearbyMopedAllSiteSuccess, the list is sorted by distance, so
            // index 0 is the nearest station. With no stations it passes null.
            if (isSearchBack) {
                guihua(mSearchMarker, mMarkerList.size() > 0 ? mMarkerList.get(0) : null);
                setSearchResult(mSearchLatLng, mMarkerList.size() > 0 ? mMarkerList.get(0) : null);
            }

        }
        if (mAllMopedList != null) {

            for (XiaoPinBikeBean bean : mAllMopedList) {
                MarkerOptions options = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_find_moped_green))
                        .position(new LatLng(bean.getLatitude(), bean.getLongitude()))
                        .draggable(false).setFlat(true).infoWindowEnable(false);
                Marker m = mAMap.addMarker(options);
                m.setObject(bean);
                mMarkerList.add(m);
            }
        }
        //未分配站点对应的车辆
        if (mNoPeoplebikeList != null) {
            for (NearBicycleMopedBean bean : mNoPeoplebikeList) {
                // Unassigned vehicles without both coordinates get no marker.
                if (bean.getLatitude() != null && bean.getLongitude() != null) {
                    MarkerOptions options = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_find_moped_green));
                    options.position(new LatLng(bean.getLatitude(), bean.getLongitude())).
                            draggable(false).setFlat(true).infoWindowEnable(false);
                    Marker m = mAMap.addMarker(options);
                    m.setObject(bean);
                    mMarkerList.add(m);
                }
            }
        }
    }

    /**
     * 显示路线
     */
    private boolean guihua(Marker mSearchMarker, Marker marker) {
        // Missing input returns true without drawing. This method never returns false.
        if (marker == null) {
            return true;
        }
        if (marker.getObject() == null) {
            return true;
        }
        if (mSearchMarker == null) {
            return true;
        }
        // mScreenMarker must already be set, because it is removed with no null check.
        mScreenMarker.remove();
        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();
            mWalkRouteOverlay = null;
        }
        if (mRideRouteOverlay != null) {
            mRideRouteOverlay.removeFromMap();
            mRideRouteOverlay = null;
        }
        if (mClickedMarker != null && mClickedMarker != marker) {//取消之前的marker选中状态
            // The cast assumes the previously clicked marker holds a station bean.
            XiaoPinSiteCXBean preSite = (XiaoPinSiteCXBean) mClickedMarker.getObject();
            mClickedMarker.setIcon(BitmapDescriptorFactory
                    .fromBitmap(getViewIcon(false, preSite.getBikeNum(), preSite.getTotalPileNum())));
        }
        mClickedMarker = marker;
        // Copy the position now, because the field this.mSearchMarker is removed at the end. The
        // parameter has the same name as the field, so the removal below acts on the field, not on
        // the argument.
        LatLng from = new LatLng(mSearchMarker.getPosition().latitude, mSearchMarker.getPosition().longitude);
            if (mUserStatus==1){
                startRoutePlanning(1, from);
            }else {
                startRoutePlanning(2, from);
            }

        if (this.mSearchMarker != null) {
            this.mSearchMarker.remove();
        }
        return true;
    }

    /**
     * 反馈无法开锁信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void faultFeedback(ReportXiaoPinFaultsReq model) {
        // Runs on the main thread, so it can touch views. It re-enables opening the lock after the
        // failure.
        mPresenter.reportXiaoPinFaults(model);
        ToastUtils.show(mContext, "开锁失败");
        switchLockPopup.dismiss();
        mTvOpenLock.setEnabled(true);
    }

    /**
     * 开锁（还车）
     */
    private void openLock(String s, String model, boolean b, String s1, String uuid, String vinNO) {
        // Scanning starts only after the listener reports Bluetooth as on.
        if (b) {//蓝牙开锁，链接蓝牙
            BluetoothClientUtil.getInstance().setContext(mContext).check(s1, s, uuid, FindBikeFragment.this::result, new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                    if (openOrClosed) {
                        BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                    }
                }
            });
        } else {
            //无vinNo时走接口租车，否则按锁类型走蓝牙
            if (TextUtils.isEmpty(vinNO)){
                mPresenter.pinBikeRent(new PinBikeRentReq(SPUtils.getSession(), s), model);
            }else if (SPUtils.getTerminalType()>= 4){
                bean=new BluetoothLendBean();
                bean.setMopedNo(s);
                bean.setSessionId(SPUtils.getSession());
                // Mileage starts at "0" for this lend request.
                bean.setTotalMiles("0");
                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(vinNO, 5, FindBikeFragment.this::result, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) {
                        if (openOrClosed){
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(5);
                        }
                    }
                });
            }else {
                // The flag is set before the check so the result callback can see it.
                isGetDetailForOpenLock=true;
                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(vinNO, 3, FindBikeFragment.this::result, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) {
                        if (openOrClosed){
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(3);
                        }
                    }
                });
            }

        }
    }

    @Override
    public void getNearbyMopedAllSiteFailure(String msg, boolean isShowAllSta) {
        ToastUtils.show(mContext, msg);
        showMarker(null, null, null);
    }

    @Override
    public void getNearBicycleMopedSuccess(LatLng latLng, List<NearBicycleMopedBean> staList, boolean showAll) {
        showMarker(null, null, staList);
    }

    @Override
    public void getNearBicycleMopedFailure(String msg, boolean showAll) {
        ToastUtils.show(mContext, msg);
        showMarker(null, null, null);
    }

    @Override
    public void sendPinBikeReturnSuccess(XiaoPinRouteResp response) {
        switchLockPopup.returnSuccess(6);
        mCanNotReturnPopup.dismiss();
        getHostActivity().stopUserInfoIntervalTask(true);
        // The route detail opens 1000 ms after the popup switches to its success state.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TravelRouteInfoNewActivity.actionStart(mContext, response,FindBikeFragment.this );
            }
        }, 1000);
    }

    /**
     * 显示付费弹框
     *
     * @param resp 租车信息
     */
    private void showPayPopup(MopedRentBean resp) {
        TravelRouteInfoNewActivity.actionStart(mContext, resp);
    }

    @Override
    public void sendPinBikeReturnFailure(String msg) {
        mCanNotReturnPopup.dismiss();
        ToastUtils.show(mContext, msg);
        // Re-enable the return button so the user can try again.
        mBtReturnBike.setEnabled(true);
        switchLockPopup.dismiss();
    }

    @Override
    public void pinBikeTempParkUnlockSuccess() {
        switchLockPopup.dismiss();
        // Only success clears the in-request flag. On failure it stays as it was.
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    @Override
    public void pinBikeTempParkUnlockFailure(String msg) {
        ToastUtils.show(mContext, msg);
        switchLockPopup.dismiss();
    }


    @Override
    public void pinBikeApplyTempParkSuccess() {
        switchLockPopup.dismiss();
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    @Override
    public void pinBikeApplyTempParkFailure(String msg) {
        switchLockPopup.dismiss();
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void getPinBikeEnduranceMileageSuccess(XiaoPinEnduranceMileageNewResp resp, boolean isRequestCharge) {
        this.mMileageResp=resp;
        if (isRequestCharge) {//请求续航信息
            // A charge request only draws the route info when the tab is unchecked and a marker is
            // selected.
            if (mCheckTab.isChecked()==false&&mClickedMarker != null &&  resp!=null) {
                showRouteInfo(resp, isRequestCharge);
            }
        } else {//点击开，关锁时，请求续航数据
            if (resp != null) {
                // Saved here and read by openLock to choose the Bluetooth mode.
                SPUtils.saveTerminalType(resp.getTerminalType());
                showRouteInfo(resp, isRequestCharge);
            }
        }
    }

    @Override
    public void getPinBikeEnduranceMileageFailure(String msg) {
        ToastUtils.show(this.mContext, msg);

    }

    @Override
    public void canReturnBike(CanReturnBikeBean bean) {
        mReturnBikeBean = bean;
        // The bean is stored and used straight away for the return request.
        requestReturnBike(mReturnBikeBean);

    }

    @Override
    public void canPrepaidReturnBike(CanReturnBikeBean bean) {
        switchLockPopup.dismiss();
        // The return button is re-enabled before the prepaid popup takes over.
        mBtReturnBike.setEnabled(true);
        showPrepaidPop(bean);
    }

    /**
     * 显示预付费弹框
     *
     * @param bean 预付费实体类
     */
    public void showPrepaidPop(CanReturnBikeBean bean) {
        // The popup is reused, but its data and listener are replaced on every call so they refer
        // to the current bean.
        if (prepaidPopup == null) {
            prepaidPopup = new PrepaidPopup(mContext);
        }
        prepaidPopup.setEnsureEnable(true);
        prepaidPopup.setData(mMopedNo, bean.getOrderAmount(), bean.getAccountAmount());
        prepaidPopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View v, String item, int position) {
                if (v.getId() == R.id.tv_ensure) {
                    prepaidPopup.setEnsureEnable(false);
                    // Ensure is disabled before paying so a second tap cannot send another
                    // payment. The amount is the order minus the account balance, e.g. 10.00 -
                    // 3.50 = 6.50.
                    prepaid(prepaidPopup.getPayType(), bean.getOrderAmount() - bean.getAccountAmount());
                    prepaidPopup.dismiss();
                }
            }
        });
        prepaidPopup.showPopupWindow();
    }

    /**
     * 预付费
     */
    private void prepaid(int payType, double money) {
        // The handler gets the unrounded amount, while the presenter gets the two-decimal string.
        mPayHandler.setdMoney(money);
        // new BigDecimal(double) keeps the exact binary value, so rounding works on that value
        // rather than on the decimal literal. For example, 7.0 gives "7.00", but 1.005 is stored
        // slightly below 1.005 and gives "1.00".
        String price = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        // Only 1 and 2 start a payment; any other pay type does nothing. The WeChat path needs the
        // client installed, otherwise it only shows a toast and sends no request.
        switch (payType) {
            case 1://支付宝
                mPresenter.saveAliPayMent("" + SPUtils.getUserInfo().getMopedRent().getId(), price);
                break;
            case 2://微信
                if (PayUtils.judgeHasInstallWeChat(mContext)) {
                    mPresenter.saveWechantPayMent("" + SPUtils.getUserInfo().getMopedRent().getId(), price);
                } else {
                    ToastUtils.show(mContext, "你还未安装微信客户端,请安装");
                }
                break;
        }
    }
}
