/*
 * Help menu screen that sends each tapped entry to another screen. During setup Dagger injects its
 * presenter through the user component, and one click handler switches on the view id. The
 * feedback and parking-application entries first require a stored session, while the
 * violation-report and other-questions entries open without that check.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.suggestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.feedback.FeedbackActivity;
import com.obneren.xiaopinbike.feature.rent.parking.ParkingApplyActivity;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport.RiderReportActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.suggestion.SuggestionActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

public class SuggestionAndFeedbackActivity extends AppBaseActivity<SuggestionAndFeedbackPresenter> implements SuggestionAndFeedbackContract.View {

    /**
     * Starts this screen from any context without extras, and no result is expected back.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context,SuggestionAndFeedbackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Nothing to set up here, because all interaction comes through the click bindings below.
     */
    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component around this activity and injects it, which fills the presenter
        // field through the members injector.
        DaggerUserComponent.builder().appComponent(appComponent)
                .userModule(new UserModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion_feedback;
    }

    /**
     * The back label and the four entries share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.left_tv, R.id.iv_feedback, R.id.iv_parking_apply, R.id.iv_inform, R.id.iv_others})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.iv_feedback:
                // 意见反馈
                if(TextUtils.isEmpty(SPUtils.getSession())){
                    // Reached when the stored session is empty, which counts as not logged in, and
                    // the early return keeps the feedback screen from opening.
                    ToastUtils.show(mContext,"请先登录");
                    return ;
                }
                FeedbackActivity.actionStart(mContext);
                break;
            case R.id.iv_parking_apply:
                //停车点申请
                if(TextUtils.isEmpty(SPUtils.getSession())){
                    ToastUtils.show(mContext,"请先登录");
                    return ;
                }
                ParkingApplyActivity.actionStart(mContext);
                break;
            // The report entry passes true to the report screen and, like the other-questions
            // entry, opens without a session check.
            case R.id.iv_inform:
                //举报违规停车
                RiderReportActivity.actionStart(this,true);
                break;
            case R.id.iv_others:
                // 其他问题
                SuggestionActivity.actionStart(mContext);
                break;
        }
    }
}
