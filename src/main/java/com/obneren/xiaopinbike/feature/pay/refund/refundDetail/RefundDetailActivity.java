/*
 * Shows one balance refund and lets the user act on it. actionStart passes the record in the
 * intent, and that copy is drawn at once while a detail request fetches a fresh one. The presenter
 * reports results back through the RefundDetailContract.View callbacks, and each detail reply
 * replaces mRefundRecordBean and redraws the screen. The single button's action depends on the
 * record's status: under review (1) cancels the application, and rejected or cancelled (3, 4)
 * reopens the refund form.
 */
package com.obneren.xiaopinbike.feature.pay.refund.refundDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordBean;
import com.obneren.xiaopinbike.data.user.bean.RefundCancelReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.pay.refund.BalanceRefundActivity;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

/**
 * 文件描述：   退款详情
 */

public class RefundDetailActivity extends AppBaseActivity<RefundDetailPresenter> implements RefundDetailContract.View {
    /**
     * Bound by RefundDetailActivity_ViewBinding, so these views are null before binding and after
     * unbind.
     */
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_createdAt)
    TextView mTvCreatedAt;
    @BindView(R.id.tv_recharge_blance)
    TextView mTvRechargeBlance;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_reasonRejected)
    TextView mTvReasonRejected;
    @BindView(R.id.ll_reasonRejected)
    LinearLayout mLlReasonRejected;
    @BindView(R.id.bt_sure)
    TextView mBtSure;

    /**
     * Intent extra key shared by actionStart and initData; both must use the same string for the
     * record to arrive.
     */
    private static final String REFUND_RECORD = "refund_record";
    /**
     * Starts as the intent copy and is overwritten by each successful detail reply, so the
     * button's action always follows the last record drawn.
     */
    private RefundRecordBean mRefundRecordBean;


    /**
     * The record must be Serializable for putExtra; initData reads it back with
     * getSerializableExtra under the same key.
     */
    public static void actionStart(Context context, RefundRecordBean mRefundRecordBean) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra(REFUND_RECORD, mRefundRecordBean);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter through PayModule with this activity as the view; initData calls
        // mPresenter directly, so it needs injection to have run first.
        DaggerPayComponent.builder().appComponent(appComponent)
                .payModule(new PayModule(this))
                .build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initData must run before iniListeners only by convention; it is what loads the record
        // every later method reads.
        initData();
        iniListeners();
    }

    private void initData() {
        mRefundRecordBean = (RefundRecordBean) getIntent().getSerializableExtra(REFUND_RECORD);
        // The numeric id is sent as a string by concatenation, e.g. id 42 becomes "42", together
        // with the stored session.
        RefundCancelReq req = new RefundCancelReq(SPUtils.getSession(), "" + mRefundRecordBean.getId());
        mPresenter.balanceRefundDetail(req);

        // Draws the intent copy without waiting, so the screen shows data while the detail request
        // is still pending.
        initPager();
    }

    private void initPager() {
        mTvAmount.setText(CommonUtils.getMoneyString(mRefundRecordBean.getAmount()));
        // The stored createdAt value is divided by 1000 before formatting, e.g. 1500000 is passed
        // as 1500.
        mTvCreatedAt.setText(DateUtils.stamp2stringWithMillisecond(mRefundRecordBean.getCreatedAt() / 1000));
        // The rejection row appears only when a reason is present; null and "" both hide it.
        if (!TextUtils.isEmpty(mRefundRecordBean.getReasonRejected())) {
            mTvReasonRejected.setVisibility(View.VISIBLE);
            mLlReasonRejected.setVisibility(View.VISIBLE);
            mTvReasonRejected.setText(mRefundRecordBean.getReasonRejected());
        } else {
            mTvReasonRejected.setVisibility(View.GONE);
            mLlReasonRejected.setVisibility(View.GONE);
        }
        mTvRechargeBlance.setText(CommonUtils.getMoneyString(mRefundRecordBean.getBeforeAmount()));
        mTvStatus.setText(getStatus(mRefundRecordBean.getStatus()));
        // getStatusColor returns a color resource id, which is resolved to an actual color here.
        mTvStatus.setTextColor(mContext.getResources().getColor(getStatusColor(mRefundRecordBean.getStatus())));

//        退款状态 1:审核中 2:已退款 3:拒绝 4:取消
        switch (mRefundRecordBean.getStatus()) {
            case 1:
                mBtSure.setVisibility(View.VISIBLE);
                mBtSure.setText("取消申请");
                break;
            case 3:
            case 4:
                mBtSure.setVisibility(View.VISIBLE);
                mBtSure.setText("重新申请");
                break;
            case 2:
            default:
                mBtSure.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Unknown statuses give an empty label rather than failing.
     */
    private String getStatus(Integer status) {
        String statusStr = "";
        switch (status) {
            case 1:
                statusStr = "审核中";
                break;
            case 2:
                statusStr = "退款成功";
                break;
            case 3:
                statusStr = "退款失败";
                break;
            case 4:
                statusStr = "取消申请";
                break;
        }
        return statusStr;
    }

    /**
     * Only statuses 1 and 2 get their own color; 3, 4 and anything else keep the default text
     * color.
     */
    private int getStatusColor(Integer status) {
        int colorid = R.color.thirdTextColor;
        switch (status) {
            case 1:
                colorid = R.color.orange_FD821D;
                break;
            case 2:
                colorid = R.color.green_4CCE6C;
                break;
        }
        return colorid;
    }


    private void iniListeners() {
        // The title bar's left text view closes the screen.
        mTitleBar.getLeftTv().setOnClickListener((View v) -> finish());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @OnClick({R.id.bt_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_sure:
                // Status 2 and unknown values do nothing here; the button is hidden for them
                // anyway.
                switch (mRefundRecordBean.getStatus()) {
                    case 1:
                        RefundCancelReq req = new RefundCancelReq(SPUtils.getSession(), "" + mRefundRecordBean.getId());
                        mPresenter.cancelBalanceRefund(req);
                        break;
                    case 3:
                    case 4:
                        // Opens the refund form and closes this screen, so going back does not
                        // return to the old record.
                        BalanceRefundActivity.actionStart(mContext);
                        finish();
                        break;
                }

                break;
        }
    }

    @Override
    public void cancelBalanceRefundSuccess() {
        ToastUtils.show(mContext, "取消成功！");
        // Fetches the record again after cancelling so the new status, color and button are
        // redrawn through balanceRefundDetailSuccess.
        RefundCancelReq req = new RefundCancelReq(SPUtils.getSession(), "" + mRefundRecordBean.getId());
        mPresenter.balanceRefundDetail(req);

    }

    @Override
    public void cancelBalanceRefundFauil(String msg) {
        ToastUtils.show(mContext, msg);

    }


    @Override
    public void balanceRefundDetailSuccess(RefundRecordBean data) {
        // Replaces the intent copy with the server's record before redrawing.
        mRefundRecordBean = data;
        initPager();
    }

    @Override
    public void balanceRefundDetailFauil(String msg) {
        ToastUtils.show(mContext, msg);

    }


    @Override
    public void showNetWorkError(int which, String msg) {
        super.showNetWorkError(which, msg);
        ToastUtils.show(mContext, msg);

    }

}
