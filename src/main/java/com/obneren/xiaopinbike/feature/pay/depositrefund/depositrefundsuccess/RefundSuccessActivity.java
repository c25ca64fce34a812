/*
 * Shows a refund-success screen whose confirm button just closes it. initView sets the refund
 * amount text to a fixed string, and actionStart puts no extras on the intent. The tips text is
 * bound but not changed here.
 */
package com.obneren.xiaopinbike.feature.pay.depositrefund.depositrefundsuccess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.XiaoPinBaseActivity;

public class RefundSuccessActivity extends XiaoPinBaseActivity {
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_refund_amount)
    TextView mTvRefundAmount;
    @BindView(R.id.bt_confirm)
    TextView mBtConfirm;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RefundSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // The amount is a literal and does not depend on any refund data.
        mTvRefundAmount.setText("99元");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_success;
    }

    /**
     * This handler takes no View, so the binding calls it without passing the clicked view.
     */
    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        finish();
    }
}
