/*
 * Lets the user pick one of their rental orders to complain or appeal about, then opens
 * AppealSubmitActivity for it. On start it reads the question type from the intent, builds the
 * order popup and asks the presenter for appealable orders. The presenter's list callbacks filter
 * that list by question type, show the first match and feed the popup. Tapping next either opens
 * the submit screen at once for type 1, or first requests the order's appeal info, and
 * rentAppealInfoSuccess then decides whether to go on or to show a prompt that closes the page.
 * mRouteResp (the shown order) and mOrderList (the filtered choices) are shared by the popup, the
 * callbacks and the click handler.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.widget.popup.OrderListSelectPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉订单选择页
 */
public class AppealOrderSelectActivity extends AppBaseActivity<AppealOrderSelectPresenter> implements AppealOrderSelectContract.View {
    /**
     * Intent extra key written by actionStart and read back in onInitActivity.
     */
    private static final String QUESTION_TYPE = "question_type";
    @BindView(R.id.ll_moped_order)
    LinearLayout mLlMopedOrder;
    @BindView(R.id.tv_type_and_time)
    TextView mTvTypeAndTime;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_start_site)
    TextView mTvStartSite;
    @BindView(R.id.tv_end_site)
    TextView mTvEndSite;
    /**
     * Per the comments in the switches, 1 means a non-dispatch-fee complaint and 2 a dispatch-fee
     * complaint; 0 is the fallback when the extra is missing, and then neither filter case
     * matches, so the list stays empty.
     */
    private int mQuestionType = 0;
    private OrderListSelectPopup mOrderListSelectPopup;
    private XiaoPinRouteResp mRouteResp;//当前选中订单
    private List<XiaoPinRouteResp> mOrderList = new ArrayList<>();//可申诉订单列表
    /**
     * Built on the first prompt and reused afterwards, with only its text swapped.
     */
    private DialogFactory mPromptDialog;

    /**
     * The type passed here becomes mQuestionType and selects both the list filter and the
     * next-step path.
     */
    public static void actionStart(Context context, int type) {
        Intent intent = new Intent(context, AppealOrderSelectActivity.class);
        intent.putExtra(QUESTION_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // This injection is what sets mPresenter, which initView uses right away to send the list
        // request.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Must be read before initView sends the request, because the list callback filters by
        // this value.
        mQuestionType = getIntent().getIntExtra(QUESTION_TYPE, 0);
        initData();
        initView();
    }

    /**
     * The popup is created before the request is sent, because canAppealRecordListSuccess passes
     * the filtered list to it with setData.
     */
    private void initView() {
        mOrderListSelectPopup = new OrderListSelectPopup(mContext);
        mOrderListSelectPopup.setClickListener(new OnClickListener<XiaoPinRouteResp>() {
            @Override
            public void onClick(View v, XiaoPinRouteResp item, int position) {
                // Choosing a popup row replaces both the shown card and mRouteResp, which the next
                // button then uses.
                setOrderData(item);
                mOrderListSelectPopup.dismiss();
            }
        });
        // The reply arrives in exactly one of canAppealRecordListSuccess, canAppealRecordListEmpty
        // or canAppealRecordListFailure, or in the network error path.
        mPresenter.canAppealRecordList(new CanAppealOrderReq(SPUtils.getSession(), "2"));
    }

    /**
     * A null item hides the order card. A mopedType other than 1 or 2, or a payStatus that is null
     * or outside 0 to 2, leaves the earlier text and colour in place; for example, switching from
     * a pending-payment order to one with payStatus 5 keeps the old label.
     */
    private void setOrderData(XiaoPinRouteResp item) {
        this.mRouteResp = item;
        if (item != null) {
            mLlMopedOrder.setVisibility(View.VISIBLE);
            String endTime = DateUtils.turnMillisecondToTime(item.getEndTime());
            if (item.getMopedType() == 1) {
                mTvTypeAndTime.setText("助力车" + " | " + endTime);
            } else if (item.getMopedType() == 2) {
                mTvTypeAndTime.setText("自行车" + " | " + endTime);
            }
            mTvStartSite.setText(item.getSitenameRent());
            mTvEndSite.setText(item.getSitenameReturn());
            if (item.getPayStatus() != null) {
                switch (item.getPayStatus()) {
                    //骑行中
                    case 0:
                        mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.green_4CCE6C));
                        mTvOrderStatus.setText("骑行中");
                        break;
                    //待支付
                    case 1:
                        mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.orange_FD821D));
                        mTvOrderStatus.setText("待支付");
                        break;
                    //已完成
                    case 2:
                        mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                        mTvOrderStatus.setText("已完成");
                        break;
                }
            }
        } else {
            mLlMopedOrder.setVisibility(View.GONE);
        }
    }


    @Override
    public void rentAppealInfoSuccess(RentAppealInfoResp resultBean) {
        if (resultBean != null) {
            switch (mQuestionType) {
                //非调度费投诉
                case 1:
                    AppealSubmitActivity.actionStart(mContext, 1, mRouteResp);
                    break;
                //调度费投诉
                case 2:
                    //其他调度费申诉  不可申诉
                    if (resultBean.getIsApply2Type() != 1) {
                        showPromptDialog("该订单可先尝试到客服帮助-调度费申诉尝试申诉");
                        return;
                    }
                    //未减免且仍有减免次数  先尝试减免
                    if (resultBean.getIsReduction() != 1 && resultBean.getRiderReductionNum() < resultBean.getRentReductionNum()) {
                        showPromptDialog("该订单可先尝试到客服帮助-调度费减免尝试减免");
                        return;
                    }
                    AppealSubmitActivity.actionStart(mContext, 2, mRouteResp);
                    break;
            }
        } else {
            ToastUtils.show(mContext, "获取当前订单申诉信息异常");
        }
    }

    /**
     * The only button both dismisses the dialog and finishes the activity, so every prompt ends
     * this page. setMessage is used only when building; later calls change the text through
     * getTvContent.
     */
    private void showPromptDialog(String message) {
        if (mPromptDialog == null) {
            mPromptDialog = new DialogFactory.Builder(mContext, "温馨提示")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(message)
                    .setLeftBtnVisibility(false)
                    .setRightBtnText("确定")
                    .setRightBtnListener(new DialogFactory.OnBtnClickListener() {
                        @Override
                        public void onClick(DialogFactory dialogFactory) {
                            mPromptDialog.dismiss();
                            finish();
                        }
                    })
                    .create();
            mPromptDialog.show();
        } else {
            mPromptDialog.getTvContent().setText(message);
            mPromptDialog.show();
        }
    }

    @Override
    public void rentAppealInfoFailure(String message) {
        // Falls back to a fixed message when the server text is empty.
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "获取当前订单申诉信息失败" : message);
    }

    @Override
    public void canAppealRecordListSuccess(List<XiaoPinRouteResp> orderList) {
        mOrderList.clear();
        switch (mQuestionType) {
            //非调度费投诉
            case 1:
                for (XiaoPinRouteResp item : orderList) {
                    if (item.getComplaintStatus() != 1) {
                        mOrderList.add(item);
                    }
                }
                break;
            //调度费投诉  调度费大于0，免调申诉与减免申诉未提交或状态为2，且调度费未投诉，则可申诉
            case 2:
                for (XiaoPinRouteResp item : orderList) {
                    if (item.getDispatchAmount() > 0) {
                        if (item.getAppealDispatch() != 1 || item.getAppealDispatchStatus() == 2) {
                            if (item.getAppealReduction() != 1 || item.getAppealReductionStatus() == 2) {
                                if (item.getComplaintDispatchstatus() != 1) {
                                    mOrderList.add(item);
                                }
                            }
                        }
                    }
                }
                break;
        }
        // The first kept order is preselected; with no match the card is hidden and mRouteResp
        // becomes null, which the next button checks.
        if (mOrderList != null && mOrderList.size() > 0) {
            setOrderData(mOrderList.get(0));
        } else {
            setOrderData(null);
            ToastUtils.show(mContext, "暂无可投诉的订单");
        }
        mOrderListSelectPopup.setData(mOrderList);
    }

    @Override
    public void canAppealRecordListEmpty() {
        // Only the list is cleared; the card, mRouteResp and the popup data are left as they were,
        // while the other-order button will now report that there are no orders.
        mOrderList.clear();
    }

    @Override
    public void canAppealRecordListFailure(String message) {
        mOrderList.clear();
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "获取可投诉订单列表失败" : message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_order_select;
    }

    private void initData() {

    }

    @OnClick({R.id.left_tv, R.id.tv_next, R.id.tv_other_order})
    public void onViewClicked(View view) {
        // Drops a click that SystemUtil.isDoubleClick reports as a repeat, so a fast double tap
        // cannot send two requests or open two screens.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_next:
                // mRouteResp is null when the list was empty or filtered down to nothing.
                if (mRouteResp == null) {
                    ToastUtils.show(mContext, "无可投诉订单");
                    return;
                }
                //跳转到申诉添加页面
                //非调度费跳转
                if (mQuestionType == 1) {
                    AppealSubmitActivity.actionStart(mContext, 1, mRouteResp);
                } else {
                    //调度费申诉 先查询订单申诉信息再决定能否进入
                    AppealReq params = new AppealReq();
                    params.setSessionId(SPUtils.getSession());
                    params.setRentId(mRouteResp.getId());
                    mPresenter.rentAppealInfo(params);
                }
                break;
            case R.id.tv_other_order:
                //其它订单
                if (mOrderList == null || mOrderList.size() == 0) {
                    ToastUtils.show(mContext, "暂无可投诉的订单");
                    return;
                }
                mOrderListSelectPopup.showPopupWindow();
                break;
        }
    }
}
