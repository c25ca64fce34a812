/*
 * Single-list coupon screen: a SwipeRefreshLoadLayout around a RecyclerView, with a separate
 * empty-state layout. One request object holds the paging state. initData loads page 1,
 * pull-to-refresh resets to page 1, and load-more advances to mPageHelper.getNextPage(). Presenter
 * results arrive through the RideCouponContract.View methods. The index argument is always 0 and
 * is ignored here. mPageHelper keeps the last page returned and decides whether load-more sends a
 * request.
 */
package com.obneren.xiaopinbike.feature.pay.ridecoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.swiperefreshload.SwipeRefreshLoadLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.RideCouponAdapter;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

public class RideCouponNewActivity extends AppBaseActivity<RideCouponPresenter> implements RideCouponContract.View {

    /**
     * Built once and then changed in place; only pageNo changes between requests.
     */
    private RiderCouponReq mCouponReq;
    /**
     * Last page result, or null before any success; a null value also makes load-more report a
     * failure.
     */
    private PageHelper mPageHelper;
    private RideCouponAdapter mCouponAdapter;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.layout_no_card)
    View mLayoutNoCard;
    @BindView(R.id.tv_no_card)
    TextView mTvNoCard;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLoadLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, RideCouponNewActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mTitleBar.getCenterTv().setText("我的骑行券");

        mTitleBar.getRightTv().setText(mContext.getResources().getString(R.string.coupon_instructions));
        mTitleBar.getRightTv().setVisibility(View.VISIBLE);

        mTvNoCard.setText("您还没有可用骑行券哦～\n骑行券由系统不定时派发");
        CommonUtils.setDrawables(mTvNoCard, mContext.getResources().getDrawable(R.mipmap.pic_wallet_coupon_lv), null, null, null);

        mCouponAdapter = new RideCouponAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCouponAdapter);
    }

    /**
     * Page 1 with ten items per page; status, session and operator id come from fixed values and
     * SPUtils.
     */
    private void initData() {
        if (mCouponReq == null) {
            mCouponReq = new RiderCouponReq();
            mCouponReq.setPageNo("1");
            mCouponReq.setPageSize("10");
            mCouponReq.setStatus("1");
            mCouponReq.setSessionId(SPUtils.getSession());
            mCouponReq.setOperatorId(SPUtils.getOperatorId() + "");
        }
        mPresenter.getRideCouponList(mCouponReq, true, 0);
    }

    private void initListener() {
        mTitleBar.getLeftTv().setOnClickListener(v -> finish());
        mTitleBar.getRightTv().setOnClickListener(v -> H5Activity.actionStart(mContext, 10));
        //下拉刷新
        mSwipeRefreshLayout.setListener(new SwipeRefreshLoadLayout.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resets to the first page so the refreshed result replaces the list rather than
                // continuing from the old page number.
                mCouponReq.setPageNo("1");
                mPresenter.getRideCouponList(mCouponReq, true, 0);
            }

            @Override
            public void onLoadMore() {
                // Requests the next page only when a previous result exists and is not the last
                // page. Otherwise it stops the loading indicator and shows either a last-page or a
                // load-failure message.
                if (mPageHelper != null && !mPageHelper.isLastPage()) {
                    mCouponReq.setPageNo(String.valueOf(mPageHelper.getNextPage()));
                    mPresenter.getRideCouponList(mCouponReq, false, 0);
                } else {
                    if (mPageHelper != null) {
                        mSwipeRefreshLayout.onFinishFreshAndLoad();
                        Toast.makeText(mContext, "已经是最后一页了", Toast.LENGTH_SHORT).show();
                    } else {
                        mSwipeRefreshLayout.onFinishFreshAndLoad();
                        ToastUtils.show(mContext, "加载失败");
                    }
                }
            }
        });
        //点击事件
        mCouponAdapter.setOnItemClickListener(new RideCouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RideCouponResp rideCouponResp, int pos) {
                //返回首页
                MainActivity.actionStart(mContext);
            }
        });
    }

    /**
     * Stops the refresh spinner first. A total count of 0 or a null result shows the empty-state
     * layout; otherwise the list replaces the adapter data. The helper is stored in both cases.
     */
    public void setData(PageHelper pageHelper) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        if (pageHelper != null && pageHelper.getTotalCount() > 0) {
            mLayoutNoCard.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            List list = pageHelper.getList();
            mCouponAdapter.setData(list);
        } else {
            mLayoutNoCard.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
        mPageHelper = pageHelper;
    }

    public void addData(PageHelper pageHelper) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        // Stored before the check, so a null result leaves load-more reporting a load failure on
        // the next attempt.
        mPageHelper = pageHelper;
        if (pageHelper != null && pageHelper.getTotalCount() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            // Appends the new page to the adapter instead of replacing its list.
            mCouponAdapter.addData(pageHelper.getList());
        }
    }

    @Override
    public void getRideCouponListSuccess(PageHelper<RideCouponResp> pageHelper, boolean mRefresh, int finalI) {
        if (mRefresh)
            setData(pageHelper);
        else
            addData(pageHelper);
    }

    @Override
    public void getRideCouponListFailure(String message, int finalI) {
        // Switches to the empty-state layout and hides the list, even if earlier pages are
        // showing.
        mLayoutNoCard.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        ToastUtils.show(mContext, message);
    }

    @Override
    public void showNetWorkError(int code, String message, int finalI) {
        // The presenter also calls the two-argument handler, which this class leaves to the base
        // activity.
        super.showNetWorkError(code, message);
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        ToastUtils.show(mContext, message);
    }

}
