/*
 * Shows one finished ride's bill and, while it is unpaid, lets the rider pick a coupon, a riding
 * card and a pay channel, then pay. Intent extras fill the ids and the read-only rows; for an
 * unpaid bill the presenter fetches the rider's cards, then coupons, and the first of each feeds
 * setBalance, which works out the amount due and preselects wallet or Alipay. Paying runs card
 * redemption, then coupon redemption, then the channel call, each step started from the previous
 * step's success callback. Every pay success ends in showPayResult, and onResume refetches user
 * info and points whenever the screen returns.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.model.PayReq;
import com.icbc.paysdk.model.PayResp;
import com.garterex.right_core.util.DateUtils;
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
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.user.bean.A11ChargeRuleBean;
import com.obneren.xiaopinbike.data.user.bean.BenefitInfoBean;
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
import com.obneren.xiaopinbike.feature.rent.charge.ChargeRulesActivity;
import com.obneren.xiaopinbike.feature.rent.point.PointExchangeWarnActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal.DispatchAppealActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.FeeAppealActivity;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.PayUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.wxapi.WXPayEntryActivity;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the TravelRouteInfo contract: the presenter answers each request through the
 * Success, Failure or Empty method of the same name below, so most flows here are chains of
 * presenter calls and callbacks rather than straight-line code.
 */
