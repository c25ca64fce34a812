/*
 * Screen for deposit authentication. It shows the activity_authentication layout and gets its
 * DepositAuthenticationPresenter from DaggerPayComponent. It closes itself when an ALiPayEvent
 * reports success. Presenter results arrive through the two contract callbacks: on success,
 * resData goes to PayUtils.aLiPay together with this activity; on failure, the server's codeDes is
 * shown as a toast. The iv_back button also closes the screen.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.eventbus.ALiPayEvent;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.util.app.PayUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositAuthenticationActivity extends AppBaseActivity<DepositAuthenticationPresenter> implements DepositAuthenticationContract.View {
    private Handler handler = new Handler();
    private ProgressDialog mProgressDialog;


    /**
     * Starts this screen with an intent that carries no extras, so the screen needs no input to
     * open.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DepositAuthenticationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the pay component on top of the app-wide component, passing a PayModule that
        // holds this activity as the view, then injects this activity so that mPresenter is set.
        DaggerPayComponent.builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }


    /**
     * 支付宝支付事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void aLiPayEvent(ALiPayEvent event) {
        // EventBus delivers this on the main thread, so calling finish here is done on the UI
        // thread; a failed event is ignored and the screen stays open.
        if (event.isSuccsed()) {
            ToastUtils.show(mContext, "押金认证成功！");
            finish();
        }
    }

    /**
     * Both bound ids are routed to this method; iv_back ends the screen.
     */
    @OnClick({R.id.iv_back, R.id.bt_refund_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void getDepositAuthenticateUrlSuccess(String resData) {
        // The activity itself is passed along with resData, so the call must happen while the
        // screen is alive.
        PayUtils.aLiPay(this, resData);

    }

    @Override
    public void getDepositAuthenticateUrlFailure(String codeDes) {
        // The screen stays open after a failure, so the user can try again.
        ToastUtils.show(mContext, codeDes);
    }
}
