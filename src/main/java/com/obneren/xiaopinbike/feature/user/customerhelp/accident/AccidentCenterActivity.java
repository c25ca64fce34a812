/*
 * Shows the accident centre screen, where the user picks one of four radio-button identities and
 * then taps next to move on. The radio group listener maps the checked button to mIdentity (0 to
 * 3, or -1) and enables next only while a choice exists. The click handler then reads mIdentity to
 * choose the next screen. The layout also has an order section, which this screen hides, so only
 * the identity choice is shown.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.order.OrderSelectActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyCyclistActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyPoliceActivity;
import com.obneren.xiaopinbike.util.app.SystemUtil;

/**
 * 事故中心
 */
public class AccidentCenterActivity extends AppBaseActivity<AccidentCenterPresenter>
        implements AccidentCenterContract.View {

    @BindView(R.id.ll_identity_select)
    LinearLayout mLlIdentitySelect;
    @BindView(R.id.rg_identity)
    RadioGroup mRgIdentity;
    @BindView(R.id.ll_order_select)
    LinearLayout mLlOrderSelect;
    @BindView(R.id.tv_next)
    TextView mTvNext;//下一步
    private int mIdentity = -1;//选中的身份（0~3，-1 表示未选择）

    /**
     * Starts this screen with no extras, since it needs nothing from the caller.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AccidentCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to UserModule when building the user component, so the presenter
        // injected here is built for this screen.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    private void initView() {
        // The layout holds both the identity and the order sections, and this screen shows only
        // the identity one.
        mLlIdentitySelect.setVisibility(View.VISIBLE);
        mLlOrderSelect.setVisibility(View.GONE);
    }

    private void initListener() {
        mRgIdentity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Maps each of the four radio ids to 0 to 3. Any other id, including the -1 that
                // RadioGroup passes when the check is cleared, resets the choice to -1.
                switch (checkId) {
                    case R.id.rb_identity_01:
                        mIdentity = 0;
                        break;
                    case R.id.rb_identity_02:
                        mIdentity = 1;
                        break;
                    case R.id.rb_identity_03:
                        mIdentity = 2;
                        break;
                    case R.id.rb_identity_04:
                        mIdentity = 3;
                        break;
                    default:
                        mIdentity = -1;
                        break;
                }
                // Next is enabled only while a choice exists, e.g. checking rb_identity_03 sets 2
                // and enables it.
                mTvNext.setEnabled(mIdentity != -1);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accident_center;
    }

    @OnClick({R.id.left_tv, R.id.tv_next})
    public void onViewClicked(View view) {
        // Drops a click that SystemUtil treats as a repeat, so one quick double tap cannot open
        // the next screen twice.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                // left_tv closes this screen without returning anything.
                finish();
                break;
            case R.id.tv_next:
                // Identity 0 goes to order selection and 2 goes to the police survey. Any other
                // value (1, 3 or -1) opens the cyclist survey and passes the identity along.
                if (mIdentity == 0) {
                    OrderSelectActivity.actionStart(mContext);
                } else if (mIdentity == 2) {
                    SurveyPoliceActivity.actionStart(mContext);
                } else {
                    SurveyCyclistActivity.actionStart(mContext, mIdentity);
                }
                break;
            default:
                break;
        }
    }
}
