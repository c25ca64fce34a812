/*
 * Shows the details of a paid ride and lets the user phone customer service. initData reads the
 * order id and the paid amount, asks the presenter for that id's charge rule and draws the amount;
 * the presenter answers through getRuleSuccess or getRuleFailue. The call path takes a stored
 * service number, or asks the presenter for one, then passes a permission check before reaching
 * makeCall's confirm dialog and doCall. doCall places the call and listens to the call state; if
 * no dialing state arrives within a second, it opens the dialer instead. onDestroy unregisters
 * that listener.
 */
package com.obneren.xiaopinbike.feature.pay.paydetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.user.bean.A11ChargeRuleBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;

import java.util.Timer;
import java.util.TimerTask;

public class PayDetailNewActivity extends AppBaseActivity<PayDetailNewPresenter> implements PayDetailNewContract.View {
    /**
     * These keys are private, so callers set the extras through actionStart.
     */
    private static final String ID = "id";
    private static final String TRADE_AMOUNT = "TradeAmount";

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_start_price)
    TextView mTvStartPrice;
    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_free_time)
    TextView mTvFreeTime;

    /**
     * When the extras are missing, id becomes 0 and tradeAmount becomes 0.0.
     */
    private long id;
    private double tradeAmount;

    public static void actionStart(Context context, long id, double tradeAmount) {
        Intent intent = new Intent(context, PayDetailNewActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TRADE_AMOUNT, tradeAmount);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail_new2;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initData();
        initListener();
    }

    private void initListener() {
        mTitleBar.setOnTitleBarListener(new TitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    private void initData() {
        id = getIntent().getLongExtra(ID, 0L);
        // 支付的金额
        tradeAmount = getIntent().getDoubleExtra(TRADE_AMOUNT, 0.0);
        // The rule comes back through getRuleSuccess, which fills the rule texts, or through
        // getRuleFailue, which shows the message as a toast.
        mPresenter.getRule(id);
        // 显示支付金额
        String price = getString(R.string.my_wallet_money, CommonUtils.getMoneyString(tradeAmount));
        // 首个字符的字体变小
        SpannableString spannableString = new SpannableString(price);
        // RelativeSizeSpan(0.5f) draws the covered text at half size, and the span covers only
        // index 0, so the rest of the amount keeps full size.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvAmount.setText(spannableString);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter with this activity as the module's view; initData calls
        // mPresenter.getRule, so injection must already have happened by then.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getRuleSuccess(A11ChargeRuleBean bean) {
        showRulePage(bean);
    }

    @Override
    public void getRuleFailue(String msg) {
        ToastUtils.show(mContext, msg);
    }

    private void showRulePage(A11ChargeRuleBean bean) {
        // 显示收费规则
        mTvStartTime.setText(getString(R.string.pay_detail_start_time, bean.getFirstTime()));
        // Charges are formatted through CommonUtils.getMoneyString, while the time values are
        // passed into the string resources as they are.
        mTvStartPrice.setText(getString(R.string.pay_detail_start_price, CommonUtils.getMoneyString(bean.getFirstCharge().doubleValue())));
        mTvPayPrice.setText(getString(R.string.pay_detail_price, CommonUtils.getMoneyString(bean.getSecondCharge().doubleValue()), bean.getSecondTime()));
        // 免费时间
        mTvFreeTime.setText(bean.getFreeTime() + "分钟");
    }
    /**
     * The number shown and dialed by makeCall, jumpToDial and call; it is set from SPUtils in
     * onClick or from getPhoneSuccess.
     */
    private String phoneNum;
    @Override
    public void getPhoneSuccess(String phone) {
        phoneNum = phone;
        // The fetched number continues down the same path as a stored one: makeCall is handed to
        // the permission check.
        PermissionUtils.checkCallPermission(mContext, this::makeCall);
    }

    @Override
    public void getPhoneFailue(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @OnClick({R.id.bt_contact_customer_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_contact_customer_service: {
                phoneNum = SPUtils.getCustomerServicePhone();
                // An empty or null stored number triggers a fetch, and getPhoneSuccess then
                // resumes the call flow.
                if (TextUtils.isEmpty(phoneNum)) {
                    // 如果没有电话号码，去获取一下
                    mPresenter.getCustomerServicePhone();
                } else {
                    PermissionUtils.checkCallPermission(mContext, this::makeCall);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Built on the first makeCall and reused on later ones, which only show it again.
     */
    private DialogFactory mDialogFactory;

    private void makeCall() {
        if (mDialogFactory == null) {
            mDialogFactory = new DialogFactory.Builder(this)
                    .setTitle("")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(phoneNum)
                    .setLeftBtnListener(DialogFactory::dismiss)
                    .setRightBtnText("呼叫")
                    .setRightBtnListener(this::doCall)
                    .create();
            mDialogFactory.show();
        } else {
            mDialogFactory.show();
        }
    }

    private void doCall(DialogFactory dialog) {
        // Both flags start false, so the timer below opens the dialer unless the listener or the
        // SecurityException path sets mIsJumpToDial.
        mJumpOut = false;
        mIsJumpToDial = false;
        call();
        dialog.dismiss();
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        // Unregistering the previous listener first keeps a second tap from leaving two listeners
        // registered.
        if (mPhoneStateListener != null) {
            telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                super.onCallStateChanged(state, phoneNumber);
                Log.e("ContactService", "state=" + state);
                // 摘机或响铃，视为已拨出
                if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                    mIsJumpToDial = true;
                }
                if (1 == state) {
                    mIsJumpToDial = true;
                }
                // This branch only logs and leaves mIsJumpToDial as it is.
                if (state == 0) {
                    Log.e("ContactService", "Idle");
                }
            }
        };
        try {
            telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            // From Android 12 the call state needs READ_PHONE_STATE; the call has gone out, so
            // the dialer is not opened over it.
            mIsJumpToDial = true;
        }
        // 一秒后仍未拨出，则跳转到拨号界面
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // run executes on the Timer's own thread after 1000 ms, so the dialer is started
                // through runOnUiThread.
                if (!mIsJumpToDial) {

                    PayDetailNewActivity.this.runOnUiThread(() -> {
                        // mJumpOut is checked again on the UI thread, just before the dialer
                        // opens.
                        if (!mJumpOut) {
                            ToastUtils.show(mContext, "需要权限");
                            jumpToDial();
                        }
                    });
                }
            }
        }, 1000);
    }

    /**
     * Set true by the call-state listener or by the SecurityException path, and read by the timer
     * to decide whether to open the dialer.
     */
    private boolean mIsJumpToDial;
    /**
     * Cleared in doCall and checked on the UI thread before jumpToDial.
     */
    private boolean mJumpOut;
    /**
     * Kept so it can be unregistered in doCall and in onDestroy.
     */
    private PhoneStateListener mPhoneStateListener;

    @Override
    protected void onDestroy() {
        // Removing the listener before super.onDestroy stops call-state callbacks into a destroyed
        // activity.
        if (mPhoneStateListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    private void jumpToDial() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void call() {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        // Without CALL_PHONE this returns without starting the call, and the one-second timer in
        // doCall can then open the dialer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }
}
