/*
 * Drives a password-recovery screen. It takes a phone number, asks the presenter to send an SMS
 * code, runs a 60-second resend countdown, and submits the new password once local checks pass.
 * Input flows from the bound fields through findBackPwd and getVerifyCode into
 * FindBackPwdPresenter. Outcomes come back through the FindBackPwdContract.View callbacks. On
 * success the screen returns RESULT_OK with the phone number to the activity that started it
 * through actionStartForResult. onInitActivity reads the bound fields directly, so it relies on
 * the views already being bound.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd;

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
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.listener.TextWatcherAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class FindBackPwdActivity extends AppBaseActivity<FindBackPwdPresenter> implements
        FindBackPwdContract.View {

    /**
     * Intent extra key for an optional phone number that prefills the phone field.
     */
    public static final String PHONE_NUM = "phone_num";
    /**
     * Request code 15, passed to startActivityForResult; the caller's onActivityResult sees it
     * when this screen finishes.
     */
    private static final int FIND_BACK_CODE = 0x000f;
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
    @BindView(R.id.tv_find_back_pwd)
    TextView tvFindBackPwd;
    @BindView(R.id.tv_vsa)
    TextView tvVsa;
    /**
     * Number taken from the launching intent; when it is null or empty the phone field stays
     * blank.
     */
    private String mPhoneNum;

    /**
     * context must be an Activity, because it is cast to one to start for a result; any other
     * Context type throws ClassCastException.
     */
    public static void actionStartForResult(Context context, String phoneNumber) {
        Intent intent = new Intent(context, FindBackPwdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_NUM, phoneNumber);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, FIND_BACK_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_back_pwd;
    }

    @Override
    protected void setupActivityComponent(AppComponent component) {
        DaggerUserComponent.builder()
                .appComponent(component)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // init fills the phone field before initListener attaches the 11-character watcher, so the
        // prefill does not trigger that watcher and init enables the code button itself.
        // setupOnTextChanged subscribes last and still sees the prefilled text, because
        // textChanges emits the current value on subscription.
        init();
        initListener();
        setupOnTextChanged();
    }

    private void init() {
        mPhoneNum = getIntent().getStringExtra(PHONE_NUM);
        // Any non-empty extra enables the code button, even one that is not 11 characters long.
        // Focus moves to the code field because the number is already filled in.
        if (!TextUtils.isEmpty(mPhoneNum)) {
            etPhone.setText(mPhoneNum);
            etVerifyCode.requestFocus();
            tvGetVerifyCode.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            tvGetVerifyCode.setEnabled(true);
        }
    }

    private void initListener() {
        titleBar.getLeftTv().setOnClickListener(view -> finish());
        etPhone.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The button is live only at exactly 11 characters; 10 or 12 characters both grey
                // it out and disable it.
                if (s.length() == 11) {
                    tvGetVerifyCode.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    tvGetVerifyCode.setEnabled(true);
                } else {
                    tvGetVerifyCode.setTextColor(ContextCompat.getColor(mContext, R.color.verify_text));
                    tvGetVerifyCode.setEnabled(false);
                }
            }
        });

        etSetPassword.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Warns when the length reaches 12; the text itself is not cut here.
                if (s.length() == 12) {
                    ToastUtils.show(mContext, "密码最长为12位");
                }
            }
        });
    }

    @OnClick({R.id.tv_getVerify, R.id.tv_find_back_pwd, R.id.tv_vsa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getVerify:
                getVerifyCode();
                break;
            case R.id.tv_find_back_pwd:
                findBackPwd();
                break;
        }
    }

    private void findBackPwd() {
        // Checks run in this order: phone format, password length, then match. The first failure
        // shows a toast and returns, so no request is sent.
        final String userName = etPhone.getText().toString().trim();
        if (!RegexUtils.checkPhone(userName)) {
            ToastUtils.show(this, "手机号格式错误");
            return;
        }
        String password = etSetPassword.getText().toString().trim();
        String surePassword = etSureSetPassword.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();
        // Length is measured after trim, so "  abc12  " counts as 5 and is rejected.
        if (password.length()< 6){
            ToastUtils.show(mContext,"密码设置不得少于6位");
            return;
        }
        // TextUtils.equals compares the two trimmed texts. Only when they match is the presenter
        // asked to run the two-step reset.
        if (TextUtils.equals(password, surePassword)) {
            mPresenter.findBackPwd(userName, password, surePassword, verifyCode);
        } else {
            ToastUtils.show(mContext, "两次输入密码不一致,请重新输入");
        }
    }

    @Override
    public void showSendVerifyCodeSuccess() {
        ToastUtils.show(mContext, "验证码发送成功");
        // The countdown starts only after the server confirms the send, so a failed send leaves
        // the button usable.
        getVerifyCodeSuccess();
    }

    @Override
    public void showSendVerifyCodeFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void showSendVerifyCodeTooMuch() {
        ToastUtils.show(mContext, "验证码发送次数过多");
    }

    @Override
    public void findBackPwdSuccess() {
        ToastUtils.show(mContext, "更改密码成功");

        setResult();
    }

    /**
     * The number is read again from the field rather than from mPhoneNum, so the caller receives
     * what was actually submitted, under the key "phoneNum". finish follows so the result is
     * delivered at once.
     */
    private void setResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        final String userName = etPhone.getText().toString().trim();
        bundle.putString("phoneNum", userName);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void findBackPwdFailure(String msg) {
        // A message containing "verifyCode" is replaced by a fixed wrong-code toast. Any other
        // text is shown as given, including the presenter's own fixed wrong-code text for code
        // -104.
        if (msg.contains("verifyCode")) {
            ToastUtils.show(mContext, "验证码错误");
        } else {
            ToastUtils.show(mContext, msg);
        }

    }

    private void setupOnTextChanged() {
        // combineLatest emits only after all four fields have emitted, which textChanges does at
        // once on subscribe. Submit is enabled only while every field is non-empty; for example,
        // three filled fields and an empty confirmation field keep it disabled.
        Observable.combineLatest(RxTextView.textChanges(etPhone), RxTextView.textChanges(etVerifyCode),
                RxTextView.textChanges(etSetPassword), RxTextView.textChanges(etSureSetPassword),
                (userName, verifyCode, password, surePassword) -> (
                        !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(verifyCode)
                                && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(surePassword)))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        tvFindBackPwd.setEnabled(aBoolean);
                    }
                });
    }

    private void getVerifyCode() {
        final String userName = etPhone.getText().toString().trim();
        // An empty field shows a prompt. A non-empty one must pass RegexUtils.checkPhone before
        // the presenter sends the code request.
        if (!TextUtils.isEmpty(userName)) {
            if (!RegexUtils.checkPhone(userName)) {
                ToastUtils.show(this, "手机号格式错误");
                return;
            }
            mPresenter.getVerifyCode(userName);
        } else {
            ToastUtils.show(mContext, "请输入手机号");
        }
    }

    private void getVerifyCodeSuccess() {
        CompositeDisposable disposables = new CompositeDisposable();
        // Ticks on the main thread, starting immediately and then once a second. take(61) with 60
        // - tick yields 60, 59, ... 0, so the label reads "60s" first and "0s" about 60 seconds
        // later, after which onComplete restores the resend text.
        Observable.interval(0, 1, java.util.concurrent.TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(61)
                .map(aLong -> 60 - aLong)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // The button stays disabled for the whole countdown, so another code
                        // cannot be requested mid-count.
                        tvGetVerifyCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        try {
                            tvGetVerifyCode.setText(aLong + "s");
                        } catch (Exception e) {
                            // If updating the label throws, clearing the composite disposes the
                            // interval, so no further ticks or onComplete arrive.
                            disposables.clear();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            tvGetVerifyCode.setEnabled(true);
                            tvGetVerifyCode.setText(getString(R.string.resend));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error restores the same resend state as completion, so the button is
                        // not left disabled.
                        tvGetVerifyCode.setEnabled(true);
                        tvGetVerifyCode.setText(getString(R.string.resend));
                    }
                });
    }
}
