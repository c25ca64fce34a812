/*
 * Shows the order handed in through an intent extra, lets the user file a dispatch appeal against
 * it, and renders the outcome. actionStart stores the order under ORDER_INFO, and onInitActivity
 * reads it back through initView into setOrderData, which fills the header, sites, status and fee.
 * A submit click builds an AppealReq from the stored order and the saved session and passes it to
 * the injected presenter. The presenter answers through dispatchAppealSuccess, which swaps the
 * submit button for a result row, or through dispatchAppealFailure, which only shows a toast.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.AppealResp;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionUploadRecordActivity;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.widget.BothEndsTextView;

public class DispatchAppealActivity extends AppBaseActivity<DispatchAppealPresenter> implements DispatchAppealContract.View {
    @BindView(R.id.tv_type_and_time)
    TextView mTvTypeAndTime;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_start_site)
    TextView mTvStartSite;
    @BindView(R.id.tv_end_site)
    TextView mTvEndSite;
    @BindView(R.id.betv_dis_amount)
    BothEndsTextView mBetvDisAmount;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.ll_nonsupport)
    LinearLayout mLlNonsupport;
    @BindView(R.id.ll_appeal_result)
    LinearLayout mLlAppealResult;
    @BindView(R.id.tv_appeal_result)
    TextView mTvAppealResult;
    @BindView(R.id.tv_upload_record)
    TextView mTvUploadRecord;
    @BindView(R.id.ll_contact_service)
    LinearLayout mLlContactService;

    /**
     * Set once by setOrderData and may be null when the extra is missing; the submit handler then
     * does nothing.
     */
    private XiaoPinRouteResp mOrderInfo;
    /**
     * Extra key shared by actionStart, which writes it, and initView, which reads it.
     */
    private static final String ORDER_INFO="order_info";

    public static void actionStart(Context context, XiaoPinRouteResp orderInfo) {
        Intent intent = new Intent(context, DispatchAppealActivity.class);
        intent.putExtra(ORDER_INFO, orderInfo);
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
    protected int getLayoutId() {
        return R.layout.activity_dispatch_appeal;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // Yields null if the activity was started without the extra; setOrderData handles that
        // case.
        XiaoPinRouteResp orderInfo= (XiaoPinRouteResp) getIntent().getSerializableExtra(ORDER_INFO);
        setOrderData(orderInfo);
        // Start state: submit visible and result row hidden; every branch of dispatchAppealSuccess
        // reverses both.
        mTvSubmit.setVisibility(View.VISIBLE);
        mLlAppealResult.setVisibility(View.GONE);
    }

    private void setOrderData(XiaoPinRouteResp orderInfo) {
        mOrderInfo=orderInfo;
        // With no order, all fields keep their layout defaults and nothing is formatted.
        if (orderInfo!=null){
            String time = DateUtils.turnMillisecondToTime(orderInfo.getEndTime());
            // Only types 1 and 2 get a label; any other value leaves the type and time text unset,
            // so the time is not shown either.
            if (mOrderInfo.getMopedType()==1){
                mTvTypeAndTime.setText("助力车"+" | "+time);
            }else if (mOrderInfo.getMopedType()==2){
                mTvTypeAndTime.setText("自行车"+" | "+time);
            }
            mTvStartSite.setText(mOrderInfo.getSitenameRent());
            mTvEndSite.setText(mOrderInfo.getSitenameReturn());
            // Pay status is boxed, so the null check keeps the switch from unboxing null; values
            // other than 0, 1 or 2 leave the status text and color untouched.
            if (mOrderInfo.getPayStatus()!=null){
                switch (mOrderInfo.getPayStatus()){
                    case 0:
                        mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.green_4CCE6C));
                        mTvOrderStatus.setText("骑行中");
                        break;
                    case 1:
                        mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.orange_FD821D));
                        mTvOrderStatus.setText("待支付");
                        break;
                    case 2:
                        mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                        mTvOrderStatus.setText("已完成");
                        break;
                }
            }
            // The amount is concatenated with the unit suffix, so an amount of 3.5 shows as "3.5元"
            // on the right side.
            mBetvDisAmount.setText("调度费用",mOrderInfo.getDispatchAmount()+"元");
        }
    }

    @OnClick({R.id.left_tv,R.id.tv_submit, R.id.tv_upload_record})
    public void onViewClicked(View view) {
        // One double-click guard covers all three buttons, so a fast second tap on submit sends no
        // second request.
        if (SystemUtil.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_submit:
                // Without an order there is no rent id to appeal, so the click is dropped.
                if (mOrderInfo == null) {
                    break;
                }
                AppealReq req=new AppealReq();
                req.setSessionId(SPUtils.getSession());
                req.setRentId(mOrderInfo.getId());
                // The apply type is fixed at 1 for every request from this screen.
                req.setApply2Type(1);
                // The answer comes back through dispatchAppealSuccess or dispatchAppealFailure.
                mPresenter.dispatchAppeal(req);
                break;
            case R.id.tv_upload_record:
                QuestionUploadRecordActivity.actionStart(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Three outcomes: no data, or a result with success false, shows the failure text and icon;
     * hasResult false shows the pending text; hasResult true with success true shows the success
     * text. For example, hasResult true and success false takes the first branch. Every branch
     * hides the submit button, so the appeal cannot be sent again from this screen.
     */
    @Override
    public void dispatchAppealSuccess(AppealResp data) {
        // A missing response or a decided but unsuccessful appeal counts as failed
        if (data==null||(data.getHasResult()&&!data.getSuccess())){
            mTvSubmit.setVisibility(View.GONE);
            mLlAppealResult.setVisibility(View.VISIBLE);
            mTvAppealResult.setText("申诉失败");
            Drawable failDrawable = mContext.getResources().getDrawable(R.mipmap.ic_appeal_defeated);
            CommonUtils.setDrawables(mTvAppealResult,failDrawable,null,null,null);
        }else {
            // A pending review reuses the success icon; only the text differs from the success
            // case.
            if (!data.getHasResult()){
                mTvSubmit.setVisibility(View.GONE);
                mLlAppealResult.setVisibility(View.VISIBLE);
                mTvAppealResult.setText("申诉已提交，等待系统审核。");
                Drawable successDrawable = mContext.getResources().getDrawable(R.mipmap.ic_appeal_success);
                CommonUtils.setDrawables(mTvAppealResult,successDrawable,null,null,null);
            }else {
                mTvSubmit.setVisibility(View.GONE);
                mLlAppealResult.setVisibility(View.VISIBLE);
                mTvAppealResult.setText("申诉成功");
                Drawable successDrawable = mContext.getResources().getDrawable(R.mipmap.ic_appeal_success);
                CommonUtils.setDrawables(mTvAppealResult,successDrawable,null,null,null);
            }
        }
    }

    /**
     * Only a toast is shown here and submit stays visible, so the user can retry.
     */
    @Override
    public void dispatchAppealFailure(String message) {
        ToastUtils.show(mContext,message);
    }
}
