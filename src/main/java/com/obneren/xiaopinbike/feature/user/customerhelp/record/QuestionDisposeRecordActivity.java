/*
 * Shows a newest-first timeline for one fee appeal passed in through the launching Intent.
 * applyStatus selects one of three layouts: 0 shows only the submitted step, 1 shows verification
 * with a deduction amount, and any other value shows a rejection with a processing step.
 * getQuestionTypeStr builds the issue label that goes into each "submitted" message. The presenter
 * is injected but not called here; the buttons either finish this screen or open MainActivity.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DateUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.AppealRecordBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.util.app.CommonUtils;

public class QuestionDisposeRecordActivity extends AppBaseActivity<QuestionDisposeRecordPresenter> implements QuestionDisposeRecordContract.View{
    @BindView(R.id.iv_step_01)
    ImageView mIvStep01;
    @BindView(R.id.tv_step_01)
    TextView mTvStep01;
    @BindView(R.id.tv_step_01_desc)
    TextView mTvStep01Desc;
    @BindView(R.id.tv_step_01_time)
    TextView mTvStep01Time;
    /**
     * A ConstraintLayout Group sets the visibility of all its referenced views at once; step 2 has
     * no Group, so its widgets are toggled one by one.
     */
    @BindView(R.id.group_step_01)
    Group mGroupStep01;
    @BindView(R.id.view_step_01)
    View mViewStep01;
    @BindView(R.id.iv_step_02)
    ImageView mIvStep02;
    @BindView(R.id.tv_step_02)
    TextView mTvStep02;
    @BindView(R.id.tv_step_02_desc)
    TextView mTvStep02Desc;
    @BindView(R.id.tv_step_02_time)
    TextView mTvStep02Time;
    @BindView(R.id.iv_step_03)
    ImageView mIvStep03;
    @BindView(R.id.tv_step_03)
    TextView mTvStep03;
    @BindView(R.id.tv_step_03_desc)
    TextView mTvStep03Desc;
    @BindView(R.id.tv_step_03_time)
    TextView mTvStep03Time;
    @BindView(R.id.group_step_03)
    Group mGroupStep03;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_upload_record)
    TextView mTvUploadRecord;
    @BindView(R.id.ll_deduction_amount)
    LinearLayout mLlDeductionAmount;
    @BindView(R.id.ll_feedback_result)
    LinearLayout mLlFeedbackResult;
    @BindView(R.id.tv_deduction_amount)
    TextView mTvDeductionAmount;

    /**
     * Key shared by actionStart and onInitActivity; a mismatch leaves mBean null and the layout
     * unchanged.
     */
    private static final String APPEAL_RECORD_BEAN = "appeal_record_bean";
    private AppealRecordBean mBean;

    public static void actionStart(Context mContext,AppealRecordBean appealRecordBean){
        Intent intent = new Intent(mContext,QuestionDisposeRecordActivity.class);
        intent.putExtra(APPEAL_RECORD_BEAN,appealRecordBean);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_dispose_record;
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
    protected void onInitActivity(Bundle savedInstanceState) {
        // Throws ClassCastException if a different Serializable is stored under this key.
        mBean = (AppealRecordBean) getIntent().getSerializableExtra(APPEAL_RECORD_BEAN);
        initView();
    }

    private void initView() {
        if(null!=mBean){
            // Not yet verified: only step 1 is used, titled as submitted and stamped with the
            // apply time, and the feedback block replaces the deduction block.
            if(0==mBean.getApplyStatus()){
                //未核实
                mLlDeductionAmount.setVisibility(View.GONE);
                mLlFeedbackResult.setVisibility(View.VISIBLE);

                mViewStep01.setVisibility(View.GONE);
                mIvStep02.setVisibility(View.GONE);
                mTvStep02.setVisibility(View.GONE);
                mTvStep02Desc.setVisibility(View.GONE);
                mTvStep02Time.setVisibility(View.GONE);
                mGroupStep03.setVisibility(View.GONE);
                mTvBack.setVisibility(View.GONE);
                mTvUploadRecord.setVisibility(View.GONE);

                mTvStep01.setText("已提交");
                mTvStep01Desc.setText("平台将尽快完成审核，请耐心等待（上报问题："+getQuestionTypeStr()+"）。");
                mTvStep01Time.setText(DateUtils.turnMillisecondToTime(mBean.getApplyTime()));
            }else if(1==(mBean.getApplyStatus())){
                //审核完成
                mLlDeductionAmount.setVisibility(View.VISIBLE);
                mLlFeedbackResult.setVisibility(View.GONE);

                // Verified: two steps, newest first. Step 1 carries the completion time and step 2
                // repeats the submission with the apply time. The back and upload buttons appear
                // only in this state.
                mViewStep01.setVisibility(View.VISIBLE);
                mIvStep02.setVisibility(View.VISIBLE);
                mTvStep02.setVisibility(View.VISIBLE);
                mTvStep02Desc.setVisibility(View.VISIBLE);
                mTvStep02Time.setVisibility(View.VISIBLE);
                mGroupStep03.setVisibility(View.GONE);
                mTvBack.setVisibility(View.VISIBLE);
                mTvUploadRecord.setVisibility(View.VISIBLE);

                // Dispatch appeals show dispatchAmount directly. Other types show the reduction,
                // so rentAmount 500 with newRentAmount 300 passes 200 to getMoneyString.
                if(2==mBean.getApplyType()){
                    //调度减免
                    mTvDeductionAmount.setText(CommonUtils.getMoneyString(mBean.getDispatchAmount()));
                }else{
                    mTvDeductionAmount.setText(CommonUtils.getMoneyString(mBean.getRentAmount()-mBean.getNewRentAmount()));
                }

                mTvStep01.setText("已核实");
                mTvStep01Desc.setText("非常抱歉给您带来不好的骑行体验。");
                mTvStep01Time.setText(DateUtils.turnMillisecondToTime(mBean.getApplyCompleteTime()));


                mTvStep02.setText("已提交");
                mTvStep02Desc.setText("平台将尽快完成审核，请耐心等待（上报问题："+getQuestionTypeStr()+"）。");
                mTvStep02Time.setText(DateUtils.turnMillisecondToTime(mBean.getApplyTime()));

            }else{
                //拒绝
                mLlDeductionAmount.setVisibility(View.GONE);
                // Any status other than 0 or 1 is treated as rejected. It uses three steps, newest
                // first: failed with the completion time, processing, then submitted with the
                // apply time.
                mLlFeedbackResult.setVisibility(View.VISIBLE);

                mViewStep01.setVisibility(View.VISIBLE);
                mIvStep02.setVisibility(View.VISIBLE);
                mTvStep02.setVisibility(View.VISIBLE);
                mGroupStep03.setVisibility(View.VISIBLE);
                mTvBack.setVisibility(View.GONE);
                mTvUploadRecord.setVisibility(View.GONE);

                mTvStep01.setText("申诉失败");
                mTvStep01Desc.setText("很抱歉，该笔订单不符合费用申诉条件，感谢您的使用。");
                mTvStep01Time.setText(DateUtils.turnMillisecondToTime(mBean.getApplyCompleteTime()));

                mTvStep02.setText("处理中");
                // The processing step shows only its title; its description and time stay hidden.
                mTvStep02Desc.setVisibility(View.GONE);
                mTvStep02Time.setVisibility(View.GONE);

                mTvStep03.setText("已提交");
                mTvStep03Desc.setText("平台将尽快完成审核，请耐心等待（上报问题："+getQuestionTypeStr()+"）。");
                mTvStep03Time.setText(DateUtils.turnMillisecondToTime(mBean.getApplyTime()));

            }
        }
    }

    /**
     * Needs mBean to be non-null, which holds because it is only called inside initView's null
     * check. applyType 1 reads apply1RemarkType (1 to 4) and applyType 2 reads apply2Type (1 or
     * 2), so applyType 2 with apply2Type 2 gives the dispatch-fee-reduction label. Unmatched codes
     * return an empty string, which leaves the brackets in the message empty.
     */
    private String getQuestionTypeStr(){
        String strQuestionType = "";
        if(1==mBean.getApplyType()){
            switch (mBean.getApply1RemarkType()){
                case 1:
                    strQuestionType="还车失败，导致多收时长费用";
                    break;
                case 2:
                    strQuestionType="忘记还车";
                    break;
                case 3:
                    strQuestionType="车子被他人骑走";
                    break;
                case 4:
                    strQuestionType="未骑行仍收费";
                    break;

            }
        }else if(2==mBean.getApplyType()){
            switch (mBean.getApply2Type()){
                case 1:
                    strQuestionType="调度费申诉";
                    break;
                case 2:
                    strQuestionType="调度费减免";
                    break;
            }
        }
        return strQuestionType;
    }

    /**
     * The upload-record button behaves the same as the title's back button and finishes this
     * screen.
     */
    @OnClick({R.id.left_tv, R.id.tv_back, R.id.tv_upload_record})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.left_tv:
            case R.id.tv_upload_record:
                finish();
                break;
            case R.id.tv_back:
                // Opens MainActivity through mContext, a field inherited from the base class,
                // without finishing this screen.
                MainActivity.actionStart(mContext);
                break;
        }
    }
}
