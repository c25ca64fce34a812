/*
 * Shows a deposit preview screen with a back button and a refund button, both routed through one
 * click handler. Pressing refund opens DepositRefundActivity and closes this screen.
 * onInitActivity does nothing, so the info and warning texts keep whatever the layout gives them.
 */
package com.obneren.xiaopinbike.feature.pay.depositrefund.depositpreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.XiaoPinBaseActivity;
import com.obneren.xiaopinbike.feature.pay.depositrefund.DepositRefundActivity;

public class DepositPreviewActivity extends XiaoPinBaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_warning)
    TextView mTvWarning;
    @BindView(R.id.bt_refund_deposit)
    TextView mBtRefundDeposit;

    /**
     * Takes no extras because the screen needs no input data.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DepositPreviewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

    }

    /**
     * A single handler serves both bound views and dispatches on the clicked view's id; any other
     * id falls to default and is ignored.
     */
    @OnClick({R.id.iv_back, R.id.bt_refund_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_refund_deposit:
                DepositRefundActivity.actionStart(mContext);
                // Finishing after starting the refund screen takes the preview off the back stack,
                // so backing out of the refund flow does not return here.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_preview;
    }
}
