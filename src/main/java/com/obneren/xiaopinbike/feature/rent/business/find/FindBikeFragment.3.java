package com.obneren.xiaopinbike.feature.rent.business.find;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.pay.bean.CommonRentIdReq;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.user.bean.A11ChargeRuleBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.services.XPLocationUploadService;
import com.obneren.xiaopinbike.util.app.BikeBluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.BluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.overlay.RideRouteOverlay;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.popup.PinBikeReturnConfirmPopup;
import java.util.ArrayList;
import java.util.List;

public class FindBikeFragment extends AppBaseFragment<FindBikePresenter> implements FindBikeContract.View, BluetoothClientUtil.CallBack, AMap.OnMyLocationChangeListener, LocationUtil.LocationInterface, BikeBluetoothClientUtil.CallBack {

    private static final String TAG = FindBikeFragment.class.getSimpleName();

    @BindView(R.id.tv_open_lock)
    TextView mTvOpenLock;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.ll_search_result)
    View mLlSearchResult;


    @BindView(R.id.check_tab)
    CheckBox mCheckTab;

    @BindView(R.id.iv_riding_service)
    ImageView mIvRidingService;


    @BindView(R.id.iv_helmet)
    ImageView mIvHelmet;

    @BindView(R.id.tv_fee)
    TextView mTvFee;


    @BindView(R.id.in_rent_layout)
    View mInRentLayout;


    @BindView(R.id.find_warm_prompt_layout)
    View mFindWarmPromptLayout;
    @BindView(R.id.ll_bike_info)
    View mLlBikeInfo;

    @BindView(R.id.bt_temp_lock)
    Button mBtTempLock;

    @BindView(R.id.bt_return_bike)
    Button mBtReturnBike;


    @BindView(R.id.tv_bk_no)
    TextView mTvBkNo;



    @BindView(R.id.tv_riding_prompt)
    TextView mTvRidingPrompt;

    @BindView(R.id.tv_riding_warning)
    TextView mTvRidingWarning;


    @BindView(R.id.left_tv)
    TextView mTvLeft;


    @BindView(R.id.iv_setting)
    ImageView mIvSetting;

    @BindView(R.id.ll_bottom_scan_bt)
    LinearLayout mLlBottomScanBt;

    @BindView(R.id.tv_bike_xuhang)
    TextView mTvBikeXuHang;

    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;

    @BindView(R.id.tv_bike_num)
    TextView mTvBikeNum;

    @BindView(R.id.tv_bike_type)
    TextView mTvBikeType;

    private LatLng locationLatLng;
    private Marker loctionMarker;

    private Marker mRidingMarker = null;


    private A11ChargeRuleBean mChargeRule;

    private RideRouteOverlay mRideRouteOverlay;
    //骑行规划线路点集合
    private List<Marker> mMarkerList = new ArrayList<>();

    private String mMopedNo = "";

    //用户当前状态
    private static int mUserStatus;
    //用户是否已登录
    private static boolean mInLogin = false;

    private AMap mAMap;

    private LocationUtil mLocationUtil;

    private PinBikeReturnConfirmPopup mPinBikeReturnConfirmPopup;

    private boolean isDaoHang = false;

    /**
     * These statuses are static, so they are shared by every instance of this fragment and outlive
     * it.
     */
    private static int mUserDepositStatus;
    private static int mUserMoneyStatus;

    private long mPinBikeInfoOperatorId = 0;

    /**
     * Rebuilds the whole page from the session and cached user info. An empty session forces the
     * logged-out view with status 1. setUserStatus must run before the mUserStatus checks and
     * initViews so both see the fresh status. A null cached user info skips everything except
     * refreshMarkerIcon.
     */
    public void refreshStatus() {

        Log.i(TAG, "refreshStatus()");
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            mInLogin = false;
            mUserStatus = 1;
            initViews(null);
        } else {
            mInLogin = true;
            UserInfo userInfo = SPUtils.getUserInfo();
            if (null != userInfo) {
                mUserDepositStatus = CommonUtils.getUserStatus(userInfo);
                setUserStatus(userInfo);
                setUserMoneyStatus(userInfo);

                if (mUserStatus == 1) {
                    //判断有没有定位点  有的话移除
                    if (null != mRidingMarker) {
                        mRidingMarker.remove();
                    }
                    //用户不在租赁中 停掉定时任务
                    if(null!=getHostActivity()){
                        Log.e(TAG,"FindBikeFragment--意图取消定时任务");
                        getHostActivity().stopUserInfoIntervalTask(false);
                        stop();
                    }
                } else {
                    //用户有租赁车辆中
                    addRidingMarker(new LatLng(userInfo.getMopedLatitude(), userInfo.getMopedLongitude()));
                    //用户租赁中 开始定时任务
                    if(null!=getHostActivity()){
                        Log.e(TAG,"FindBikeFragment--开始定时任务");
                        getHostActivity().startUserInfoIntervalTask();
                        startLocation();
                        //本地记录的订单号与当前订单不同时才请求
                        if (userInfo.getMopedRent() != null&&!SPUtils.getOrderNo().equals(userInfo.getMopedRent().getOrderNo())) {
                            mPresenter.isRentBatteryDown(new CommonRentIdReq(SPUtils.getSession(), userInfo.getMopedRent().getId() + ""));
                        }
                    }


                }


                initViews(userInfo);
            }
        }
        refreshMarkerIcon();
    }

    /**
     * LocationUtil is created lazily with a 5000 ms interval and reused across calls. After stop()
     * it is rebuilt on the next start.
     */
    private void startLocation() {
        if (mLocationUtil == null) {
            mLocationUtil = new LocationUtil(mContext, this, false, 5000L);
        }
        mLocationUtil.startLocation();
    }

    /**
     * Destroys and clears the LocationUtil, so the next startLocation builds a fresh one.
     */
    private void stop() {
        Log.e(TAG, "停止定位服务");
        if (null != mLocationUtil) {
            mLocationUtil.stopLocation();
            mLocationUtil.onDestroy();
            mLocationUtil = null;
        }
    }

    @Override
    public void locationData(AMapLocation location) {
        locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The position is always stored, but the marker only appears when the user is logged in
        // and not in status 1.
        showLocationMarker(mInLogin && mUserStatus != 1);
        if (isDaoHang && mRideRouteOverlay != null) {
            // Route planning uses the first planned marker as the target only when the list holds
            // more than one marker, otherwise null.
            guihua(loctionMarker, mMarkerList.size() > 1 ? mMarkerList.get(0) : null);
        }
    }

    private void refreshLocation() {
        PermissionUtils.checkNormalPermission(mContext, this, () -> createMap());
    }

    /**
     * 0 is the idle scan panel and 1 is the confirm-unlock panel. initViews reads this in status 1
     * so a refresh keeps whichever panel is open.
     */
    private int findState = 0;// 用于记录找车状态,找车页面有多个面板

    /**
     * Only status 1 fills the bike card. A null terminal type shows the bicycle number and icon,
     * and any other value shows the moped with its range. With a null charge rule the card is
     * shown but its texts and the operator id are left as they were.
     */
    private void showRouteInfo(final XiaoPinEnduranceMileageNewResp xiaoPinEnduranceMileageNewResp , boolean isIdle) {
        Log.e(TAG,"都是骑行界面 都在下方展示");
        //正常显示
        if(mUserStatus == 1){
            mLlBikeInfo.setVisibility(View.VISIBLE);
            mLlSearchResult.setVisibility(View.GONE);
            mChargeRule = xiaoPinEnduranceMileageNewResp.getChargeRule();
            if(xiaoPinEnduranceMileageNewResp.getTerminalType()==null){
                if (null != mChargeRule) {
                    mPinBikeInfoOperatorId = mChargeRule.getOperatorId();
                    mTvBikeXuHang.setText(mContext.getResources().getString(R.string.slogan));
                    mTvRecharge.setText("前" + mChargeRule.getFirstTime() + "分钟" + mChargeRule.getFirstCharge() + "元 >");
                    mTvBikeNum.setText("车辆编号"  + xiaoPinEnduranceMileageNewResp.getBicycleNo());
                    CommonUtils.setDrawables(mTvBikeType, null, mContext.getResources().getDrawable(R.mipmap.ic_bicycle), null, null);
                   mTvBikeType.setText(mContext.getResources().getString(R.string.bicycle));
                }
            }else{
                if (null != mChargeRule) {
                    mPinBikeInfoOperatorId = mChargeRule.getOperatorId();
                    String xuhangStr = "可骑行" + xiaoPinEnduranceMileageNewResp.getEnduranceMileage() + "公里";
                    SpannableString spannableString = new SpannableString(xuhangStr);
                    // "可骑行" is 3 characters and "公里" is 2, so the span [3, length - 2) covers just
                    // the mileage. For mileage 25 the text "可骑行25公里" has length 7, and indices 3
                    // to 5 ("25") are drawn 1.7 times larger and bold.
                    spannableString.setSpan(new RelativeSizeSpan(1.7f), 3, xuhangStr.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 3, xuhangStr.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvBikeXuHang.setText(spannableString);
                    mTvRecharge.setText("前" + mChargeRule.getFirstTime() + "分钟" + mChargeRule.getFirstCharge() + "元 >");
                    mTvBikeNum.setText("车辆编号"  + xiaoPinEnduranceMileageNewResp.getMopedNo());
                    CommonUtils.setDrawables(mTvBikeType, null, mContext.getResources().getDrawable(R.mipmap.ic_moped), null, null);
                    mTvBikeType.setText(mContext.getResources().getString(R.string.moped));
                }
            }
            if (isIdle) {
                findState = 0;
                mFindWarmPromptLayout.setVisibility(View.GONE);
                mTvOpenLock.setVisibility(View.GONE);
                mLlBottomScanBt.setVisibility(View.VISIBLE);

            } else {
                findState = 1;
                mFindWarmPromptLayout.setVisibility(View.VISIBLE);
                mTvOpenLock.setVisibility(View.VISIBLE);
                mTvOpenLock.setEnabled(true);
                mLlBottomScanBt.setVisibility(View.GONE);
            }
        }else{
          // Any status other than 1 clears the operator id and hides both result panels.
          mPinBikeInfoOperatorId = 0;
          mLlBikeInfo.setVisibility(View.GONE);
          mLlSearchResult.setVisibility(View.GONE);

        }

    }



    /**
     * Maps the server's moped status to the page status. A missing rent, a null status, 1, 6 and
     * unknown values all become 1. Both 2 and 4 become 4, while 3, 5 and 7 keep their value. The
     * result is therefore always 1, 3, 4, 5 or 7.
     */
    private void setUserStatus(UserInfo userInfo) {
        Integer mopedStatus = userInfo.getMopedStatus();
        if (userInfo.getMopedRent() == null) {
            mUserStatus = 1;
        } else {
            if (mopedStatus==null){
                mUserStatus = 1;
            }else {
                switch (mopedStatus) {
                    case 1://未租赁
                    case 6://重车
                        mUserStatus = 1;
                        break;
                    case 2://租用中
                    case 4://已还车
                        mUserStatus = 4;
                        break;
                    case 3://临时锁车-未付款
                        mUserStatus = 3;
                        break;

                    case 5://车辆故障
                        mUserStatus = 5;
                        break;
                    case 7://自由车
                        mUserStatus = 7;
                        break;
                    default://无
                        mUserStatus = 1;
                        break;
                }
            }
    
        }

    }

    /**
     * When logged out, userInfo is null and only the logged-out views are touched. The status
     * branches use userInfo for the helmet check and the riding info.
     */
    private void initViews(UserInfo userInfo) {
        if (!mInLogin) {
            mTitleBar.setCenter("", 0, 0, mContext.getResources().getDrawable(R.mipmap.ic_home_nav_pinbike));
            mCheckTab.setVisibility(View.VISIBLE);

            mIvRidingService.setVisibility(View.GONE);

            mIvHelmet.setVisibility(View.GONE);
            mTvFee.setText("0.0");
            mInRentLayout.setVisibility(View.GONE);
            showLocationMarker(false);
            mLlBikeInfo.setVisibility(View.GONE);
            mLlSearchResult.setVisibility(View.GONE);
            mTvOpenLock.setVisibility(View.GONE);
            mLlBottomScanBt.setVisibility(View.VISIBLE);

            Log.e(TAG,"没有登录---mLlRentScan=VISIBLE---");
        } else {

            // Java matches switch labels by value, not position, so default sitting before case 5
            // and case 3 only catches the statuses without their own label, which are 4 and 7 from
            // setUserStatus. Every branch ends with break, so moving labels changes nothing.
            switch (mUserStatus) {
                case 1:
                    mTvLeft.setVisibility(View.VISIBLE);
                    mIvSetting.setVisibility(View.GONE);

                    mCheckTab.setVisibility(View.VISIBLE);

                    mIvRidingService.setVisibility(View.GONE);

                    mIvHelmet.setVisibility(View.GONE);
                    mTvFee.setText("0.0");
                    mInRentLayout.setVisibility(View.GONE);
                    showLocationMarker(false);
                    if (findState != 1) {
                        mTitleBar.setCenter("", 0, 0, mContext.getResources().getDrawable(R.mipmap.ic_home_nav_pinbike));
                        mFindWarmPromptLayout.setVisibility(View.GONE);
                        mLlBikeInfo.setVisibility(View.GONE);
                        mLlSearchResult.setVisibility(View.GONE);
                        mTvOpenLock.setVisibility(View.GONE);
                        mLlBottomScanBt.setVisibility(View.VISIBLE);

                    } else {
                        mTitleBar.setCenter("确认开锁", mContext.getResources().getDimension(R.dimen.text_size_title), mContext.getResources().getColor(R.color.main_normal_text), null);
                        mFindWarmPromptLayout.setVisibility(View.VISIBLE);
                        mLlBikeInfo.setVisibility(View.VISIBLE);
                        mLlSearchResult.setVisibility(View.GONE);
                        mTvOpenLock.setVisibility(View.VISIBLE);
                        mTvOpenLock.setEnabled(true);
                        mLlBottomScanBt.setVisibility(View.GONE);
                    }
                    // Going back to status 1 resets the riding clock flag.
                    timeClockStarted = false;
                    break;

                default:
                    mTitleBar.setCenter("正在骑行", mContext.getResources().getDimension(R.dimen.text_size_title), mContext.getResources().getColor(R.color.main_normal_text), null);

                    mTvLeft.setVisibility(View.GONE);
                    mIvSetting.setVisibility(View.VISIBLE);

                    mFindWarmPromptLayout.setVisibility(View.GONE);
                    mLlBikeInfo.setVisibility(View.GONE);
                    mLlSearchResult.setVisibility(View.GONE);

                    mTvOpenLock.setVisibility(View.GONE);
                    mLlBottomScanBt.setVisibility(View.GONE);

                    mCheckTab.setVisibility(View.GONE);
                        mIvRidingService.setVisibility(View.VISIBLE);

                    //终端类型不低于8时显示头盔入口
                    if (userInfo.getTerminalType() != null) {
                        if (SPUtils.getTerminalType()< 8) {
                            mIvHelmet.setVisibility(View.GONE);
                        } else {
                            mIvHelmet.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mIvHelmet.setVisibility(View.GONE);
                    }

                    mInRentLayout.setVisibility(View.VISIBLE);

                    //显示用户当前位置
                    showLocationMarker(true);

                    mBtReturnBike.setEnabled(true);
                    if (userInfo != null) {
                        refreshRidingInfoView(userInfo);
                    }
                    break;
                case 5:
                    mTitleBar.setCenter("车辆故障", mContext.getResources().getDimension(R.dimen.text_size_title), mContext.getResources().getColor(R.color.main_normal_text), null);

                    mTvLeft.setVisibility(View.GONE);
                    mIvSetting.setVisibility(View.VISIBLE);

                    mFindWarmPromptLayout.setVisibility(View.GONE);
                    mLlBikeInfo.setVisibility(View.GONE);
                    mLlSearchResult.setVisibility(View.GONE);

                    mTvOpenLock.setVisibility(View.GONE);
                    mLlBottomScanBt.setVisibility(View.GONE);

                    mCheckTab.setVisibility(View.GONE);
                        mIvRidingService.setVisibility(View.VISIBLE);

                    //终端类型不低于8时显示头盔入口
                    if (userInfo.getTerminalType() != null) {
                        if (SPUtils.getTerminalType()< 8) {
                            mIvHelmet.setVisibility(View.GONE);
                        } else {
                            mIvHelmet.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mIvHelmet.setVisibility(View.GONE);
                    }

                    mInRentLayout.setVisibility(View.VISIBLE);

                    //显示用户当前位置
                    showLocationMarker(true);

                    mBtReturnBike.setEnabled(true);
                    if (userInfo != null) {
                        refreshRidingInfoView(userInfo);
                    }
                    break;
                case 3:
                    mTitleBar.setCenter("临时锁车中", mContext.getResources().getDimension(R.dimen.text_size_title), mContext.getResources().getColor(R.color.main_normal_text), null);
                    mTvLeft.setVisibility(View.GONE);
                    mIvSetting.setVisibility(View.VISIBLE);
                    mFindWarmPromptLayout.setVisibility(View.GONE);
                    mLlBikeInfo.setVisibility(View.GONE);
                    mLlSearchResult.setVisibility(View.GONE);
                    mTvOpenLock.setVisibility(View.GONE);
                    mLlBottomScanBt.setVisibility(View.GONE);
                    mCheckTab.setVisibility(View.GONE);

                        mIvRidingService.setVisibility(View.VISIBLE);


                    //终端类型不低于8时显示头盔入口
                    if (userInfo.getTerminalType()!= null) {
                        if (SPUtils.getTerminalType()< 8) {
                            mIvHelmet.setVisibility(View.GONE);
                        } else {
                            mIvHelmet.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mIvHelmet.setVisibility(View.GONE);
                    }

                    mInRentLayout.setVisibility(View.VISIBLE);
                    //显示用户当前位置
                    showLocationMarker(true);
                    mBtReturnBike.setEnabled(true);
                    if (userInfo != null) {
                        refreshRidingInfoView(userInfo);
                    }

                    break;
            }
        }

    }



    /**
     * Any existing location marker is always removed first, so at most one exists. Passing false
     * only clears it. The map is created on demand, and the marker is placed at the last stored
     * location.
     */
    private void showLocationMarker(boolean isGui) {
        if (null != loctionMarker) {
            loctionMarker.remove();
        }
        if(!isGui){
            return;
        }
        if (mAMap == null) {
            createMap();
        }
        loctionMarker = mAMap.addMarker(new MarkerOptions().position(locationLatLng)
                .setFlat(false)
                .draggable(false)
                .infoWindowEnable(false)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.home_index)));

    }

    private boolean timeClockStarted = false;

    /**
     * mMopedNo is only replaced when the rent carries a moped number; otherwise the previous
     * number is kept and still used for the mileage request.
     */
    private void refreshRidingInfoView(UserInfo userInfo) {
        String mopedNo;
        mBtTempLock.setEnabled(true);
        mBtReturnBike.setEnabled(false);
        refreshServiceData();
        if (null != userInfo.getMopedRent()) {
            if (null != userInfo.getMopedRent().getMopedNo()) {
                mTvBkNo.setText(String.format("车辆编号：%s", userInfo.getMopedRent().getMopedNo()));
                mopedNo = userInfo.getMopedRent().getMopedNo();
                mMopedNo = mopedNo;
            }
        }
        int freeTime = 0;
        if (userInfo.getAllChargeRule() != null) {
            freeTime = userInfo.getAllChargeRule().getFreeTime();
        }
        //已骑行的分钟数
        int startTime = 0;
        // Minutes ridden are the cached user info's now time minus the rent start time. If now is
        // earlier than the start, the difference is clamped to 0. For example, 720000 ms after the
        // start gives 12 minutes.
        if (userInfo.getMopedRent().getStartTime() != null) {
            startTime = DateUtils.millisecondToMinuteInt(
                    SPUtils.getUserInfo().getNowDate()< userInfo.getMopedRent().getStartTime() ?
                            0 : SPUtils.getUserInfo().getNowDate() - userInfo.getMopedRent().getStartTime());
        }
        mPresenter.onlyGetMileage(mMopedNo, startTime);
        // In status 3 the lock button becomes 解锁 and the riding prompt is hidden.
        if (mUserStatus == 3) {
            mTvRidingPrompt.setVisibility(View.GONE);
            CommonUtils.setDrawables(mTvRidingWarning, mContext.getResources().getDrawable(R.mipmap.ic_home_moped_p), null, null, null);
            mTvRidingWarning.setText("临时停车中，车辆持续收费");
            mBtTempLock.setText("解锁");
            mBtReturnBike.setEnabled(true);
        } else {
            //依据车辆类型显示不同的提示信息
            if (SystemUtil.isBicycle(mMopedNo)) {
                mTvRidingPrompt.setText("请在服务区内使用，停车点内还车");
                // The safety reminder only replaces the pre-ride check tip once startTime is
                // non-zero and has reached freeTime. With freeTime 5, minute 3 shows the check tip
                // and minute 5 shows the reminder. A startTime of 0 always keeps the check tip,
                // even when freeTime is 0.
                if (startTime != 0 && startTime >= freeTime) {
                    mTvRidingWarning.setText("文明用车，规范骑行，注意安全");
                } else {
                    mTvRidingWarning.setText("骑行前请检查刹车、链条是否良好");
                }
            } else {
                mTvRidingPrompt.setText("请在服务区内使用，停车点内还车，骑行佩戴头盔");
                if (startTime != 0 && startTime >= freeTime) {
                    mTvRidingWarning.setText("文明用车，规范骑行，注意安全");
                } else {
                    mTvRidingWarning.setText("骑行前请检查刹车、链条、车辆助力是否良好");
                }
            }
            // Both branches end with the return button enabled again, undoing the disable at the
            // start of the method.
            mTvRidingPrompt.setVisibility(View.VISIBLE);
            CommonUtils.setDrawables(mTvRidingWarning, null, null, null, null);
            mBtTempLock.setText("临时锁车");
            mBtReturnBike.setEnabled(true);
        }
    }


    /**
     * The fee shown and the return-confirmation title both read spentMoneyStr from
     * XPLocationUploadService. The popup therefore has to exist before this runs.
     */
    public void refreshServiceData() {
        mTvFee.setText(XPLocationUploadService.spentMoneyStr);
        mPinBikeReturnConfirmPopup.setTitle(String.format("骑行费%s元，确定还车吗？",XPLocationUploadService.spentMoneyStr));
    }
    /**
     * Money status codes set here are as follows. 0 means not certified. 7 means an unpaid ride
     * (payStatus 1). 2 and 1 cover 芝麻认证 with a non-negative and a negative or missing balance. 3
     * covers deposit-free, or a deposit with a non-negative or missing account. 4 means a deposit
     * with a negative balance. 5 and 6 mean no deposit with a non-negative, or a negative or
     * missing, balance. A balance of exactly 0 counts as non-negative.
     */
    private void setUserMoneyStatus(UserInfo info) {
        if (!SPUtils.getCertificationState()) {
            //认证状态：未实名认证
            mUserMoneyStatus = 0;
            return;
        }
        if(info!=null){
            if (info.getMopedRent() != null && info.getMopedRent().getPayStatus() == 1) {//骑行中未付款
                mUserMoneyStatus = 7;
            } else {
                if (info.getZhimaStatus() != null) {
                    // A zhima status other than 0, 1 or 2 matches no case, so mUserMoneyStatus
                    // keeps its earlier value.
                    switch (info.getZhimaStatus()) {
                        case 2://免押
                            mUserMoneyStatus = 3;
                            break;
                        case 1://芝麻认证
                            if (info.getAccouns() != null) {
                                // If the account object exists but has no 余额 entry, no branch
                                // assigns a value and the previous static value stays.
                                if (info.getAccouns().get余额() != null) {
                                    if (info.getAccouns().get余额().getBalance() >= 0) {
                                        //认证状态：芝麻认证
                                        //费用状态：充值费用
                                        mUserMoneyStatus = 2;
                                    } else {
                                        //认证状态：芝麻认证
                                        //费用状态：欠费
                                        mUserMoneyStatus = 1;
                                    }
                                }
                            } else {
                                //认证状态：芝麻认证
                                //费用状态：欠费
                                mUserMoneyStatus = 1;
                            }
                            break;
                        case 0://手动认证
                            // Only a deposit strictly above 0 counts as paid; a deposit of 0 falls
                            // to the no-deposit codes 5 and 6.
                            if (info.getForegift() != null && info.getForegift() > 0.0F) {
                                if (info.getAccouns() != null) {
                                    if (info.getAccouns().get余额() != null) {
                                        if (info.getAccouns().get余额().getBalance() >= 0) {
                                            //认证状态：手动认证
                                            //押金状态：充值押金
                                            //费用状态：充值费用
                                            mUserMoneyStatus = 3;
                                        } else {
                                            //认证状态：手动认证
                                            //押金状态：充值押金
                                            //费用状态：欠费
                                            mUserMoneyStatus = 4;
                                        }
                                    }
                                } else {
                                    //认证状态：手动认证
                                    //押金状态：充值押金
                                    mUserMoneyStatus = 3;
                                }
                            } else {
                                if (info.getAccouns() != null) {
                                    if (info.getAccouns().get余额() != null) {
                                        if (info.getAccouns().get余额().getBalance() >= 0) {
                                            //认证状态：手动认证
                                            //费用状态：充值费用
                                            mUserMoneyStatus = 5;
                                        } else {
                                            //认证状态：手动认证
                                            //费用状态：欠费
                                            mUserMoneyStatus = 6;
                                        }
                                    }
                                } else {
                                    //认证状态：手动认证
                                    mUserMoneyStatus = 6;
                                }
                            }
                            break;
                    }
                } else {
                    // A null zhima status follows the same deposit and balance rules as case 0 and
                    // yields the same codes.
                    if (info.getForegift() != null && info.getForegift() > 0.0F) {
                        if (info.getAccouns() != null) {
                            if (info.getAccouns().get余额() != null) {
                                if (info.getAccouns().get余额().getBalance() >= 0) {
                                    //押金状态：充值押金
                                    //费用状态：充值费用
                                    mUserMoneyStatus = 3;
                                } else {
                                    //押金状态：充值押金
                                    //费用状态：欠费
                                    mUserMoneyStatus = 4;
                                }
                            }
                        } else {
                            //押金状态：充值押金
                            mUserMoneyStatus = 3;
                        }
                    } else {
                        if (info.getAccouns() != null) {
                            if (info.getAccouns().get余额() != null) {
                                if (info.getAccouns().get余额().getBalance() >= 0) {
                                    //费用状态：充值费用
                                    mUserMoneyStatus = 5;
                                } else {
                                    //费用状态：欠费
                                    mUserMoneyStatus = 6;
                                }
                            }
                        } else {
                            mUserMoneyStatus = 6;
                        }
                    }
                }
            }
        }

    }


}
