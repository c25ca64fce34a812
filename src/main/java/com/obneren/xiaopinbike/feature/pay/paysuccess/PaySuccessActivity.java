/*
 * Shows the payment-success layout with a title bar and closes itself when the left_tv view is
 * tapped. It does no setup work and reads no extras. actionStart launches it from a Context.
 */
package com.obneren.xiaopinbike.feature.pay.paysuccess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.XiaoPinBaseActivity;

public class PaySuccessActivity extends XiaoPinBaseActivity  {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    public static void actionStart(Context context) {
        // The launcher carries no flags or extras, so context should be an Activity; Android
        // rejects a start from a non-activity context unless FLAG_ACTIVITY_NEW_TASK is set.
        Intent launcher = new Intent(context, PaySuccessActivity.class);
        context.startActivity(launcher);
    }
    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    /**
     * PaySuccessActivity_ViewBinding wires this handler through a debounced listener.
     */
    @OnClick(R.id.left_tv)
    public void onViewClicked() {
        finish();
    }
}
