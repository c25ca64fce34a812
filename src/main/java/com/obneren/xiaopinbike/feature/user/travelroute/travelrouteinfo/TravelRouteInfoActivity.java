/*
 * Shows the bill for one finished ride, with its route on a map, its figures and the payment
 * controls, and lets the rider pay it. The ride arrives as one of two serializable extras, and
 * initData copies its id, status, operator, type and start time into shared fields. For an unpaid
 * ride it starts a presenter chain: riding card, then coupon list, then either an automatic wallet
 * payment or setBalance, which prices the bill from the cached user info. Tapping pay binds the
 * card, then the coupon, then calls the payment checked in the radio group. Alipay, WeChat, wallet
 * and ICBC successes each end in showPayResult, whose close button finishes the screen, and
 * onResume reloads user info, which prices the bill again.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.model.PayReq;
import com.icbc.paysdk.model.PayResp;
import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.DigitalUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.AliPayResp;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.data.user.bean.MopedRouteInfoBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteInfoBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.pay.couponChoose.CouponChooseActivity;
import com.obneren.xiaopinbike.feature.pay.cyclingCardChoose.CyclingCardChooseActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal.DispatchAppealActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.FeeAppealActivity;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.PayUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.BaseDialog;
import com.obneren.xiaopinbike.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TravelRouteInfoActivity extends AppBaseActivity<TravelRouteInfoPresenter> implements TravelRouteInfoContract.View {


    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_ride_distance)
    TextView mTvRideDistance;
    @BindView(R.id.tv_ride_kcall)
    TextView mTvRideKCall;
    @BindView(R.id.tv_ride_time)
    TextView mTvRideTime;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.rb_ali_pay)
    RadioButton mRbAliPay;
    @BindView(R.id.rb_we_chat)
    RadioButton mRbWeChat;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.ll_bottom)
    RelativeLayout mLlBottom;
    @BindView(R.id.tv_card_amount)
    TextView mTvCardAmount;
    @BindView(R.id.tv_save_amount)
    TextView mTvSaveAmount;
    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.tv_pay_state)
    TextView mTvPayState;
    @BindView(R.id.tv_pay_amount_result)
    TextView mTvPayAmountResult;
    @BindView(R.id.tv_pay_amount)
    TextView mTvPayAmount;
    @BindView(R.id.tv_pay_amount_recharge)
    TextView mTvPayAmountRecharge;
    @BindView(R.id.tv_ali_pay)
    TextView mTvAliPay;
    @BindView(R.id.tv_we_chat)
    TextView mTvWeChat;
    @BindView(R.id.tv_ali_pay_desc)
    TextView mTvAliPayDesc;
    @BindView(R.id.tv_dispatch_amount)
    TextView mTvDispatchAmount;
    @BindView(R.id.tv_qx_amount)
    TextView mTvQxAmount;
    @BindView(R.id.tv_moped_no)
    TextView mTvMopedNo;
    @BindView(R.id.tv_moped_no1)
    TextView mTvMopedNo1;
    @BindView(R.id.tv_bike_no)
    TextView mTvBikeNo;
    @BindView(R.id.tv_bike_no1)
    TextView mTvBikeNo1;
    @BindView(R.id.tv_amount1)
    TextView mTvAmount1;
    @BindView(R.id.tv_save_amount1)
    TextView mTvSaveAmount1;
    @BindView(R.id.tv_ride_time1)
    TextView mTvRideTime1;
    @BindView(R.id.ll_bike)
    LinearLayout mLlBike;
    @BindView(R.id.ll_bicycler)
    LinearLayout mLlBicycler;
    @BindView(R.id.ll_dispatch_amount)
    LinearLayout mLlDispatchAmount;
    @BindView(R.id.ll_qx_amount)
    LinearLayout mLlQxAmount;
    @BindView(R.id.tv_qianbao)
    TextView mTvQianbao;

    /**
     * Used only by the fragment overload of actionStart, so the fragment's onActivityResult sees
     * this code when this screen closes.
     */
    public static final int REQUEST_CODE = 20;
    private static final String MOPED_ROUTE_RESP = "mopedRouteResp";
    private static final String XIAO_PIN_ROUTE_RESP = "xiaoPinRouteResp";

    /**
     * Built in initData on the main thread, so Alipay results posted from the pay thread are
     * handled on the UI thread. onDestroy sets it to null, and results that arrive after that are
     * dropped.
     */
    private PayHandler mPayHandler;
    // This bill asked WeChat to pay it; a WeChat result reaches every screen, a top-up's too.
    private boolean mWaitPayResult;
    private AMap mAMap;
    private DialogFactory mPromptDialog;
    private MopedRentBean mRouteResp;
    private XiaoPinRouteResp mXpResp;

    /**
     * Values of mPayType. The radio group listener sets only the first three, and
     * redEnvelopRiderIdSuccess reads them to pick the presenter call.
     */
    public  static  final  int  QIAN_BAO_PAY = 0;
    public static final int ZHI_FU_BAO_PAY = 1;    //支付宝支付
    public static final int WEI_XIN_PAY = 2;    //微信支付
    public static final int ICBC_PAY = 3;   //工行支付

    /**
     * Starts as ZHI_FU_BAO_PAY until the radio group, or a check made by setBalance, picks another
     * button.
     */
    private int mPayType = 1;

    /**
     * Discounts and ids picked for this bill. An id of -1 means nothing is picked, and setBalance
     * then shows the "not used" text for that row. The card and coupon callbacks fill these
     * fields, and the chooser results in onActivityResult replace them.
     */
    private Double couponAmount = 0.0;
    private Long couponId = -1L;
    private Long cardId = -1L;
    private Double cardAmount = 0.0;
    /**
     * Ride start time copied from the extra. rentAppealInfoSuccess compares the appeal limit
     * against it. It stays 0 when neither extra is present.
     */
    private Long mStartTime=0L;
    private int mopedType;
    /**
     * Null when neither extra is present. initData then looks up no card, and setBalance does
     * nothing.
     */
    private Integer payStatus = null ;
    private Long id; //订单id
    private Long operatorId; //运营商id

    /**
     * Coupon query reused for every getRideCouponList call: page "1", page size "5", status "1",
     * plus the saved session.
     */
    private RiderCouponReq mCouponReq;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_route_info;
    }

    /**
     * Opens the bill for a moped ride record, which initData reads back from MOPED_ROUTE_RESP.
     */
    public static void actionStart(final Context context, MopedRentBean data) {
        Intent intent = new Intent(context, TravelRouteInfoActivity.class);
        intent.putExtra(MOPED_ROUTE_RESP, data);
        context.startActivity(intent);
    }

    /**
     * Opens the bill for a route response. Only this kind also requests the route points to draw,
     * and only this kind is handed to the appeal screens.
     */
    public static void actionStart(final Context context, XiaoPinRouteResp xpResp) {
        Intent intent = new Intent(context, TravelRouteInfoActivity.class);
        intent.putExtra(XIAO_PIN_ROUTE_RESP, xpResp);
        context.startActivity(intent);
    }

    /**
     * Like the two-argument form, but started through the fragment with REQUEST_CODE, so the
     * fragment gets a result. The context only builds the intent.
     */
    public static void actionStart(final Context context , XiaoPinRouteResp xpResp,Fragment fragment) {
        Intent intent = new Intent(context, TravelRouteInfoActivity.class);
        intent.putExtra(XIAO_PIN_ROUTE_RESP, xpResp);
        fragment.startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Two components inject into this same activity, and each module is given the activity as
        // its view.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);

        DaggerPayComponent.builder().appComponent(appComponent)
                .payModule(new PayModule(this))
                .build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initListener();
        // MapView.onCreate takes the saved state and has to run before getMap.
        mMapView.onCreate(savedInstanceState);
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            mAMap.getUiSettings().setZoomControlsEnabled(false);
            setUpMap();
        }
        // initData runs after the map is set up, because the callback for its route request draws
        // on mAMap.
        initData();
    }

    private void initListener() {
        // Only this title-bar back text sets RESULT_OK with an empty intent before finishing.
        mTitleBar.getLeftTv().setOnClickListener(v -> {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        // Maps the checked button to mPayType. clearCheck reports -1, which matches no branch, so
        // the previous type is kept until the next check.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_ali_pay) {
                // 支付宝支付
                mPayType = ZHI_FU_BAO_PAY;
            } else  if(checkedId == R.id.rb_we_chat){
                //微信支付
                mPayType = WEI_XIN_PAY;
            } else  if (checkedId == R.id.rb_qianbao){
                //钱包支付
                mPayType = QIAN_BAO_PAY;
            }
        });
    }

    /**
     * 设置地图相机
     */
    private void setUpMap() {
        // Starts zoomed out at level 4. A drawn route later moves the camera to its first point at
        // zoom 14.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(4));
        mAMap.setMapTextZIndex(2);
    }

    private void initData() {
        mTvAliPayDesc.setText(SPUtils.getAliActivityContent());
        mPayHandler = new PayHandler(mContext);
        // Both extras are read. The route response is read second, so if both are present its id,
        // status, operator and type win.
        mRouteResp = (MopedRentBean) getIntent().getSerializableExtra(MOPED_ROUTE_RESP);
        mCouponReq = new RiderCouponReq();
        mCouponReq.setPageNo("1");
        mCouponReq.setPageSize("5");
        mCouponReq.setSessionId(SPUtils.getSession());
        mCouponReq.setStatus("1");



        if (mRouteResp != null){
            id = mRouteResp.getId();
            payStatus = mRouteResp.getPayStatus();
            operatorId = mRouteResp.getOperatorId();;
            mopedType =  mRouteResp.getMopedType();
            mStartTime = mRouteResp.getStartTime();
            // Only a known status other than 2 looks up a riding card. That callback goes on to
            // load coupons and price the bill, so with status 2 or null none of that pricing runs.
            if (payStatus != null&&payStatus != 2)mPresenter.myRiderCard(operatorId ,mopedType,id);

        }

        mXpResp = (XiaoPinRouteResp) getIntent().getSerializableExtra(XIAO_PIN_ROUTE_RESP);
        if (mXpResp != null){
            id = mXpResp.getId();
            payStatus = mXpResp.getPayStatus();
            operatorId = mXpResp.getOperatorId();;
            mopedType =  mXpResp.getMopedType();
            mStartTime = mXpResp.getStartTime();
            if (payStatus != null&& payStatus != 2)mPresenter.myRiderCard(operatorId ,mopedType,id);
            // The ride's route points, drawn by getXpRouteInfoSuccess.
            mPresenter.getXpRouteInfo(id);
        }




        // At status 2 the pay, coupon and card rows lose their compound drawables, and onClick
        // also ignores the card, coupon and recharge rows.
        if (payStatus != null && payStatus == 2){
            mTvPayAmount.setCompoundDrawables(null,null,null,null);
            mTvSaveAmount.setCompoundDrawables(null,null,null,null);
            mTvCardAmount.setCompoundDrawables(null,null,null,null);
        }
        initView();

    }

    /**
     * Fills in the bill from whichever extras are present. The route response block runs second,
     * so its text overwrites the moped block's when both exist. The two blocks follow the same
     * steps.
     */
    private void initView() {
        if (mRouteResp != null) {


            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));

            if (mRouteResp.getOrderNo()!= null){
                mTvMopedNo.setText(mRouteResp.getOrderNo());
                mTvMopedNo1.setText(mRouteResp.getOrderNo());
            }

            // Type 1 shows the mLlBike layout and type 2 shows mLlBicycler. Any other type leaves
            // both as they are in the layout.
            if (mRouteResp.getMopedType()==1){
                mLlBike.setVisibility(View.VISIBLE);
                mLlBicycler.setVisibility(View.GONE);
            }else if (mRouteResp.getMopedType()==2){
                mLlBike.setVisibility(View.GONE);
                mLlBicycler.setVisibility(View.VISIBLE);
            }

            if (mRouteResp.getMopedNo() != null){
                mTvBikeNo.setText(mRouteResp.getMopedNo());
                mTvBikeNo1.setText(mRouteResp.getMopedNo());
            }

            if (mRouteResp.getDistance() != null) {
                // The distance is cut to a whole number before it is divided, so 2345.8 becomes
                // 2.345 before the helper formats it. Calories come from the value before it is
                // cut.
                mTvRideDistance.setText(DigitalUtils.double2StringKeep1(mRouteResp.getDistance().intValue() / 1000.0));
                mTvRideKCall.setText(DigitalUtils.getKcal(mRouteResp.getDistance()));
            }
            if (mRouteResp.getStartTime() != null && mRouteResp.getEndTime() != null) {
                String duringMinute = DateUtils.millisecondToMinute(mRouteResp.getEndTime() - mRouteResp.getStartTime());
                // When the helper returns "0" the screen shows "1", so a bill never reads zero
                // minutes.
                duringMinute = duringMinute.equals("0") ? "1" : duringMinute;
                mTvRideTime.setText(duringMinute);
                mTvRideTime1.setText(duringMinute+"分钟");
            }
            if (mRouteResp.getAmount() != null) {
                String text = getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(mRouteResp.getAmount()));
                SpannableString ss = new SpannableString(text);
                // The last character of the formatted amount is drawn at half size. The same
                // spannable is set on both amount views.
                ss.setSpan(new RelativeSizeSpan(0.5f),ss.length()-1,ss.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvAmount.setText(ss);
                mTvAmount1.setText(ss);
                mTvTotalAmount.setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(mRouteResp.getAmount())));
            }
            // A dispatch charge splits the bill into the dispatch part and the rest, which is the
            // amount minus the dispatch charge. For example, 10.00 and 3.00 show rows of 3.00 and
            // 7.00. With no dispatch charge both rows are hidden.
            if (mRouteResp.getDispatchAmount() > 0) {
                mLlDispatchAmount.setVisibility(View.VISIBLE);
                mLlQxAmount.setVisibility(View.VISIBLE);
                mTvDispatchAmount.setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(mRouteResp.getDispatchAmount())));
                mTvQxAmount.setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(CommonUtils.subBigDecimal(mRouteResp.getAmount(), mRouteResp.getDispatchAmount()))));
            }else {
                mLlDispatchAmount.setVisibility(View.GONE);
                mLlQxAmount.setVisibility(View.GONE);
            }
            // Status 1 shows the payment choice and bottom bar, 0 hides them, 3 changes nothing,
            // and 2 fills in the figures already paid and hides them too.
            if (mRouteResp.getPayStatus() != null) {
                switch (mRouteResp.getPayStatus()) {
                    case 0:
                        mRadioGroup.setVisibility(View.GONE);
                        mLlBottom.setVisibility(View.GONE);
                        break;
                    case 1:
                        mRadioGroup.setVisibility(View.VISIBLE);
                        mLlBottom.setVisibility(View.VISIBLE);
                        break;
                    case 2://已支付
                        // A zero discount shows the no-coupon text in the normal colour. A
                        // non-zero one shows as a negative amount in the route line colour. The
                        // card row works the same way with the monthly discount.
                        if (mRouteResp.getDiscount() != 0) {
                            mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_moped_route_line_new));
                            mTvSaveAmount.setText("-" + getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(mRouteResp.getDiscount())));
                        } else {
                            mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
                            mTvSaveAmount.setText("不使用优惠券");
                        }
                        if (mRouteResp.getMonthlyDiscount() != 0) {
                            mTvCardAmount.setTextColor(getResources().getColor(R.color.main_moped_route_line_new));
                            mTvCardAmount.setText("-" + getString(R.string.my_wallet_money1,CommonUtils.getMoneyString(mRouteResp.getMonthlyDiscount())));
                        } else {
                            mTvCardAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
                            mTvCardAmount.setText("不使用骑行卡");
                        }
                        // The saved total is the plain sum of both discounts; for example, 1.50
                        // and 2.00 show 3.50.
                        mTvSaveAmount1.setText("已优惠"+getString(R.string.my_wallet_money1,CommonUtils.getMoneyString(mRouteResp.getDiscount()+mRouteResp.getMonthlyDiscount())));
                        // When a traded amount is present it replaces both big amount figures and
                        // appears as a negative result, and the pay and recharge views are hidden.
                        if (mRouteResp.getTradeAmount() != null) {
                            mTvPayAmount.setVisibility(View.GONE);
                            mTvPayAmountRecharge.setVisibility(View.GONE);
                            mTvPayAmountResult.setVisibility(View.VISIBLE);
                            mTvPayAmountResult.setText("-" + getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(mRouteResp.getTradeAmount())));
                            String text = getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(mRouteResp.getTradeAmount()));
                            SpannableString ss = new SpannableString(text);
                            ss.setSpan(new RelativeSizeSpan(0.5f),ss.length()-1,ss.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            mTvAmount.setText(ss);
                            mTvAmount1.setText(ss);
                        }
                        // Stored pay type 1 shows the wallet label, 2 the Alipay label with its
                        // description, and 3 the WeChat label. These stored codes are not the
                        // mPayType values.
                        switch (mRouteResp.getPayType()) {
                            case 1:
                                mTvQianbao.setVisibility(View.VISIBLE);
                                mTvAliPay.setVisibility(View.GONE);
                                mTvAliPayDesc.setVisibility(View.GONE);
                                mTvWeChat.setVisibility(View.GONE);
                                break;
                            case 2://支付宝支付
                                mTvAliPay.setVisibility(View.VISIBLE);
                                mTvAliPayDesc.setVisibility(View.VISIBLE);
                                mTvWeChat.setVisibility(View.GONE);
                                mTvQianbao.setVisibility(View.GONE);

                                break;
                            case 3://微信支付
                                mTvQianbao.setVisibility(View.GONE);
                                mTvAliPay.setVisibility(View.GONE);
                                mTvAliPayDesc.setVisibility(View.GONE);
                                mTvWeChat.setVisibility(View.VISIBLE);

                                break;
                        }
                        mTvPayState.setText("已支付");

                        mRadioGroup.setVisibility(View.GONE);
                        mLlBottom.setVisibility(View.GONE);
                        break;
                    case 3:
                        break;
                }
            }
        }
        if (mXpResp != null){
              if (mXpResp.getOrderNo()!= null){
                  mTvMopedNo.setText(mXpResp.getOrderNo());
                  mTvMopedNo1.setText(mXpResp.getOrderNo());
              }
              if (mXpResp.getMopedType()==1){
                  mLlBike.setVisibility(View.VISIBLE);
                  mLlBicycler.setVisibility(View.GONE);
              }else if (mXpResp.getMopedType()==2){
                  mLlBike.setVisibility(View.GONE);
                  mLlBicycler.setVisibility(View.VISIBLE);
              }
              if (mXpResp.getMopedNo() != null){
                  mTvBikeNo.setText(mXpResp.getMopedNo());
                  mTvBikeNo1.setText(mXpResp.getMopedNo());
              }
              if (mXpResp.getDistance() != null) {
                  mTvRideDistance.setText(DigitalUtils.double2StringKeep1(mXpResp.getDistance().intValue() / 1000.0));
                  mTvRideKCall.setText(DigitalUtils.getKcal(mXpResp.getDistance()));
              }
              if (mXpResp.getStartTime() != null && mXpResp.getEndTime() != null) {
                  String duringMinute = DateUtils.millisecondToMinute(mXpResp.getEndTime() - mXpResp.getStartTime());
                  duringMinute = duringMinute.equals("0") ? "1" : duringMinute;
                  mTvRideTime.setText(duringMinute);
                  mTvRideTime1.setText(duringMinute+"分钟");
              }
              if (mXpResp.getAmount() != null) {
                  String text = getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(mXpResp.getAmount()));
                  SpannableString ss = new SpannableString(text);
                  ss.setSpan(new RelativeSizeSpan(0.5f),ss.length()-1,ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                  mTvAmount.setText(ss);
                  mTvAmount1.setText(ss);
                  mTvTotalAmount.setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(mXpResp.getAmount())));

              }
              if (mXpResp.getDispatchAmount()>0){
                mLlDispatchAmount.setVisibility(View.VISIBLE);
                mLlQxAmount.setVisibility(View.VISIBLE);
                mTvDispatchAmount.setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(mXpResp.getDispatchAmount())));
                mTvQxAmount.setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(CommonUtils.subBigDecimal(mXpResp.getAmount(), mXpResp.getDispatchAmount()))));
            }else {
                mLlDispatchAmount.setVisibility(View.GONE);
                mLlQxAmount.setVisibility(View.GONE);
            }
            if (mXpResp.getPayStatus() != null){
                switch (mXpResp.getPayStatus()){
                    case 0:
                        mRadioGroup.setVisibility(View.GONE);
                        mLlBottom.setVisibility(View.GONE);
                        break;
                    case 1:
                        mRadioGroup.setVisibility(View.VISIBLE);
                        mLlBottom.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        if (mXpResp.getDiscount() != 0){
                            mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_moped_route_line_new));
                            mTvSaveAmount.setText("-"+getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(mXpResp.getDiscount())));
                        }else {
                            mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
                            mTvSaveAmount.setText("不使用优惠券");

                        }

                        if (mXpResp.getMonthlyDiscount() != 0){
                            mTvCardAmount.setTextColor(getResources().getColor(R.color.main_moped_route_line_new));
                            mTvCardAmount.setText("-"+getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(mXpResp.getMonthlyDiscount())));

                        }else {
                            mTvCardAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
                            mTvCardAmount.setText("不使用骑行卡");

                        }
                        mTvSaveAmount1.setText("已优惠"+getString(R.string.my_wallet_money1,CommonUtils.getMoneyString(mXpResp.getDiscount()+mXpResp.getMonthlyDiscount())));
                        if (mXpResp.getTradeAmount() != null){
                            mTvPayAmount.setVisibility(View.GONE);
                            mTvPayAmountRecharge.setVisibility(View.GONE);
                            mTvPayAmountResult.setVisibility(View.VISIBLE);
                            mTvPayAmountResult.setText("-"+getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(mXpResp.getTradeAmount())));
                            String text = getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(mXpResp.getTradeAmount()));
                            SpannableString ss = new SpannableString(text);
                            ss.setSpan(new RelativeSizeSpan(0.5f),ss.length()-1,ss.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            mTvAmount.setText(ss);
                            mTvAmount1.setText(ss);
                        }

                        switch (mXpResp.getPayType()){
                            case 1:
                                mTvQianbao.setVisibility(View.VISIBLE);
                                mTvAliPay.setVisibility(View.GONE);
                                mTvAliPayDesc.setVisibility(View.GONE);
                                mTvWeChat.setVisibility(View.GONE);
                                break;
                            case 2://支付宝支付
                                mTvAliPay.setVisibility(View.VISIBLE);
                                mTvAliPayDesc.setVisibility(View.VISIBLE);
                                mTvWeChat.setVisibility(View.GONE);
                                mTvQianbao.setVisibility(View.GONE);
                                break;
                            case 3://微信支付
                                mTvQianbao.setVisibility(View.GONE);
                                mTvAliPay.setVisibility(View.GONE);
                                mTvAliPayDesc.setVisibility(View.GONE);
                                mTvWeChat.setVisibility(View.VISIBLE);
                                break;
                        }
                        mTvPayState.setText("已支付");

                        mRadioGroup.setVisibility(View.GONE);
                        mLlBottom.setVisibility(View.GONE);
                        break;
                    case 3:
                        break;
                }
            }
        }


    }

    /**
     * The presenter's reply carries the order string in getRecharge, and that string goes to the
     * Alipay SDK. A null reply does nothing.
     */
    @Override
    public void aliPaySuccess(AliPayResp resp) {
        if (resp != null) {
            startZhiFuBaoPay(resp.getRecharge());
        }
    }

    @Override
    public void aliPayFailure(String message) {

    }

    /**
     * 支付宝支付
     */
    private void startZhiFuBaoPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow returns, so it runs on its own thread. The result map
        // is posted back as message 1.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(TravelRouteInfoActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, false);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            // The field is read once into a local, so a handler cleared by onDestroy is never used
            // and a late result is simply dropped.
            PayHandler handler = mPayHandler;
            if (handler != null) handler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void iCBCEvent(PayResp payResp) {
        String code = payResp.getTranCode();
        if ("1".equals(code)) {

            showPayResult();
        } else if ("2".equals(code)) {
        } else if ("3".equals(code)) {
        } else if ("4".equals(code)) {
        }
    }

    /**
     * The dialog repeats the text currently in mTvAmount, so it shows whatever initView or
     * setBalance wrote last. It cannot be cancelled, and closing it finishes this screen.
     */
    public void showPayResult() {
        BaseDialog baseDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_pay_result);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);

        TextView tvMsg = baseDialog.findViewById(R.id.tv_msg);
        tvMsg.setText(mTvAmount.getText().toString());

        baseDialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                finish();
            }
        });

        baseDialog.show();
        // The width is set after show, once the dialog window exists, so the dialog spans the full
        // screen width.
        WindowManager.LayoutParams params = baseDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        baseDialog.getWindow().setAttributes(params);
    }

    /**
     * Last link of the pay chain that bt_pay starts. Once the card and coupon are bound, the
     * checked type picks the presenter call, and any other mPayType value starts nothing.
     */
    @Override
    public void redEnvelopRiderIdSuccess() {
        if (mPayType == ZHI_FU_BAO_PAY) {
            mPresenter.aliPay(id);
        } else if (mPayType == WEI_XIN_PAY) {
            mPresenter.weChantPay(id);
        }else if (mPayType == QIAN_BAO_PAY){
            mPresenter.myWalletPay(id);
        }
    }

    @Override
    public void redEnvelopRiderIdFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    /**
     * The card is bound, so the coupon is bound next, even when couponId is still -1.
     */
    @Override
    public void redEnvelopCardIdSuccess() {
        mPresenter.redEnvelopRiderId( id,couponId);

    }

    @Override
    public void redEnvelopCardIdFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    /**
     * The wait flag is set before WeChat opens, so getWeiXinPayResult reacts only to a payment
     * this bill started.
     */
    @Override
    public void weChantPaySuccess(WeChatPayBean weChatPayBean) {
        mWaitPayResult = true;
        PayUtils.startWeChatPay(this, weChatPayBean);
    }

    @Override
    public void weChantPayFailure(String message) {

    }

    @Override
    public void icbcPayFailure(String message) {

    }

    @Override
    public void iCBCPaySuccess(PayReq payReq) {
        // A PayResp later handled by iCBCEvent decides whether the result dialog shows.
        ICBCAPI.getInstance().sendReq(mContext, payReq);
    }

    /**
     * The first card in the list is used only when the cached rent amount is above zero. Otherwise
     * cardAmount is zeroed but cardId keeps its value. Either way the coupon list loads next, so
     * cardAmount is settled before coupons are judged.
     */
    @Override
    public void getMyRiderCardSuccess(List<CyclingCardBean> list) {
        UserInfo cachedInfo = SPUtils.getUserInfo();
        // Missing cached info or a missing rent record counts as a zero amount, which skips the
        // card.
        Double amount = cachedInfo != null && cachedInfo.getMopedRent() != null ? cachedInfo.getMopedRent().getAmount() : 0.0;
        if (list != null && list.size()>0 && amount > 0){
            cardAmount = list.get(0).getDiscountLimit();
            cardId = list.get(0).getId();

        }else {
            cardAmount = 0.0;

        }

        mPresenter.getRideCouponList( mCouponReq);
    }

    @Override
    public void getMyRiderCardFauil(String message) {
        // A failed card lookup still loads coupons, so the bill still gets priced.
        ToastUtils.show(mContext,message);
        mPresenter.getRideCouponList( mCouponReq);

    }

    @Override
    public void getRideCouponListSuccess(PageHelper<RideCouponResp> list) {

        double amount= 0;
        UserInfo userInfo = SPUtils.getUserInfo();
        // The amount falls back to 0 when there is no moped rent in the cached user info, and the
        // balance when no user info is cached.
        if (userInfo != null && userInfo.getMopedRent() != null) amount = userInfo.getMopedRent().getAmount();
        double balance = userInfo != null ? userInfo.getAccouns().get余额().getBalance() : 0;

        // A coupon is taken only while the amount is above the card discount; for example, amount
        // 3.00 with card 3.00 takes none. When none is taken, couponAmount is zeroed and couponId
        // keeps its value.
        if (list.getList() != null && list.getList().size()>0 && amount>cardAmount){
            couponAmount = list.getList().get(0).getAmount() != null ? list.getList().get(0).getAmount() : 0.0;
            couponId = list.getList().get(0).getId();

        }else {
            couponAmount = 0.0;
        }
        //如果都没有，并且未支付 并且余额足够，则直接余额支付
        if (cardId == -1 && couponId == -1&&(payStatus == null||payStatus == 1) && balance >= amount){
            // Its success reaches myWalletPaySuccess and the result dialog without the rider
            // pressing pay, and setBalance is skipped for this call.
            mPresenter.myWalletPay(id);
        }else {
            setBalance();
        }


    }

    /**
     * Prices the unpaid bill from the cached user info, not from the ride extras. The total is the
     * cached rent amount, the saving is coupon plus card capped at that total, and the payable
     * part is what is left, never below zero. It then picks the wallet or another way to pay. It
     * does nothing at status 2, with a null status, or without cached user info.
     */
    private void setBalance() {
        if (payStatus!=null){
            if (payStatus == 2) {

            }else {
                UserInfo userInfo = SPUtils.getUserInfo();
                if (userInfo == null) return;
                double balance = userInfo.getAccouns().get余额().getBalance();
                Double amount =  userInfo.getMopedRent() != null ? userInfo.getMopedRent().getAmount() : 0.0;

                if (couponId == -1){
                    mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
                    mTvSaveAmount.setText("不使用优惠券");

                }else {
                    mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_moped_route_line_new));
                    if (couponAmount != null) mTvSaveAmount.setText("-"+getString(R.string.my_wallet_money1,CommonUtils.getMoneyString(couponAmount)));
                }

                if (cardId == -1){
                    mTvCardAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
                    mTvCardAmount.setText("不使用骑行卡");
                }else {
                    mTvCardAmount.setTextColor(getResources().getColor(R.color.main_moped_route_line_new));
                    if (cardAmount != null) mTvCardAmount.setText("-"+getString(R.string.my_wallet_money1,CommonUtils.getMoneyString(cardAmount)));

                }
                // For example, amount 5.00 with coupon 2.00 and card 4.00 gives a sum of 6.00, so
                // the saving shows 5.00 and the payable shows 0.00. With a card of 1.00 instead,
                // the saving is 3.00 and the payable is 2.00.
                mTvSaveAmount1.setText("已优惠"+getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(amount<(couponAmount+cardAmount)?amount:(couponAmount+cardAmount))));

                // The total shown here is the cached rent amount, replacing the ride amount that
                // initView wrote.
                mTvTotalAmount.setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(amount)));
                String text = getString(R.string.my_wallet_money1, amount<(couponAmount+cardAmount)?"0.00" :CommonUtils.getMoneyString(CommonUtils.subBigDecimal(amount,couponAmount+cardAmount)));
                SpannableString ss = new SpannableString(text);
                ss.setSpan(new RelativeSizeSpan(0.5f),ss.length()-1,ss.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvAmount.setText(ss);
                mTvAmount1.setText(ss);

                // When CommonUtils.compareBigDecimal holds for the balance against the payable
                // part, the wallet is forced. Otherwise the recharge link shows, the buttons are
                // enabled except child 0, and Alipay is checked.
                if (CommonUtils.compareBigDecimal(balance,CommonUtils.subBigDecimal(amount,couponAmount +cardAmount))){
                    mTvPayAmount.setVisibility(View.VISIBLE);
                    mTvPayAmountRecharge.setVisibility(View.GONE);
                    mTvPayAmountResult.setVisibility(View.GONE);

                    mTvPayAmount.setTextColor(getResources().getColor(R.color.main_moped_route_line_new));
                    double v = CommonUtils.subBigDecimal(amount, couponAmount + cardAmount);
                    // A negative difference is shown as 0.
                    mTvPayAmount.setText("-"+getString(R.string.my_wallet_money1,CommonUtils.getMoneyString(v>0?v:0)));
                    // RadioGroup.check returns early for a button that is already checked, so
                    // clearing first makes the next check fire the listener and set mPayType to
                    // QIAN_BAO_PAY. It works even though every button is disabled.
                    mRadioGroup.clearCheck();

                    disableRadioGroup(mRadioGroup);
                    mRadioGroup.check(R.id.rb_qianbao);
                }else {
                    mTvPayAmount.setVisibility(View.GONE);
                    mTvPayAmountRecharge.setVisibility(View.VISIBLE);
                    mTvPayAmountResult.setVisibility(View.GONE);

                    enableRadioGroup(mRadioGroup);
                    // Child 0 is disabled again right after the whole group is enabled. Checking
                    // Alipay through the group sets mPayType to ZHI_FU_BAO_PAY.
                    mRadioGroup.getChildAt(0).setEnabled(false);
                    mRadioGroup.check(R.id.rb_ali_pay);
                }


            }

        }

    }

    @Override
    public void getRideCouponListFailure(String message) {

    }

    @Override
    public void queryUserScoreNowSuccess(Double nowScoreDouble) {

    }

    @Override
    public void queryUserScoreNowFailure(String message) {

    }

    @Override
    public void getRuleInfoSuccess(XiaoPinEnduranceMileageNewResp ruleInfoResp) {

    }

    @Override
    public void getRuleInfoFailure(String message) {

    }

    @Override
    public void myWalletPaySuccess(MopedRentBean bean) {
        showPayResult();
    }

    @Override
    public void myWalletpayFailure(MopedRentBean bean) {
        ToastUtils.show(mContext, "支付失败");
    }

    @Override
    public void showGetUserInfoSuccess(UserInfo userInfo) {
        // The fresh info is cached first, because setBalance reads it back through SPUtils.
        // Without a rent record the bill is not priced again.
        SPUtils.saveUserInfo(userInfo);
        if (userInfo.getMopedRent() == null)return;

            setBalance();


    }

    @Override
    public void showGetUserInfoFailure(String errorMessage) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWeiXinPayResult(WXPayEntryActivity.WeiXinPayEvent weiXinPayEvent) {
        // A WeChat result code of 0 for this bill's own order shows the result dialog. Any other
        // code is ignored.
        if (weiXinPayEvent != null && weiXinPayEvent.getCode() == 0 && mWaitPayResult) {
            mWaitPayResult = false;
            showPayResult();
        }
    }

    @OnClick(
            {
                    R.id.bt_pay,
                    R.id.tv_card_amount,
                    R.id.tv_pay_amount_recharge,
                    R.id.tv_save_amount,
            })
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bt_pay:
                // Starts the pay chain: card binding, then coupon binding in
                // redEnvelopCardIdSuccess, then the payment call in redEnvelopRiderIdSuccess.
                mPresenter.redEnvelopCardId(id,cardId);
                break;

            case R.id.tv_card_amount:
                // At status 2 the card, recharge and coupon rows do nothing.
                if (payStatus != null && payStatus == 2) {
                    return;
                } else {
                    // The chooser gets the current card id plus the ride's operator, type and id.
                    // Its pick comes back through onActivityResult.
                    CyclingCardChooseActivity.actionStart(this, cardId,operatorId,mopedType,id);
                }
                break;

            case R.id.tv_pay_amount_recharge:
                if (payStatus != null && payStatus == 2) {
                    return;
                } else {
                    // After a top-up, onResume reloads user info and the bill is priced again.
                    BalanceRechargeActivity.actionStart(mContext);
                }
                break;

            case R.id.tv_save_amount:
                if (payStatus != null && payStatus == 2) {
                    return;
                } else {
                  CouponChooseActivity.actionStart(this, couponId);
                }
                break;

            default:
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 with result 1002 carries a coupon pick, and 1003 with 1004 carries a card
        // pick. A missing id reads as -1, meaning none, and a missing amount reads as 0. Either
        // way the bill is priced again.
        if (resultCode == 1002 && requestCode == 1001){
            couponId = data.getLongExtra("id",-1);
            couponAmount = data.getDoubleExtra("amount",0.0);
            setBalance();
        }

        if (resultCode == 1004 && requestCode == 1003){
            cardId = data.getLongExtra("id",-1);
            cardAmount = data.getDoubleExtra("amount",0.0);
            setBalance();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
        // Every return to this screen, including one from a top-up or a chooser, refreshes the
        // cached user info, and its callback prices the bill again.
        mPresenter.getUserInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // The map is torn down and any pending Alipay message removed before the handler is
        // cleared, so a pay thread that finishes later finds no handler.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mPayHandler != null) {
            mPayHandler.removeMessages(1);
            mPayHandler = null;
        }
        super.onDestroy();
    }

    /**
     * One dialog is built on first use and kept. Later calls only swap its message text before
     * showing it again.
     */
    private void showPromptDialog(String msg) {
        if (mPromptDialog == null) {
            mPromptDialog = new DialogFactory
                    .Builder(mContext, "温馨提示")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(msg)
                    .setLeftBtnVisibility(false)
                    .setRightBtnText("确定")
                    .setRightBtnListener(DialogFactory::dismiss).create();
            mPromptDialog.show();
        } else {
            mPromptDialog.getTvContent().setText(msg);
            mPromptDialog.show();
        }
    }

    @Override
    public void getMopedRouteInfoSuccess(List<MopedRouteInfoBean> list) {
        // An empty or null list draws nothing here and shows no toast.
        if (list != null && list.size() > 0) {
            drawRouteLine(list);
        }
    }

    /**
     * 画出行驶轨迹
     */
    private void drawRouteLine(List<MopedRouteInfoBean> list) {
        // Points whose latitude or longitude lies within 0.1 of zero are skipped. The start and
        // end markers need more than two kept points, but a single kept point is enough to draw
        // the line and move the camera.
        if (list != null && list.size() > 0) {
            List<LatLng> latLngs = new ArrayList<>();
            for (MopedRouteInfoBean infoBean : list) {
                if (Math.abs(infoBean.getGdLatitude()) > 0.1 && Math.abs(infoBean.getGdLongitude()) > 0.1) {
                    latLngs.add(new LatLng(infoBean.getGdLatitude(), infoBean.getGdLongitude()));
                }
            }

            if (latLngs.size() > 2) {
                addStartAndEndIcon(latLngs.get(0), latLngs.get(latLngs.size() - 1));
            }

            if (latLngs.size() > 0) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(DensityUtils.dp2px(mContext, 6));
                polylineOptions.addAll(latLngs);
                polylineOptions.color(ContextCompat.getColor(mContext, R.color.main_moped_route_line_new));
                mAMap.addPolyline(polylineOptions);
                // The camera moves to the first kept point at zoom 14 rather than fitting the
                // whole line.
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(0), 14));
            }
        } else {
            ToastUtils.show(mContext, "没有行驶轨迹信息");
        }
    }

    /**
     * Same filtering as drawRouteLine, but it reads the plain latitude and longitude fields and
     * draws a thinner 4 dp dotted line.
     */
    private void drawXpRouteLine(List<XiaoPinRouteInfoBean> list) {
        if (list != null && list.size() > 0) {
            List<LatLng> latLngs = new ArrayList<>();
            for (XiaoPinRouteInfoBean infoBean : list) {
                if (Math.abs(infoBean.getLatitude()) > 0.1 && Math.abs(infoBean.getLongitude()) > 0.1) {
                    latLngs.add(new LatLng(infoBean.getLatitude(), infoBean.getLongitude()));
                }
            }

            if (latLngs.size() > 2) {
                addStartAndEndIcon(latLngs.get(0), latLngs.get(latLngs.size() - 1));
            }

            if (latLngs.size() > 0) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(DensityUtils.dp2px(mContext, 4));
                polylineOptions.addAll(latLngs);
                polylineOptions.setDottedLine(true);
                polylineOptions.color(ContextCompat.getColor(mContext, R.color.main_moped_route_line_new));
                mAMap.addPolyline(polylineOptions);
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(0), 14));
            }
        } else {
            ToastUtils.show(mContext, "没有行驶轨迹信息");
        }
    }

    /**
     * Both markers use fixed start and end icons, cannot be dragged and open no info window.
     */
    private void addStartAndEndIcon(LatLng startPoint, LatLng endPoint) {
        mAMap.addMarker(new MarkerOptions()
                .position(startPoint)
                .draggable(false)
                .infoWindowEnable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.route_start)));

        mAMap.addMarker(new MarkerOptions()
                .position(endPoint)
                .infoWindowEnable(false)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.route_end)));
    }

    @Override
    public void getMopedRouteInfoEmpty() {

    }

    @Override
    public void getMopedRouteInfoFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void getXpRouteInfoSuccess(List<XiaoPinRouteInfoBean> list) {
        // Route points requested in initData arrive here. An empty result draws nothing.
        if (list != null && list.size() > 0) {
            drawXpRouteLine(list);
        }
    }

    @Override
    public void getXpRouteInfoFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void showNetWorkError(int code, String message) {
        // The base handling runs first, and then a toast with the message is added.
        super.showNetWorkError(code, message);
        ToastUtils.show(mContext, message);
    }

    /**
     * Decides whether the ride can still be appealed. An appeal counts as made when isApply1Type
     * is 1 or the failed list holds four or more entries. Otherwise, if getRentAppealDay is
     * greater than mStartTime the period is over; if not, the dispatch or fee appeal screen opens
     * with the route response.
     */
    @Override
    public void rentAppealInfoSuccess(RentAppealInfoResp resp, boolean isDispatch) {
        if (resp != null) {
            // For example, isApply1Type 0 with three failed entries still allows an appeal, while
            // a fourth failed entry gives the already-appealed prompt.
            if (!(resp.getIsApply1Type() == 1 || (resp.getFailApply1TypeList() != null && resp.getFailApply1TypeList().size() >= 4))) {
                if (resp.getRentAppealDay() > mStartTime) {
                    showPromptDialog("该订单已超申诉期，不支持申诉");
                } else {
                    if (isDispatch) {
                        DispatchAppealActivity.actionStart(mContext, mXpResp);
                    } else {
                        FeeAppealActivity.actionStart(mContext, mXpResp);
                    }
                }
            } else {
                showPromptDialog("该订单已申诉");
            }
        } else {
            ToastUtils.show(mContext, "获取当前订单申诉信息异常");
        }
    }

    @Override
    public void rentAppealInfoFailure(String message) {
        // An empty or null message falls back to a fixed text.
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "获取当前订单申诉信息失败" : message);
    }

    /**
     * Built in initData on the main thread, so it handles messages on the main looper. Message 1
     * carries the Alipay result map.
     */
    public class PayHandler extends Handler {
        private Context context;
        private double dMoney;

        public void setdMoney(double dMoney) {
            this.dMoney = dMoney;
        }

        public PayHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The cast matches the map that startZhiFuBaoPay posts under what 1.
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // Only a resultStatus of "9000" shows the result dialog. Any other status
                    // leaves the screen unchanged.
                    if ("9000".equals(map.get("resultStatus"))) {
                        showPayResult();
                    } else {
                        String memo = map.get("memo");
                        if (!TextUtils.isEmpty(memo)) {

                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Disables every direct child so touches cannot change the choice. setBalance still checks a
     * button from code.
     */
    public void disableRadioGroup(RadioGroup radioGroup){
        for (int i = 0;i<radioGroup.getChildCount();i++){
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Re-enables every direct child. setBalance then disables child 0 again.
     */
    public void enableRadioGroup(RadioGroup radioGroup){
        for (int i = 0;i<radioGroup.getChildCount();i++){
            radioGroup.getChildAt(i).setEnabled(true);
        }
    }

}
