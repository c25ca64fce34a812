/*
 * Shows the amount paid for an order, the points it earned and the resulting point total, then
 * fills a two-column grid with exchangeable goods fetched through the presenter. actionStart packs
 * three amounts into the Intent. initView reads them back and builds the grid over mExchangeList,
 * and only after that does initData ask the presenter for goods. The presenter answers through the
 * View callbacks, which refill mExchangeList in place or hide the goods section, and show failures
 * as a toast.
 */
package com.obneren.xiaopinbike.feature.rent.point;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.TextAndEditUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.ExchangeGoodsAdapter;
import com.obneren.xiaopinbike.data.rent.bean.ShopGoodBean;
import com.obneren.xiaopinbike.data.user.bean.OnlineCustomerHelpResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.widget.itemdecoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PointExchangeWarnActivity extends AppBaseActivity<PointExchangeWarnPresenter>
        implements PointExchangeWarnContract.View {

    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_user_points)
    TextView mTvUserPoints;
    @BindView(R.id.tv_add_point)
    TextView mTvAddPoint;
    @BindView(R.id.ll_exchange_goods)
    LinearLayout mLlExchangeGoods;
    @BindView(R.id.rv_goods)
    RecyclerView mRecyclerView;

    private GridLayoutManager mLayoutManager;
    private ExchangeGoodsAdapter mAdapter;

    /**
     * Only ever cleared and refilled, never reassigned, so the instance handed to the adapter in
     * initView stays the one that changes.
     */
    private List<ShopGoodBean> mExchangeList = new ArrayList<>();

    private static final String PAY_AMOUNT = "pay_amount";
    private static final String GIFT_SCORES = "new_scores";
    private static final String OLD_SCORES = "old_scores";

    /**
     * @param payAmount 支付金额
     * @param newScores 本单送积分
     * @param oldScores 用户已有积分
     */
    public static void actionStart(Context context, Double payAmount, Double
            newScores, Double oldScores) {
        Intent intent = new Intent(context, PointExchangeWarnActivity.class);
        // The cast makes Java pick the Serializable overload of putExtra, so each amount is stored
        // as a boxed Double. A null argument is stored as null, and initView then reads it back as
        // the default 0.
        intent.putExtra(PAY_AMOUNT, (Double) payAmount);
        intent.putExtra(GIFT_SCORES, (Double) newScores);
        intent.putExtra(OLD_SCORES, (Double) oldScores);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
        // getDoubleExtra returns a primitive, so these locals are never null and the sum below
        // cannot throw; any missing extra becomes 0.
        Double payAmount = getIntent().getDoubleExtra(PAY_AMOUNT, 0);
        Double giftScores = getIntent().getDoubleExtra(GIFT_SCORES, 0);
        Double oldScores = getIntent().getDoubleExtra(OLD_SCORES, 0);

        //本单消费金额
        mTvAmount.setText("¥ " + CommonUtils.getMoneyString(payAmount));

        //本单积分增加
        String addPoint = "本单积分增加：" + CommonUtils.getMoneyString(giftScores);
        //用户原有积分+本单积分=总积分
        String totalPoint = "您的总积分：" + CommonUtils.getMoneyString(oldScores + giftScores);

        // The label 本单积分增加： is seven characters, so the span from 7 to the length covers exactly
        // the formatted points number. If that number is four characters long, the span is 7 to
        // 11.
        TextAndEditUtils.textSizeChange(new TextAndEditUtils.RequestBean
                (addPoint, 7, addPoint.length(),
                        mTvAddPoint), 16);

        // Same rule with the six-character label 您的总积分：, so the number starts at index 6. With
        // oldScores 12.5 and giftScores 3, the total formatted is 15.5.
        TextAndEditUtils.textSizeChange(new TextAndEditUtils.RequestBean
                (totalPoint, 6, totalPoint.length(),
                        mTvUserPoints), 16);

        mLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager
                .VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                DensityUtils.dp2px(mContext, 13), true));

        mAdapter = new ExchangeGoodsAdapter(mContext, mExchangeList);

        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // Runs after initView so the adapter and views exist before the goods callback can arrive.
        mPresenter.queryComdForAppRandom();
    }

    @OnClick({R.id.left_tv, R.id.tv_back, R.id.ll_to_go})
    public void onViewClicked(View view) {
        // Ignores the click when SystemUtil reports a double click, so finish or the shop call
        // does not run twice.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
            case R.id.tv_back:
                finish();
                break;

            case R.id.ll_to_go:
                CommonUtils.toXiaoPinShopWXMini(mContext);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_exchange_warn;
    }

    /**
     * 查询用户当前可用积分成功
     */
    @Override
    public void queryUserScoreNowSuccess(Double response) {
        // Falls back to 0.00 when the response has no number. This writes into the same TextView
        // that initView filled with the total.
        String userPoint = "0.00";
        if (response != null) {
            userPoint = CommonUtils.getMoneyString(response);
        }
        mTvUserPoints.setText(userPoint);
    }

    /**
     * 查询用户当前可用积分失败
     */
    @Override
    public void queryUserScoreNowFailure(String errorMessage) {
        // A null or empty message is replaced with a fixed text so the toast is never blank.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "未获取到用户可用积分";
        }
        ToastUtils.show(mContext, errorMessage);
    }

    @Override
    public void xpSystemSettingInfoSuccess(OnlineCustomerHelpResp response) {

    }

    @Override
    public void xpSystemSettingInfoFailure(String failure) {

    }

    @Override
    public void queryComdForAppRandomSuccess(List<ShopGoodBean> goodBeans) {
        // A null or empty list takes the else branch and hides both the goods container and the
        // grid, the same result as the failure callback.
        if (goodBeans != null && goodBeans.size() > 0) {
            // Clearing and then adding keeps the same list instance. The mAdapter check only skips
            // the refresh; the list itself is still updated.
            mExchangeList.clear();
            mExchangeList.addAll(goodBeans);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            mLlExchangeGoods.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mLlExchangeGoods.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryComdForAppRandomFailure(String errorMessage) {
        mLlExchangeGoods.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "获取兑换商品列表失败";
        }
        ToastUtils.show(mContext, errorMessage);
    }
}
