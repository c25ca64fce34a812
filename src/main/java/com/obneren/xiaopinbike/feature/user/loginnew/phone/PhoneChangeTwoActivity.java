/*
 * Second step of the phone change. It requests an SMS code for the number passed in, collects a
 * six-digit code and submits it together with that number. The presenter answers through the View
 * callbacks. A sent code starts a 60-second resend countdown. A successful change logs the user
 * out to the login screen. A failed change either shows a toast or opens ChangePhoneErrorActivity.
 * doTimerTask and closeRxTask share mDisposable, and onDestroy also calls closeRxTask.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.eventbus.PasswordChangeEvent;
import com.obneren.xiaopinbike.data.user.bean.ChangePhoneReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.change.error.ChangePhoneErrorActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.widget.CustomVerificationCodeView;
import com.tuo.customview.VerificationCodeView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 修改电话，界面2
 */
public class PhoneChangeTwoActivity extends AppBaseActivity<PhoneChangeTwoPresenter> implements PhoneChangeTwoContract.View {

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.verification_view)
    CustomVerificationCodeView mVerificationView;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.bt_sure)
    TextView btSure;

    /**
     * Intent extra key: actionStart stores the number under it and onInitActivity reads it back.
     */
    public static final String PHONE = "phone";
    private static final String TAG = "PhoneChangeTwoActivity";
    /**
     * Request code 16. PhoneChangeOneActivity compares against it in onActivityResult.
     */
    public static final int CHANGE_PHONE_CODE = 0X10;
    private String mPhone;
    private Disposable mDisposable;
    /**
     * Screen width in pixels. onInitActivity reads it before initListener sizes the code boxes
     * from it.
     */
    private int width;
    /**
     * Copied on every input completion, so it can hold a short code. The confirm handler checks it
     * again before sending.
     */
    private String mVerifyCode;

    public static void actionStart(Context context, String phone) {
        Intent intent = new Intent(context, PhoneChangeTwoActivity.class);
        intent.putExtra(PHONE,phone);
        ((Activity)context).startActivityForResult(intent, CHANGE_PHONE_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_change_two;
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
        WindowManager wm = ((Activity)mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;

        mPhone = getIntent().getStringExtra(PHONE);
        initView();
        // The first code is requested as soon as the screen opens, without any press from the
        // user.
        initData();
        initListener();
    }

    private void initData() {
        mPresenter.getVerifyCode(mPhone);
    }

    private void initView() {
        tvPhoneNumber.setText(mPhone);
        btSure.setEnabled(false);
    }

    private void initListener() {
        mVerificationView.setFocusable(true);
        mVerificationView.setFocusableInTouchMode(true);
        // Requesting focus and then calling showSoftInput opens the keyboard on the code view
        // without a tap.
        mVerificationView.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mVerificationView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mVerificationView, 0);
        // Six boxes share the screen width. On a 1080-pixel display each box is 180 pixels wide.
        mVerificationView.setEtWidth(width / 6);
        mVerificationView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                mVerifyCode = mVerificationView.getInputContent();
                // At 6 characters the input is complete: focus is dropped from the view and
                // confirm is enabled.
                if (mVerificationView.getInputContent().length() == 6) {
                    //输入完成
                    mVerificationView.setFocusable(false);
                    mVerificationView.setFocusableInTouchMode(false);
                    mVerificationView.clearFocus();
                    btSure.setEnabled(true);
                }else if (mVerificationView.getInputContent().length() < 6) {
                    btSure.setEnabled(false);
                }
            }

            @Override
            public void deleteContent() {
                // Deleting a digit from a full code leaves fewer than 6, so confirm stays off
                // until the code is full again.
                if (mVerificationView.getInputContent().length() < 6) {
                    btSure.setEnabled(false);
                }
            }
        });
    }



    private void doTimerTask() {
        // A one-element array lets the anonymous observer change the count, because captured
        // locals must be effectively final.
        final int[] time = {60};
        // intervalRange(1, 60, 1, 1, SECONDS) emits 60 ticks, the first after one second and then
        // one each second. They run on the io scheduler and are delivered on the main thread so
        // the TextView can be updated.
        Observable
                .intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Log.e(TAG, "aLong=" + aLong);
                        // Counts down from 60: the first tick shows 59s, the 60th shows 0s, and
                        // then onComplete restores the resend label.
                        time[0]--;
                        tvResend.setText(time[0] + "s后重新发送");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        closeRxTask();
                    }
                });
    }

    private void closeRxTask() {
        // The null check lets this run from onDestroy, after super.onDestroy, without assuming the
        // views are still bound.
        if (tvResend != null) {
            tvResend.setEnabled(true);
            tvResend.setText("重新发送");
        }

        // Stays null until a countdown has started, for example when sending the code failed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeRxTask();
    }

    /**
     * Static, so any screen can sign the user out. It clears the stored token, session and user
     * data, opens login through MainActivity, posts a PasswordChangeEvent, and then finishes
     * context unless it is a MainActivity. In that last case context must be an Activity.
     */
    public static void logout(Context context) {
        SPUtils.removeToken();
        SPUtils.saveSession("");
        SPUtils.removeUserData();
        MainActivity.actionStartToLogin(context, true);
        EventBus.getDefault().post(new PasswordChangeEvent(true));
        if (context instanceof MainActivity) {
            return;
        }
        ((Activity) context).finish();
    }

    @Override
    public void showSendVerifyCodeSuccess(String msg) {
        ToastUtils.show(mContext,"验证码已发送！");
        // Resend stays disabled while the countdown runs, and closeRxTask enables it again at the
        // end.
        tvResend.setEnabled(false);
        doTimerTask();
    }

    @Override
    public void showSendVerifyCodeFailure(String msg) {
        ToastUtils.show(mContext,msg);
    }

    @Override
    public void showSendVerifyTooMuch() {
        ToastUtils.show(mContext,"验证码发送次数过多");
    }

    @Override
    public void updatePhoneSuccess() {
        ToastUtils.show(mContext,"修改成功");
        // Once the number has changed, the stored login is dropped and the user has to sign in
        // again.
        logout(mContext);
    }

    @Override
    public void updatePhoneFailure(String msg, List<List<String>> list) {
        // Only the first string of the first inner list is used. If the list, that inner list or
        // that string is null or empty, a toast shows msg, or a default failure text when msg is
        // empty.
        if (list == null || list.isEmpty() || list.get(0) == null || list.get(0).isEmpty()
                || TextUtils.isEmpty(list.get(0).get(0))) {
            ToastUtils.show(mContext,TextUtils.isEmpty(msg) ? "修改失败" : msg);
            return;
        }
        // When that string is present, the error screen opens with the number and the string, and
        // this screen closes.
        ChangePhoneErrorActivity.actionStart(mContext,mPhone,list.get(0).get(0));
        finish();
    }

    @OnClick({R.id.left_tv, R.id.tv_resend, R.id.bt_sure})
    public void onViewClicked(View view) {
        // A click that arrives too soon is ignored here, in addition to the binding's own
        // debounce.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_resend:
                // tv_resend is disabled during a countdown, so this runs only before the first
                // successful send or after the timer ends.
                mPresenter.getVerifyCode(mPhone);
                break;
            case R.id.bt_sure:
                // Nothing is sent unless both the number from the intent and the typed code are
                // present.
                if (!TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mVerifyCode)) {
                    mPresenter.updatePhone(new ChangePhoneReq(mPhone, mVerifyCode));
                }
                break;
            default:
                break;
        }
    }
}
