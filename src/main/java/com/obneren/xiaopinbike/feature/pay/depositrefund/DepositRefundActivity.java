/*
 * Shows a deposit refund screen with a three-column grid of preset reasons, a text box with a live
 * character count, and confirm and cancel buttons. Confirming disables the confirm button and
 * calls the injected presenter's refundDeposit. The presenter then calls back one of
 * refundDepositSuccess, refundDepositFailure or showNetWorkError. Success shows a result and
 * closes the screen, while both failure paths turn the button back on so the user can retry. The
 * view fields used here are filled in by DepositRefundActivity_ViewBinding, and mPresenter is set
 * through DepositRefundActivity_MembersInjector.
 */
package com.obneren.xiaopinbike.feature.pay.depositrefund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.UnScrollableRecyclerView;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.pay.RefundReasonAdapter;
import com.obneren.xiaopinbike.data.pay.bean.RefundReasonBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.listener.TextWatcherAdapter;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class DepositRefundActivity extends AppBaseActivity<DepositRefundPresenter> implements DepositRefundContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.recycler_view)
    UnScrollableRecyclerView mRecyclerView;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.bt_sure_refund)
    Button mBtSureRefund;
    @BindView(R.id.bt_cancel_refund)
    TextView mBtCancelRefund;


    private RefundReasonAdapter mReportAdapter;

    /**
     * Starts the screen with a plain Intent that carries no extras, so the caller passes no input.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DepositRefundActivity.class);
        context.startActivity(intent);
    }


    /**
     * Builds the pay component from the app component and a PayModule that wraps this activity,
     * then injects this activity. Injection sets mPresenter through
     * DepositRefundActivity_MembersInjector.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Both setup steps read bound view fields, so they rely on the views already being bound.
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        // Refreshes the counter after every edit with the raw character count. For example, typing
        // five characters shows 5, and clearing the box shows 0.
        mEtDescribe.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Guards against a null Editable so the counter is only written when there is text
                // to measure.
                if (s != null) {
                    int length = s.length();
                    mTvIndicator.setText(String.valueOf(length));
                }
            }
        });
    }

    private void initRecyclerView() {
        // Sets three columns, vertical and not reversed, so the eight reasons fill rows of 3, 3
        // and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mReportAdapter = new RefundReasonAdapter(mContext, getReportBeans());
        mRecyclerView.setAdapter(mReportAdapter);
    }

    /**
     * Returns a new list of eight fixed reason labels on each call, each created with its flag set
     * to false.
     */
    private List<RefundReasonBean> getReportBeans() {
        List<RefundReasonBean> reportBeans = new ArrayList<>();
        reportBeans.add(new RefundReasonBean("车辆少", false));
        reportBeans.add(new RefundReasonBean("停车点少", false));
        reportBeans.add(new RefundReasonBean("定点还车麻烦", false));
        reportBeans.add(new RefundReasonBean("押金太高", false));
        reportBeans.add(new RefundReasonBean("APP体验差", false));
        reportBeans.add(new RefundReasonBean("车辆不好骑", false));
        reportBeans.add(new RefundReasonBean("不经常用", false));
        reportBeans.add(new RefundReasonBean("其他", false));
        return reportBeans;
    }

    /**
     * One handler serves three ids. Back and cancel both only close the screen, and no request is
     * sent.
     */
    @OnClick({R.id.iv_back, R.id.bt_sure_refund, R.id.bt_cancel_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_sure_refund:
                // Turning the button off before the request blocks a second tap from sending a
                // duplicate refund while one is in flight. The button is turned back on only in
                // refundDepositFailure and showNetWorkError.
                mBtSureRefund.setEnabled(false);
                mPresenter.refundDeposit();
                break;
            case R.id.bt_cancel_refund:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_refund;
    }

    @Override
    public void refundDepositSuccess() {
        // Shows the result through CommonUtils, then closes the screen. The confirm button stays
        // disabled, so the refund cannot be sent again from this instance.
        CommonUtils.showPayResult(this,"退押金成功",Double.valueOf("99"));
        finish();
    }

    @Override
    public void refundDepositFailure(String msg) {
        // Shows the server's description, then turns the button back on so the user can retry.
        ToastUtils.show(mContext, msg);
        mBtSureRefund.setEnabled(true);
    }

    @Override
    public void showNetWorkError(int code, String desc) {
        // Runs the base network-error handling first, then turns the button back on and toasts the
        // description.
        super.showNetWorkError(code, desc);
        mBtSureRefund.setEnabled(true);
        ToastUtils.show(mContext, desc);
    }
}