public class TravelRouteInfoNewActivity extends AppBaseActivity<TravelRouteInfoPresenter> implements
    TravelRouteInfoContract.View {

  /**
   * The context is cast to Activity, so it must be one or a ClassCastException is thrown; the
   * caller later gets its result under REQUEST_CODE.
   */
  public static void actionStart(Context context, MopedRentBean mopedRentBean) {
    Intent intent = new Intent(context, TravelRouteInfoNewActivity.class);
    intent.putExtra(MOPED_ROUTE_RESP, mopedRentBean);
    ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
  }

  /**
   * Same launch as the MopedRentBean overload, but the bill arrives as a XiaoPinRouteResp, which
   * initData reads under its own extra key.
   */
  public static void actionStart(Context context, XiaoPinRouteResp xiaoPinRouteResp) {
    Intent intent = new Intent(context, TravelRouteInfoNewActivity.class);
    intent.putExtra(XIAO_PIN_ROUTE_RESP, xiaoPinRouteResp);
    ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
  }

  /**
   * The result goes to the fragment's onActivityResult; the context only builds the Intent here.
   */
  public static void actionStart(Context context, XiaoPinRouteResp xiaoPinRouteResp,
      Fragment fragment) {
    Intent intent = new Intent(context, TravelRouteInfoNewActivity.class);
    intent.putExtra(XIAO_PIN_ROUTE_RESP, xiaoPinRouteResp);
    fragment.startActivityForResult(intent, REQUEST_CODE);
  }

  /**
   * Values mPayType can hold; redEnvelopRiderIdSuccess branches on QIAN_BAO_PAY, ZHI_FU_BAO_PAY
   * and WEI_XIN_PAY, and any other value starts no payment there.
   */
  public static final int QIAN_BAO_PAY = 0;
  public static final int ZHI_FU_BAO_PAY = 1;
  public static final int WEI_XIN_PAY = 2;
  public static final int ICBC_PAY = 3;
  /**
   * Extra keys: actionStart writes one of them and initData reads both back with
   * getSerializableExtra.
   */
  private static final String MOPED_ROUTE_RESP = "mopedRouteResp";
  private static final String XIAO_PIN_ROUTE_RESP = "xiaoPinRouteResp";
  /**
   * Shared by all three actionStart overloads, so the caller sees one request code whichever bill
   * type it passed.
   */
  public static final int REQUEST_CODE = 20;
  /**
   * Starts as ZHI_FU_BAO_PAY; the radio listener overwrites it, including when setBalance calls
   * check() on a button.
   */
  private int mPayType = 1;

  @BindView(R.id.title_bar)
  TitleBar mTitleBar;
  @BindView(R.id.tv_type_and_time)
  TextView mTvTypeAndTime;
  @BindView(R.id.tv_start_site)
  TextView mTvStartSite;
  @BindView(R.id.tv_end_site)
  TextView mTvEndSite;
  @BindView(R.id.tv_total_amount_title)
  TextView mTvTotalAmountTitle;
  @BindView(R.id.tv_total_amount)
  TextView mTvTotalAmount;
  @BindView(R.id.ll_start_price)
  LinearLayout mLlStartPrice;
  @BindView(R.id.tv_start_price)
  TextView mTvStartPrice;
  @BindView(R.id.ll_time_charge)
  LinearLayout mLlTimeCharge;
  @BindView(R.id.tv_time_charge)
  TextView mTvTimeCharge;
  @BindView(R.id.ll_adjust_price)
  LinearLayout mLlAdjustPrice;
  @BindView(R.id.tv_adjust_price)
  TextView mTvAdjustPrice;
  @BindView(R.id.ll_dispatch_amount)
  LinearLayout mLlDispatchAmount;
  @BindView(R.id.tv_dispatch_title)
  TextView mTvDispatchTitle;
  @BindView(R.id.tv_dispatch_amount)
  TextView mTvDispatchAmount;
  @BindView(R.id.tv_amount)
  TextView mTvAmount;
  @BindView(R.id.tv_amount1)
  TextView mTvAmount1;
  @BindView(R.id.tv_pay_type)
  TextView mTvPayType;
  @BindView(R.id.tv_pay_state)
  TextView mTvPayState;
  @BindView(R.id.radio_group)
  RadioGroup mRadioGroup;
  @BindView(R.id.rb_we_chat)
  RadioButton mRbWeChat;
  @BindView(R.id.tv_we_chat)
  TextView mTvWeChat;
  @BindView(R.id.rb_ali_pay)
  RadioButton mRbAliPay;
  @BindView(R.id.tv_ali_pay)
  TextView mTvAliPay;
  @BindView(R.id.tv_qianbao)
  TextView mTvQianbao;
  @BindView(R.id.tv_ali_pay_desc)
  TextView mTvAliPayDesc;
  @BindView(R.id.ll_bottom)
  RelativeLayout mLlBottom;
  @BindView(R.id.tv_pay_amount_recharge)
  TextView mTvPayAmountRecharge;
  @BindView(R.id.tv_save_amount)
  TextView mTvSaveAmount;
  @BindView(R.id.tv_save_amount1)
  TextView mTvSaveAmount1;
  @BindView(R.id.tv_card_amount)
  TextView mTvCardAmount;
  @BindView(R.id.ll_bike)
  LinearLayout mLlBike;
  @BindView(R.id.tv_bike_no)
  TextView mTvBikeNo;
  @BindView(R.id.tv_ride_time)
  TextView mTvRideTime;

  @BindView(R.id.tv_benefit_info)
  TextView mTvBenefitInfo;
  @BindView(R.id.iv_pay_benefit_more)
  ImageView mIvPayBenefitMore;
  @BindView(R.id.tv_benefit_countdown)
  TextView mTvBenefitCountDown;
  @BindView(R.id.ll_pay_benefit)
  LinearLayout mLlPayBenefit;

  @BindView(R.id.rl_pay_type_choose)
  RelativeLayout mRlPayTypeChoose;

  /**
   * Coupon choice: couponId -1 means no coupon. It is set from the first listed coupon or from the
   * chooser's result, and setBalance plus the pay chain read it.
   */
  private Double couponAmount = 0d;
  private Long couponId = -1L;
  /**
   * Card choice: cardId -1 means no card. cardAmount is a fixed cut unless cardDeductType is 2, in
   * which case setBalance recomputes it from cardDiscountPer.
   */
  private Long cardId = -1L;
  private Double cardAmount = 0d;
  private Integer cardDeductType = -1;
  private Double cardDiscountPer = 0d;
  /**
   * Written with the final amount and points by each pay-success callback, just before
   * showPayResult runs.
   */
  private Double mBenefitDiscount;
  /**
   * Rent id sent with every pay, redemption and appeal request; taken from whichever extra
   * initData read last.
   */
  private Long id;
  private MopedRentBean mRouteResp;
  private XiaoPinRouteResp mXpResp;
  /**
   * Built in initData and nulled in onDestroy, so the Alipay worker thread posts nothing once the
   * screen is gone.
   */
  private PayHandler mPayHandler;
  // This bill asked WeChat to pay it; a WeChat result reaches every screen, a top-up's too.
  private boolean mWaitPayResult;
  /**
   * Final charged amount from the pay response; showPayResult hands it on.
   */
  private Double mFinalOrderAmount;
  private Double mSendUserScore;
  private CountDownTimer mCountDownTimer;
  /**
   * Pay state of the bill; 2 is treated as paid throughout (choosers locked, setBalance skipped),
   * and null when no bill was passed in.
   */
  private Integer payStatus;
  /**
   * Bike number, also the key for the charge-rule lookups in onClick.
   */
  private String mopedNo;
  private Long operatorId;
  private int mopedType;
  private RiderCouponReq mCouponReq;
  /**
   * Current points from queryUserScoreNowSuccess, 0 until that answer arrives; passed to the
   * result screen.
   */
  private Double mUserNowScores = 0d;
  /**
   * Ride start time; rentAppealInfoSuccess compares it with the appeal deadline.
   */
  private Long mStartTime = 0L;
  /**
   * Built on first use and then reused, with only its message text replaced.
   */
  private DialogFactory mPromptDialog;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_travel_route_info_new;
  }

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    // Both the user and the pay Dagger components inject into this activity, each with a module
    // built on it.
    DaggerUserComponent.builder()
        .appComponent(appComponent)
        .userModule(new UserModule(this))
        .build()
        .inject(this);
    DaggerPayComponent.builder()
        .appComponent(appComponent)
        .payModule(new PayModule(this))
        .build()
        .inject(this);

  }

  @Override
  protected void onInitActivity(Bundle savedInstanceState) {
    // Listeners are attached before any data arrives, so a later check() on the radio group
    // already updates mPayType.
    initListener();
    initData();
  }

  private void initListener() {
    // The title-bar back arrow hands RESULT_OK with an empty Intent to the caller before closing.
    mTitleBar.getLeftTv().setOnClickListener(view -> {
      setResult(RESULT_OK, new Intent());
      finish();
    });
    // Maps the checked button to a pay type; clearCheck reports -1, which matches no branch, so
    // mPayType keeps its last value.
    mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      if (checkedId == R.id.rb_ali_pay) {
        mPayType = ZHI_FU_BAO_PAY;
      } else if (checkedId == R.id.rb_we_chat) {
        mPayType = WEI_XIN_PAY;
      } else if (checkedId == R.id.rb_qianbao) {
        mPayType = QIAN_BAO_PAY;
      }
    });
  }

  private void initData() {
    mTvAliPayDesc.setText(SPUtils.getAliActivityContent());
    // Created here on the main thread, so its messages are handled on the main thread.
    mPayHandler = new PayHandler(mContext);

    // Asks for the first page of five coupons with status "1" for the saved operator;
    // getRideCouponListSuccess only looks at the first entry.
    mCouponReq = new RiderCouponReq();
    mCouponReq.setPageNo("1");
    mCouponReq.setPageSize("5");
    mCouponReq.setSessionId(SPUtils.getSession());
    mCouponReq.setStatus("1");
    mCouponReq.setOperatorId(SPUtils.getOperatorId() + "");

    // Both extras are read in turn; if both were present the XiaoPin one, read second, overwrites
    // id, payStatus and the other fields. Only a bill whose payStatus is neither null nor 2 starts
    // the card and coupon fetch.
    mRouteResp = (MopedRentBean) getIntent().getSerializableExtra(MOPED_ROUTE_RESP);
    if (mRouteResp != null) {
      id = mRouteResp.getId();
      payStatus = mRouteResp.getPayStatus();
      operatorId = mRouteResp.getOperatorId();
      mopedType = mRouteResp.getMopedType();
      mStartTime = mRouteResp.getStartTime();
      if (payStatus != null && payStatus != 2) {
        mPresenter.myRiderCard(operatorId, mopedType, id);
      }
    }

    mXpResp = (XiaoPinRouteResp) getIntent().getSerializableExtra(XIAO_PIN_ROUTE_RESP);
    if (mXpResp != null) {
      id = mXpResp.getId();
      payStatus = mXpResp.getPayStatus();
      operatorId = mXpResp.getOperatorId();
      mopedType = mXpResp.getMopedType();
      mStartTime = mXpResp.getStartTime();
      if (payStatus != null && payStatus != 2) {
        mPresenter.myRiderCard(operatorId, mopedType, id);
      }
    }

    // For a paid bill the coupon and card rows lose their compound drawables; onClick also returns
    // early on these rows.
    if (payStatus != null && payStatus == 2) {
      mTvSaveAmount.setCompoundDrawables(null, null, null, null);
      mTvCardAmount.setCompoundDrawables(null, null, null, null);
    }
    initView();
  }

  /**
   * Two parallel branches fill the same views from two bean types; if both beans are set, the
   * XiaoPin branch runs second and its texts win.
   */
  private void initView() {
    if (mRouteResp != null) {
      String time = DateUtils.turnMillisecondToTime(mRouteResp.getEndTime());
      // Type 1 is labelled moped and type 2 bicycle; any other type leaves the row's text
      // unchanged.
      if (mRouteResp.getMopedType() == 1) {
        mTvTypeAndTime.setText("助力车 ｜ " + time);
      } else if (mRouteResp.getMopedType() == 2) {
        mTvTypeAndTime.setText("自行车 ｜ " + time);
      }
      mTvStartSite.setText(mRouteResp.getSitenameRent());
      mTvEndSite.setText(mRouteResp.getSitenameReturn());
      mopedNo = mRouteResp.getMopedNo();
      if (mopedNo != null) {
        mTvBikeNo.setText(mopedNo);
      }

      // Ride length is end minus start in milliseconds, e.g. 1,800,000 ms between them is passed
      // to millisecondToMinuteSeconds.
      if (mRouteResp.getStartTime() != null && mRouteResp.getEndTime() != null) {
        String hourAndTime = DateUtils.millisecondToMinuteSeconds(
            mRouteResp.getEndTime() - mRouteResp.getStartTime());
        mTvRideTime.setText("骑行" + hourAndTime);
      }

      // A present start-rent amount switches to the itemised view: total row hidden, start price
      // shown, time charge = startRentAmount - startRentStartAmount (5.00 - 2.00 = 3.00), and an
      // adjustment row shown as minus (tradeAmount - finalOrderAmount) only when that is above 0.
      if (mRouteResp.getStartRentStartAmount() != null) {
        mTvTotalAmountTitle.setVisibility(View.GONE);
        mTvTotalAmount.setVisibility(View.GONE);
        mLlStartPrice.setVisibility(View.VISIBLE);
        mTvStartPrice.setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(
            mRouteResp.getStartRentStartAmount())));
        mLlTimeCharge.setVisibility(View.VISIBLE);
        mTvTimeCharge.setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(
            mRouteResp.getStartRentAmount() - mRouteResp.getStartRentStartAmount())));
        mLlAdjustPrice.setVisibility(
            (mRouteResp.getTradeAmount() - mRouteResp.getFinalOrderAmount()) > 0 ? View.VISIBLE
                : View.GONE);
        mTvAdjustPrice.setText(getString(R.string.my_wallet_money1, "-" + CommonUtils
            .getMoneyString((mRouteResp.getTradeAmount() - mRouteResp.getFinalOrderAmount()))));
        if (mRouteResp.getStartDispatchAmount() > 0.0) {
          mLlDispatchAmount.setVisibility(View.VISIBLE);
          mTvDispatchAmount.setText(getString(R.string.my_wallet_money1,
              CommonUtils.getMoneyString(mRouteResp.getStartDispatchAmount())));
        } else {
          mLlDispatchAmount.setVisibility(View.GONE);
        }
      } else {
        // Without the start-rent amount only the single total row shows, plus a dispatch row when
        // dispatchAmount is above 0.
        mTvTotalAmountTitle.setVisibility(View.VISIBLE);
        mTvTotalAmount.setVisibility(View.VISIBLE);
        mLlStartPrice.setVisibility(View.GONE);
        mLlTimeCharge.setVisibility(View.GONE);
        mLlAdjustPrice.setVisibility(View.GONE);
        if (mRouteResp.getDispatchAmount() > 0.0) {
          mLlDispatchAmount.setVisibility(View.VISIBLE);
          mTvDispatchAmount.setText(getString(R.string.my_wallet_money1,
              CommonUtils.getMoneyString(mRouteResp.getDispatchAmount())));
        } else {
          mLlDispatchAmount.setVisibility(View.GONE);
        }
      }

      // Amount due before any discount prefers orderAmount and falls back to amount; setBalance
      // later overwrites these views for an unpaid bill.
      if (mRouteResp.getOrderAmount() != null || mRouteResp.getAmount() != null) {
        String beforePay = getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(
            mRouteResp.getOrderAmount() != null ? mRouteResp.getOrderAmount()
                : mRouteResp.getAmount()));
        SpannableString spannableString = new SpannableString(beforePay);
        // The span covers the final character, the currency sign "元" the money string is expected
        // to end with, and draws it at half size.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), spannableString.length() - "元".length(),
            spannableString.length(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvAmount.setText(spannableString);
        mTvAmount1.setText(spannableString);

        mTvTotalAmount.setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(
            mRouteResp.getOrderAmount() != null ? mRouteResp.getOrderAmount()
                : mRouteResp.getAmount())));
      }
      if (mRouteResp.getPayStatus() != null) {
        // 0 hides every payment control, 1 shows the radio group, bottom bar and pay-type row, 2
        // swaps them for the paid readout; other values leave the layout's defaults.
        switch (mRouteResp.getPayStatus()) {
          case 0:
            mTvPayType.setVisibility(View.GONE);
            mRadioGroup.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            mRlPayTypeChoose.setVisibility(View.GONE);
            break;
          case 1:
            mTvPayType.setVisibility(View.GONE);
            mRadioGroup.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.VISIBLE);
            mRlPayTypeChoose.setVisibility(View.VISIBLE);
            break;
          case 2:
            mTvPayType.setVisibility(View.VISIBLE);
            mTvQianbao.setVisibility(View.GONE);
            mTvAliPay.setVisibility(View.GONE);
            mTvAliPayDesc.setVisibility(View.GONE);
            mTvWeChat.setVisibility(View.GONE);
            // A paid bill shows the coupon and card discounts it actually got as minus amounts in
            // red, or the "no coupon" / "no card" text when that discount is 0.
            if (mRouteResp.getDiscount() != 0.0) {
              mTvSaveAmount.setTextColor(getResources().getColor(R.color.red_F24632));
              mTvSaveAmount.setText("-" + getString(R.string.my_wallet_money1,
                  CommonUtils.getMoneyString(mRouteResp.getDiscount())));
            } else {
              mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
              mTvSaveAmount.setText("不使用优惠券");
            }
            if (mRouteResp.getMonthlyDiscount() != 0.0) {
              mTvCardAmount.setTextColor(getResources().getColor(R.color.red_F24632));
              mTvCardAmount.setText("-" + getString(R.string.my_wallet_money1,
                  CommonUtils.getMoneyString(mRouteResp.getMonthlyDiscount())));
            } else {
              mTvCardAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
              mTvCardAmount.setText("不使用骑行卡");
            }
            // The paid amount prefers finalOrderAmount, then tradeAmount, and replaces the
            // pre-discount amount set above.
            if (mRouteResp.getFinalOrderAmount() != null || mRouteResp.getTradeAmount() != null) {
              mTvPayAmountRecharge.setVisibility(View.GONE);
              String beforePay = getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(
                  mRouteResp.getFinalOrderAmount() != null ? mRouteResp.getFinalOrderAmount()
                      : mRouteResp.getTradeAmount()));
              SpannableString spannableString = new SpannableString(beforePay);
              spannableString
                  .setSpan(new RelativeSizeSpan(0.5f), spannableString.length() - "元".length(),
                      spannableString.length(),
                      Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
              mTvAmount.setText(spannableString);
              mTvAmount1.setText(spannableString);
            }
            // These server pay-type codes (1 wallet, 2 Alipay, 3 WeChat) only pick the label and
            // icon; they are a separate numbering from the QIAN_BAO_PAY family of constants.
            switch (mRouteResp.getPayType()) {
              case 1:
                mTvPayType.setText(mContext.getResources().getString(R.string.wallet));
                CommonUtils.setDrawables(mTvPayType,
                    mContext.getResources().getDrawable(R.drawable.icon_qianbao), null, null, null);
                break;
              case 2:
                mTvPayType.setText("支付宝");
                CommonUtils.setDrawables(mTvPayType,
                    mContext.getResources().getDrawable(R.drawable.alipay_small), null, null, null);
                break;
              case 3:
                mTvPayType.setText("微信");
                CommonUtils.setDrawables(mTvPayType,
                    mContext.getResources().getDrawable(R.drawable.we_chat_pay_small), null, null,
                    null);
                break;
              default:
                break;
            }
            mTvPayState.setText("已支付");
            mRadioGroup.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            mRlPayTypeChoose.setVisibility(View.GONE);
            break;
          default:
            break;
        }
      }
    }
    // Mirrors the MopedRentBean branch field for field, reading from the XiaoPin bean.
    if (mXpResp != null) {
      String time = DateUtils.turnMillisecondToTime(mXpResp.getEndTime());
      if (mXpResp.getMopedType() == 1) {
        mTvTypeAndTime.setText("助力车 ｜ " + time);
      } else if (mXpResp.getMopedType() == 2) {
        mTvTypeAndTime.setText("自行车 ｜ " + time);
      }
      mTvStartSite.setText(mXpResp.getSitenameRent());
      mTvEndSite.setText(mXpResp.getSitenameReturn());
      mopedNo = mXpResp.getMopedNo();
      if (mopedNo != null) {
        mTvBikeNo.setText(mopedNo);
      }

      if (mXpResp.getStartTime() != null && mXpResp.getEndTime() != null) {
        String hourAndTime = DateUtils.millisecondToMinuteSeconds(
            mXpResp.getEndTime() - mXpResp.getStartTime());
        mTvRideTime.setText("骑行" + hourAndTime);
      }

      if (mXpResp.getStartRentStartAmount() != null) {
        mTvTotalAmountTitle.setVisibility(View.GONE);
        mTvTotalAmount.setVisibility(View.GONE);
        mLlStartPrice.setVisibility(View.VISIBLE);
        mTvStartPrice.setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(
            mXpResp.getStartRentStartAmount())));
        mLlTimeCharge.setVisibility(View.VISIBLE);
        mTvTimeCharge.setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(
            mXpResp.getStartRentAmount() - mXpResp.getStartRentStartAmount())));
        mLlAdjustPrice.setVisibility(
            (mXpResp.getTradeAmount() - mXpResp.getFinalOrderAmount()) > 0 ? View.VISIBLE
                : View.GONE);
        mTvAdjustPrice.setText(getString(R.string.my_wallet_money1, "-" + CommonUtils
            .getMoneyString((mXpResp.getTradeAmount() - mXpResp.getFinalOrderAmount()))));
        if (mXpResp.getStartDispatchAmount() > 0.0) {
          mLlDispatchAmount.setVisibility(View.VISIBLE);
          mTvDispatchAmount.setText(getString(R.string.my_wallet_money1,
              CommonUtils.getMoneyString(mXpResp.getStartDispatchAmount())));
        } else {
          mLlDispatchAmount.setVisibility(View.GONE);
        }
      } else {
        mTvTotalAmountTitle.setVisibility(View.VISIBLE);
        mTvTotalAmount.setVisibility(View.VISIBLE);
        mLlStartPrice.setVisibility(View.GONE);
        mLlTimeCharge.setVisibility(View.GONE);
        mLlAdjustPrice.setVisibility(View.GONE);
        if (mXpResp.getDispatchAmount() > 0.0) {
          mLlDispatchAmount.setVisibility(View.VISIBLE);
          mTvDispatchAmount.setText(getString(R.string.my_wallet_money1,
              CommonUtils.getMoneyString(mXpResp.getDispatchAmount())));
        } else {
          mLlDispatchAmount.setVisibility(View.GONE);
        }
      }

      if (mXpResp.getOrderAmount() != null || mXpResp.getAmount() != null) {
        String beforePay = getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(
            mXpResp.getOrderAmount() != null ? mXpResp.getOrderAmount() : mXpResp.getAmount()));
        SpannableString spannableString = new SpannableString(beforePay);
        spannableString
            .setSpan(new RelativeSizeSpan(0.5f), spannableString.length() - "元".length(),
                spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvAmount.setText(spannableString);
        mTvAmount1.setText(spannableString);

        mTvTotalAmount.setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(
            mXpResp.getOrderAmount() != null ? mXpResp.getOrderAmount() : mXpResp.getAmount())));
      }

      if (mXpResp.getPayStatus() != null) {
        switch (mXpResp.getPayStatus()) {
          case 0:
            mTvPayType.setVisibility(View.GONE);
            mRadioGroup.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            mRlPayTypeChoose.setVisibility(View.GONE);
            break;
          case 1:
            mTvPayType.setVisibility(View.GONE);
            mRadioGroup.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.VISIBLE);
            mRlPayTypeChoose.setVisibility(View.VISIBLE);
            break;
          case 2:
            mTvPayType.setVisibility(View.VISIBLE);
            mTvQianbao.setVisibility(View.GONE);
            mTvAliPay.setVisibility(View.GONE);
            mTvAliPayDesc.setVisibility(View.GONE);
            mTvWeChat.setVisibility(View.GONE);
            if (mXpResp.getDiscount() != 0.0) {
              mTvSaveAmount.setTextColor(getResources().getColor(R.color.red_F24632));
              mTvSaveAmount.setText("-" + getString(R.string.my_wallet_money1,
                  CommonUtils.getMoneyString(mXpResp.getDiscount())));
            } else {
              mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
              mTvSaveAmount.setText("不使用优惠券");
            }
            if (mXpResp.getMonthlyDiscount() != 0.0) {
              mTvCardAmount.setTextColor(getResources().getColor(R.color.red_F24632));
              mTvCardAmount.setText("-" + getString(R.string.my_wallet_money1,
                  CommonUtils.getMoneyString(mXpResp.getMonthlyDiscount())));
            } else {
              mTvCardAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
              mTvCardAmount.setText("不使用骑行卡");
            }
            if (mXpResp.getFinalOrderAmount() != null || mXpResp.getTradeAmount() != null) {
              mTvPayAmountRecharge.setVisibility(View.GONE);
              String beforePay = getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(
                  mXpResp.getFinalOrderAmount() != null ? mXpResp.getFinalOrderAmount()
                      : mXpResp.getTradeAmount()));
              SpannableString spannableString = new SpannableString(beforePay);
              spannableString
                  .setSpan(new RelativeSizeSpan(0.5f), spannableString.length() - "元".length(),
                      spannableString.length(),
                      Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
              mTvAmount.setText(spannableString);
              mTvAmount1.setText(spannableString);
            }
            switch (mXpResp.getPayType()) {
              case 1:
                mTvPayType.setText(mContext.getResources().getString(R.string.wallet));
                CommonUtils.setDrawables(mTvPayType,
                    mContext.getResources().getDrawable(R.drawable.icon_qianbao), null, null, null);
                break;
              case 2:
                mTvPayType.setText("支付宝");
                CommonUtils.setDrawables(mTvPayType,
                    mContext.getResources().getDrawable(R.drawable.alipay_small), null, null, null);
                break;
              case 3:
                mTvPayType.setText("微信");
                CommonUtils.setDrawables(mTvPayType,
                    mContext.getResources().getDrawable(R.drawable.we_chat_pay_small), null, null,
                    null);
                break;
              default:
                break;
            }
            mTvPayState.setText("已支付");
            mRadioGroup.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            mRlPayTypeChoose.setVisibility(View.GONE);
            break;
          default:
            break;
        }
      }
    }
  }

  /**
   * time is in seconds. Any running timer is cancelled first so only one countdown ticks; the
   * three factors of 10 turn seconds into milliseconds, e.g. 125 s becomes 125,000 ms, with one
   * tick a second until onFinish hides the row.
   */
  private void refreshPayBenefitLayoutView(String benefitInfo, long time) {
    mTvBenefitInfo.setText(benefitInfo);
    mIvPayBenefitMore.setVisibility(View.GONE);
    mLlPayBenefit.setVisibility(View.VISIBLE);
    if (mCountDownTimer != null) {
      mCountDownTimer.cancel();
      mCountDownTimer = null;
    }
    mCountDownTimer = new CountDownTimer(time * 10 * 10 * 10, 1000) {
      @Override
      public void onTick(long time) {
        // Each tick converts the milliseconds left to whole seconds for secToTime.
        mTvBenefitCountDown
            .setText("倒计时  " + DateUtils.secToTime(time / 1000));
      }

      @Override
      public void onFinish() {
        mLlPayBenefit.setVisibility(View.GONE);
      }
    };
    mCountDownTimer.start();
  }

  /**
   * Reached from onResume's getUserInfo. The cached user info saved here is what setBalance and
   * the card and coupon callbacks read, so it must be saved first.
   */
  @Override
  public void showGetUserInfoSuccess(UserInfo userInfo) {
    SPUtils.saveUserInfo(userInfo);
    if (userInfo.getTerminalType() != null) {
      SPUtils.saveTerminalType(userInfo.getTerminalType());
    }

    // Without an open rent in the user info, neither the amounts nor the benefit row are
    // recomputed.
    if (userInfo.getMopedRent() == null) {
      return;
    }
    // When no bill came in the Intent, the rent from user info is taken and initData runs again.
    if (mRouteResp == null && mXpResp == null) {
      mRouteResp = userInfo.getMopedRent();
      initData();
    }
    setBalance();
    setBenefit(userInfo);
  }

  @Override
  public void showGetUserInfoFailure(String failReason) {

  }

  /**
   * fareAmount is order amount (or amount) minus dispatch fee from the cached user info, e.g. 8.00
   * - 2.00 = 6.00. The first coupon is taken only while the fare is above the card's cut; with
   * card 6.00 and fare 6.00 couponAmount becomes 0 and couponId keeps its value.
   */
  @Override
  public void getRideCouponListSuccess(PageHelper<RideCouponResp> pageHelper) {
    UserInfo userInfo = SPUtils.getUserInfo();
    Double orderAmount = 0d;
    if (userInfo != null && userInfo.getMopedRent() != null) {
      orderAmount = userInfo.getMopedRent().getOrderAmount() != null ? userInfo.getMopedRent()
          .getOrderAmount() : userInfo.getMopedRent().getAmount();
    }
    Double dispatchAmount = 0d;
    if (userInfo != null && userInfo.getMopedRent() != null) {
      dispatchAmount = userInfo.getMopedRent().getDispatchAmount();
    }
    Double fareAmount = orderAmount - dispatchAmount;
    double balance = userInfo.getAccouns().get余额().getBalance();

    List<RideCouponResp> rideCoupons = pageHelper.getList();
    if (rideCoupons != null && rideCoupons.size() > 0) {
      if (fareAmount > cardAmount) {
        couponAmount = rideCoupons.get(0).getAmount() != null ? rideCoupons.get(0).getAmount() : 0d;
        couponId = rideCoupons.get(0).getId();
      } else {
        couponAmount = 0d;
      }
    } else {
      couponAmount = 0d;
    }

    // Pays from the wallet without the pay button when neither card nor coupon is selected, the
    // bill is unpaid or unknown, and either the fare is 0 or less or the balance covers it with
    // the user's payment setting at 2. Otherwise the screen only recomputes the amounts.
    if (cardId == -1 && couponId == -1 && (payStatus == null || payStatus == 1)
        && fareAmount <= 0) {
      mPresenter.myWalletPay(id);
    } else if (cardId == -1 && couponId == -1 && (payStatus == null || payStatus == 1)
        && balance >= fareAmount && SPUtils.getUserInfo().getPayment() == 2) {
      mPresenter.myWalletPay(id);
    } else {
      setBalance();
    }
  }

  @Override
  public void getRideCouponListFailure(String failReason) {
  }

  /**
   * The first card is picked only when the fare is above 0; with or without a card the chain moves
   * on to the coupon list, and a card failure does the same.
   */
  @Override
  public void getMyRiderCardSuccess(List<CyclingCardBean> cyclingCardBeans) {
    UserInfo userInfo = SPUtils.getUserInfo();
    if (userInfo != null) {
      Double orderAmount = 0d;
      if (userInfo != null && userInfo.getMopedRent() != null) {
        orderAmount = userInfo.getMopedRent().getOrderAmount() != null ? userInfo.getMopedRent()
            .getOrderAmount() : userInfo.getMopedRent().getAmount();
      }
      Double dispatchAmount = 0d;
      if (userInfo != null && userInfo.getMopedRent() != null) {
        dispatchAmount = userInfo.getMopedRent().getDispatchAmount();
      }
      Double fareAmount = orderAmount - dispatchAmount;
      if (cyclingCardBeans != null && cyclingCardBeans.size() > 0 && fareAmount > 0) {
        // discountLimit is the card's fixed cut; for deduct type 2 setBalance replaces it with a
        // percentage of the base fare.
        cardAmount = cyclingCardBeans.get(0).getDiscountLimit();
        cardId = cyclingCardBeans.get(0).getId();
        cardDeductType = cyclingCardBeans.get(0).getDeductType();
        cardDiscountPer = cyclingCardBeans.get(0).getDiscountPer();
      } else {
        cardAmount = 0d;
      }
      mPresenter.getRideCouponList(mCouponReq);
    }
  }

  @Override
  public void getMyRiderCardFauil(String failReason) {
    ToastUtils.show(mContext, failReason);
    mPresenter.getRideCouponList(mCouponReq);
  }

  /**
   * Base = order amount - dispatch - helmet, e.g. 10.00 - 2.00 - 1.00 = 7.00. With coupon 3.00 and
   * card 2.00 the saving is 5.00 and 10.00 - 5.00 = 5.00 is due; with coupon 5.00 and card 4.00
   * the saving is capped at the 7.00 base, leaving 3.00 due.
   */
  private void setBalance() {
    if (payStatus != null && payStatus != 2) {
      UserInfo userInfo = SPUtils.getUserInfo();
      double balance = userInfo.getAccouns().get余额().getBalance();
      Double orderAmount = userInfo.getMopedRent() == null ? 0d : userInfo.getMopedRent().getOrderAmount() != null ? userInfo.getMopedRent().getOrderAmount() :
          userInfo.getMopedRent().getAmount();
      Double dispatchAmount = userInfo.getMopedRent() == null ? 0d : userInfo.getMopedRent().getDispatchAmount();
      Double helmetAmount = userInfo.getMopedRent() != null ? userInfo.getMopedRent().getHelmetAmount() : 0d;
      Double orderAmounnt = orderAmount - dispatchAmount - helmetAmount;
      if (couponId == -1) {
        mTvSaveAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
        mTvSaveAmount.setText("不使用优惠券");
      } else {
        mTvSaveAmount.setTextColor(getResources().getColor(R.color.red_F24632));
        if (couponAmount != null) {
          mTvSaveAmount.setText("-" + getString(R.string.my_wallet_money1,
              CommonUtils.getMoneyString(couponAmount)));
        }
      }
      if (cardId == -1) {
        mTvCardAmount.setTextColor(getResources().getColor(R.color.main_normal_text));
        mTvCardAmount.setText("不使用骑行卡");
      } else {
        mTvCardAmount.setTextColor(getResources().getColor(R.color.red_F24632));
        if (cardDeductType == 2) {
          // Deduct type 2 makes the card a percentage of the base: 7.00 * 80 / 100 = 5.60.
          cardAmount = orderAmounnt * cardDiscountPer / 100;
        }
        if (cardAmount != null) {
          mTvCardAmount.setText("-" + getString(R.string.my_wallet_money1,
              CommonUtils.getMoneyString(cardAmount)));
        }
      }

      // The saving shown is the smaller of the base fare and coupon plus card, so dispatch and
      // helmet fees are never discounted.
      mTvSaveAmount1.setText("已优惠" + getString(R.string.my_wallet_money1, CommonUtils
          .getMoneyString(orderAmounnt < (couponAmount + cardAmount) ? orderAmounnt
              : (couponAmount + cardAmount))));
      mTvTotalAmount
          .setText(getString(R.string.my_wallet_money1, CommonUtils.getMoneyString(orderAmount)));
      double abb;
      // Subtracts the capped saving from the full order amount, so the amount due includes the
      // dispatch and helmet fees.
      if (orderAmounnt < (couponAmount + cardAmount)) {
        abb = CommonUtils
            .subBigDecimal(orderAmount, orderAmounnt);
      } else {
        abb = CommonUtils
            .subBigDecimal(orderAmount, (couponAmount + cardAmount));
      }
      String beforePay = getString(R.string.my_wallet_money1,
          CommonUtils.getMoneyString(abb));
      SpannableString spannableString = new SpannableString(beforePay);
      spannableString.setSpan(new RelativeSizeSpan(0.5f), spannableString.length() - "元".length(),
          spannableString.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      mTvAmount.setText(spannableString);
      mTvAmount1.setText(spannableString);
      // When compareBigDecimal reports true the wallet is preselected; otherwise the recharge link
      // shows, the group's first child is disabled and Alipay is checked. enableRadioGroup runs
      // first in both cases to undo an earlier disable.
      boolean isEnough = CommonUtils.compareBigDecimal(balance, abb);
      if (isEnough) {
        mTvPayAmountRecharge.setVisibility(View.GONE);
        enableRadioGroup(mRadioGroup);
        mRadioGroup.clearCheck();
        mRadioGroup.check(R.id.rb_qianbao);
      } else {
        mTvPayAmountRecharge.setVisibility(View.VISIBLE);
        enableRadioGroup(mRadioGroup);
        mRadioGroup.getChildAt(0).setEnabled(false);
        mRadioGroup.check(R.id.rb_ali_pay);
      }
    }
  }

  /**
   * Shown only while now is before expireTime. The limit text skips zero parts, e.g. 0 h, 30 min,
   * 0 s gives "30分钟"; type 1 promises points, any other type money, and the countdown gets the
   * seconds left, e.g. 90,000 ms to expiry gives 90.
   */
  private void setBenefit(UserInfo userInfo) {
    if (userInfo != null && userInfo.getBenefitInfo() != null) {
      BenefitInfoBean benefitInfoBean = userInfo.getBenefitInfo();
      if (System.currentTimeMillis() < benefitInfoBean.getExpireTime()) {
        String hourAndMinute = "";
        if (benefitInfoBean.getLimitHours() > 0) {
          hourAndMinute += benefitInfoBean.getLimitHours() + "小时";
        }
        if (benefitInfoBean.getLimitMinutes() > 0) {
          hourAndMinute += benefitInfoBean.getLimitMinutes() + "分钟";
        }
        if (benefitInfoBean.getLimitSeconds() > 0) {
          hourAndMinute += benefitInfoBean.getLimitSeconds() + "秒";
        }

        refreshPayBenefitLayoutView(
            benefitInfoBean.getType() == 1 ? "在骑行结束" + hourAndMinute + "时间内支付，可获得随机送"
                + benefitInfoBean.getMinFrom() + "积分至" + benefitInfoBean.getMaxTo()
                + "积分的支付福利" :
                "在骑行结束" + hourAndMinute + "时间内支付，可获得随机减"
                    + benefitInfoBean.getMinFrom() + "元至" + benefitInfoBean.getMaxTo() + "元的支付福利",
            (benefitInfoBean.getExpireTime() - System.currentTimeMillis()) / 1000);

      } else {
        mLlPayBenefit.setVisibility(View.GONE);
        if (mCountDownTimer != null) {
          mCountDownTimer.cancel();
        }
      }
    } else {
      mLlPayBenefit.setVisibility(View.GONE);
      if (mCountDownTimer != null) {
        mCountDownTimer.cancel();
      }
    }
  }

  /**
   * Last step of the pay chain. The amount text minus its final currency character is compared
   * with "0.00", so a zero bill always goes to the wallet whatever channel is checked.
   */
  @Override
  public void redEnvelopRiderIdSuccess() {
    if (("0.00").equals(mTvAmount1.getText().toString().trim()
        .substring(0, mTvAmount1.getText().toString().trim().length() - 1))) {
      mPresenter.myWalletPay(id);
    } else {
      if (mPayType == ZHI_FU_BAO_PAY) {
        mPresenter.aliPay(id);
      } else if (mPayType == WEI_XIN_PAY) {
        mPresenter.weChantPay(id);
      } else if (mPayType == QIAN_BAO_PAY) {
        mPresenter.myWalletPay(id);
      }
    }
  }

  @Override
  public void redEnvelopRiderIdFailure(String failReason) {
    ToastUtils.show(mContext, failReason);
  }

  /**
   * Card redemption done; coupon redemption runs next, and its success callback starts the actual
   * payment.
   */
  @Override
  public void redEnvelopCardIdSuccess() {
    mPresenter.redEnvelopRiderId(id, couponId);
  }

  @Override
  public void redEnvelopCardIdFailure(String failReason) {
    ToastUtils.show(mContext, failReason);
  }

  /**
   * Turns off every child of the group; only enableRadioGroup turns them back on.
   */
  public void disableRadioGroup(RadioGroup radioGroup) {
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
   * Keeps the amounts for the result screen, then hands the order string from getRecharge to the
   * Alipay SDK.
   */
  @Override
  public void aliPaySuccess(AliPayResp aliPayResp) {
    if (aliPayResp != null) {
      mFinalOrderAmount = aliPayResp == null ? 0d : aliPayResp.getFinalOrderAmount();
      mBenefitDiscount = aliPayResp == null ? 0d : aliPayResp.getBenefitDiscount();
      mSendUserScore = aliPayResp == null ? 0d : aliPayResp.getSendUserScore();
      startZhiFuBaoPay(aliPayResp.getRecharge());
    }
  }

  @Override
  public void aliPayFailure(String failReason) {

  }

  /**
   * mWaitPayResult is set before the WeChat app opens, so the broadcast WeChat event is only acted
   * on by this bill.
   */
  @Override
  public void weChantPaySuccess(WeChatPayBean weChatPayBean) {
    mFinalOrderAmount = weChatPayBean == null ? 0d : weChatPayBean.getFinalOrderAmount();
    mBenefitDiscount = weChatPayBean == null ? 0d : weChatPayBean.getBenefitDiscount();
    mSendUserScore = weChatPayBean == null ? 0d : weChatPayBean.getSendUserScore();
    mWaitPayResult = true;
    PayUtils.startWeChatPay(this, weChatPayBean);
  }

  @Override
  public void weChantPayFailure(String failReason) {

  }

  /**
   * payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result goes back as
   * message 1. The handler is read once into a local so a null after onDestroy simply skips the
   * send.
   */
  private void startZhiFuBaoPay(String infoStr) {
    Runnable payRunnable = () -> {
      PayTask alipay = new PayTask(this);
      Map<String, String> result = alipay.payV2(infoStr, false);
      Message msg = new Message();
      msg.what = 1;
      msg.obj = result;
      PayHandler handler = mPayHandler;
      if (handler != null) {
        handler.sendMessage(msg);
      }
    };
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  /**
   * 支付宝支付回调
   */
  @SuppressLint("HandlerLeak")
  public class PayHandler extends Handler {

    /**
     * Set by the constructor; handleMessage does not read it.
     */
    private Context context;
    private double dMoney;

    public void setdMoney(double dMoney) {
      this.dMoney = dMoney;
    }

    public PayHandler(Context context) {
      this.context = context;
    }

    /**
     * Only resultStatus "9000" counts as paid and leads to the result screen; any other status
     * leaves the bill open.
     */
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 1:
          Map<String, String> result = (Map<String, String>) msg.obj;
          if ("9000".equals(result.get("resultStatus"))) {
            showPayResult();
          } else if (!TextUtils.isEmpty(result.get("memo"))) {
          }
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void icbcPayFailure(String failReason) {

  }

  /**
   * Hands the request to the ICBC SDK; the answer comes back as a PayResp event to iCBCEvent.
   */
  @Override
  public void iCBCPaySuccess(PayReq payReq) {
    ICBCAPI.getInstance().sendReq(mContext, payReq);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void iCBCEvent(PayResp payResp) {
    // Only tranCode "1" leads to the result screen; the other codes change nothing.
    String resultCode = payResp.getTranCode();
    if ("1".equals(resultCode)) {
      showPayResult();
    }
    if ("2".equals(resultCode)) {
    }
    if ("3".equals(resultCode)) {
    }
    if ("4".equals(resultCode)) {
    }
  }

  /**
   * The wallet pays at once, so the response's amounts go straight to the result screen.
   */
  @Override
  public void myWalletPaySuccess(MopedRentBean mopedRentBean) {
    mFinalOrderAmount = mopedRentBean == null ? 0d : mopedRentBean.getFinalOrderAmount();
    mBenefitDiscount = mopedRentBean == null ? 0d : mopedRentBean.getBenefitDiscount();
    mSendUserScore = mopedRentBean == null ? 0d : mopedRentBean.getSendUserScore();
    showPayResult();
  }

  @Override
  public void myWalletpayFailure(MopedRentBean mopedRentBean) {

  }

  /**
   * Passes the charged amount, the points sent and the current points to the points screen, then
   * finishes this one.
   */
  public void showPayResult() {
    PointExchangeWarnActivity
        .actionStart(this, mFinalOrderAmount, mSendUserScore, mUserNowScores);
    finish();
  }

  @OnClick({R.id.tv_order_fee_appeal, R.id.tv_order_dispatch_appeal, R.id.tv_save_amount,
      R.id.tv_pay_amount_recharge, R.id.tv_card_amount, R.id.bt_pay, R.id.tv_charge_rules})
  public void onClick(View view) {
    // The coupon, recharge and card rows do nothing on a paid bill; the pay button has no such
    // check and starts the chain with card redemption.
    switch (view.getId()) {
      case R.id.tv_save_amount:
        if (payStatus != null && payStatus == 2) {
          return;
        }
        CouponChooseActivity.actionStart(this, couponId);
        break;
      case R.id.tv_pay_amount_recharge:
        if (payStatus != null && payStatus == 2) {
          return;
        }
        BalanceRechargeActivity.actionStart(mContext);
        break;
      case R.id.tv_card_amount:
        if (payStatus != null && payStatus == 2) {
          return;
        }
        CyclingCardChooseActivity.actionStart(this, cardId, operatorId, mopedType, id);
        break;
      case R.id.bt_pay:
        mPresenter.redEnvelopCardId(id, cardId);
        break;
      case R.id.tv_charge_rules:
        // Type 1 asks for the moped's endurance-mileage rule, type 2 for the bicycle rule; other
        // types send nothing.
        if (mopedType == 1) {
          mPresenter.getPinBikeEnduranceMileage(mopedNo);
        } else if (mopedType == 2) {
          mPresenter.getBicycleRuleInfo(mopedNo);
        }
        break;
      case R.id.tv_order_dispatch_appeal:
        // Both appeal rows send the same request; the boolean tells rentAppealInfoSuccess which
        // appeal to check (true for dispatch, false for fee).
        AppealReq appealReq = new AppealReq();
        appealReq.setSessionId(SPUtils.getSession());
        appealReq.setRentId(id);
        mPresenter.rentAppealInfo(appealReq, true);
        break;
      case R.id.tv_order_fee_appeal:
        AppealReq appeallReq = new AppealReq();
        appeallReq.setSessionId(SPUtils.getSession());
        appeallReq.setRentId(id);
        mPresenter.rentAppealInfo(appeallReq, false);
        break;
      default:
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The 1001/1002 pair carries a coupon choice and 1003/1004 a card choice; data is read without
    // a null check, so those result codes must come with an Intent.
    if (resultCode == 1002 && requestCode == 1001) {
      couponId = data.getLongExtra("id", -1);
      couponAmount = data.getDoubleExtra("amount", 0);
      setBalance();
    }
    if (resultCode == 1004 && requestCode == 1003) {
      cardId = data.getLongExtra("id", -1);
      cardAmount = data.getDoubleExtra("amount", 0);
      cardDeductType = data.getIntExtra("deductType", 0);
      cardDiscountPer = data.getDoubleExtra("discountPer", 0);
      setBalance();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every return, e.g. after a top-up or a chooser, so showGetUserInfoSuccess recomputes
    // the balance and the benefit row.
    mPresenter.getUserInfo();
    mPresenter.queryUserScoreNow();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getWeiXinPayResult(WXPayEntryActivity.WeiXinPayEvent event) {
    // Only a WeiXinPayEvent with code 0 for this bill's own order leads to the result screen.
    if (event != null && event.getCode() == 0 && mWaitPayResult) {
      mWaitPayResult = false;
      showPayResult();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    // Drops any queued Alipay result and nulls the handler so the worker thread posts nothing
    // later; the countdown is cancelled so its callbacks stop touching views.
    if (mPayHandler != null) {
      mPayHandler.removeMessages(1);
      mPayHandler = null;
    }
    if (mCountDownTimer != null) {
      mCountDownTimer.cancel();
    }
    super.onDestroy();
  }

  private void showPromptDialog(String content) {
    // The first call builds a one-button, non-cancelable dialog; later calls only swap its text.
    if (mPromptDialog == null) {
      mPromptDialog = new DialogFactory.Builder(mContext, "温馨提示")
          .setCancelable(false)
          .setGravity(Gravity.CENTER)
          .setMessage(content)
          .setLeftBtnVisibility(false)
          .setRightBtnText("确定")
          .setRightBtnListener(DialogFactory::dismiss)
          .create();
      mPromptDialog.show();
    } else {
      mPromptDialog.getTvContent().setText(content);
      mPromptDialog.show();
    }
  }

  @Override
  public void getMopedRouteInfoFailure(String failReason) {
    ToastUtils.show(mContext, failReason);
  }

  @Override
  public void getXpRouteInfoFailure(String failReason) {
    ToastUtils.show(mContext, failReason);
  }

  @Override
  public void getMopedRouteInfoSuccess(List<MopedRouteInfoBean> mopedRouteInfoBeans) {

  }

  @Override
  public void getXpRouteInfoSuccess(List<XiaoPinRouteInfoBean> xiaoPinRouteInfoBeans) {
  }

  @Override
  public void getMopedRouteInfoEmpty() {

  }

  @Override
  public void showNetWorkError(int errorCode, String errorMsg) {
    super.showNetWorkError(errorCode, errorMsg);
    ToastUtils.show(mContext, errorMsg);
  }

  @Override
  public void getRuleInfoSuccess(XiaoPinEnduranceMileageNewResp xiaoPinEnduranceMileageResp) {
    // Opens the charge-rules screen with the first and second time and charge tiers only when a
    // charge rule is present; a null response shows nothing.
    if (xiaoPinEnduranceMileageResp != null) {
      A11ChargeRuleBean a11ChargeRule = xiaoPinEnduranceMileageResp.getChargeRule();
      if (a11ChargeRule != null) {
        ChargeRulesActivity.actionStart(mContext, mopedType, a11ChargeRule.getFirstTime(),
            a11ChargeRule.getFirstCharge(), a11ChargeRule.getSecondTime(),
            a11ChargeRule.getSecondCharge());
      } else {
        ToastUtils.show(mContext, "未获取到相关收费规则");
      }
    }
  }

  @Override
  public void getRuleInfoFailure(String failReason) {
    ToastUtils.show(mContext, "获取相关收费规则失败");
  }

  @Override
  public void queryUserScoreNowSuccess(Double userNowScores) {
    mUserNowScores = userNowScores == null ? 0d : userNowScores;
  }

  @Override
  public void queryUserScoreNowFailure(String failReason) {
    ToastUtils.show(mContext, failReason);
  }

  @Override
  public void rentAppealInfoSuccess(RentAppealInfoResp rentAppealInfoResp,
      boolean isDispatchAppeal) {
    if (rentAppealInfoResp != null) {
      // The deadline check runs first: a getRentAppealDay value above mStartTime blocks both
      // appeal kinds.
      if (rentAppealInfoResp.getRentAppealDay() > mStartTime) {
        showPromptDialog("该订单已超申诉期，不支持申诉");
        return;
      }
      if (isDispatchAppeal) {
        // A dispatch appeal is refused once isApply2Type is 1; otherwise the appeal screen gets
        // the XiaoPin bean, or one copied from the moped bean.
        if (rentAppealInfoResp.getIsApply2Type() == 1) {
          showPromptDialog("该订单已申诉");
        } else {
          XiaoPinRouteResp xiaoPinRouteResp = new XiaoPinRouteResp();
          if (mXpResp != null) {
            xiaoPinRouteResp = mXpResp;
          } else if (mXpResp == null && mRouteResp != null) {
            xiaoPinRouteResp = new XiaoPinRouteResp();
            xiaoPinRouteResp.setId(mRouteResp.getId());
            xiaoPinRouteResp.setStartTime(mRouteResp.getStartTime());
            xiaoPinRouteResp.setEndTime(mRouteResp.getEndTime());
            xiaoPinRouteResp.setMopedType(mRouteResp.getMopedType());
            xiaoPinRouteResp.setSitenameRent(mRouteResp.getSitenameRent());
            xiaoPinRouteResp.setSitenameReturn(mRouteResp.getSitenameReturn());
            xiaoPinRouteResp.setPayStatus(mRouteResp.getPayStatus());
            xiaoPinRouteResp.setDispatchAmount(mRouteResp.getDispatchAmount());
          }
          DispatchAppealActivity.actionStart(mContext, xiaoPinRouteResp);
        }
      } else {
        // A fee appeal is refused when isApply1Type is 1 or four or more failed fee appeals are
        // listed.
        if (rentAppealInfoResp.getIsApply1Type() == 1
            || (rentAppealInfoResp.getFailApply1TypeList() != null
            && rentAppealInfoResp.getFailApply1TypeList().size() >= 4)) {
          showPromptDialog("该订单已申诉");
        } else {
          XiaoPinRouteResp xiaoPinRouteResp = new XiaoPinRouteResp();
          if (mXpResp != null) {
            xiaoPinRouteResp = mXpResp;
          } else if (mXpResp == null && mRouteResp != null) {
            // The fee appeal copy also carries orderAmount and finalOrderAmount, which the
            // dispatch copy above leaves out.
            xiaoPinRouteResp = new XiaoPinRouteResp();
            xiaoPinRouteResp.setId(mRouteResp.getId());
            xiaoPinRouteResp.setStartTime(mRouteResp.getStartTime());
            xiaoPinRouteResp.setEndTime(mRouteResp.getEndTime());
            xiaoPinRouteResp.setMopedType(mRouteResp.getMopedType());
            xiaoPinRouteResp.setSitenameRent(mRouteResp.getSitenameRent());
            xiaoPinRouteResp.setSitenameReturn(mRouteResp.getSitenameReturn());
            xiaoPinRouteResp.setPayStatus(mRouteResp.getPayStatus());
            xiaoPinRouteResp.setDispatchAmount(mRouteResp.getDispatchAmount());
            xiaoPinRouteResp.setOrderAmount(mRouteResp.getOrderAmount());
            xiaoPinRouteResp.setFinalOrderAmount(mRouteResp.getFinalOrderAmount());
          }
          FeeAppealActivity.actionStart(mContext, xiaoPinRouteResp);
        }
      }
    } else {
      ToastUtils.show(mContext, "获取当前订单申诉信息异常");
    }
  }

  @Override
  public void rentAppealInfoFailure(String failReason) {
    ToastUtils
        .show(mContext, TextUtils.isEmpty(failReason) ? "获取当前订单申诉信息失败" : failReason);
  }
}
