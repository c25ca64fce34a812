/*
 * Registration screen: the user enters a phone number, requests a verification code, sets and
 * confirms a password, and submits. Text watchers and an RxBinding combineLatest enable the
 * verify-code and register buttons only for acceptable input. Click handling validates the input
 * again before passing phone, password and code to RegisterPresenter, which answers through the
 * RegisterContract.View callbacks. A confirmed code send starts a 60-second countdown kept in
 * mCountdownDisposables, and the phone watcher reads that same set to keep the button disabled
 * while it runs. A successful registration returns the phone number to the caller under "phoneNum"
 * and finishes the screen.
 */
package com.obneren.xiaopinbike.feature.user.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.garterex.right_core.util.RegexUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.listener.TextWatcherAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;

import java.util.concurrent.TimeUnit;

public class RegisterActivity
        extends AppBaseActivity<RegisterPresenter>
        implements RegisterContract.View {

    /**
     * Request code passed to startActivityForResult, so a caller can match this screen's result
     * when it comes back.
     */
    public static final int REGISTER_CODE = 0x0e;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_getVerify)
    TextView tvGetVerifyCode;
    @BindView(R.id.et_set_password)
    EditText etSetPassword;
    @BindView(R.id.et_sure_set_password)
    EditText etSureSetPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_vsa)
    TextView tvVsa;

    /**
     * Holds the running countdown subscription. It is empty when no countdown is active, and the
     * phone watcher checks its size before enabling the verify-code button.
     */
    private final CompositeDisposable mCountdownDisposables = new CompositeDisposable();

    /**
     * The context is cast to Activity, so callers must pass an Activity or the cast throws
     * ClassCastException.
     */
    public static void actionStartForResult(Context context){
        Intent intent = new Intent(context,RegisterActivity.class);
        Activity activity = (Activity) context;
        activity.startActivityForResult(intent,REGISTER_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * UserModule receives this activity as the view. inject(this) sets mPresenter through
     * RegisterActivity_MembersInjector.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        setupOnTextChanged();
        initListener();
    }

    private void initListener() {
        titleBar.getLeftTv().setOnClickListener(view -> finish());

        etPhone.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                // The verify-code button is enabled only at exactly 11 characters and while no
                // countdown runs. A format check still runs on tap.
                if (s.length() == 11 && mCountdownDisposables.size() == 0) {
                    tvGetVerifyCode.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    tvGetVerifyCode.setEnabled(true);
                } else{
                    tvGetVerifyCode.setTextColor(ContextCompat.getColor(mContext, R.color.verify_text));
                    tvGetVerifyCode.setEnabled(false);
                }

            }
        });

        etSetPassword.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                // Fires only while the length is exactly 12, for example when the 12th character
                // is typed or when deleting from 13 back to 12.
                if (s.length() == 12) {
                    ToastUtils.show(mContext, "密码最长为12位");
                }

            }
        });
    }

    @OnClick({R.id.tv_getVerify, R.id.tv_register, R.id.tv_vsa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getVerify:
                getVerifyCode();
                break;
            case R.id.tv_register:
                register();
                break;
            case R.id.tv_vsa:
                H5Activity.actionStart(mContext, 5);
                break;
        }
    }

    /**
     * Checks run in the order phone format, password length, then password match, and stop at the
     * first failure with a toast. The verification code is not checked here. It is non-empty only
     * because the register button is enabled just when all four fields have text.
     */
    private void register() {
        //验证手机号
        String phone = etPhone.getText().toString().trim();
        if (!RegexUtils.checkPhone(phone)) {
            ToastUtils.show(this, "手机号格式错误");
            return;
        }

        String psw = etSetPassword.getText().toString().trim();
        String surePsw = etSureSetPassword.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();

        // Length is measured after trim, so " abc12 " becomes "abc12", counts as 5 characters and
        // is rejected.
        if(psw.length()<6){
            ToastUtils.show(mContext,"密码设置不得少于6位");
            return;
        }

        // Both values are already trimmed, so leading or trailing spaces in either field do not
        // affect the match.
        if (TextUtils.equals(psw, surePsw)) {
            mPresenter.register(phone, psw, verifyCode);
        } else {
            ToastUtils.show(mContext, "两次输入密码不一致,请重新输入");
        }

    }

    /**
     * Required by RegisterContract.View; this screen takes no action on the key, input-code or
     * login callbacks.
     */
    @Override
    public void getRsaPrivateKeySuccess() {

    }

    @Override
    public void getRsaPrivateKeyFailure(String errorMsg) {

    }

    @Override
    public void showSendVerifyCodeSuccess() {
        ToastUtils.show(mContext, "验证码发送成功");
        // Only a confirmed send starts the countdown. A failure or the too-many-sends notice
        // leaves the button state unchanged.
        getVerifyCodeSuccess();
    }

    @Override
    public void showSendVerifyCodeFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }

    @Override
    public void showSendVerifyTooMuch() {
        ToastUtils.show(mContext, "验证码发送次数过多");
    }

    @Override
    public void verifyInputCodeSuccess(String inputCode) {

    }

    @Override
    public void verifyInputCodeFailure(String errorMsg) {

    }

    @Override
    public void getLoginRespSuccess(LoginResponse loginResponse) {

    }

    @Override
    public void getLoginRespFailure(String errorMsg) {

    }

    @Override
    public void registerSuccess() {
        ToastUtils.show(mContext, "注册成功");

        setResult();
    }

    /**
     * 设置注册成功返回值
     */
    private void setResult() {
        Intent intent = new Intent();
        Bundle bundle  = new Bundle();
        bundle.putString("phoneNum",etPhone.getText().toString().trim());
        intent.putExtras(bundle);
        // The two-argument call resolves to Activity.setResult(int, Intent), not to the private
        // no-argument method of the same name.
        this.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes a countdown still in progress, so its ticks stop updating
        // tvGetVerifyCode once the screen is destroyed.
        mCountdownDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void registerFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }

    private void setupOnTextChanged() {

        // combineLatest emits only after all four sources have emitted, and RxTextView.textChanges
        // emits the current text on subscribe, so the register button gets its first state
        // straight away. With phone, code and password filled but the confirmation empty, the
        // result is false. Whitespace-only text counts as non-empty here, because
        // TextUtils.isEmpty checks only the length.
        Observable.combineLatest(RxTextView.textChanges(etPhone),
                RxTextView.textChanges(etVerifyCode),
                RxTextView.textChanges(etSetPassword),
                RxTextView.textChanges(etSureSetPassword),
                new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence phone, CharSequence verifyCode, CharSequence setPassword, CharSequence sureSetPassword) throws Exception {
                        return (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verifyCode) && !TextUtils.isEmpty(setPassword) && !TextUtils.isEmpty(sureSetPassword));
                    }
                }

        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                tvRegister.setEnabled(result);
            }
        });

    }

    /**
     * An empty phone gets its own prompt. A non-empty phone must pass RegexUtils.checkPhone before
     * the presenter is asked to send a code.
     */
    private void getVerifyCode() {
        String phone = etPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            if (!RegexUtils.checkPhone(phone)) {
                ToastUtils.show(this, "手机号格式错误");
                return;
            }
            mPresenter.getVerifyCode(phone);
        } else {
            ToastUtils.show(mContext, "请输入手机号");
        }
    }

    private void getVerifyCodeSuccess() {
        final CompositeDisposable tDisposables = mCountdownDisposables;
        // interval with a zero initial delay ticks 0, 1, 2 and so on, once a second on the main
        // thread. take(61) stops after tick 60, and map turns tick n into 60 - n, so the label
        // reads 60s, 59s down to 0s over about a minute before onComplete runs.
        Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return (60 - aLong);
                    }
                }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the subscription makes mCountdownDisposables non-empty, which stops the
                // phone watcher from re-enabling the button during the countdown.
                tDisposables.add(d);
                tvGetVerifyCode.setEnabled(false);
            }

            @Override
            public void onNext(Long aLong) {
                try {
                    tvGetVerifyCode.setText(aLong + "s");
                } catch (Exception e) {
                    // If updating the label throws, clearing disposes the countdown, so no further
                    // ticks or onComplete arrive.
                    tDisposables.clear();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                try {
                    // Enables the button whatever the phone field currently holds. Clearing
                    // empties the set so the phone watcher can enable the button again on later
                    // edits.
                    tvGetVerifyCode.setEnabled(true);
                    tvGetVerifyCode.setText(getString(R.string.resend));
                    tDisposables.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

}
