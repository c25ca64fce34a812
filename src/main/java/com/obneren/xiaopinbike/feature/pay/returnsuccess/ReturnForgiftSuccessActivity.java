/*
 * Shows a fixed success screen taken from its layout, with a back action and a link to billing
 * details. newInstance starts it with a plain Intent. onInitActivity does nothing, so all the
 * screen's behaviour comes from the click handler bound to the left title text and the details
 * text.
 */
package com.obneren.xiaopinbike.feature.pay.returnsuccess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.XiaoPinBaseActivity;
import com.obneren.xiaopinbike.feature.pay.billingdetails.BillingDetailsActivity;

public class ReturnForgiftSuccessActivity extends XiaoPinBaseActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_details)
    TextView mTvDetails;

    /**
     * The Intent carries no extras, and the screen reads nothing from it.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ReturnForgiftSuccessActivity.class);
        context.startActivity(intent);
    }

    /**
     * One handler serves both ids, and the switch routes on the clicked view's id.
     */
    @OnClick({R.id.left_tv, R.id.tv_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_details:
                // No finish call follows, so this screen stays open underneath billing details.
                BillingDetailsActivity.actionStart(mContext,true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_forgift_success;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

    }
}
