/*
 * Collects an appeal against one score record. actionStart passes a UserLevelDetailInfo in the
 * Intent, and onInitActivity formats it into one line and pre-fills the phone field. Submit is
 * enabled only while both the reason and the phone fields hold text. Pressing it builds a
 * ComplainReq for the injected AppealPresenter, whose callbacks close the screen on success or
 * toast the error.
 */
package com.obneren.xiaopinbike.feature.user.appeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.ComplainReq;
import com.obneren.xiaopinbike.data.user.bean.UserLevelDetailInfo;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.ArtificialAppealActivity;
import com.obneren.xiaopinbike.listener.TextWatcherAdapter;
import com.obneren.xiaopinbike.util.app.SPUtils;

/**
 * 行为分扣分申诉：显示扣分记录，填写申诉理由和联系电话后提交
 */
public class AppealActivity extends AppBaseActivity<AppealPresenter> implements AppealContract.View {

    /**
     * Extra key shared by actionStart and onInitActivity; both must use the same key for the
     * record to arrive.
     */
    private static final String LEVEL_DETAIL = "levelDetail";
    private EditText mEtDescribe;
    private EditText mEtMobile;
    private TextView mTvSubmit;
    /**
     * Kept so the submit handler can embed the same record text in the request remark.
     */
    private String mScoreRecord;

    /**
     * onInitActivity reads this extra with getSerializableExtra and dereferences it at once, so
     * info must be non-null.
     */
    public static void actionStart(Context context, UserLevelDetailInfo info) {
        Intent intent = new Intent(context, AppealActivity.class);
        intent.putExtra(LEVEL_DETAIL, info);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        UserLevelDetailInfo info = (UserLevelDetailInfo) getIntent().getSerializableExtra(LEVEL_DETAIL);
        // For example, event name 违停 with points 2 gives "违停 2分 " followed by the createTime
        // formatted to the minute by DateUtils.
        mScoreRecord = info.getEventTypeName() + " " + info.getPoints() + "分 "
                + DateUtils.stamp2stringWithMinute(info.getCreateTime());
        ((TextView) findViewById(R.id.tv_score_record)).setText(mScoreRecord);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getLeftTv().setOnClickListener(v -> finish());
        mEtDescribe = findViewById(R.id.et_describe);
        mEtMobile = findViewById(R.id.et_mobile);
        mTvSubmit = findViewById(R.id.tv_submit);
        // This runs before the watcher is attached, so it triggers no enable check; submit keeps
        // its layout state until the first edit.
        mEtMobile.setText(SPUtils.getUserPhoneNum());
        TextWatcherAdapter watcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as filled, because TextUtils.isEmpty checks only for
                // null or zero length.
                mTvSubmit.setEnabled(!TextUtils.isEmpty(mEtDescribe.getText()) && !TextUtils.isEmpty(mEtMobile.getText()));
            }
        };
        mEtDescribe.addTextChangedListener(watcher);
        mEtMobile.addTextChangedListener(watcher);
        mTvSubmit.setOnClickListener(v -> {
            ComplainReq req = new ComplainReq();
            req.setSessionId(SPUtils.getSession());
            // Filed as OTHER_QUESTION. The remark joins the record and the reason as
            // 行为分申诉：<record>；<reason>.
            req.setApplyType(ArtificialAppealActivity.OTHER_QUESTION);
            req.setApplyRemark("行为分申诉：" + mScoreRecord + "；" + mEtDescribe.getText().toString());
            req.setContactPhone(mEtMobile.getText().toString());
            mPresenter.appeal(req);
        });
    }

    @Override
    public void appealSuccess() {
        ToastUtils.show(mContext, "提交成功");
        finish();
    }

    @Override
    public void appealFailure(String errorMsg) {
        // A blank server message falls back to a generic text, and the screen stays open so the
        // user can retry.
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "提交失败" : errorMsg);
    }

    @Override
    public void showNetWorkError(int type, String msg) {
        super.showNetWorkError(type, msg);
        ToastUtils.show(mContext, msg);
    }
}
