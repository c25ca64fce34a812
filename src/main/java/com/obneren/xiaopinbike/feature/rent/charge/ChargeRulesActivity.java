/*
 * Shows a bike type's fare rules from values passed in the launch intent, and links to balance
 * recharge. actionStart packs the type, base period, base fare, step period and step fare as
 * extras. onInitActivity reads them back into fields, and initData formats them into the bound
 * text views. The presenter is injected through RentModule but holds no logic for this screen.
 */
package com.obneren.xiaopinbike.feature.rent.charge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;

public class ChargeRulesActivity extends AppBaseActivity<ChargeRulesPresenter> implements ChargeRulesContract.View {
    @BindView(R.id.tv_bike_type)
    TextView mTvBikeType;
    @BindView(R.id.tv_first_time)
    TextView mTvFirstTime;
    @BindView(R.id.tv_first_charge)
    TextView mTvFirstCharge;
    @BindView(R.id.tv_second_time)
    TextView mTvSecondTime;
    @BindView(R.id.tv_second_charge)
    TextView mTvSecondCharge;
    @BindView(R.id.tv_explain_3)
    TextView mTvExplain3;
    private int bikeType;
    private Integer firstTime;
    private Double firstCharge;
    private Integer secondTime;
    private Double secondCharge;

    /**
     * Opens this screen, and the extra keys must match those read in onInitActivity. A null boxed
     * argument reads back as 0 there, because the getters fall back to their defaults.
     */
    public static void actionStart(Context context, int bikeType, Integer firstTime, Double firstCharge, Integer secondTime, Double secondCharge) {
        Intent intent = new Intent(context, ChargeRulesActivity.class);
        intent.putExtra("bikeType", bikeType);
        intent.putExtra("firstTime", firstTime);
        intent.putExtra("firstCharge", firstCharge);
        intent.putExtra("secondTime", secondTime);
        intent.putExtra("secondCharge", secondCharge);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRentComponent.builder().appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Missing extras default to 0, so both fares then show as 0.0 followed by the currency
        // suffix.
        bikeType = getIntent().getIntExtra("bikeType", 0);
        firstTime = getIntent().getIntExtra("firstTime", 0);
        firstCharge = getIntent().getDoubleExtra("firstCharge", 0);
        secondTime = getIntent().getIntExtra("secondTime", 0);
        secondCharge = getIntent().getDoubleExtra("secondCharge", 0);
        initData();
    }

    private void initData() {
        // Only types 1 and 2 set a label; any other value falls through and leaves mTvBikeType at
        // its layout text.
        switch (bikeType) {
            case 1:
                mTvBikeType.setText("助力车");
                break;
            case 2:
                mTvBikeType.setText("自行车");
                break;
        }
        // Example: firstTime 30, firstCharge 2.0, secondTime 15 and secondCharge 1.0 give 30分钟内,
        // 2.0元, 超过30分钟 and 1.0元/15分钟. Double concatenation prints whole fares as 2.0 rather than
        // 2. The second row's threshold reuses firstTime, because the step rate applies once the
        // base period is over.
        mTvFirstTime.setText(firstTime + "分钟内");
        mTvFirstCharge.setText(firstCharge + "元");
        mTvSecondTime.setText("超过" + firstTime + "分钟");
        mTvSecondCharge.setText(secondCharge + "元/" + secondTime + "分钟");
        mTvExplain3.setText("3.超过起步价后，不足" + secondTime + "分钟的按" + secondTime + "分钟计算。");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_rules;
    }

    /**
     * Both clicks arrive here through the view binding. The back label closes the screen, and the
     * recharge button opens BalanceRechargeActivity without closing this one.
     */
    @OnClick({R.id.left_tv, R.id.tv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_recharge:
                BalanceRechargeActivity.actionStart(mContext);
                break;
        }
    }
}
