/*
 * Second step of password recovery: shows the masked phone number, runs a 60-second resend
 * countdown, collects a six-digit code and hands it to the presenter to check. The phone number
 * comes in as an intent extra from actionStart. onInitActivity measures the screen before anything
 * else, because the cursor padding and the keyboard check both use width and height. A full code
 * goes to ForgetPwdTwoPresenter.verifyInputCode, which answers through the
 * ForgetPwdTwoContract.View callbacks here; a successful check opens ForgetPwdThreeActivity. The
 * countdown, the click handler and the send callbacks all set whether the resend label is enabled.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.user.bean.GetVenifyCodeIdReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree.ForgetPwdThreeActivity;
import com.obneren.xiaopinbike.util.CursorUtil;
import com.obneren.xiaopinbike.widget.CustomVerificationCodeView;
import com.tuo.customview.VerificationCodeView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ForgetPwdTwoActivity extends AppBaseActivity<ForgetPwdTwoPresenter> implements ForgetPwdTwoContract.View {

    private static final String TAG = "RegisterTwoActivity";
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.verification_view)
    CustomVerificationCodeView mVerificationView;
    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    @BindView(R.id.tv_regain_verify_code)
    TextView mTvRegainVerifyCode;
    /**
     * Intent extra key, written by actionStart and read by initView.
     */
    private static final String PHONE_NUM = "phoneNum";
    /**
     * Full display size in pixels, set in onInitActivity before initView and initListener read it.
     */
    private int width;
    private int height;
    private String mPhoneNum;
    /**
     * Handle of the most recent countdown only; each doTimerTask call overwrites it, so
     * closeRxTask disposes just the latest timer.
     */
    private Disposable mDisposable;
    private String mPhoneNumWithX;


    public static void actionStart(Context context, String phoneNum) {
        Intent intent = new Intent(context, ForgetPwdTwoActivity.class);
        intent.putExtra(PHONE_NUM, phoneNum);
        context.startActivity(intent);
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
        // Measuring comes first because initListener sizes the code cells from width and the
        // layout listener compares against height.
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;
        height = outMetrics.heightPixels;

        initView();
        initListener();

    }

    private void initView() {
        mPhoneNum = getIntent().getStringExtra(PHONE_NUM);
        // Masks characters 3 to 6, so "12345678901" becomes "123****8901". The extra must be
        // non-null and at least three characters long, or StringBuilder throws; a shorter end is
        // clamped.
        mPhoneNumWithX = new StringBuilder(mPhoneNum).replace(3, 7, "****").toString();
        mTvDescribe.setText(String.format("已将6位验证码发送至+%s", mPhoneNumWithX));
        // Resend stays disabled while the countdown runs. closeRxTask or a failed send enables it
        // again.
        mTvRegainVerifyCode.setEnabled(false);
        mTvRegainVerifyCode.setText("重新发送（60s）");

        // The first countdown starts at once, with no send made from this screen; later countdowns
        // start only from showSendVerifyCodeSuccess.
        doTimerTask();
    }

    private void initListener() {
        // Runs mLayoutChangeListener on every layout pass of the root, so the resend label follows
        // the keyboard as it opens and closes.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Six equal cells across the screen; on a 1080-pixel screen each cell is 180 pixels.
        mVerificationView.setEtWidth(width / 6);
        mVerificationView.getEditText().setCursorVisible(true);
        CursorUtil.setCursorDrawableColor(mVerificationView.getEditText(), getResources().getColor(R.color.main_bt_primary));
        // Left padding of half a cell puts the cursor in the middle of the first empty cell, 90
        // pixels in the 1080 example.
        mVerificationView.getEditText().setPadding(width / 12, 0, 0, 0);

        mVerificationView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Only a full six-digit entry is submitted; it goes out with the phone number, and
                // the cursor is hidden while the check runs.
                if (mVerificationView.getInputContent().length() == 6) {
                    mVerificationView.getEditText().setCursorVisible(false);
                    mPresenter.verifyInputCode(new GetVenifyCodeIdReq(mPhoneNum, mVerificationView.getInputContent()));
                } else {
                    mVerificationView.getEditText().setCursorVisible(true);
                    // Moves the cursor to the middle of the next empty cell. width / 6 is divided
                    // as an int before the double multiply: with 180-pixel cells and 2 digits, 180
                    // × 2.5 gives 450.
                    mVerificationView.getEditText().setPadding((int) ((width / 6) * (mVerificationView.getInputContent().length() + 0.5)), 0, 0, 0);
                }
            }

            @Override
            public void deleteContent() {
                mVerificationView.getEditText().setCursorVisible(true);
                // Same formula after a deletion, using the now shorter length, so the cursor steps
                // back one cell.
                mVerificationView.getEditText().setPadding((int) ((width / 6) * (mVerificationView.getInputContent().length() + 0.5)), 0, 0, 0);
            }
        });
    }

    private void doTimerTask() {
        // A one-element array, because the anonymous Observer cannot assign to a captured local
        // int.
        final int[] time = {60};
        // Emits 1 to 60, the first after one second and then one per second. time[0] falls from
        // 60, so the label reads 59s down to 0s.
        Observable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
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
                        time[0]--;
                        mTvRegainVerifyCode.setText("重新发送（" + time[0] + "s）");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Reached after the 60th tick; re-enables resend and sets the plain label.
                        closeRxTask();
                    }
                });
    }

    private void closeRxTask() {
        // The check covers bound view fields that unbind has already set to null.
        if (mTvRegainVerifyCode != null) {
            mTvRegainVerifyCode.setEnabled(true);
            mTvRegainVerifyCode.setText("重新发送");
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //屏幕高度减去可见区域高度，视为键盘高度
            int keyboardHeight = height - (r.bottom - r.top);
            //小米手机上将键盘高度放大1.2倍
            if (Build.BRAND.equals("Xiaomi")) {
                // The compound assignment casts back to int, so 800 becomes 960.
                keyboardHeight *= 1.2;
            }
            /**
             * 软键盘高度超出总高度三分之一判定为出现软键盘
             */
            boolean status = (keyboardHeight > height / 3);
            // Integer threshold: with a height of 2000, the keyboard counts as open above 666
            // pixels; 2000 − 1200 visible gives 800, which lifts the label by 800.
            if (status) {
                // Duration 0 moves the label up at once; the return to 0 uses the default
                // animation duration.
                mTvRegainVerifyCode.animate().translationY(-keyboardHeight).setDuration(0).start();
            } else {
                mTvRegainVerifyCode.animate().translationY(0).start();
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.tv_regain_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_regain_verify_code:
                // Stays disabled until a new countdown finishes or the send fails.
                mTvRegainVerifyCode.setEnabled(false);
                // getVerifyCode re-shows the description text and then asks the presenter to send
                // a code.
                getVerifyCode();
                break;
        }
    }

    @Override
    public void showSendVerifyCodeSuccess() {
        mTvDescribe.setText(String.format("已将6位验证码发送至+%s", mPhoneNumWithX));
        // Starts a fresh countdown and replaces mDisposable. The label keeps its current text
        // until the first tick one second later.
        doTimerTask();
    }

    @Override
    public void showSendVerifyCodeFailure(String msg) {
        ToastUtils.show(mContext, msg);
        // No countdown runs after a failed send, so the label must be re-enabled here or resend
        // stays blocked.
        mTvRegainVerifyCode.setEnabled(true);
    }

    @Override
    public void showSendVerifyTooMuch() {
        ToastUtils.show(mContext, "验证码发送次数过多");
        // Same re-enable as a failed send. The description text is set again, but no countdown
        // starts.
        mTvRegainVerifyCode.setEnabled(true);
        mTvDescribe.setText(String.format("已将6位验证码发送至+%s", mPhoneNumWithX));
    }

    @Override
    public void verifyInputCodeSuccess(String verifyCode) {
        // Passes the phone number, the typed code and the server-returned string on to the next
        // step.
        ForgetPwdThreeActivity.actionStart(mContext, mPhoneNum, mVerificationView.getInputContent(), verifyCode);
    }

    @Override
    public void verifyInputCodeFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    private void getVerifyCode() {
        mTvDescribe.setText(String.format("已将6位验证码发送至+%s", mPhoneNumWithX));
        mPresenter.getVerifyCode(mPhoneNum);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its ticks do not keep updating this destroyed screen.
        closeRxTask();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd_two;
    }
}
