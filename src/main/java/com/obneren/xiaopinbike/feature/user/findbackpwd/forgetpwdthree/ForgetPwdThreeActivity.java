/*
 * Sets a new password after phone verification. It reads the phone number, verification code and
 * verification ID from its start Intent, collects the new password, and hands all four to the
 * presenter as one FindBackPwdReq. The presenter answers through the View callbacks in two stages.
 * After the reset-and-login request succeeds, the activity saves the session ID and asks for an
 * RSA private key. After the key arrives, it opens MainActivity. initData must run before any
 * click, since the click handler reads the fields it fills.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree;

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

import com.google.gson.Gson;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.user.bean.FindBackPwdReq;
import com.obneren.xiaopinbike.data.user.bean.GetRasPrivateKeyReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.util.app.SPUtils;

public class ForgetPwdThreeActivity extends AppBaseActivity<ForgetPwdThreePresenter> implements ForgetPwdThreeContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.bt_register_login)
    Button mBtRegisterLogin;

    /**
     * Intent extra keys that actionStart writes and initData reads back, so both sides must use
     * these same constants.
     */
    private static final String VERIFY_CODE = "verifyCode";
    private static final String VERIFY_ID = "verifyId";
    private static final String PHONE_NUM = "phoneNum";
    /**
     * Filled once from the Intent in initData; an extra that was never put stays null and is
     * passed into the request as null.
     */
    private String mVerifyCode;
    private String mVerifyId;
    private String mPhoneNum;

    /**
     * Starts this screen, packing the phone number, verification code and verification ID into the
     * extras that initData reads.
     */
    public static void actionStart(Context context, String phoneNum, String verifyCode, String verifyId) {
        Intent intent = new Intent(context, ForgetPwdThreeActivity.class);
        intent.putExtra(PHONE_NUM, phoneNum);
        intent.putExtra(VERIFY_CODE, verifyCode);
        intent.putExtra(VERIFY_ID, verifyId);
        context.startActivity(intent);
    }

    /**
     * Builds the user component with this activity as the presenter's View and injects into it,
     * which is what sets mPresenter before any click can use it.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent)
                .userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initData();
        // Keeps the keyboard shown and pans the window rather than resizing it, so the focused
        // password field stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setupOnTextChanged();
    }

    private void initData() {
        mVerifyCode = getIntent().getStringExtra(VERIFY_CODE);
        mVerifyId = getIntent().getStringExtra(VERIFY_ID);
        mPhoneNum = getIntent().getStringExtra(PHONE_NUM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd_three;
    }

    @OnClick({R.id.iv_back, R.id.bt_register_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_register_login:
                // Sends the password as typed; the presenter replaces it with its 3DES form before
                // anything is sent, so it must not be encrypted here.
                FindBackPwdReq req = new FindBackPwdReq(mPhoneNum, mEtPassword.getText().toString(), mVerifyId, mVerifyCode);
                mPresenter.findBackPwdLogin(req);
                break;
        }
    }

    private void setupOnTextChanged() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only while the field is non-empty, e.g. deleting the last
                // character disables it again; the check runs only on edits, so before the first
                // edit the button keeps its layout state.
                if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
                    mBtRegisterLogin.setEnabled(false);
                } else {
                    mBtRegisterLogin.setEnabled(true);
                }
            }
        };
        mEtPassword.addTextChangedListener(textWatcher);
    }

    /**
     * Reached once both the reset and the login have succeeded. The login's session ID is saved,
     * then serialized with the phone number as the key request body; the phone number is also
     * passed on its own so the presenter can store the key under it.
     */
    @Override
    public void getLoginRespSuccess(LoginResponse resData) {
        GetRasPrivateKeyReq req = new GetRasPrivateKeyReq(mPhoneNum, resData.getSessionID());
        SPUtils.saveSession(resData.getSessionID());   // 保存sessionId
        String json = new Gson().toJson(req);
        mPresenter.getRsaPrivateKey(mPhoneNum, json);
    }

    /**
     * Shows the server's description and leaves the screen open, so the user can edit the password
     * and submit again.
     */
    @Override
    public void getLoginRespFailure(String desc) {
        ToastUtils.show(mContext, desc);
    }

    /**
     * Last step of the flow, called only after the presenter has saved the key; shows a toast and
     * opens MainActivity.
     */
    @Override
    public void getRsaPrivateKeySuccess() {
        ToastUtils.show(mContext, "登录成功");
        // 直接登录成功则进入首页
        MainActivity.actionStart(mContext);
    }

    @Override
    public void getRsaPrivateKeyFailure(String desc) {
        ToastUtils.show(mContext, desc);
    }
}
