/*
 * Shows the bill for one finished ride and lets the rider pay it. The ride arrives as either a
 * MopedRentBean or a XiaoPinRouteResp intent extra, and initView fills the labels from whichever
 * is present. The presenter loads the first usable coupon and the user info, and setBalance uses
 * both to show the amount after the coupon and to decide whether the wallet balance is enough.
 * Pressing pay first sends the coupon choice through redEnvelopRiderId, then pays from the wallet
 * or starts Alipay, WeChat or ICBC. Each success path ends in showPayResult, which closes the
 * screen. The fields payStatus, couponId, couponAmount, mPayType and mWaitPayResult are shared by
 * these callbacks.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.model.PayReq;
import com.icbc.paysdk.model.PayResp;
import com.garterex.right_core.util.DateUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.user.bean.MopedRouteInfoBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteInfoBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.pay.couponChoose.CouponChooseActivity;
import com.obneren.xiaopinbike.feature.pay.paydetail.PayDetailNewActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.PayUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.BaseDialog;
import com.obneren.xiaopinbike.wxapi.WXPayEntryActivity;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View for TravelRouteBicycleInfoPresenter: each presenter request here is answered by
 * one of the success or failure callbacks below, and many of these callbacks are left empty.
 */
public class TravelRouteBicycleInfoActivity extends AppBaseActivity<TravelRouteBicycleInfoPresenter> implements TravelRouteBicycleInfoContract.View {

    /**
     * Intent extra keys. initData reads both keys, so the two actionStart overloads decide which
     * bill type this screen shows.
     */
    private static final String XIAO_PIN_ROUTE_RESP = "xiaoPinRouteResp";
    private static final String MOPED_ROUTE_RESP = "mopedRouteResp";
    public static final int ZHI_FU_BAO_PAY = 1;   //支付宝支付
    public static final int WEI_XIN_PAY = 2;      //微信支付
    public static final int ICBC_PAY = 3;         //工行支付
    /**
     * Created in initData on the main thread, so a message posted to it from the Alipay worker
     * thread is handled back on the main thread.
     */
    private PayHandler mPayHandler;
    // This bill asked WeChat to pay it; a WeChat result reaches every screen, a top-up's too.
    private boolean mWaitPayResult;

