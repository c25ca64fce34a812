/*
 * Shows a bottom-anchored ride payment sheet that fills its text views from either a bicycle route
 * record or a moped rental record. It tracks which online payment method the user picked and
 * reports button taps to a caller-supplied listener. onViewCreated binds the views and attaches
 * the radio-group listener that keeps mPayType current. The caller then calls one of the setData
 * overloads, which also stores the record id, and later paySuccess to switch the sheet to its paid
 * state. A pay tap sends that id, as the view's tag, and the chosen method to the listener.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.DigitalUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 支付
 */
public class PayPopup extends BasePopupWindow {
    @BindView(R.id.tv_bike_no)
    TextView mTvBikeNo;
    @BindView(R.id.tv_ride_distance)
    TextView mTvRideDistance;
    @BindView(R.id.tv_ride_time)
    TextView mTvRideTime;
    @BindView(R.id.tv_ride_kcall)
    TextView mTvRideKcall;
    @BindView(R.id.tv_pay_state)
    TextView mTvPayState;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.tv_save_amount)
    TextView mTvSaveAmount;
    @BindView(R.id.tv_pay_way_title)
    TextView mTvPayWayTitle;
    @BindView(R.id.tv_pay_amount)
    TextView mTvPayAmount;
    @BindView(R.id.choose_pay_way)
    RelativeLayout mChoosePayWay;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    /**
     * Payment method codes passed to the listener on a pay tap; paySuccess accepts the same values
     * 1 and 2.
     */
    public static final int ZHI_FU_BAO_PAY = 1;
    public static final int WEI_XIN_PAY = 2;
    /**
     * Action keys sent as the listener's second argument, so it can tell a pay tap from a detail
     * tap.
     */
    public static final String PAY_TYPE = "payType";
    public static final String PAY_DETAIL = "payDetail";
    /**
     * Starts as the first option, so a pay tap before any radio change reports 1.
     */
    private int mPayType = ZHI_FU_BAO_PAY;
    /**
     * Used to resolve the money string resource in setData.
     */
    private Context mContext;
    private OnClickListener<String> mClickListener;
    private double tradeAmount;

    /**
     * Taps outside the sheet dismiss it; the layout set here is the one onViewCreated binds.
     */
    public PayPopup(Context context) {
        super(context);
        this.mContext = context;
        setContentView(R.layout.travel_route_info);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
    }

    private void initListener() {
        // Only the two known radio ids change mPayType; any other checked id leaves the previous
        // choice in place.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_ali_pay) {
                mPayType = ZHI_FU_BAO_PAY;
            } else if (checkedId == R.id.rb_we_chat) {
                mPayType = WEI_XIN_PAY;
            }
        });
    }

    /**
     * Record id from the last setData call; a pay tap sends it as the clicked view's tag, and it
     * is 0 if setData never ran.
     */
    private long id;

    /**
     * Each block runs only when its source value is non-null, so a view whose data is missing
     * keeps its text from an earlier call or from the layout.
     */
    public void setData(XiaoPinRouteResp routeRespBean) {
        SpannableString spannableString;
        int color = Color.parseColor("#666666");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // 设置车牌号
        if (routeRespBean.getMobileNo() != null) {
            mTvBikeNo.setText(String.format("NO：%s", routeRespBean.getMobileNo()));
        }
        id = routeRespBean.getId();
        // 设置骑行距离 和碳减排
        if (routeRespBean.getDistance() != null) {
            // Distance is truncated to a whole number before dividing by 1000: 2599.8 becomes 2599
            // and then 2.599, which goes to the one-decimal formatter.
            spannableString = new SpannableString(String.format("骑行距离%s公里", DigitalUtils.double2StringKeep1(routeRespBean.getDistance().intValue() / 1000.0)));
            // The span skips the 4-character label and the 2-character unit, so it colours just
            // the number: for "骑行距离2.5公里" (length 9) it covers indices 4 to 7, which is "2.5".
            spannableString.setSpan(foregroundColorSpan, 4, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvRideDistance.setText(spannableString);
            spannableString = new SpannableString(String.format("节能减排%s公斤", DigitalUtils.getKcal(routeRespBean.getDistance())));
            spannableString.setSpan(foregroundColorSpan, 4, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvRideKcall.setText(spannableString);
        }
        // 设置骑行时间
        if (routeRespBean.getStartTime() != null && routeRespBean.getEndTime() != null) {
            String rentTime = DateUtils.millisecondToMinute(routeRespBean.getEndTime() - routeRespBean.getStartTime());
            // When the helper returns "0", the ride is shown as 1 minute.
            spannableString = new SpannableString(String.format("用车时间%s分钟", rentTime.equals("0") ? "1" : rentTime));
            spannableString.setSpan(foregroundColorSpan, 4, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvRideTime.setText(spannableString);
        }
        // 设置 费用
        this.tradeAmount = routeRespBean.getTradeAmount();
        // tradeAmount is read without a null check, unlike the amount and discount below.
        String moneyStr = mContext.getString(R.string.my_wallet_money, CommonUtils.getMoneyString(tradeAmount));
        spannableString = new SpannableString(moneyStr);
        // Draws the first character of the formatted amount at half size.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvAmount.setText(spannableString);
        if (routeRespBean.getAmount() != null) {
            mTvTotalAmount.setText(mContext.getString(R.string.my_wallet_money, CommonUtils.getMoneyString(routeRespBean.getAmount().doubleValue())));
        }
        // 设置优惠金额
        if (routeRespBean.getDiscount() != null) {
            mTvSaveAmount.setText("-" + mContext.getString(R.string.my_wallet_money, CommonUtils.getMoneyString(routeRespBean.getDiscount().doubleValue())));
        } else {
            // With no discount, a fixed zero-saving text is shown.
            mTvSaveAmount.setText("-¥0.00");
        }
        // 设置支付方式
        mTvPayWayTitle.setText("支付方式");
        // Payment types 1, 2 and 3 map to the wallet, Alipay and WeChat labels; any other value
        // leaves the label from an earlier call.
        switch (routeRespBean.getPayType()) {
            case 1:
                mTvPayAmount.setText("钱包");
                break;
            case 2:
                mTvPayAmount.setText("支付宝");
                break;
            case 3:
                mTvPayAmount.setText("微信");
                break;
        }
        // 支付状态；1-待支付 2- 已支付 0-骑行中

        if (routeRespBean.getPayStatus() != null) {
            switch (routeRespBean.getPayStatus()) {
                case 0:
                    mTvPayWayTitle.setText("支付方式");
                    mTvPayState.setText("骑行中");
                    mChoosePayWay.setVisibility(View.GONE);
                    break;
                case 1:
                    mTvPayWayTitle.setText("钱包");
                    mTvPayAmount.setText("余额不足");
                    mTvPayState.setText("待支付");
                    mChoosePayWay.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mTvPayWayTitle.setText("支付方式");
                    mTvPayState.setText("已支付");
                    mChoosePayWay.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Fills the sheet the same way as the route overload but reads the moped number instead of the
     * mobile number; the two bodies must stay in step to keep both displays identical.
     */
    public void setData(MopedRentBean routeRespBean) {
        SpannableString spannableString;
        int color = Color.parseColor("#666666");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // 设置车牌号
        if (routeRespBean.getMopedNo() != null) {
            mTvBikeNo.setText(String.format("NO：%s", routeRespBean.getMopedNo()));
        }
        id = routeRespBean.getId();
        // 设置骑行距离 和碳减排
        if (routeRespBean.getDistance() != null) {
            spannableString = new SpannableString(String.format("骑行距离%s公里", DigitalUtils.double2StringKeep1(routeRespBean.getDistance().intValue() / 1000.0)));
            spannableString.setSpan(foregroundColorSpan, 4, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvRideDistance.setText(spannableString);
            spannableString = new SpannableString(String.format("节能减排%s公斤", DigitalUtils.getKcal(routeRespBean.getDistance())));
            spannableString.setSpan(foregroundColorSpan, 4, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvRideKcall.setText(spannableString);
        }
        // 设置骑行时间
        if (routeRespBean.getStartTime() != null && routeRespBean.getEndTime() != null) {
            String rentTime = DateUtils.millisecondToMinute(routeRespBean.getEndTime() - routeRespBean.getStartTime());
            spannableString = new SpannableString(String.format("用车时间%s分钟", rentTime.equals("0") ? "1" : rentTime));
            spannableString.setSpan(foregroundColorSpan, 4, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvRideTime.setText(spannableString);
        }
        // 设置 费用
        this.tradeAmount = routeRespBean.getTradeAmount();
        String moneyStr = mContext.getString(R.string.my_wallet_money, CommonUtils.getMoneyString(tradeAmount));
        spannableString = new SpannableString(moneyStr);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvAmount.setText(spannableString);
        if (routeRespBean.getAmount() != null) {
            mTvTotalAmount.setText(mContext.getString(R.string.my_wallet_money, CommonUtils.getMoneyString(routeRespBean.getAmount().doubleValue())));
        }
        // 设置优惠金额
        if (routeRespBean.getDiscount() != null) {
            mTvSaveAmount.setText("-" + mContext.getString(R.string.my_wallet_money, CommonUtils.getMoneyString(routeRespBean.getDiscount().doubleValue())));
        } else {
            mTvSaveAmount.setText("-¥0.00");
        }
        // 设置支付方式
        mTvPayWayTitle.setText("支付方式");
        switch (routeRespBean.getPayType()) {
            case 1:
                mTvPayAmount.setText("钱包");
                break;
            case 2:
                mTvPayAmount.setText("支付宝");
                break;
            case 3:
                mTvPayAmount.setText("微信");
                break;
        }
        // 支付状态；1-待支付 2- 已支付 0-骑行中

        if (routeRespBean.getPayStatus() != null) {
            switch (routeRespBean.getPayStatus()) {
                case 0:
                    mTvPayWayTitle.setText("支付方式");
                    mTvPayState.setText("骑行中");
                    mChoosePayWay.setVisibility(View.GONE);
                    break;
                case 1:
                    mTvPayWayTitle.setText("钱包");
                    mTvPayAmount.setText("余额不足");
                    mTvPayState.setText("待支付");
                    mChoosePayWay.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mTvPayWayTitle.setText("支付方式");
                    mTvPayState.setText("已支付");
                    mChoosePayWay.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Switches the sheet to its paid state after an online payment: 1 shows Alipay and 2 shows
     * WeChat, and both hide the method chooser. Any other value changes nothing.
     */
    public void paySuccess(int pay) {
        switch (pay) {
            case 1:
                mTvPayWayTitle.setText("支付方式");
                mTvPayState.setText("已支付");
                mTvPayAmount.setText("支付宝");
                mChoosePayWay.setVisibility(View.GONE);
                break;
            case 2:
                mTvPayWayTitle.setText("支付方式");
                mTvPayState.setText("已支付");
                mTvPayAmount.setText("微信");
                mChoosePayWay.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Without a listener, the pay and detail taps do nothing.
     */
    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        // Binding must come first, since initListener reads mRadioGroup, which stays null until it
        // is bound.
        ButterKnife.bind(this, contentView);
        initListener();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom, matching the bottom gravity set in the constructor.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides out toward the bottom edge.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow();
    }

    @OnClick({R.id.bt_pay, R.id.tv_pay_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The detail tap passes 0 as its value because no payment choice applies.
            case R.id.tv_pay_detail:
                if (null != mClickListener) {
                    mClickListener.onClick(view, PAY_DETAIL, 0);
                }
                break;
            case R.id.bt_pay:
                if (null != mClickListener) {
                    // The record id travels on the view tag as a string, since the listener's
                    // value argument already carries the payment method.
                    view.setTag(String.valueOf(id));
                    mClickListener.onClick(view, PAY_TYPE, mPayType);
                }
                break;
            default:
                break;
        }
    }
}
