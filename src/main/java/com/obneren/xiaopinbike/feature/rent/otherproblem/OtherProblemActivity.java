/*
 * Shows a small help menu with two entries and a back control: the first entry opens
 * BikeReturnFailActivity, the second opens H5Activity with the argument 3, and the title bar's
 * left text closes the screen.
 */
package com.obneren.xiaopinbike.feature.rent.otherproblem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.widget.SegmentItem;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.XiaoPinBaseActivity;
import com.obneren.xiaopinbike.feature.rent.bikereturnfail.BikeReturnFailActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;

/**
 * 其他问题
 * */
public class OtherProblemActivity extends XiaoPinBaseActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.si_bike_return_fail)
    SegmentItem mSiBikeReturnFail;
    @BindView(R.id.v_line2)
    View mVLine2;
    @BindView(R.id.si_recharge_protocol)
    SegmentItem mSiRechargeProtocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_problem;
    }

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, OtherProblemActivity.class));
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // Both entries are shown without their left icons; the change is made once, when the
        // activity initialises.
        mSiBikeReturnFail.getLeftImage().setVisibility(View.GONE);
        mSiRechargeProtocol.getLeftImage().setVisibility(View.GONE);
    }

    /**
     * One handler serves all three views and picks the action by view id; any other id falls
     * through and does nothing.
     */
    @OnClick({R.id.left_tv,R.id.si_bike_return_fail,R.id.si_recharge_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.si_bike_return_fail:
                BikeReturnFailActivity.newInstance(this);
                break;
            case R.id.si_recharge_protocol:
                H5Activity.actionStart(this, 3);
                break;
        }
    }
}
