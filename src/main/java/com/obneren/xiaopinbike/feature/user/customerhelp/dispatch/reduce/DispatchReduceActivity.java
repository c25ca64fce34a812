/*
 * Shows one ride order's dispatch fee and lets the user ask for that fee to be reduced. The
 * starting order arrives as an intent extra and setOrderData draws it. At start the presenter also
 * fetches the orders that can be appealed; canAppealRecordListSuccess filters them into mOrderList
 * and hands them to a popup, so the user can switch orders. Submitting opens a guide screen for a
 * result, and an OK result makes onActivityResult send an appeal for mOrderInfo.
 * dispatchAppealSuccess then replaces the submit button with a result row.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.AppealResp;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide.GuideReturnParkingActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionUploadRecordActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.widget.BothEndsTextView;
import com.obneren.xiaopinbike.widget.popup.OrderListSelectPopup;

import java.util.ArrayList;
import java.util.List;

public class DispatchReduceActivity extends AppBaseActivity<DispatchReducePresenter> implements DispatchReduceContract.View {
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
    @BindView(R.id.ll_appeal_result)
    LinearLayout mLlAppealResult;
    @BindView(R.id.tv_appeal_result)
    TextView mTvAppealResult;

    /**
     * Intent extra key, written by actionStart and read back in initView.
     */
    private static final String ORDER_INFO = "order_info";
    /**
     * Order now on screen: the display, the zero-fee check on submit and the appeal request all
     * read it. It is null when the intent carried no order.
     */
    private XiaoPinRouteResp mOrderInfo;
    /**
     * Built on the first showPromptDialog call and reused after that.
     */
    private DialogFactory mPromptDialog;
    private OrderListSelectPopup mOrderListSelectPopup;
    /**
     * Filtered orders the user may switch to. The popup receives this same list, and its click
     * handler reads orders back from it by position.
     */
    private List<XiaoPinRouteResp> mOrderList = new ArrayList<>();

    /**
     * Puts the order into the intent so initView can read it back with getSerializableExtra.
     */
    public static void actionStart(Context context, XiaoPinRouteResp orderInfo) {
        Intent intent = new Intent(context, DispatchReduceActivity.class);
        intent.putExtra(ORDER_INFO, orderInfo);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // UserModule(this) supplies this activity as the contract view; inject fills the
        // mPresenter that initView and onActivityResult call.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initView must run before initListener, because initListener sets a listener on the popup
        // that initView creates.
        initView();
        initListener();
    }

    private void initView() {
        // With no extra this is null, and setOrderData then leaves the views as they are in the
        // layout.
        XiaoPinRouteResp orderInfo = (XiaoPinRouteResp)getIntent().getSerializableExtra(ORDER_INFO);
        setOrderData(orderInfo);
        // Starts in the submit state; dispatchAppealSuccess reverses both visibilities once an
        // answer arrives.
        mTvSubmit.setVisibility(View.VISIBLE);
        mLlAppealResult.setVisibility(View.GONE);

        mOrderListSelectPopup = new OrderListSelectPopup(mContext);
        mOrderListSelectPopup.setTvPopTitle("含调度费订单");
        // Results return through canAppealRecordListSuccess, canAppealRecordListEmpty or
        // canAppealRecordListFailure.
        mPresenter.canAppealRecordList(new CanAppealOrderReq(SPUtils.getSession(), "1"));
    }

    private void initListener(){
        mOrderListSelectPopup.setClickListener(new OnClickListener<XiaoPinRouteResp>() {
            @Override
            public void onClick(View v, XiaoPinRouteResp data, int position) {
                // Takes the order by position from mOrderList rather than from data, then redraws
                // the page with it.
                setOrderData(mOrderList.get(position));
                mOrderListSelectPopup.dismiss();
            }
        });
    }

    private void setOrderData(XiaoPinRouteResp orderInfo){
        // Assigned before the null check, so a null input still clears the current order and
        // onActivityResult will then send nothing.
        mOrderInfo = orderInfo;
        if (mOrderInfo == null){
            return;
        }

        // End time in milliseconds, formatted for display beside the vehicle type.
        String rentTime = DateUtils.turnMillisecondToTime(mOrderInfo.getEndTime());
        // Only types 1 and 2 set the label; any other type leaves whatever text was there before.
        if (mOrderInfo.getMopedType() == 1){
            //助力车
            mTvTypeAndTime.setText("助力车 | " + rentTime);
        }else if(mOrderInfo.getMopedType() == 2){
            //自行车
            mTvTypeAndTime.setText("自行车 | " + rentTime);
        }
        mTvStartSite.setText(mOrderInfo.getSitenameRent());
        mTvEndSite.setText(mOrderInfo.getSitenameReturn());

        // payStatus is boxed, so this check keeps the switch from unboxing null; values other than
        // 0, 1 and 2 leave the status label unchanged.
        if (mOrderInfo.getPayStatus() != null){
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

        // The dispatch amount is shown with a yuan unit appended.
        mBetvDisAmount.setText("调度费用", mOrderInfo.getDispatchAmount() + "元");
    }

    private void showPromptDialog(String content){
        // The message is only set when the dialog is first built; later calls replace the content
        // text of the same dialog.
        if (mPromptDialog == null) {
            mPromptDialog = new DialogFactory
                    .Builder(mContext, "温馨提示")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(content)
                    .setLeftBtnVisibility(false)
                    .setRightBtnText("确定")
                    .setRightBtnListener(dialog -> dialog.dismiss())
                    .create();
            mPromptDialog.show();
        } else {
            mPromptDialog.getTvContent().setText(content);
            mPromptDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are acted on, and request code 332 is the only one handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 332:
                    // No order means no appeal is sent.
                    if (mOrderInfo == null) {
                        break;
                    }
                    AppealReq dispatchAppealReq = new AppealReq();
                    dispatchAppealReq.setSessionId(SPUtils.getSession());
                    dispatchAppealReq.setRentId(mOrderInfo.getId());
                    dispatchAppealReq.setApply2Type(2);
                    mPresenter
                            .dispatchAppeal(dispatchAppealReq);
                    break;
            }
        }
    }

    @OnClick({R.id.left_tv, R.id.ll_other_order, R.id.tv_upload_record, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps, in addition to the debouncing listener the view binding
        // installs.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.ll_other_order:
                // mOrderList is empty until the fetch succeeds and after the empty or failure
                // callbacks, so in those cases a toast appears instead of the popup.
                if (mOrderList == null || mOrderList.size() == 0){
                    ToastUtils.show(mContext, "暂无可申诉的订单");
                    return;
                }

                mOrderListSelectPopup.showPopupWindow();
                break;
            case R.id.tv_upload_record:
                QuestionUploadRecordActivity.actionStart(mContext);
                break;
            case R.id.tv_submit:
                if (mOrderInfo != null){
                    // A fee of zero or less shows the prompt and stops here. With no order the
                    // check is skipped, the guide still opens, and onActivityResult then sends
                    // nothing.
                    if (mOrderInfo.getDispatchAmount() <= 0){
                        showPromptDialog("该订单调度费为0，不支持减免");
                        return;
                    }
                }
                // The guide's result comes back through onActivityResult.
                GuideReturnParkingActivity.actionStartForResult(mContext, 4);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dispatch_reduce;
    }

    @Override
    public void canAppealRecordListSuccess(List<XiaoPinRouteResp> orderList) {
        // Cleared first so a repeated fetch does not add duplicates.
        mOrderList.clear();
        // Keeps an order only if its fee is above 0, it has no reduction appeal, and any earlier
        // dispatch appeal has status 2. Example: fee 3, appealDispatch 1, status 2,
        // appealReduction 0 is kept; the same order with status 1 is skipped.
        for (int i = 0; i < orderList.size(); i++){
            if (orderList.get(i).getDispatchAmount() <= 0){
                continue;
            }
            if (orderList.get(i).getAppealDispatch() == 1 && orderList.get(i).getAppealDispatchStatus() != 2){
                continue;
            }
            if (orderList.get(i).getAppealReduction() == 1){
                continue;
            }
            mOrderList.add(orderList.get(i));
        }
        // The popup receives this same list instance, which the click handler indexes by position.
        mOrderListSelectPopup.setData(mOrderList);
    }

    @Override
    public void canAppealRecordListEmpty() {
        // Emptying the list makes a tap on the other-order row show a toast instead of the popup.
        mOrderList.clear();
    }

    @Override
    public void canAppealRecordListFailure(String message) {
        mOrderList.clear();
        ToastUtils.show(mContext, message);
    }

    @Override
    public void dispatchAppealSuccess(AppealResp appealResp) {
        // Three outcomes. A null response, or hasResult true with success false, means failure.
        // hasResult false means the appeal is pending review. Both true means success. For
        // example, hasResult false and success false shows the pending message.
        if (appealResp == null || (appealResp.getHasResult() && !appealResp.getSuccess())){
            mTvSubmit.setVisibility(View.GONE);
            mLlAppealResult.setVisibility(View.VISIBLE);
            mTvAppealResult.setText("减免失败");
            Drawable failureDrawable = mContext.getResources().getDrawable(R.mipmap.ic_appeal_defeated);
            CommonUtils.setDrawables(mTvAppealResult, failureDrawable, null, null, null);
            return;
        }

        // Reached only with a non-null response that is not a decided failure.
        if (!appealResp.getHasResult()){
            mTvSubmit.setVisibility(View.GONE);
            mLlAppealResult.setVisibility(View.VISIBLE);
            mTvAppealResult.setText("减免申请已提交，等待系统审核。");
            Drawable successDrawable = mContext.getResources().getDrawable(R.mipmap.ic_appeal_success);
            CommonUtils.setDrawables(mTvAppealResult, successDrawable, null, null, null);
            return;
        }

        // Here hasResult and success are both true.
        mTvSubmit.setVisibility(View.GONE);
        mLlAppealResult.setVisibility(View.VISIBLE);
        mTvAppealResult.setText("减免成功");
        Drawable successDrawable = mContext.getResources().getDrawable(R.mipmap.ic_appeal_success);
        CommonUtils.setDrawables(mTvAppealResult, successDrawable, null, null, null);
    }

    @Override
    public void dispatchAppealFailure(String message) {
        // Shows the error only; the submit button stays visible, so the user can try again.
        ToastUtils.show(mContext, message);
    }
}
