/*
 * Collects a balance refund request and hands it to BalanceRefundPresenter: a reason picked on
 * another screen, an amount and a free-text description, with the amount checked against the
 * stored recharge balance. Dagger injects the presenter through DaggerPayComponent. The submit
 * button is enabled only while both the reason and the amount are non-blank; this is rechecked
 * whenever the amount text changes or a reason comes back through onActivityResult. On success the
 * screen opens the refund record list and finishes, and failures and network errors show as
 * toasts.
 */
package com.obneren.xiaopinbike.feature.pay.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.pay.bean.BalanceRefundReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.pay.refund.record.RefundRecordActivity;
import com.obneren.xiaopinbike.feature.pay.refund.refundtype.RefundTypeActivity;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

public class BalanceRefundActivity extends AppBaseActivity<BalanceRefundPresenter> implements BalanceRefundContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_choose_refund_type)
    TextView mTvChooseRefundType;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.et_refund_num)
    EditText mEtRefundNum;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    @BindView(R.id.bt_sure)
    Button mBtSure;

    public static void actionStart(Context context) {
        Intent launcher = new Intent(context, BalanceRefundActivity.class);
        context.startActivity(launcher);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPayComponent.builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The balance read from SPUtils' cached user info is used only for the hint here. onClick
        // reads it again at submit time, so the check uses the value current then.
        double rechargeBalance = SPUtils.getUserInfo().getAccouns().get余额().getRechargeBalance();
        mEtRefundNum.setHint("最多" + CommonUtils.getMoneyString(rechargeBalance) + "元");
        iniListeners();
    }

    private void iniListeners() {
        // The title bar's left text closes the screen, and its right text opens the refund record
        // list.
        mTitleBar.getLeftTv().setOnClickListener(v -> {
            finish();
        });
        mTitleBar.getRightTv().setOnClickListener(v -> {
            RefundRecordActivity.actionStart(mContext);
        });
        mEtRefundNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same enable rule as in onActivityResult: the trimmed reason and the trimmed
                // amount must both be non-empty. For example, with a reason chosen and an amount
                // of "  ", the button stays disabled.
                mBtSure.setEnabled(!TextUtils.isEmpty(mTvChooseRefundType.getText().toString().trim()) && !TextUtils.isEmpty(mEtRefundNum.getText().toString().trim()));
            }
        });
        mEtDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the trimmed description length as a counter, so leading and trailing
                // spaces are not counted: "  ab " shows 2.
                mTvIndicator.setText(mEtDescribe.getText().toString().trim().length() + "");
            }
        });
    }

    @OnClick({R.id.ll_choose_refund_type, R.id.bt_sure})
    public void onClick(View view) {
        // The view binding routes both ids here, each through its own debounced listener.
        switch (view.getId()) {
            case R.id.ll_choose_refund_type:
                // The chosen reason comes back through onActivityResult.
                RefundTypeActivity.actionStart(this);
                break;
            case R.id.bt_sure:
                //退款原因
                String refundReason = mTvChooseRefundType.getText().toString().trim();
                //退款金额
                String refundNum = mEtRefundNum.getText().toString().trim();
                //退款说明
                String describe = mEtDescribe.getText().toString().trim();

                //当前可退金额
                double rechargeBalance = SPUtils.getUserInfo().getAccouns().get余额().getRechargeBalance();
                // Checks run in order and stop at the first failure with a toast: reason chosen,
                // amount present, amount parseable, amount non-zero, amount not over the balance.
                // For example, with a balance of 20.0, an input of "25" passes parsing and the
                // zero check, then fails the balance comparison.
                if (TextUtils.isEmpty(refundReason)) {
                    ToastUtils.show(mContext, "请选择退款原因！");
                    return;
                }
                if (TextUtils.isEmpty(refundNum)) {
                    ToastUtils.show(mContext, "请输入退款金额！");
                    return;
                }
                double refundValue;
                try {
                    // Text such as "abc" throws NumberFormatException and shows the same prompt as
                    // an empty amount.
                    refundValue = Double.valueOf(refundNum);
                } catch (NumberFormatException e) {
                    ToastUtils.show(mContext, "请输入退款金额！");
                    return;
                }
                // An exact zero comparison: "0", "0.0" and "0.00" all parse to 0 and are rejected
                // here.
                if (refundValue == 0) {
                    ToastUtils.show(mContext, "金额要大于0");
                    return;
                }
                // The comparison is on doubles, so an amount equal to the balance passes.
                if (Double.valueOf(refundNum) > rechargeBalance) {
                    ToastUtils.show(mContext, "金额不能大于" + rechargeBalance);
                    return;
                }
                // The request carries the amount as the trimmed text the user typed, not the
                // parsed double, along with the session stored in SPUtils.
                BalanceRefundReq req = new BalanceRefundReq(SPUtils.getSession(), refundReason, refundNum, describe);
                mPresenter.balanceRefund(req);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 10 with RESULT_OK. The reason arrives in the "refund_reason"
        // extra, and the button state is recomputed because the amount watcher does not fire for
        // this change.
        if (resultCode == RESULT_OK && requestCode == 10) {
            String refund_reason = data.getStringExtra("refund_reason");
            mTvChooseRefundType.setText(refund_reason);
            mBtSure.setEnabled(!TextUtils.isEmpty(mTvChooseRefundType.getText().toString().trim()) && !TextUtils.isEmpty(mEtRefundNum.getText().toString().trim()));
        }
    }

    @Override
    public void balanceRefundSuccess() {
        ToastUtils.show(mContext, "退款申请提交成功！");
        RefundRecordActivity.actionStart(mContext);
        finish();
    }

    @Override
    public void balanceRefundFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }


    @Override
    public void showNetWorkError(int statusCode, String msg, int requestCode) {
        super.showNetWorkError(statusCode, msg);
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void showNetWorkError(int statusCode, String msg) {
        super.showNetWorkError(statusCode, msg);
        ToastUtils.show(mContext, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_refund;
    }
}
