/*
 * Second registration step: shows the masked phone number that a six-digit code was sent to,
 * collects the code and asks the presenter to verify it. onInitActivity reads the screen size
 * first. Then initView starts a 60-second countdown that keeps the resend label disabled, and
 * initListener wires the keyboard-layout listener and the code-input callbacks. Resend taps and
 * verification go through RegisterTwoPresenter, which answers through the RegisterTwoContract.View
 * methods here. A verified code forwards the phone, the code and the returned data to
 * RegisterThreeActivity. The countdown's Disposable is shared by doTimerTask and closeRxTask, and
 * closeRxTask also runs in onDestroy.
 */
package com.obneren.xiaopinbike.feature.user.register.registertwo;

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
import com.obneren.xiaopinbike.feature.user.register.registerthree.RegisterThreeActivity;
import com.obneren.xiaopinbike.util.CursorUtil;
import com.obneren.xiaopinbike.widget.CustomVerificationCodeView;
import com.tuo.customview.VerificationCodeView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RegisterTwoActivity extends AppBaseActivity<RegisterTwoPresenter>
        implements RegisterTwoContract.View {

    private static final String TAG = "RegisterTwoActivity";
    /**
     * Intent extra key: actionStart stores the phone number under it and initView reads it back.
     */
    private static final String PHONE_NUM = "phoneNum";

    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.verification_view)
    CustomVerificationCodeView mVerificationView;
    @BindView(R.id.tv_regain_verify_code)
    TextView mTvRegainVerifyCode;

    private String mPhoneNum;
    /**
     * Phone number with characters 3 to 6 replaced by four asterisks, built once in initView and
     * reused for every description update.
     */
    private String mPhoneNumWithX;
    /**
     * Screen size in pixels, set in onInitActivity before any listener runs; width / 6 is the
     * width of one code cell and height is the baseline for keyboard detection.
     */
    private int width;
    private int height;
    /**
     * Handle of the current countdown; each doTimerTask call overwrites it and closeRxTask
     * disposes it.
     */
    private Disposable mDisposable;

    /**
     * Lifts the resend label by the keyboard height while the soft keyboard is open so it stays
     * above it, and puts it back at 0 when the keyboard closes.
     */
    ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // Keyboard height is the full screen height minus the visible frame height, e.g. 1920
            // - 1100 = 820.
            int keyboardHeight = height - (r.bottom - r.top);

            //小米机型上按1.2倍放大键盘高度
            if (Build.BRAND.equals("Xiaomi")) {
                // Continuing the example, 820 becomes 984; the cast truncates the product.
                keyboardHeight = (int) (keyboardHeight * 1.2);
            }
            // The keyboard counts as open only when it covers more than a third of the screen;
            // with height 1920 the integer threshold is 640.
            boolean hasKeyboardShowing = (keyboardHeight > height / 3);
            if (hasKeyboardShowing) {
                // Duration 0 makes the lift immediate, while the reset below uses the default
                // animation duration.
                mTvRegainVerifyCode.animate()
                        .translationY(-keyboardHeight)
                        .setDuration(0)
                        .start();
            } else {
                mTvRegainVerifyCode.animate()
                        .translationY(0)
                        .start();
            }
        }
    };

    /**
     * phoneNum must be non-null and at least three characters long, because initView wraps it in a
     * StringBuilder and replaces from index 3.
     */
    public static void actionStart(Context context, String phoneNum) {
        Intent intent = new Intent(context, RegisterTwoActivity.class);
        intent.putExtra(PHONE_NUM, phoneNum);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_two;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component around this activity so the injected presenter gets this view;
        // mPresenter is usable only after this runs.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Casts mContext to Activity, so mContext must be an Activity; the display metrics give
        // the full screen height used by the keyboard listener.
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        // Size must be known before initListener, which derives the cell width from width.
        initView();
        initListener();
    }

    /**
     * 初始化view
     */
    private void initView() {
        //初始化手机号码
        mPhoneNum = getIntent().getStringExtra(PHONE_NUM);
        // replace(3, 7) swaps indices 3 to 6, so 12345678901 becomes 123****8901.
        StringBuilder stringBuilder = new StringBuilder(mPhoneNum);
        mPhoneNumWithX = stringBuilder.replace(3, 7, "****").toString();
        mTvDescribe.setText(String.format("已将6位验证码发送至+%s", mPhoneNumWithX));

        // The label starts disabled with the full 60 s text because the first tick arrives only
        // after one second.
        mTvRegainVerifyCode.setEnabled(false);
        mTvRegainVerifyCode.setText("重新发送（60s）");
        doTimerTask();
    }

    /**
     * 设置监听
     */
    private void initListener() {
        // Fires on every global layout change of the view tree, including the keyboard opening and
        // closing.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);

        //键盘调节模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //将光标的初始位置调整到第一个字符之前
        mVerificationView.setEtWidth(width / 6);
        mVerificationView.getEditText().setCursorVisible(true);

        CursorUtil.setCursorDrawableColor(mVerificationView.getEditText(),
                getResources().getColor(R.color.main_bt_primary));
        // Left padding of half a cell places the cursor in the middle of the first cell; with
        // width 1080 a cell is 180 px and the padding is 90 px.
        mVerificationView.getEditText().setPadding((width / 6) / 2, 0, 0, 0);
        // Called by the code view after each change; the cursor advances one cell per character
        // and hides once six are entered, which starts verification.
        mVerificationView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                if (mVerificationView.getInputContent().length() == 6) {
                    //关闭光标
                    mVerificationView.getEditText().setCursorVisible(false);
                    // Sends the phone and the code together; the result comes back through
                    // verifyInputCodeSuccess or verifyInputCodeFailure.
                    mPresenter.verifyInputCode(new GetVenifyCodeIdReq(mPhoneNum, mVerificationView.getInputContent()));
                } else {
                    // With two characters and width 1080 the padding is 180 * 2.5 = 450 px, the
                    // middle of the third cell.
                    mVerificationView.getEditText().setCursorVisible(true);
                    //将光标调整到编辑字符后一位
                    mVerificationView.getEditText().setPadding(
                            (int) ((width / 6) * (mVerificationView.getInputContent().length() + 0.5)), 0, 0, 0);
                }
            }

            @Override
            public void deleteContent() {
                // After a deletion the same formula moves the cursor back, e.g. to 90 px when
                // nothing is left.
                mVerificationView.getEditText().setCursorVisible(true);
                //将光标调整到编辑字符后一位
                mVerificationView.getEditText().setPadding(
                        (int) ((width / 6) * (mVerificationView.getInputContent().length() + 0.5)), 0, 0, 0);
            }
        });

    }

    /**
     * 定时获取验证码
     */
    private void doTimerTask() {
        // One-element array so the anonymous observer can change the counter; it starts at 60 and
        // each of the 60 ticks lowers it by one, ending at 0.
        final int[] time = {60};
        // Emits 60 values, the first after one second and then one per second, observed on the
        // main thread so the label can be updated; completion after the last tick re-enables
        // resend.
        Observable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so closeRxTask can stop this countdown early, as onDestroy does.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Log.e(TAG, "aLong=" + aLong);
                        time[0] = time[0] - 1;
                        mTvRegainVerifyCode.setText("重新发送（" + time[0] + "s）");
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

    /**
     * 关闭定时器
     */
    private void closeRxTask() {
        // Guards the case where the view bindings have already been cleared.
        if (mTvRegainVerifyCode != null) {
            mTvRegainVerifyCode.setEnabled(true);
            mTvRegainVerifyCode.setText("重新发送");
        }
        // Disposing a subscription that has already completed does nothing, so this is harmless
        // both on completion and on destroy.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Both views share this handler, and the switch picks the action by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_regain_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_regain_verify_code:
                getVerifyCode();
                // Disabled right after the request so repeated taps cannot send again; success
                // restarts the countdown, and failure or too many sends re-enables the label.
                mTvRegainVerifyCode.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码成功后返回
     */
    @Override
    public void showSendVerifyCodeSuccess() {
        mTvDescribe.setText(String.format("已将6位验证码发送至+%s", mPhoneNumWithX));
        // Restarts the 60-tick countdown and replaces mDisposable; the label keeps its plain text
        // until the first tick a second later shows 59 s.
        doTimerTask();
    }

    /**
     * 发送验证码失败后返回
     *
     * @param msg 错误信息
     */
    @Override
    public void showSendVerifyCodeFailure(String msg) {
        // Re-enabled so the user can retry at once, since no countdown was started.
        mTvRegainVerifyCode.setEnabled(true);
        ToastUtils.show(mContext, msg);
    }


    @Override
    public void showSendVerifyTooMuch() {
        mTvRegainVerifyCode.setEnabled(true);
        ToastUtils.show(mContext, "验证码发送次数过多");
        mTvDescribe.setText(String.format("已将6位验证码发送至+%s", mPhoneNumWithX));
    }

    /**
     * 校验验证码成功
     *
     * @param resData 返回数据
     */
    @Override
    public void verifyInputCodeSuccess(String resData) {
        // Passes the phone, the entered code and the server's returned data to the third step;
        // this screen is not finished here.
        RegisterThreeActivity.actionStart(mContext, mPhoneNum, mVerificationView.getInputContent(), resData);
    }

    /**
     * 校验验证码失败
     *
     * @param msg 错误信息
     */
    @Override
    public void verifyInputCodeFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /**
     * 重新发送验证码
     */
    private void getVerifyCode() {
        // The description is reset before the request; the presenter answers through
        // showSendVerifyCodeSuccess, showSendVerifyTooMuch or showSendVerifyCodeFailure.
        mTvDescribe.setText(String.format("已将6位验证码发送至+%s", mPhoneNumWithX));
        mPresenter.getVerifyCode(mPhoneNum);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick reaches the label after the activity is destroyed.
        closeRxTask();
    }
}
