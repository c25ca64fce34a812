/*
 * Shows one redeemable item from the points exchange and lets the user redeem it. actionStart puts
 * the item into the intent as a serializable extra. onInitActivity reads it back, fills the views,
 * wires the redeem button to the presenter and asks for the current points. The presenter answers
 * through the contract callbacks; after a successful redemption a toast is shown and the points
 * are queried again, so the balance on screen is refreshed.
 */
package com.obneren.xiaopinbike.feature.rent.exchange.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;

/**
 * 积分商城单个兑换项：图片、名称、所需积分、限量、说明，我的积分，立即兑换
 */
public class ExchangeDetailActivity extends AppBaseActivity<ExchangeDetailPresenter> implements ExchangeDetailContract.View {

    /**
     * Intent extra key, written by actionStart and read in onInitActivity.
     */
    private static final String EXCHANGE_BEAN = "exchangeBean";
    private ExchangeCenterBean mBean;
    private TextView mTvMyPoints;

    public static void actionStart(Context context, ExchangeCenterBean bean) {
        Intent intent = new Intent(context, ExchangeDetailActivity.class);
        intent.putExtra(EXCHANGE_BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the rent component with this activity as the view; injection fills mPresenter.
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_detail;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The item is read first because every step below uses it.
        mBean = (ExchangeCenterBean) getIntent().getSerializableExtra(EXCHANGE_BEAN);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getLeftTv().setOnClickListener(v -> finish());
        // The points view is found before queryUserScoreNow is called at the end, since its
        // success callback writes into this field.
        mTvMyPoints = findViewById(R.id.tv_my_points);
        // An empty page url makes no image request, so the layout's own image stays in place.
        if (!TextUtils.isEmpty(mBean.getPageUrl())) {
            Glide.with(mContext).load(mBean.getPageUrl()).centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into((ImageView) findViewById(R.id.iv_exchange_pic));
        }
        ((TextView) findViewById(R.id.tv_exchange_name)).setText(mBean.getRedemptionName());
        ((TextView) findViewById(R.id.tv_cost_points)).setText(mBean.getCostPoints() + "积分");
        // The limit line is filled only when a total is set; a missing redeemed count shows as 0,
        // e.g. a limit of 50 with no count gives 限量50份，已兑换0份.
        if (mBean.getTotalLimit() != null) {
            int redeemed = mBean.getRedeemedNum() == null ? 0 : mBean.getRedeemedNum();
            ((TextView) findViewById(R.id.tv_limit)).setText("限量" + mBean.getTotalLimit() + "份，已兑换" + redeemed + "份");
        }
        ((TextView) findViewById(R.id.tv_detail_desc)).setText(mBean.getDetailDesc());
        // Each tap sends a redeem request for this item's id.
        findViewById(R.id.bt_exchange).setOnClickListener(v -> mPresenter.pointRedeem(mBean.getId()));
        mPresenter.queryUserScoreNow();
    }

    @Override
    public void queryUserScoreNowSuccess(Double score) {
        // A null score shows 0, and intValue drops the fraction, so 12.9 shows as 12.
        mTvMyPoints.setText("我的积分：" + (score == null ? 0 : score.intValue()));
    }

    @Override
    public void pointRedeemSuccess() {
        ToastUtils.show(mContext, "兑换成功");
        mPresenter.queryUserScoreNow();
    }

    @Override
    public void pointRedeemFailure(String msg) {
        // An empty server message falls back to a default failure text.
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "兑换失败" : msg);
    }

    @Override
    public void showNetWorkError(int type, String msg) {
        super.showNetWorkError(type, msg);
        // Network errors are shown as a toast on top of the base handling.
        ToastUtils.show(mContext, msg);
    }
}
