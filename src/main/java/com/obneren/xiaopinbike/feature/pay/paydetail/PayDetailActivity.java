/*
 * Shows the receipt after a ride is paid. actionStart packs the paid amount, the remaining balance
 * and the ride minutes into extras, and onInitActivity reads them back, resets ride-tracking state
 * and fills the texts. The reset clears the stored push bill and zeroes the spent-money string and
 * the riding distance, both in SPUtils and in XPLocationUploadService's static fields. It also
 * removes the stored user info and terminal type. Tapping back, the ride info or the balance row
 * closes this screen; the last two first open the travel route or wallet screen.
 */
package com.obneren.xiaopinbike.feature.pay.paydetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.XiaoPinBaseActivity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletNewActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.TravelRouteNewActivity;
import com.obneren.xiaopinbike.services.XPLocationUploadService;
import com.obneren.xiaopinbike.util.app.SPUtils;

public class PayDetailActivity extends XiaoPinBaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_cost)
    TextView mTvCost;
    @BindView(R.id.tv_ride_info)
    TextView mTvRideInfo;
    @BindView(R.id.tv_preferential)
    TextView mTvPreferential;
    @BindView(R.id.ll_bill_info)
    LinearLayout mLlBillInfo;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.ll_balance)
    LinearLayout mLlBalance;

    /**
     * These extra keys must match between actionStart and onInitActivity, and each extra must be
     * read with the type it was put with (double, double, int).
     */
    public static final String TRADE_AMOUNT = "tradeAmount";       // 成功支付的金额
    public static final String BALANCE = "balance";     // 余额
    public static final String TERM = "term";           // 骑行时长

    /**
     * The fields start at zero, and each getter in onInitActivity also falls back to zero when its
     * extra is missing.
     */
    private double mTradeAmount = 0.00;
    private double mBalance = 0.00;
    private int mTerm = 0;

    public static void actionStart(Context context, double tradeAmount, double balance, int term) {
        Intent intent = new Intent(context, PayDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble(TRADE_AMOUNT, tradeAmount);
        bundle.putDouble(BALANCE, balance);
        bundle.putInt(TERM, term);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        mTradeAmount = getIntent().getDoubleExtra(TRADE_AMOUNT, 0.00);
        mBalance = getIntent().getDoubleExtra(BALANCE, 0.00);
        mTerm = getIntent().getIntExtra(TERM, 0);
        // The reset runs on every call to onInitActivity, so the stored and in-memory ride state
        // read zero once this screen appears.
        clearSpPushBill();
        XPLocationUploadService.spentMoneyStr = "0.00";
        SPUtils.saveRidingDistance(0);
        // The static field is zeroed as well as the stored distance, so the persisted value and
        // the in-memory value agree.
        XPLocationUploadService.mRidingDistance = 0;
        SPUtils.removeUserInfo();
        SPUtils.removeTerminalType();
        initView();
    }

    // 清除本地的推送信息
    private void clearSpPushBill() {
        SPUtils.removePushBillData();
    }

    private void initView() {
        // String.valueOf on a double prints its plain form, so 12.5 shows as "12.5元" and 3.0 shows
        // as "3.0元", not with two fixed decimals.
        mTvCost.setText(String.valueOf(mTradeAmount) + "元");
        mTvBalance.setText(String.valueOf(mBalance) + "元");
        // The minutes are shown as-is, so a term of 0 shows "0分钟".
        mTvTime.setText(String.valueOf(mTerm) + "分钟");
        // Concatenation formats the double the same way as String.valueOf, for example
        // "成功支付12.5元".
        mTvTitle.setText("成功支付" + mTradeAmount + "元");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail_new;
    }

    @OnClick({R.id.iv_back, R.id.tv_ride_info, R.id.ll_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ride_info:
                // Opening another screen and then finishing replaces this receipt instead of
                // stacking on top of it.
                TravelRouteNewActivity.actionStart(mContext);
                finish();
                break;
            case R.id.ll_balance:
                MyWalletNewActivity.actionStart(mContext);
                finish();
                break;
            default:
                break;
        }
    }
}
