/*
 * Lists the user's orders that can be appealed and lets them pick one before moving to the cyclist
 * survey. initView shows the order section of the layout, connects the adapter to mList and asks
 * the presenter for the list. The presenter answers through one of three callbacks, which refill
 * mList or change the next button. Item taps keep at most one order marked as chosen and store its
 * number in mOrderNo, which next passes on with identity 0.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.user.MopedOrderAdapter;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyCyclistActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.widget.itemdecoration.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单申述列表
 */
public class OrderSelectActivity extends AppBaseActivity<OrderSelectPresenter>
        implements OrderSelectContract.View {

    @BindView(R.id.ll_identity_select)
    LinearLayout mLlIdentitySelect;
    @BindView(R.id.ll_order_select)
    LinearLayout mLlOrderSelect;
    @BindView(R.id.tv_order_empty)
    TextView mTvOrderEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_next)
    TextView mTvNext;//下一步
    private LinearLayoutManager mLayoutManager;
    private MopedOrderAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<XiaoPinRouteResp> mList = new ArrayList<>();
    private String mOrderNo;//要申诉的订单编号

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, OrderSelectActivity.class);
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
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    private void initView() {
        mLlIdentitySelect.setVisibility(View.GONE);
        mLlOrderSelect.setVisibility(View.VISIBLE);
        // Next is enabled before any reply arrives. Only the success callback turns it off.
        mTvNext.setEnabled(true);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Converts 16 dp to pixels for this device and passes that value to the item decoration.
        mRecyclerView.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(mContext, 16.0F)));
        mAdapter = new MopedOrderAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        // The request is sent last because the success callback calls notifyDataSetChanged on
        // mAdapter, which must already exist.
        mPresenter.canAppealRecordList(new CanAppealOrderReq(SPUtils.getSession(), "1"));
    }

    private void initListener() {
        mAdapter.setItemClickListener((view, resp, position) -> {
            // Tapping the order that is already chosen changes nothing. Tapping another order
            // clears every flag, marks the tapped one and saves its number. For example, tapping
            // the second of three orders unmarks all three and then marks the second.
            if (!resp.isChoose()) {
                for (XiaoPinRouteResp result : mList) {
                    result.setChoose(false);
                }
                resp.setChoose(true);
                mOrderNo = resp.getOrderNo();
                mAdapter.notifyDataSetChanged();
            }
            // Runs on every tap and enables next once mOrderNo holds a non-empty number.
            mTvNext.setEnabled(!TextUtils.isEmpty(mOrderNo));
        });
    }

    @Override
    protected int getLayoutId() {
        // Shares the accident centre layout, which is why initView hides the identity section.
        return R.layout.activity_accident_center;
    }

    @OnClick({R.id.left_tv, R.id.tv_next})
    public void onViewClicked(View view) {
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_next:
                // Sends identity 0 with the chosen number. After the empty callback, this number
                // is an empty string.
                SurveyCyclistActivity.actionStart(mContext, 0, mOrderNo);
                break;
            default:
                break;
        }
    }

    /**
     * 获取当前请求成功
     */
    @Override
    public void canAppealRecordListSuccess(List<XiaoPinRouteResp> result) {
        // Shows the list in place of the empty text.
        mTvOrderEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mList.clear();
        mList.addAll(result);
        mAdapter.notifyDataSetChanged();
        // A fresh list drops any earlier choice, so next stays off until an item is tapped.
        mOrderNo = "";
        mTvNext.setText("下一步");
        mTvNext.setEnabled(false);
    }

    /**
     * 获取当前请求成功无数据
     */
    @Override
    public void canAppealRecordListEmpty() {
        // With no orders, the button text changes and next stays usable, sending an empty order
        // number onward.
        mOrderNo = "";
        mTvNext.setText("以上没有我要咨询的订单");
        mTvNext.setEnabled(true);
    }

    /**
     * 获取当前请求失败
     */
    @Override
    public void canAppealRecordListFailure(String codeDes) {
        // Uses a fixed message when the server gives no description.
        ToastUtils.show(mContext, TextUtils.isEmpty(codeDes) ? "获取可申诉订单失败" : codeDes);
    }
}
