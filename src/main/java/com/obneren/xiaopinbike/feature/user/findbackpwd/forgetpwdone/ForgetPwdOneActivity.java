/*
 * Collects a phone number, checks it and asks the presenter to send a verification code, then
 * opens the second step with that number once the presenter reports success. The presenter in
 * mPresenter is supplied through the component built in setupActivityComponent, and it answers
 * only through the three show methods of the view contract. The send button is enabled only while
 * the phone field holds text, and a click trims and validates the number before any request is
 * made.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.RegexUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo.ForgetPwdTwoActivity;

/**
 * 忘记密码第一步
 */

public class ForgetPwdOneActivity extends AppBaseActivity<ForgetPwdOnePresenter> implements ForgetPwdOneContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.bt_send_verify_code)
    Button mBtSendVerifyCode;

    /**
     * Starts the screen with no extras, so the phone field always begins empty.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ForgetPwdOneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd_one;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The UserModule wraps this activity so the presenter can be constructed with it as its
        // view; inject then fills mPresenter through the members injector.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle bundle) {
        // ALWAYS_VISIBLE opens the keyboard on entry, and ADJUST_PAN pans the window rather than
        // resizing it, so the focused field stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setupOnTextChanged();
    }

    /**
     * Both bound views share this handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.bt_send_verify_code})
    public void onViewClicked(View view) {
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
     * Until the first edit, the button keeps whatever enabled state the layout gives it, because
     * the watcher only runs on text changes.
     */
    private void setupOnTextChanged(){
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The check uses the untrimmed text, so a field holding only spaces enables the
                // button; getVerifyCode then trims it to empty and shows the enter-a-number toast
                // instead of sending.
                if (TextUtils.isEmpty(mEtPhone.getText().toString())){
                    mBtSendVerifyCode.setEnabled(false);
                }else {
                    mBtSendVerifyCode.setEnabled(true);
                }
            }
        };
        mEtPhone.addTextChangedListener(textWatcher);
    }

    /**
     * Passes the phone field's current text, trimmed, to step two.
     */
    @Override
    public void showSendVerifyCodeSuccess() {
        ForgetPwdTwoActivity.actionStart(mContext,mEtPhone.getText().toString().trim());
    }

    @Override
    public void showSendVerifyCodeFailure(String msg) {
        // msg is the server's description passed on by the presenter for any reply code other than
        // 1 or -109.
        ToastUtils.show(mContext,msg);
    }

    @Override
    public void showSendVerifyTooMuch() {
        ToastUtils.show(mContext,"验证码发送次数过多");
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // The text is trimmed, so spaces around the number are dropped before it is checked. An
        // empty result shows a prompt, and a malformed one shows a format error and returns, so in
        // both cases no request is sent.
        String phone = mEtPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            if (!RegexUtils.checkPhone(phone)){
                ToastUtils.show(this,"手机号格式错误");
                return;
            }
            // Reached only when the trimmed number is non-empty and passes RegexUtils.checkPhone.
            mPresenter.getVerifyCode(phone);
        } else {
            ToastUtils.show(mContext,"请输入手机号");
        }
    }


}