    /**
     * Puts the moped order under MOPED_ROUTE_RESP, which fills mRouteResp in initData.
     */
    public static void actionStart(Context context, MopedRentBean mopedRouteResp) {
        Intent intent = new Intent(context, TravelRouteBicycleInfoActivity.class);
        intent.putExtra(MOPED_ROUTE_RESP, mopedRouteResp);
        context.startActivity(intent);
    }
    /**
     * Puts the order under XIAO_PIN_ROUTE_RESP, which fills mXpResp in initData.
     */
    public static void actionStart(Context context, XiaoPinRouteResp xiaoPinRouteResp) {
        Intent intent = new Intent(context, TravelRouteBicycleInfoActivity.class);
        intent.putExtra(XIAO_PIN_ROUTE_RESP, xiaoPinRouteResp);
        context.startActivity(intent);
    }
    @BindView(R.id.tv_bike_no)
    TextView mTvBikeNo;
    @BindView(R.id.rb_ali_pay)
    RadioButton mRbAliPay;
    @BindView(R.id.rb_we_chat)
    RadioButton mRbWeChat;
    @BindView(R.id.tv_moped_no)
    TextView mTvMopedNo;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_pay_amount)
    TextView mTvPayAmount;
    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.choose_pay_way)
    RelativeLayout mChoosePayWay;
    @BindView(R.id.tv_ride_time)
    TextView mTvRideTime;
    @BindView(R.id.tv_pay_way_title)
    TextView mTvPayWayTitle;
    @BindView(R.id.tv_we_chat)
    TextView mTvWeChat;
    @BindView(R.id.tv_ali_pay)
    TextView mTvAliPay;

    /**
     * Alipay is the default because setBalance checks rb_ali_pay whenever the balance is short,
     * and that check sets this field through the listener.
     */
    private int mPayType = ZHI_FU_BAO_PAY;
    /**
     * Stays null until one of the intent extras provides it. While it is null or 2, setBalance
     * does nothing and no coupon list is requested.
     */
    private Integer payStatus=null;
    private MopedRentBean mRouteResp;
    private XiaoPinRouteResp mXpResp;
    //订单id
    private Long id;
    @BindView(R.id.tv_pay_state)
    TextView mTvPayState;
    @BindView(R.id.tv_save_amount)
    TextView mTvSaveAmount;
    /**
     * A couponId of -1 means no coupon is chosen; setBalance then shows 不使用优惠券. couponAmount is
     * subtracted from the bill amount whether or not a coupon is chosen, so it must be 0 when none
     * is.
     */
    private Double couponAmount=0d;
    private Long couponId=-1l;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_route_bicycle_info;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The listener is set up before initData, so the programmatic check in a later setBalance
        // still updates mPayType.
        initListener();
        initData();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    private void initListener() {
        // clearCheck in setBalance fires this listener with checkedId -1. Neither branch matches
        // that, so mPayType keeps its last value.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_ali_pay) {
                mPayType = ZHI_FU_BAO_PAY;
            } else if (checkedId == R.id.rb_we_chat) {
                mPayType = WEI_XIN_PAY;
            }
        });
    }


    private void initData() {
        mPayHandler = new PayHandler(mContext);
        // Both extras are read in turn. If both were present, the XiaoPin values would overwrite
        // id and payStatus, because they are read second.
        mRouteResp = (MopedRentBean) getIntent().getSerializableExtra(MOPED_ROUTE_RESP);
        // Requests page 1 with up to 5 coupons for this session and operator, but
        // getRideCouponListSuccess only uses the first entry.
        RiderCouponReq riderCouponReq = new RiderCouponReq();
        riderCouponReq.setPageNo("1");
        riderCouponReq.setPageSize("5");
        riderCouponReq.setSessionId(SPUtils.getSession());
        riderCouponReq.setStatus("1");
        riderCouponReq.setOperatorId(""+SPUtils.getOperatorId());
        if (mRouteResp != null) {
            id = mRouteResp.getId();
            payStatus=mRouteResp.getPayStatus();
            // The coupon list is fetched only when the status is known and not 2. With status 2
            // the bill shows the discount and trade amount stored on the order instead.
            if (payStatus!=null){
                if (payStatus!=2){
                    mPresenter.getRideCouponList(riderCouponReq);
                }
            }
        }
        mXpResp = (XiaoPinRouteResp) getIntent().getSerializableExtra(XIAO_PIN_ROUTE_RESP);
        if (mXpResp != null) {
            id = mXpResp.getId();
            payStatus=mXpResp.getPayStatus();
            if (payStatus!=null){
                if (payStatus!=2){
                    mPresenter.getRideCouponList(riderCouponReq);
                }
            }
        }
       // Removing the drawables on the pay amount and coupon rows for status 2 matches onClick,
       // which ignores taps on these two rows in that state.
       if (payStatus!=null&&payStatus==2){
           mTvPayAmount.setCompoundDrawables(null,null,null,null);
           mTvSaveAmount.setCompoundDrawables(null,null,null,null);
       }
        initView();
    }

    private void initView() {
        //摩托车
        if (mRouteResp != null) {
            if (mRouteResp.getOrderNo() != null) mTvMopedNo.setText(mRouteResp.getOrderNo());
            if (mRouteResp.getMopedNo() != null) mTvBikeNo.setText(mRouteResp.getMopedNo());
            if (mRouteResp.getStartTime() != null && mRouteResp.getEndTime() != null) {
                // A ride whose converted duration comes out as "0" is shown as 1 minute, so a ride
                // shorter than the conversion unit never reads 0分钟.
                String time = DateUtils.millisecondToMinute(mRouteResp.getEndTime() - mRouteResp.getStartTime());
                if (time.equals("0")) {
                    time = "1";
                }
                mTvRideTime.setText(time + "分钟");
            }
            if (mRouteResp.getAmount() != null) {
                String string = getString(R.string.my_wallet_money, CommonUtils.getMoneyString(mRouteResp.getAmount()));
                SpannableString amount = new SpannableString(string);
                // Shrinks only the first character of the formatted money string to half size.
                // Later, setBalance replaces this text with a plain number.
                amount.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvAmount.setText(amount);
                mTvTotalAmount.setText(getString(R.string.my_wallet_money, CommonUtils.getMoneyString(mRouteResp.getAmount())));
            }
            // Sets the pay-way label from the order's stored pay type; values outside 1 to 4 leave
            // the label unchanged.
            switch (mRouteResp.getPayType()) {
                case 1:
                    mTvPayWayTitle.setText("钱包");
                    break;
                case 2:
                    mTvPayWayTitle.setText("支付宝");
                    break;
                case 3:
                    mTvPayWayTitle.setText("微信");
                    break;
                case 4:
                    mTvPayWayTitle.setText("工商银行");
                    break;
                default:
                    break;
            }
            if (mRouteResp.getPayStatus() != null) {
                // Status 1 shows the external pay picker with a 余额不足 label, status 0 hides the
                // picker, and status 2 shows the stored discount and trade amount and hides the
                // picker. When the user info arrives, setBalance rewrites these labels for every
                // status except 2.
                switch (mRouteResp.getPayStatus()) {
                    case 0:
                        mChoosePayWay.setVisibility(View.GONE);
                        break;
                    case 1://余额不足
                        mTvPayWayTitle.setText("钱包");
                        mTvPayAmount.setText("余额不足");
                        mChoosePayWay.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        // A discount of null or 0 both count as no coupon here.
                        if (mRouteResp.getDiscount() != null && mRouteResp.getDiscount() != 0) {
                            mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_moped_route_line_new));
                            mTvSaveAmount.setText("-" + getString(R.string.my_wallet_money, CommonUtils.getMoneyString(mRouteResp.getDiscount())));
                        } else {
                            mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
                            mTvSaveAmount.setText("不使用优惠券");
                        }
                        if (mRouteResp.getTradeAmount() != null) {
                            mTvPayAmount.setTextColor(getResources().getColor(R.color.main_moped_route_line_new));
                            mTvPayAmount.setText("-" + getString(R.string.my_wallet_money, CommonUtils.getMoneyString(mRouteResp.getTradeAmount())));
                        }
                        mChoosePayWay.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }

        // Same rendering as the moped branch, using the XiaoPin order's fields.
        if (mXpResp != null) {
            if (mXpResp.getOrderNo() != null) mTvMopedNo.setText(mXpResp.getOrderNo());
            if (mXpResp.getMopedNo() != null) mTvBikeNo.setText(mXpResp.getMopedNo());
            if (mXpResp.getStartTime() != null && mXpResp.getEndTime() != null) {
                String time = DateUtils.millisecondToMinute(mXpResp.getEndTime() - mXpResp.getStartTime());
                if (time.equals("0")) {
                    time = "1";
                }
                mTvRideTime.setText(time + "分钟");

            }
            if (mXpResp.getAmount() != null) {
                String string = getString(R.string.my_wallet_money, CommonUtils.getMoneyString(mXpResp.getAmount()));
                SpannableString amount = new SpannableString(string);
                amount.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvAmount.setText(amount);
                mTvTotalAmount.setText(getString(R.string.my_wallet_money, CommonUtils.getMoneyString(mXpResp.getAmount())));
            }
            switch (mXpResp.getPayType()) {
                case 1:
                    mTvPayWayTitle.setText("钱包");
                    break;
                case 2:
                    mTvPayWayTitle.setText("支付宝");
                    break;
                case 3:
                    mTvPayWayTitle.setText("微信");
                    break;
                case 4:
                    mTvPayWayTitle.setText("工商银行");
                    break;
                default:
                    break;
            }
            if (mXpResp.getPayStatus() != null) {
                switch (mXpResp.getPayStatus()) {
                    case 0:
                        mChoosePayWay.setVisibility(View.GONE);
                        break;
                    case 1://余额不足
                        mTvPayWayTitle.setText("钱包");
                        mTvPayAmount.setText("余额不足");
                        mChoosePayWay.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        if (mXpResp.getDiscount() != null && mXpResp.getDiscount() != 0) {
                            mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_moped_route_line_new));
                            mTvSaveAmount.setText("-" + getString(R.string.my_wallet_money, CommonUtils.getMoneyString(mXpResp.getDiscount())));
                        } else {
                            mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
                            mTvSaveAmount.setText("不使用优惠券");
                        }
                        if (mXpResp.getTradeAmount() != null) {
                            mTvPayAmount.setTextColor(getResources().getColor(R.color.main_moped_route_line_new));
                            mTvPayAmount.setText("-" + getString(R.string.my_wallet_money, CommonUtils.getMoneyString(mXpResp.getTradeAmount())));
                        }
                        mChoosePayWay.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }

    }

    @OnClick({R.id.bt_pay, R.id.iv_back, R.id.tv_pay_amount,R.id.tv_pay_detail,R.id.tv_save_amount})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The coupon choice is sent first, with couponId -1 when none is chosen. The real
            // payment starts only in redEnvelopRiderIdSuccess.
            case R.id.bt_pay:
                mPresenter.redEnvelopRiderId(id,couponId);
                break;
            case R.id.tv_pay_amount:
                if (payStatus!=null&&payStatus==2){
                    break;
                }
                // No refresh is started here. When the user comes back, onResume reloads the user
                // info, and setBalance then recomputes whether the balance is enough.
                BalanceRechargeActivity.actionStart(mContext);
                break;
            case R.id.tv_save_amount:
                if (payStatus!=null&&payStatus==2){
                    break;
                }
                // Opens the coupon chooser with the current choice; its result comes back through
                // onActivityResult.
                CouponChooseActivity.actionStart(this,couponId);
                break;
            case R.id.tv_pay_detail:
                // When a XiaoPin order is present it takes priority over the moped order for the
                // charge-rule detail.
                if (mXpResp != null) {
                    PayDetailNewActivity.actionStart(mContext,mXpResp.getA11ChargeRuleId(),mXpResp.getTradeAmount());
                }else if(mRouteResp!=null){
                    PayDetailNewActivity.actionStart(mContext,mRouteResp.getA11ChargeRuleId(),mRouteResp.getTradeAmount());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair carries a coupon choice. A missing id extra gives
        // -1 (no coupon) and a missing amount gives 0, so setBalance then shows 不使用优惠券 and the
        // full amount.
        if (resultCode==1002&&requestCode==1001){
            couponId = data.getLongExtra("id",-1);
            couponAmount = data.getDoubleExtra("amount",0);
            setBalance();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the balance shown is refreshed after a
        // top-up or any other screen.
        mPresenter.getUserInfo();
    }

    @Override
    public void weChantPaySuccess(WeChatPayBean weChatPayBean) {
        // Set before WeChat is launched, so that getWeiXinPayResult accepts the success event that
        // follows.
        mWaitPayResult = true;
        PayUtils.startWeChatPay(this, weChatPayBean);
    }

    @Override
    public void weChantPayFailure(String error) {

    }

    @Override
    public void aliPaySuccess(String payInfo) {
        startZhiFuBaoPay(payInfo);
    }

    @Override
    public void aliPayFailure(String error) {

    }

    @Override
    public void iCBCPaySuccess(PayReq mPayReq) {
        // The ICBC result does not come back here; it arrives as a PayResp event in iCBCEvent.
        ICBCAPI.getInstance().sendReq(mContext, mPayReq);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void iCBCEvent(PayResp payResp) {
        String tranCode = payResp.getTranCode();
        // Any other tran code is ignored and the screen stays open.
        if ("1".equals(tranCode)) {//支付成功
            showPayResult();
        }
    }

    @Override
    public void icbcPayFailure(String error) {

    }

    @Override
    public void redEnvelopRiderIdSuccess() {
        // Chooses the payment route by the label setBalance wrote. Any text other than 余额不足 means
        // the wallet covers the bill; otherwise the selected radio button picks Alipay or WeChat.
        // For example, if the balance cannot cover the amount left after the coupon, the label
        // reads 余额不足 and, with Alipay checked, aliPay(id) is requested.
        if (!mTvPayAmount.getText().toString().equals("余额不足")) {
            mPresenter.myWalletPay(id);
        } else {
            if (mPayType == ZHI_FU_BAO_PAY) {
                mPresenter.aliPay(id);
            } else if (mPayType == WEI_XIN_PAY) {
                mPresenter.weChantPay(id);
            }
        }
    }

    @Override
    public void redEnvelopRiderIdFailure(String error) {

    }

    @Override
    public void myWalletPaySuccess(MopedRentBean mopedRentBean) {
        showPayResult();
    }

    @Override
    public void myWalletpayFailure(MopedRentBean mopedRentBean) {

    }

    /**
     * Shows the paid amount in a dialog that cannot be dismissed by Back or by an outside tap, so
     * tv_close is the only way out, and it also finishes the screen.
     */
    private void showPayResult() {
        BaseDialog dialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_pay_result);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView tv_msg = dialog.findViewById(R.id.tv_msg);
        // Starts at 0 and takes the bill amount minus couponAmount only when that difference is
        // positive, so a coupon larger than the bill shows 0. With no XiaoPin order, the moped
        // order must be present, because its amount is read without a null check.
        Double tempAmount=0d;
        if (mXpResp==null){//摩托车
           if (CommonUtils.subBigDecimal(mRouteResp.getAmount(),couponAmount)>0){
               tempAmount=CommonUtils.subBigDecimal(mRouteResp.getAmount(),couponAmount);
           }
        }
        else {
            if (CommonUtils.subBigDecimal(mXpResp.getAmount(),couponAmount)>0){
                tempAmount=CommonUtils.subBigDecimal(mXpResp.getAmount(),couponAmount);
            }
        }
        tv_msg.setText(getString(R.string.my_wallet_money, CommonUtils.getMoneyString(tempAmount)));
        dialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
        // Widens the dialog window to the full screen width once it is showing.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void getMopedRouteInfoSuccess(List<MopedRouteInfoBean> data) {

    }

    @Override
    public void getMopedRouteInfoEmpty() {

    }

    @Override
    public void getMopedRouteInfoFailure(String error) {

    }

    @Override
    public void getXpRouteInfoSuccess(List<XiaoPinRouteInfoBean> data) {

    }

    @Override
    public void getXpRouteInfoFailure(String error) {

    }

    /**
     * Saves the user info first, because setBalance reads it back from SPUtils rather than taking
     * it as a parameter.
     */
    @Override
    public void showGetUserInfoSuccess(UserInfo userInfo) {
        SPUtils.saveUserInfo(userInfo);
        // setBalance needs getMopedRent for the bill amount, so nothing is recomputed without it.
        if (userInfo.getMopedRent()==null){
            return;
        }
        setBalance();

    }

    @Override
    public void showGetUserInfoFailure(String msg) {

    }

    @Override
    public void getRideCouponListSuccess(PageHelper<RideCouponResp> pageHelper) {
        List<RideCouponResp> list = pageHelper.getList();
        // An empty or missing list sets couponAmount to 0 but leaves couponId as it was, which is
        // -1 unless a coupon was chosen before. A first coupon with a null amount counts as 0 off
        // the bill while still being selected.
        if (list != null && list.size() > 0) {
            couponAmount = list.get(0).getAmount() != null ? list.get(0).getAmount() : 0d;
            couponId = list.get(0).getId();
        } else {
            couponAmount=0d;
        }
        setBalance();
    }

    @Override
    public void getRideCouponListFailure(String msg) {

    }

    /**
     * Recomputes the coupon row, the amount after the coupon, and whether the wallet covers it. It
     * can run from three callers (user info, coupon list and coupon chooser) in any order, and the
     * last call decides the labels.
     */
    private void setBalance(){
        if (payStatus==null){
            return;
        }
        if (payStatus==2){
            return;
        }
        UserInfo userInfo = SPUtils.getUserInfo();
        if (userInfo==null||userInfo.getMopedRent()==null){
            return;
        }
        // The balance comes from the account returned by get余额(), while the amount charged comes
        // from the user info's getMopedRent and not from the intent's order.
        double banlance = userInfo.getAccouns().get余额().getBalance();
        Double amount =userInfo.getMopedRent().getAmount();
        if (couponId==-1){
            mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
            mTvSaveAmount.setText("不使用优惠券");
        }
        else {
            mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_moped_route_line_new));
            if (couponAmount!=null){
                mTvSaveAmount.setText("-" + getString(R.string.my_wallet_money, CommonUtils.getMoneyString(couponAmount)));
            }

        }
        // Writes the raw difference with no money formatting, replacing the spanned amount set in
        // initView.
        mTvAmount.setText(""+CommonUtils.subBigDecimal(amount.doubleValue(),couponAmount.doubleValue()));
        // When the balance is enough, the shown price is clamped at 0: a difference of -2 is
        // displayed as 0. The pay-way buttons are then unchecked and disabled, so the wallet path
        // is taken in redEnvelopRiderIdSuccess.
        if (CommonUtils.compareBigDecimal(banlance,CommonUtils.subBigDecimal(amount,couponAmount))){
            mTvPayAmount.setTextColor(getResources().getColor(R.color.main_moped_route_line_new));
            Double payPrice = CommonUtils.subBigDecimal(amount, couponAmount);
            mTvPayAmount.setText("-" + getString(R.string.my_wallet_money, CommonUtils.getMoneyString(payPrice>0?payPrice:0)));
            mRadioGroup.clearCheck();
            disableRadioGroup(mRadioGroup);
        }
        else {
            // The 余额不足 text written here is also the signal redEnvelopRiderIdSuccess checks before
            // choosing external payment.
            mTvPayAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
            mTvPayAmount.setText("余额不足");
            enableRadioGroup(mRadioGroup);
            // Checking Alipay here fires the listener, so mPayType resets to ZHI_FU_BAO_PAY each
            // time the balance is found short.
            mRadioGroup.check(R.id.rb_ali_pay); ;
        }
    }

    private void startZhiFuBaoPay(final String payInfo) {
        // payV2 blocks until the Alipay flow returns, so it runs on a new thread. Its result map
        // is posted with what = 1 to mPayHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(TravelRouteBicycleInfoActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, false);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mPayHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * An inner class, so it can call showPayResult on the activity that created it.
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
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // Only the result status "9000" opens the paid dialog; any other status leaves
                    // the screen open with no message.
                    if ("9000".equals(map.get("resultStatus"))) {
                        showPayResult();
                    } else {
                        TextUtils.isEmpty(map.get("memo"));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    public void disableRadioGroup(RadioGroup radioGroup) {
        // Disables every direct child of the group, so no pay way can be picked while the wallet
        // pays.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    public void enableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Code 0 is the WeChat success code; it counts only for this bill's own WeChat order. Other
     * codes, and a null event, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWeiXinPayResult(WXPayEntryActivity.WeiXinPayEvent payEvent) {
        if (payEvent != null) {
            // Both the success code and the wait flag are required, so a WeChat result started by
            // another screen is ignored. The flag is cleared first, so a repeated event cannot
            // open a second dialog.
            if (payEvent.getCode() == 0 && mWaitPayResult) {
                mWaitPayResult = false;
                showPayResult();
            }
        }
    }
}
