/*
 * Lets the user write a complaint text and a contact phone and send them as one ComplainReq.
 * onInitActivity reads the question type and an optional order from the Intent. initView then
 * builds the request with the session and type, and for types 1 and 2 it fills the order card and
 * the rent id. Both text watchers copy their field into that same request and call checkData,
 * which enables submit only when the fields needed for the type are present. Submitting hands the
 * request to the presenter, which answers through complaintSuccess or complaintFailure.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.ComplainReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.listener.TextWatcherAdapter;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;

/**
 * 申诉/投诉--填写反馈界面
 */
public class AppealSubmitActivity extends AppBaseActivity<AppealSubmitPresenter> implements AppealSubmitContract.View {


    @BindView(R.id.tv_fee_appeal_title)
    TextView mTvFeeAppealTitle;//申诉标题
    @BindView(R.id.ll_moped_order)
    LinearLayout mLlMopedOrder;//助力车订单详情
    @BindView(R.id.item_tv_type_and_time)
    TextView mTvTypeAndTime;//订单类型和时间
    @BindView(R.id.item_tv_order_status)
    TextView mTvOrderStatus;//订单状态
    @BindView(R.id.item_tv_start_site)
    TextView mTvStartSite;//起点站
    @BindView(R.id.item_tv_end_site)
    TextView mTvEndSite;//终点站

    @BindView(R.id.et_describe)
    EditText mEtDescribe;//描述
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;//已输入多少个文字

    @BindView(R.id.et_mobile)
    EditText mEtMobile;//手机号码

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;//提交反馈


    /**
     * Intent extra keys: actionStart writes them and onInitActivity reads them, so both must use
     * the same constants.
     */
    private static final String QUESTION_TYPE = "question_type";
    private static final String ORDER_INFO = "order_info";

    private int mQuestionType;//反馈类型：1、骑行费用反馈 2、调度反馈 其他值、其他反馈
    /**
     * Null for the other-feedback type, since ArtificialAppealActivity starts this screen with no
     * order.
     */
    private XiaoPinRouteResp mOrderInfo;//用户订单详情实体
    /**
     * Built once in initView and filled in place by the text watchers and setOrderData; this same
     * object is sent on submit.
     */
    private ComplainReq mReq;//申诉提交实体类

    /**
     * The order is read back with getSerializableExtra, so it must travel as a Serializable extra;
     * null is allowed and leads to a hidden order card.
     */
    public static void actionStart(Context context, int questionType, XiaoPinRouteResp orderInfo) {
        Intent intent = new Intent(context, AppealSubmitActivity.class);
        intent.putExtra(QUESTION_TYPE, questionType);
        intent.putExtra(ORDER_INFO, orderInfo);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component with this activity handed to UserModule, then injects this
        // activity, which is how mPresenter gets set.
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_submit;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // A missing extra gives 0, which initView treats as other feedback.
        mQuestionType = getIntent().getIntExtra(QUESTION_TYPE, 0);
        mOrderInfo = (XiaoPinRouteResp) getIntent().getSerializableExtra(ORDER_INFO);
        // initView must come first because it creates mReq, and the watchers write into mReq
        // without a null check.
        initView();
        initListener();
    }

    private void initView() {
        mReq = new ComplainReq();
        mReq.setSessionId(SPUtils.getSession());
        mReq.setApplyType(mQuestionType);
        // Types 1 and 2 show a title and go through setOrderData, which still hides the card if
        // the order is null; e.g. type 2 with a valid order shows the card and sets its rent id.
        if (mQuestionType == 1) {//骑行费用反馈
            mTvFeeAppealTitle.setText("\u9a91\u884c\u8d39\u6295\u8bc9");
            mTvFeeAppealTitle.setVisibility(View.VISIBLE);
            setOrderData(mOrderInfo);
        } else if (mQuestionType == 2) {//调度反馈
            mTvFeeAppealTitle.setText("\u8c03\u5ea6\u8d39\u6295\u8bc9");
            mTvFeeAppealTitle.setVisibility(View.VISIBLE);
            setOrderData(mOrderInfo);
        } else {//其他反馈（没有订单信息）
            mTvFeeAppealTitle.setVisibility(View.GONE);
            mLlMopedOrder.setVisibility(View.GONE);
        }
    }


