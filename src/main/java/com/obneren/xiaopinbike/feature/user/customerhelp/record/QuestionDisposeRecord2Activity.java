/*
 * Shows the details of one appeal record handed over in the launching Intent: its category and
 * submit time, the linked ride order if any, the user's remark and the platform reply. actionStart
 * stores an AppealRecordBean as an extra, and onInitActivity reads it back and calls initView,
 * which only sets text and visibility on the views bound to the annotated fields. The presenter is
 * injected through setupActivityComponent but is not called in this class. The title's left button
 * closes the screen.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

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
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.AppealRecordBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;

public class QuestionDisposeRecord2Activity extends AppBaseActivity<QuestionDisposeRecordPresenter> implements QuestionDisposeRecordContract.View{
    @BindView(R.id.tv_question_type)
    TextView mTvQuestionType;
    @BindView(R.id.tv_submit_time)
    TextView mTvSubmitTime;
    @BindView(R.id.tv_type_desc)
    TextView mTvTypeDesc;
    @BindView(R.id.ll_moped_order)
    LinearLayout mLlMopedOrder;
    @BindView(R.id.item_tv_type_and_time)
    TextView mTvTypeAndTime;
    @BindView(R.id.item_tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.item_tv_start_site)
    TextView mTvStartSite;
    @BindView(R.id.item_tv_end_site)
    TextView mTvEndSite;
    @BindView(R.id.tv_question_desc)
    TextView mTvQuestionDesc;
    @BindView(R.id.ll_platform_reply)
    LinearLayout mLlPlatformReply;
    @BindView(R.id.tv_platform_reply)
    TextView mTvPlatformReply;

    /**
     * Intent key shared by actionStart and onInitActivity; if the two keys differ, the bean reads
     * back as null and initView changes nothing.
     */
    private static final String APPEAL_RECORD_BEAN = "appeal_record_bean";
    /**
     * Null when the activity is opened without the extra, in which case every view keeps its
     * layout default.
     */
    private AppealRecordBean mBean;

    /**
     * The bean travels as a Serializable extra, matching the getSerializableExtra read in
     * onInitActivity.
     */
    public static void actionStart(Context mContext,AppealRecordBean appealRecordBean){
        Intent intent = new Intent(mContext,QuestionDisposeRecord2Activity.class);
        intent.putExtra(APPEAL_RECORD_BEAN,appealRecordBean);
        mContext.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_dispose_record2;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component with this activity passed to UserModule, then injects this
        // activity's fields, which fills the presenter.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Throws ClassCastException if some other Serializable type is stored under the same key.
        mBean = (AppealRecordBean) getIntent().getSerializableExtra(APPEAL_RECORD_BEAN);
        initView();
    }

    private void initView() {
        if (null != mBean) {
            // dataType 2 is a manual complaint and 3 is a lost-item search; for any other value
            // the type, time and description views are left untouched.
            if (2 == mBean.getDataType()) {
                //工单申请记录
                mTvQuestionType.setText("类型：人工投诉");
                mTvSubmitTime.setText("提交时间："+DateUtils.turnMillisecondToTime(mBean.getApplyTime()));

                // applyType 0, 1 and 2 map to other, riding-fee and dispatch-fee issues; any other
                // value leaves mTvTypeDesc at its layout text.
                switch (mBean.getApplyType()) {
                    case 0:
                        mTvTypeDesc.setText("其他问题");
                        break;
                    case 1:
                        mTvTypeDesc.setText("骑行费问题");
                        break;
                    case 2:

                        mTvTypeDesc.setText("调度费问题");
                        break;
                }

            } else if (3 == mBean.getDataType()) {
                //失物招领记录

                mTvQuestionType.setText("类型：失物寻找");
                mTvSubmitTime.setText("提交时间："+DateUtils.turnMillisecondToTime(mBean.getApplyTime()));
                // For lost items the codes start at 1 (phone, computer, other), so applyType 0
                // matches nothing here.
                switch (mBean.getApplyType()) {
                    case 1:
                        mTvTypeDesc.setText("遗失的物品：手机");
                        break;
                    case 2:
                        mTvTypeDesc.setText("遗失的物品：电脑");
                        break;
                    case 3:
                        mTvTypeDesc.setText("遗失的物品：其他");
                        break;
                }

            }

            // The order panel appears only when an order number is present; a null or empty number
            // hides it whatever the other order fields hold.
            if (!TextUtils.isEmpty(mBean.getOrderNo())) {

                //有订单数据
                mLlMopedOrder.setVisibility(View.VISIBLE);

                // With no vehicle type, only the end time or the "none" placeholder is shown. Type
                // 1 or 2 adds a vehicle prefix, so type 2 with a null end time shows just "自行车 |
                // ". Any other type leaves the text unchanged.
                if (null == mBean.getMopedType()) {
                    mTvTypeAndTime.setText(mBean.getRentEndTime() == null ? "暂无" : DateUtils.turnMillisecondToTime(mBean.getRentEndTime()));
                } else {
                    if (1 == mBean.getMopedType()) {
                        mTvTypeAndTime.setText("助力车 | " + (mBean.getRentEndTime() == null ? "" : DateUtils.turnMillisecondToTime(mBean.getRentEndTime())));

                    } else if (2 == mBean.getMopedType()) {
                        mTvTypeAndTime.setText("自行车 | " + (mBean.getRentEndTime() == null ? "" : DateUtils.turnMillisecondToTime(mBean.getRentEndTime())));

                    }
                }
                // Empty or null site names fall back to the "none" placeholder.
                mTvStartSite.setText(TextUtils.isEmpty(mBean.getRentStartSiteName()) ? "暂无" : mBean.getRentStartSiteName());
                mTvEndSite.setText(TextUtils.isEmpty(mBean.getRentEndSiteName()) ? "暂无" : mBean.getRentEndSiteName());
                // This screen has no use for the order status line, so it is hidden whenever the
                // order panel is shown.
                mTvOrderStatus.setVisibility(View.GONE);
            } else {
                //无订单数据
                mLlMopedOrder.setVisibility(View.GONE);
            }

            // A null remark shows as empty text, because TextView treats null as an empty string.
            mTvQuestionDesc.setText(mBean.getApplyRemark());
            // The reply block is shown only when reply text exists, otherwise it is removed from
            // the layout.
            if(!TextUtils.isEmpty(mBean.getCompleteReply())){
                mTvPlatformReply.setText(mBean.getCompleteReply());
                mLlPlatformReply.setVisibility(View.VISIBLE);
            }else{
                mLlPlatformReply.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Only the title's left button is bound, and it finishes the activity.
     */
    @OnClick(R.id.left_tv)
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.left_tv:
                finish();
                break;
        }
    }
}
