/*
 * Shows a balance passed in by the caller, plus the recharge and gift parts of the balance read
 * from the stored user info, and offers a button that opens the recharge screen and closes this
 * one. Callers start it through actionStart with the balance text. initView reads that extra and
 * the stored user info once, when the activity initialises. The title bar's left item only
 * finishes the screen.
 */
package com.obneren.xiaopinbike.feature.pay.balancerecharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.XiaoPinBaseActivity;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.util.app.SPUtils;

public class BalancePreViewActivity extends XiaoPinBaseActivity {


    /**
     * Extra key shared by actionStart, which writes the balance text, and initView, which reads it
     * back.
     */
    private static final String BALANCE_AMOUNT = "balanceAmount";
    @BindView(R.id.tv_recharge_amount)
    TextView mTvRechargeAmount;
    @BindView(R.id.tv_giving_amount)
    TextView mTvGivingAmount;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.bt_recharge)
    Button mBtRecharge;

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    private void initListener() {
        mTitleBar.getLeftTv().setOnClickListener(v -> finish());
    }


    /**
     * The balance is passed as text and shown unchanged, so the caller decides its format; a null
     * or empty string later shows as 0.00.
     */
    public static void actionStart(Context context, String balanceStr) {
        Intent intent = new Intent(context, BalancePreViewActivity.class);
        intent.putExtra(BALANCE_AMOUNT, balanceStr);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_pre_view;
    }

    private void initView() {
        //接收传递的余额
        String balanceAmount = getIntent().getStringExtra(BALANCE_AMOUNT);
        // A null or empty extra falls back to 0.00, so the label never shows the unit alone;
        // otherwise the text is shown as given, so "12.5" becomes "12.5元".
        if (!TextUtils.isEmpty(balanceAmount)) {
            mTvAmount.setText(balanceAmount + "元");
        } else {
            mTvAmount.setText("0.00" + "元");
        }
        UserInfo userInfo = SPUtils.getUserInfo();
        // When the account map is null, both labels keep their layout text. They are set to 0.00
        // only when accounts exist but the balance entry is missing.
        if (userInfo.getAccouns() != null) {
            if (userInfo.getAccouns().get余额() != null) {
                mTvRechargeAmount.setText(String.valueOf(
                        userInfo.getAccouns().get余额().getRechargeBalance()));
                mTvGivingAmount.setText(String.valueOf(userInfo.getAccouns().get余额().getGiftBalance()));
            } else {
                mTvRechargeAmount.setText("0.00");
                mTvGivingAmount.setText("0.00");
            }
        }

    }

    @OnClick(R.id.bt_recharge)
    public void onViewClicked() {
        //余额充值
        balanceRecharge();
        // Finishing after launching the recharge screen means going back from it skips this
        // preview.
        finish();
    }

    private void balanceRecharge() {
        BalanceRechargeActivity.actionStart(mContext);
    }
}
