/*
 * Checks the result of a real-name authentication as soon as the screen opens, using the saved
 * session and certify id, then acts on the presenter's answer. On success it shows a toast, opens
 * MainActivity and closes; on failure it shows the server's message and closes.
 * setupActivityComponent has to inject mPresenter before onInitActivity uses it.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.pay.bean.AliAuthnGetReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.util.app.SPUtils;

public class NameAuthenticateResultActivity extends AppBaseActivity<NameAuthenticateResultPresenter>
        implements NameAuthenticateResultContract.View {

    /**
     * Request code that a caller's onActivityResult compares against to recognise a return from
     * this screen, as PersonalDataActivity does.
     */
    public static final int REQUEST_CODE = 13;

    /**
     * The context must be an Activity, because it is cast in order to start this screen for a
     * result; any other Context throws ClassCastException.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, NameAuthenticateResultActivity.class);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The request is built from values held in SPUtils. If the certify id is empty, the
        // presenter returns at once and runs neither callback, so the screen stays open.
        mPresenter.checkAuthenticateResult(new AliAuthnGetReq(SPUtils.getSession(),SPUtils.getCertifyId()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_authenticate_result;
    }

    @Override
    public void authenticateSuccess() {
        ToastUtils.show(mContext, "实名认证成功");
        MainActivity.actionStart(mContext);
        finish();
    }

    @Override
    public void authenticateFailure(String msg) {
        ToastUtils.show(mContext,msg);
        finish();
    }
}
