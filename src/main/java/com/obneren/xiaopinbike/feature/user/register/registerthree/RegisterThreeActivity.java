/*
 * Final registration step. It receives the phone number, verification code and verification id
 * from the previous step as intent extras, asks for a password, and passes an encrypted
 * RegisterReq to the presenter. After a successful register-and-login it stores the session and
 * asks for the RSA private key tied to that session. Only when that key is saved does it store the
 * phone number and open the main screen. Each failure is shown as a toast with the server's text.
 */
package com.obneren.xiaopinbike.feature.user.register.registerthree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.user.bean.GetRasPrivateKeyReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.data.user.bean.RegisterReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.listener.TextWatcherAdapter;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.encrypt.ThreeDES;

/**
 * 注册第三步：设置密码，注册并登录
 */
public class RegisterThreeActivity extends AppBaseActivity<RegisterThreePresenter> implements RegisterThreeContract.View {

    /**
     * Extra keys shared by actionStart and onInitActivity; renaming one side breaks the hand-off
     * between them.
     */
    private static final String VERIFY_CODE = "verifyCode";
    private static final String VERIFY_ID = "verifyId";
    private static final String PHONE_NUM = "phoneNum";
    private String mVerifyCode;
    private String mVerifyId;
    private String mPhoneNum;
    private EditText mEtPassword;

    public static void actionStart(Context context, String phoneNum, String verifyCode, String verifyId) {
        Intent intent = new Intent(context, RegisterThreeActivity.class);
        intent.putExtra(PHONE_NUM, phoneNum);
        intent.putExtra(VERIFY_CODE, verifyCode);
        intent.putExtra(VERIFY_ID, verifyId);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent)
                .userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_three;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // getStringExtra returns null when an extra is missing, and that null is carried into the
        // request unchanged.
        mVerifyCode = getIntent().getStringExtra(VERIFY_CODE);
        mVerifyId = getIntent().getStringExtra(VERIFY_ID);
        mPhoneNum = getIntent().getStringExtra(PHONE_NUM);
        mEtPassword = findViewById(R.id.et_password);
        Button btRegisterLogin = findViewById(R.id.bt_register_login);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mEtPassword.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled for any non-empty text, but the six-character minimum is
                // checked only on click; for example, "abc" enables the button, yet clicking it
                // shows the length toast.
                btRegisterLogin.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        btRegisterLogin.setOnClickListener(v -> {
            String pwd = mEtPassword.getText().toString();
            if (pwd.length() < 6) {
                ToastUtils.show(mContext, "密码设置不得少于6位");
                return;
            }
            // The plain password stays local to this handler; only the ThreeDES.encrypt result,
            // computed with the phone number, goes into the request.
            mPresenter.registerLogin(new RegisterReq(mPhoneNum, ThreeDES.encrypt(mPhoneNum, pwd), mPhoneNum, mVerifyCode, mVerifyId));
        });
    }

    @Override
    public void getLoginRespSuccess(LoginResponse resData) {
        // Saved before the key request, so the new session is kept even if fetching the key fails.
        SPUtils.saveSession(resData.getSessionID());
        mPresenter.getRsaPrivateKey(mPhoneNum, new Gson().toJson(new GetRasPrivateKeyReq(mPhoneNum, resData.getSessionID())));
    }

    @Override
    public void getLoginRespFailure(String desc) {
        ToastUtils.show(mContext, desc);
    }

    @Override
    public void getRsaPrivateKeySuccess() {
        ToastUtils.show(mContext, "注册成功");
        // The phone number is stored only after the key is saved, so a failed key fetch leaves it
        // unsaved.
        SPUtils.saveUserPhoneNum(mPhoneNum);
        MainActivity.actionStart(mContext);
    }

    @Override
    public void getRsaPrivateKeyFailure(String desc) {
        ToastUtils.show(mContext, desc);
    }
}