    private void initListener() {
        mEtDescribe.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is stored as an empty string, so checkData counts it as not
                // filled.
                mReq.setApplyRemark(s != null ? s.toString() : "");
                checkData();
                if (s != null) {
                    // Shows the raw character count, e.g. typing 12 characters shows 12; no limit
                    // is checked here.
                    mTvIndicator.setText(String.valueOf(s.length()));
                }
            }
        });

        mEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored as typed, with no format check; checkData only tests that it is
                // non-empty.
                mReq.setContactPhone(s != null ? s.toString() : "");
                checkData();
            }
        });

    }

    /**
     * Fills the order card and the request's rent id from the order, or hides the card when the
     * order is null.
     */
    private void setOrderData(XiaoPinRouteResp orderInfo) {
        if (orderInfo != null) {
            mLlMopedOrder.setVisibility(View.VISIBLE);
            // Reads mOrderInfo, which is the object both callers pass as orderInfo; checkData
            // requires this rent id for types 1 and 2.
            mReq.setRentId(mOrderInfo.getId());
            String time = DateUtils.turnMillisecondToTime(orderInfo.getEndTime());
            // Types 1 and 2 put different label prefixes before the formatted end time; any other
            // type leaves the text as it was.
            if (orderInfo.getMopedType() == 1) {
                mTvTypeAndTime.setText("\u52a9\u529b\u8f66 | " + time);
            } else if (orderInfo.getMopedType() == 2) {
                mTvTypeAndTime.setText("\u81ea\u884c\u8f66 | " + time);
            }
            mTvStartSite.setText(orderInfo.getSitenameRent());
            mTvEndSite.setText(orderInfo.getSitenameReturn());

            // payStatus is a boxed Integer, so it is checked for null first, because switching on
            // null would throw while unboxing. Values other than 0, 1 and 2 leave the text and
            // color unchanged.
            Integer payStatus = orderInfo.getPayStatus();
            if (payStatus != null) {
                switch (payStatus) {
                    case 1://待支付
                        mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.orange_FD821D));
                        mTvOrderStatus.setText("\u5f85\u652f\u4ed8");
                        break;
                    case 2://已完成
                        mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                        mTvOrderStatus.setText("\u5df2\u5b8c\u6210");
                        break;
                    case 0:// 骑行中
                        mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.green_4CCE6C));
                        mTvOrderStatus.setText("\u9a91\u884c\u4e2d");
                        break;
                }
            }
        } else {
            mLlMopedOrder.setVisibility(View.GONE);
        }
    }

    //检查必填项是否填满
    private void checkData() {
        // Sets the submit view's enabled state from mReq. Types 1 and 2 need a non-null, non-zero
        // rent id plus remark and phone; other types need only remark and phone. E.g. type 1 with
        // a remark and a phone filled but a rent id of 0 keeps submit off.
        if (mReq != null) {//实体类不为空
            //调度和骑行费投诉还必须检查RentId不能为空
            if (mQuestionType == 1 || mQuestionType == 2) {
                if (mReq.getRentId() != null && mReq.getRentId() != 0 && !TextUtils.isEmpty(mReq.getApplyRemark()) && !TextUtils.isEmpty(mReq.getContactPhone())) {
                    mTvSubmit.setEnabled(true);
                } else {
                    mTvSubmit.setEnabled(false);
                }
            } else {
                if (!TextUtils.isEmpty(mReq.getApplyRemark()) && !TextUtils.isEmpty(mReq.getContactPhone())) {
                    mTvSubmit.setEnabled(true);
                } else {
                    mTvSubmit.setEnabled(false);
                }
            }
        } else {
            mTvSubmit.setEnabled(false);
        }
    }


    @OnClick({R.id.left_tv, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Taps that SystemUtil.isDoubleClick reports return early, before any action runs.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv://返回
                finish();
                break;
            case R.id.tv_submit://提交申诉
                // Sends mReq as it stands; a disabled submit view gets no clicks, so checkData's
                // result is what keeps incomplete requests from reaching here.
                mPresenter.complaint(mReq);
                break;
        }
    }


    /**
     * Called by the presenter when the server returns code 1.
     */
    @Override
    public void complaintSuccess() {
        //提示提交成功并进入客服帮助界面
        ToastUtils.show(mContext, "\u63d0\u4ea4\u6210\u529f");
        // This screen is finished here, so it does not stay on the back stack.
        CustomerHelpNewActivity.actionStart(mContext);
        finish();
    }

    /**
     * Called for any other server code; an empty message falls back to a fixed text.
     */
    @Override
    public void complaintFailure(String errorMsg) {
        //提交失败
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "\u63d0\u4ea4\u5931\u8d25" : errorMsg);
    }

}
