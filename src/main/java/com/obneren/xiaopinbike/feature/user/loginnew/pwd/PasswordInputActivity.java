/*
 * Password-entry step of phone login: the phone number arrives as an intent extra, and the user
 * types a password that is validated here and handed to the presenter. Listeners keep the clear
 * icon and confirm button in step with whether the field is empty, and a checkbox switches between
 * masked and plain display. The presenter calls back loginSuccess or loginFailure. On success the
 * phone number is stored, bound as the push alias and the main screen is opened. The
 * forgot-password and verification-login links both open the password setting screen with the
 * phone number and a mode string.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.util.app.SPUtils;

/**
 * 密码输入页面
 *
 */

public class PasswordInputActivity extends AppBaseActivity<PasswordInputPresenter> implements PasswordInputContract.View {

    private static final String TAG = "PasswordInputActivity";

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_clear_pwd)
    ImageView ivClearPwd;
    @BindView(R.id.cb_show_check)
    CheckBox cbShowCheck;
    @BindView(R.id.bt_sure)
    TextView btSure;

    /**
     * Intent extra key shared by actionStart, which writes the phone number, and onInitActivity,
     * which reads it back.
     */
    public static final String PHONE = "phone";
    /**
     * Phone number taken from the launching intent; it is null if the activity was started without
     * the extra, which login() rejects.
     */
    private String mPone;
    private String mPwd;


    /**
     * Entry point for callers; the phone number passed here is what the login request is sent
     * with.
     */
    public static void actionStart(Context context, String phone) {
        Intent intent = new Intent(context, PasswordInputActivity.class);
        intent.putExtra(PasswordInputActivity.PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component with this activity as the contract view so the injected
        // presenter can call back into it.
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_input;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Read before the views are set up so every click handler sees the phone number.
        mPone = getIntent().getStringExtra(PasswordInputActivity.PHONE);
        initView();
        initListener();
    }

    private void initView() {
        // The field starts empty, so confirm is disabled and the clear icon hidden until the text
        // watcher sees input.
        btSure.setEnabled(false);
        ivClearPwd.setVisibility(View.GONE);
        // Forces the default typeface so the masked field does not switch to the monospace font a
        // password input can otherwise get.
        etPwd.setTypeface(Typeface.DEFAULT);
        etPwd.setTransformationMethod(new PasswordTransformationMethod());

        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());


    }

    private void initListener() {
        cbShowCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text, unchecked masks it again.
                if (isChecked) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the existing text after the display mode
                // changes; skipped when the field is empty.
                if (!TextUtils.isEmpty(etPwd.getText().toString())) {
                    etPwd.setSelection(etPwd.getText().toString().length());
                }

            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check uses the untrimmed text, so whitespace-only input enables confirm;
                // login() trims it and rejects it, e.g. "   " becomes "" and shows the
                // enter-password toast.
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    ivClearPwd.setVisibility(View.GONE);
                    btSure.setEnabled(false);
                } else {
                    ivClearPwd.setVisibility(View.VISIBLE);
                    btSure.setEnabled(true);
                }
            }
        });
    }

    @OnClick({R.id.iv_clear_pwd, R.id.bt_sure, R.id.left_tv, R.id.tv_forget_pwd, R.id.tv_verify_login, R.id.tv_elogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the text also fires afterTextChanged, which hides the clear icon and
            // disables confirm as well.
            case R.id.iv_clear_pwd:
                mPwd = "";
                etPwd.setText("");
                btSure.setEnabled(false);
                break;
            case R.id.bt_sure:
                login();
                break;
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_forget_pwd:
                // Both links go to the same screen with this phone number; the third argument
                // ("Back" or "Login") selects its mode.
                PasswordSettingActivity.actionStart(mContext, mPone, "Back");
                break;
            case R.id.tv_verify_login:
                PasswordSettingActivity.actionStart(mContext, mPone, "Login");
                break;
            case R.id.tv_elogin:
                break;
        }
    }

    private void login() {
        // Trimmed so leading or trailing spaces are not sent as part of the password.
        mPwd = etPwd.getText().toString().trim();

        // Checked first, so a missing phone number is reported even when a password is typed.
        if (TextUtils.isEmpty(mPone)) {
            Toast.makeText(mContext, R.string.place_input_phone_number, Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(mPwd)) {
            Toast.makeText(mContext, R.string.place_input_password, Toast.LENGTH_SHORT).show();
            return;
        }

        // Hands off to the presenter, which answers through loginSuccess or loginFailure below.
        mPresenter.login(mPone, mPwd);

    }


    @Override
    public void loginSuccess() {
        ToastUtils.show(mContext, "登录成功");
        // Phone number is saved and used as the push alias only after the presenter has confirmed
        // the login and stored the key.
        SPUtils.saveUserPhoneNum(mPone);
        PushManager.getInstance().bindAlias(mContext, mPone);

        // This activity is not finished here, so it stays on the back stack under the main screen.
        MainActivity.actionStart(mContext);
    }

    @Override
    public void loginFailure(String msg) {
        // Shows the server's message or the key-fetch failure text chosen by the presenter.
        ToastUtils.show(mContext, msg);
    }
}
