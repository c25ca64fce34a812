/*
 * First registration screen: it takes a phone number, checks it locally, and asks
 * RegisterOnePresenter to send a verification code, then opens RegisterTwoActivity with the number
 * on success. mPresenter is injected in setupActivityComponent through a DaggerUserComponent built
 * with UserModule(this). Part of the protocol text is made clickable and opens an H5Activity page.
 */
package com.obneren.xiaopinbike.feature.user.register.registerone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.RegexUtils;
import com.garterex.right_core.util.TextAndEditUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.register.registertwo.RegisterTwoActivity;

public class RegisterOneActivity extends AppBaseActivity<RegisterOnePresenter> implements RegisterOneContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.bt_send_verify_code)
    Button mBtSendVerifyCode;
    @BindView(R.id.tv_charge_protocol)
    TextView mTvChargeProtocol;

    /**
     * Static entry point that starts this screen from any Context; no extras are passed.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RegisterOneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_one;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initListener();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    private void initListener() {
        String s = mTvChargeProtocol.getText().toString().trim();
        // highlight the protocol text from index 8 to the end and open it on click
        TextAndEditUtils.RequestBean requestBean = new TextAndEditUtils.RequestBean(s, 8, s.length(), mTvChargeProtocol);
        TextAndEditUtils.textColorChange(mContext, requestBean, v -> {
            H5Activity.actionStart(mContext, 7);
        });
    }

    @OnClick({R.id.iv_back, R.id.bt_send_verify_code})
    public void onViewClicked(View view) {
        // Only the back and send buttons are bound to this handler; any other id falls through
        // with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.bt_send_verify_code:
                getVerifyCode();
                break;
        }

    }


    /**
     * 发送验证码
     */
    private void getVerifyCode() {

        // The input is trimmed before both checks, so surrounding spaces never reach the regex or
        // the presenter.
        String phone = mEtPhone.getText().toString().trim();
        //非空验证
        if (!TextUtils.isEmpty(phone)) {

            //格式验证
            if (RegexUtils.checkPhone(phone)) {

                // Local checks only gate the request; the server's verdict comes back through the
                // three show callbacks below.
                mPresenter.getVerifyCode(phone);
            } else {
                ToastUtils.show(RegisterOneActivity.this, "手机号格式错误");
            }
        } else {
            ToastUtils.show(mContext,"请输入手机号");
        }
    }


    @Override
    public void showSendVerifyCodeSuccess() {
        // The number passed on is read again from the field when the reply arrives, trimmed the
        // same way.
        RegisterTwoActivity.actionStart(mContext, mEtPhone.getText().toString().trim());
    }

    @Override
    public void showSendVerifyCodeFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }

    @Override
    public void showSendVerifyTooMuch() {
        // RegisterOnePresenter calls this for a -109 reply; the message is fixed text, not the
        // server's codeDes.
        ToastUtils.show(mContext,"验证码发送次数过多");
    }

}
