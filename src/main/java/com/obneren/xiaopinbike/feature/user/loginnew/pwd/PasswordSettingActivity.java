/*
 * Runs the screen that follows phone entry. It requests a verification code as soon as it opens
 * and collects a six-digit code, plus a password when registering or recovering. It then sends one
 * of three requests to the presenter, chosen by the type string passed in the intent: Login,
 * Regist or Back. That same type decides the prompt, whether the password row shows, and which
 * branch login() takes. Presenter callbacks drive the rest: a sent code starts a 60-second resend
 * countdown, and a successful login saves the session and fetches an RSA key before opening the
 * main screen.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.garterex.right_core.subscriber.LoadingPopup;
import com.garterex.right_core.util.AndroidUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.user.bean.FindBackPwdReq;
import com.obneren.xiaopinbike.data.user.bean.GetRasPrivateKeyReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.data.user.bean.LoginVCodeReq;
import com.obneren.xiaopinbike.data.user.bean.RegisterReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.CustomVerificationCodeView;
import com.tuo.customview.VerificationCodeView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PasswordSettingActivity extends AppBaseActivity<PasswordSettingPresenter> implements
        PasswordSettingContract.View, LocationUtil.LocationInterface, LocationUtil.LocationInterfaceFail {
    private static final String TAG = "PasswordSettingActivity";
    /**
     * Intent extra keys written by actionStart and read back in onInitActivity.
     */
    public static final String PHONE = "phone";
    public static final String CODE_TYPE = "code_type";
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_clear_pwd)
    ImageView ivClearPwd;
    @BindView(R.id.cb_show_check)
    CheckBox cbShowCheck;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.verification_view)
    CustomVerificationCodeView mVerificationView;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.bt_sure)
    TextView btSure;
    /**
     * Handle for the running countdown, set in onSubscribe so closeRxTask can stop it early.
     */
    private Disposable mDisposable;
    /**
     * Screen width in pixels, measured once in onInitActivity; initListener divides it by six to
     * size the code cells.
     */
    private int width;
    private String mPhone;
    /**
     * One of Login, Regist or Back; initView and login() switch on it, so any other value sets no
     * prompt and sends no request.
     */
    private String mType;
    /**
     * Latest password text, kept in step by the text watcher and trimmed again in login() before
     * it is checked or sent.
     */
    private String mPwd;
    private String deviceId;
    /**
     * Id returned when a code is sent; the registration and recovery requests carry it, the
     * code-login request does not.
     */
    private String mVerifyId;
    /**
     * Code-box content as of the last inputComplete event; it stays null until the view first
     * reports input, and Sure treats it as complete only at length 6.
     */
    private String mVerifyCode;
    /**
     * Area code from location or the fixed default; RegisterReq receives its first two and first
     * four characters.
     */
    private String adCode;
    private LoadingPopup loadingPopup;

    public static void actionStart(Context context, String phone, String codeType) {
        Intent intent = new Intent(context, PasswordSettingActivity.class);
        intent.putExtra(PHONE, phone);
        intent.putExtra(CODE_TYPE, codeType);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component with this activity as the view and injects mPresenter, which
        // initData uses right away.
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        WindowManager wm1 = ((Activity) mContext).getWindowManager();
        DisplayMetrics outMetrics1 = new DisplayMetrics();
        wm1.getDefaultDisplay().getMetrics(outMetrics1);
        width = outMetrics1.widthPixels;
        mPhone = getIntent().getStringExtra(PHONE);
        mType = getIntent().getStringExtra(CODE_TYPE);
        // Extras and width are read before these calls because initView switches on mType and
        // initListener sizes the code cells from width.
        initView();
        initData();
        initListener();
    }

    private void initData() {
        // The first code request goes out on entry; its success arrives in
        // showSendVerifyCodeSuccess, which stores the verify id and starts the countdown.
        mPresenter.getVerifyCode(mPhone, mType);
    }

    private void initView() {
        loadingPopup = new LoadingPopup(mContext);
        // Login needs only the code, so the password row is hidden; Regist and Back show it for
        // the new password.
        switch (mType) {
            case "Login":
                tvPrompt.setText("请输入验证码");
                rlPwd.setVisibility(View.GONE);
                break;
            case "Regist":
                tvPrompt.setText("请设置您的登录密码");
                rlPwd.setVisibility(View.VISIBLE);
                break;
            case "Back":
                tvPrompt.setText("请设置您的新密码");
                rlPwd.setVisibility(View.VISIBLE);
                break;
        }
        tvPhoneNumber.setText(mPhone);
        // Sure starts disabled and is enabled only by the listeners below once the code and, when
        // required, the password are present.
        btSure.setEnabled(false);
        ivClearPwd.setVisibility(View.GONE);
        etPwd.setTypeface(Typeface.DEFAULT);
        etPwd.setTransformationMethod(new PasswordTransformationMethod());
        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void initListener() {
        cbShowCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //  显示密码
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //  隐藏密码
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method moves the cursor, so it is put back at the
                // end whenever the field has text.
                if (!TextUtils.isEmpty(etPwd.getText().toString())) {
                    etPwd.setSelection(etPwd.getText().toString().length());
                }
            }
        });
        /**
         *  输入密码监听器
         */
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the password side changes here; code completeness is read from mVerifyCode.
                // Example: password "abc" with a five-character mVerifyCode keeps Sure disabled.
                String s = etPwd.getText().toString();
                mPwd = s;
                if (TextUtils.isEmpty(mPwd)) {
                    //  隐藏按钮
                    ivClearPwd.setVisibility(View.GONE);
                    btSure.setEnabled(false);
                } else {
                    //  显示按钮
                    ivClearPwd.setVisibility(View.VISIBLE);
                    //  密码框有值
                    //  判断验证码是否完整
                    if (!TextUtils.isEmpty(mVerifyCode) && mVerifyCode.length() == 6) {
                        //  验证码完成
                        btSure.setEnabled(true);
                    } else {
                        btSure.setEnabled(false);
                    }
                }
            }
        });
        //  开启验证码的输入模式
        mVerificationView.setFocusable(true);
        // Focuses the code view and opens the soft keyboard so the user can type the code without
        // tapping first.
        mVerificationView.setFocusableInTouchMode(true);
        mVerificationView.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mVerificationView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mVerificationView, 0);
        //  获取到宽度的六分之一，来设置验证码框的间距和宽度，来填满父布局的宽度
        mVerificationView.setEtWidth(width / 6);
        mVerificationView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // mVerifyCode is refreshed on every completion event. At six characters the view
                // gives up focus, and Sure is enabled in Login mode or when a password exists.
                // Example: Regist with a full code but an empty password keeps Sure disabled until
                // the password watcher sees text.
                mVerifyCode = mVerificationView.getInputContent();
                if (mVerificationView.getInputContent().length() == 6) {
                    mVerificationView.setFocusable(false);
                    mVerificationView.setFocusableInTouchMode(false);
                    mVerificationView.clearFocus();
                    //  判断密码是否完整
                    if ("Login".equals(mType) || !TextUtils.isEmpty
                            (mPwd)) {
                        btSure.setEnabled(true);
                    } else {
                        btSure.setEnabled(false);
                    }
                } else if (mVerificationView.getInputContent().length() < 6) {
                    btSure.setEnabled(false);
                }
            }

            @Override
            public void deleteContent() {
                // Any deletion that leaves fewer than six characters disables Sure again.
                if (mVerificationView.getInputContent().length() < 6) {
                    btSure.setEnabled(false);
                }
            }
        });
    }

    /**
     * 倒计时
     */
    private void doTimerTask() {
        // The one-element array lets the anonymous observer change the counter. intervalRange
        // emits 60 ticks, one per second after a one-second delay, so the label runs from 59s down
        // to 0s before onComplete restores the resend label.
        final int[] time = {60};
        Observable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so closeRxTask, called from onComplete and onDestroy, can dispose the
                // countdown.
                mDisposable = d;
            }

            @Override
            public void onNext(Long i) {
                Log.e(TAG, "aLong=" + i);
                time[0] -= 1;
                tvResend.setText(time[0] + "s后重新发送");
            }

            @Override
            public void onComplete() {
                closeRxTask();
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Re-enables resend and resets its label, then disposes the countdown. The null check on
     * tvResend covers a call made after the view fields have been cleared.
     */
    private void closeRxTask() {
        if (tvResend != null) {
            tvResend.setEnabled(true);
            tvResend.setText("重新发送");
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so ticks no longer update the label once the screen is destroyed.
        closeRxTask();
    }

    @OnClick({R.id.bt_sure, R.id.iv_clear_pwd, R.id.tv_resend, R.id.left_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //  完成
            case R.id.bt_sure:
                login();
                break;
            //  清除密码
            case R.id.iv_clear_pwd:
                // Clearing disables Sure, matching the empty-password branch of the text watcher.
                mPwd = "";
                etPwd.setText("");
                btSure.setEnabled(false);
                break;
            //  重新发送
            case R.id.tv_resend:
                //  调用发送验证码接口
                mPresenter.getVerifyCode(mPhone, mType);
                // Resend repeats the initial request; a successful send disables tvResend until
                // the countdown ends.
                break;
            //  返回
            case R.id.left_tv:
                finish();
                break;
        }
    }

    @Override
    public void showSendVerifyCodeSuccess(String verifyId) {
        ToastUtils.show(mContext, "验证码已发送！");
        // Stores the id later needed by the Regist and Back requests, then locks resend for the
        // countdown.
        this.mVerifyId = verifyId;
        //  发送成功
        tvResend.setEnabled(false);
        doTimerTask();
    }

    @Override
    public void showSendVerifyCodeFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void showSendVerifyTooMuch() {
        ToastUtils.show(mContext, "验证码发送次数过多");
    }

    private void login() {
        // Trimming means a password of only spaces counts as empty for Regist and Back.
        mPwd = etPwd.getText().toString().trim();
        if (!"Login".equals(mType) && TextUtils.isEmpty(mPwd)) {
            Toast.makeText(mContext, R.string.place_input_password, Toast.LENGTH_SHORT).show();
            return;
        }
        //登录start
        if (loadingPopup == null) {
            // The popup is normally created in initView; it is rebuilt here only if missing, and
            // the failure and RSA-key callbacks dismiss it.
            loadingPopup = new LoadingPopup(mContext);
        }
        if (!loadingPopup.isShowing()) {
            loadingPopup.startLoading();
        }
        //登录end
        switch (mType) {
            //  登录
            case "Login":
                // Prefers the saved push client id as the device id and falls back to the device's
                // own id when none is stored.
                if (TextUtils.isEmpty(SPUtils.getClientId())) {
                    deviceId = AndroidUtils.getDeviceId(mContext);
                } else {
                    deviceId = SPUtils.getClientId();
                }
                mPresenter.loginByMobileNoAndCode(new LoginVCodeReq(deviceId, "1", mPhone, mVerifyCode));
                break;
            //  注册
            case "Regist":
                // Registration waits on location permission: granting runs createMap and refusing
                // runs refuseLocation, and both paths end in registerLogin.
                PermissionUtils.checkLocationPermission(mContext, this,
                        "应用申请获取位置权限",
                        "在授权弹窗中选择允许后，可以在注册登录时为你合理分配运营区",
                        this::createMap,
                        this::refuseLocation);
                break;
            //  找回密码
            case "Back":
                // Recovery sends the new password together with the code and the id from the send
                // step.
                mPresenter.findBackPwdLogin(new FindBackPwdReq(mPhone, mPwd, mVerifyId, mVerifyCode));
                break;
        }
    }

    private void createMap() {
        // Sure is disabled while locating so it cannot resend; the result arrives in locationData
        // or locationDataFail.
        btSure.setEnabled(false);
        LocationUtil locationUtil = new LocationUtil(mContext, this, true);
        locationUtil.setLocationInterfaceFail(this::locationDataFail);
        locationUtil.startLocation();
    }

    //  拒绝定位权限时使用默认区域注册
    private void refuseLocation() {
        btSure.setEnabled(false);
        // Without location, registration uses the fixed default area code, split into its first
        // two and first four characters, and sends empty coordinates.
        adCode = "330502";
        mPresenter.registerLogin(new RegisterReq(mPhone, mPwd, mPhone, mVerifyCode, mVerifyId, adCode.substring(0, 2)
                , adCode.substring(0, 4), "", "", ""));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a return with request code 77, the same permission check runs again with the same two
        // outcomes.
        if (requestCode == 77) {
            PermissionUtils.checkLocationPermission(mContext, this,
                    "应用申请获取位置权限",
                    "在授权弹窗中选择允许后，可以在注册登录时为你合理分配运营区",
                    this::createMap,
                    this::refuseLocation);
        }
    }

    @Override
    public void locationData(AMapLocation location) {
        // 定位成功，开始注册登录
        adCode = location.getAdCode();
        // A code shorter than four characters cannot supply both prefixes, so it takes the same
        // default path as a failed location.
        if (adCode == null || adCode.length() < 4) {
            locationDataFail();
            return;
        }
        // Longitude and latitude are turned into strings by concatenation; the province and city
        // fields take the first two and first four characters of the located code.
        mPresenter.registerLogin(new RegisterReq(mPhone, mPwd, mPhone, mVerifyCode, mVerifyId, adCode.substring(0, 2)
                , adCode.substring(0, 4), "", location.getLongitude() + "", location.getLatitude() + ""));
    }

    @Override
    public void locationDataFail() {
        // Sends the same request as refuseLocation; Sure was already disabled in createMap before
        // locating started.
        adCode = "330502";
        mPresenter.registerLogin(new RegisterReq(mPhone, mPwd, mPhone, mVerifyCode, mVerifyId, adCode.substring(0, 2)
                , adCode.substring(0, 4), "", "", ""));
    }

    @Override
    public void getLoginRespSuccess(LoginResponse loginResp) {
        // Whichever request succeeded, Sure is re-enabled, the phone is bound as the push alias
        // and the session id is saved. The phone and session are then serialized to JSON to
        // request the RSA key, and the loading popup stays until that step answers.
        btSure.setEnabled(true);
        PushManager.getInstance().bindAlias(mContext, mPhone);
        GetRasPrivateKeyReq getRasPrivateKeyReq = new GetRasPrivateKeyReq(mPhone, loginResp.getSessionID());
        SPUtils.saveSession(loginResp.getSessionID());
        Gson gson = new Gson();
        String content = gson.toJson(getRasPrivateKeyReq);
        mPresenter.getRsaPrivateKey(mPhone, content);
    }

    @Override
    public void getLoginRespFailure(String msg) {
        // Dismisses the popup and re-enables Sure so the user can try again.
        if (loadingPopup != null && loadingPopup.isShowing()) {
            loadingPopup.dismiss();
        }
        btSure.setEnabled(true);
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void getRsaPrivateKeySuccess() {
        if (loadingPopup != null && loadingPopup.isShowing()) {
            loadingPopup.dismiss();
        }
        ToastUtils.show(mContext, "登录成功");
        // The main screen opens only after the RSA key step succeeds, not on login success alone.
        MainActivity.actionStart(mContext);
    }

    @Override
    public void getRsaPrivateKeyFailure(String message) {
        if (loadingPopup != null && loadingPopup.isShowing()) {
            loadingPopup.dismiss();
        }
        // Sure is left as is here; it was already re-enabled in getLoginRespSuccess.
        ToastUtils.show(mContext, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_setting;
    }
}
