/*
 * Shows a form for a work unit, a service type, a requirement, a contact phone and a checkbox,
 * gathers the inputs into one SurveyBean, and submits it through SurveyPolicePresenter.
 * onInitActivity creates the bean with report type 2 and then attaches listeners to the inputs.
 * Each listener copies its value into the bean and calls checkData, which enables the submit
 * button only when all four values are non-empty and the box is ticked. On success a toast is
 * shown, the help screen opens and this screen closes. A failure shows the server's message or a
 * fallback text.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.SurveyBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;

public class SurveyPoliceActivity extends AppBaseActivity<SurveyPolicePresenter> implements SurveyPoliceContract.View {
    @BindView(R.id.et_unit)
    EditText mEtUnit;
    @BindView(R.id.rg_service_type)
    RadioGroup mRgServiceType;
    @BindView(R.id.et_requirement)
    EditText mEtRequirement;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.cb_accredit)
    CheckBox mCbAccredit;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * checkData reads the four values from this bean rather than from the views, so every input
     * listener must write into it before calling checkData.
     */
    private SurveyBean mSurveyBean;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SurveyPoliceActivity.class);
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
        return R.layout.activity_survey_police;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initData must run before initListener, because every listener writes into mSurveyBean
        // before calling checkData. A listener firing with a null bean would throw before
        // checkData's null check is reached.
        initData();
        initListener();
    }

    private void initData() {
        mSurveyBean = new SurveyBean();
        // Report type 2 is set once here and is not changed anywhere else on this screen.
        mSurveyBean.setReportType(2);
    }

    private void initListener() {
        mEtUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs on every edit, so the bean always holds the field's full
                // current text. After the field is cleared it holds an empty string, which
                // checkData treats as missing.
                mSurveyBean.setWorkUnit(s.toString());
                checkData();
            }
        });
        mRgServiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known buttons set a service label. Any other id, including -1 when
                // the check is cleared, leaves the earlier label in the bean.
                switch (checkedId) {
                    case R.id.rb_service_type_01:
                        mSurveyBean.setPoliceService("用户事故相关咨询");
                        break;
                    case R.id.rb_service_type_02:
                        mSurveyBean.setPoliceService("警方案件调取用户信息");
                        break;

                }
                checkData();
            }
        });

        mEtRequirement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mSurveyBean.setPoliceRequirement(s.toString());
                checkData();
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
                mSurveyBean.setContactPhone(s.toString());
                checkData();
            }
        });
        mCbAccredit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking the box re-runs the full check because other fields may still be empty.
                // Unticking can disable the button directly, since a ticked box is required.
                if (isChecked) {
                    checkData();
                } else {
                    mTvSubmit.setEnabled(false);
                }
            }
        });
    }

    private void checkData() {
        // This guards against calls made before initData has created the bean.
        if (mSurveyBean == null) {
            mTvSubmit.setEnabled(false);
            return;
        }
        // For example, with the unit, service and phone filled and the box ticked, clearing the
        // requirement disables the button. Typing into it again re-enables the button on that
        // edit.
        if (TextUtils.isEmpty(mSurveyBean.getWorkUnit()) ||
                TextUtils.isEmpty(mSurveyBean.getPoliceService()) ||
                TextUtils.isEmpty(mSurveyBean.getPoliceRequirement()) ||
                TextUtils.isEmpty(mSurveyBean.getContactPhone()) ||
                !mCbAccredit.isChecked()) {
            mTvSubmit.setEnabled(false);
            return;
        }
        mTvSubmit.setEnabled(true);
    }


    @OnClick({R.id.left_tv, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_submit:
                // A disabled view takes no clicks, so submit only reaches here after checkData has
                // enabled it, and the bean then holds non-empty values for all four fields.
                mPresenter.addQuestionRecord(mSurveyBean);
                break;
        }
    }

    @Override
    public void addQuestionRecordSuccess() {
        ToastUtils.show(mContext, "提交成功");
        // Opens the help screen after success. This activity is finished, so it does not stay on
        // the back stack.
        CustomerHelpNewActivity.actionStart(mContext);
        finish();
    }

    @Override
    public void addQuestionRecordFailure(String msg) {
        // A fixed message is shown when the server gives no description.
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "提交失败" : msg);
    }
}
