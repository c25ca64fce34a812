/*
 * Shows the user's refund records as a paged list with pull-to-refresh and load-more. One
 * RefundRecordReq holds the session, the page number and the page size for every call. Refresh and
 * onResume reset it to page 1, and load-more moves it to the next page named by the last
 * PageHelper. The presenter answers with the same isRefresh flag, which decides whether rows are
 * replaced or appended. Success, failure and network error each end the spinner, and tapping a row
 * opens its detail screen.
 */
package com.obneren.xiaopinbike.feature.pay.refund.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordBean;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordReq;
import com.obneren.xiaopinbike.data.user.RefundRecordAdapter;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.pay.refund.refundDetail.RefundDetailActivity;
import com.obneren.xiaopinbike.listener.OnItemClickListener;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

/**
 * 退款记录
 */
public class RefundRecordActivity extends AppBaseActivity<RefundRecordPresenter> implements RefundRecordContract.View {

    /**
     * Mutated in place; after initData only its page number changes.
     */
    private RefundRecordReq req;
    private RefundRecordAdapter mRefundRecordAdapter;
    /**
     * The last page received. It stays null until the first response and drives every load-more
     * decision.
     */
    private PageHelper mPageHelper;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLoadLayout mSwipeRefreshLayout;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RefundRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPayComponent.builder().appComponent(appComponent).payModule(new PayModule(this)).build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The adapter exists before any request can answer, and req is built before the refresh
        // listener that reads it.
        initRecyclerView();
        initData();
        initView();
        iniListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so coming back from the detail screen shows fresh
        // data. This relies on req already being built by initData.
        req.setPageNo("1");
        mPresenter.getRefundRecordList(req, true);
    }

    private void initData() {
        // Page number and size are strings, starting at page "1" with 15 rows.
        req = new RefundRecordReq(SPUtils.getSession(), "1", "15");
    }

    private void initView() {
        mSwipeRefreshLayout.setListener(new SwipeRefreshLoadLayout.OnFreshListener() {
            @Override
            public void onRefresh() {
                req.setPageNo("1");
                mPresenter.getRefundRecordList(req, true);
            }

            @Override
            public void onLoadMore() {
                // There are three cases. If more pages remain, the next one is requested as an
                // append: a getNextPage of 3 sets pageNo to "3". If the last page is loaded, the
                // spinner stops with a notice. If no page has arrived yet, the spinner stops and a
                // load failure is reported.
                if (mPageHelper != null && !mPageHelper.isLastPage()) {
                    req.setPageNo(String.valueOf(mPageHelper.getNextPage()));
                    mPresenter.getRefundRecordList(req, false);
                } else if (mPageHelper != null) {
                    mSwipeRefreshLayout.onFinishFreshAndLoad();
                    Toast.makeText(mContext, "已经是最后一页了", Toast.LENGTH_SHORT).show();
                } else {
                    mSwipeRefreshLayout.onFinishFreshAndLoad();
                    ToastUtils.show(mContext, "加载失败");
                }
            }
        });
    }

    private void initRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRefundRecordAdapter = new RefundRecordAdapter(mContext);
        mRecyclerView.setAdapter(mRefundRecordAdapter);
        mRefundRecordAdapter.setItemClickListener(new OnItemClickListener<RefundRecordBean>() {
            @Override
            public void onItemClick(View view, RefundRecordBean data, int position) {
                RefundDetailActivity.actionStart(mContext, data);
            }
        });
    }

    private void iniListeners() {
        mTitleBar.getLeftTv().setOnClickListener(view -> finish());
    }

    @Override
    public void getRefundRecordListSuccess(PageHelper<RefundRecordBean> data, boolean isRefresh) {
        if (isRefresh) {
            setData(data);
        } else {
            addData(data);
        }
    }

    @SuppressWarnings("unchecked")
    public void setData(PageHelper pageHelper) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        // An empty or missing first page hides the list. The PageHelper is still stored, so after
        // a null response the next load-more reports failure.
        if (pageHelper != null && pageHelper.getTotalCount() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            final List<RefundRecordBean> list = pageHelper.getList();
            mRefundRecordAdapter.setData(list);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
        this.mPageHelper = pageHelper;
    }

    @SuppressWarnings("unchecked")
    public void addData(PageHelper pageHelper) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        // Stored before the check, so paging follows the newest response even when it adds no
        // rows.
        mPageHelper = pageHelper;
        if (pageHelper != null && pageHelper.getTotalCount() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            final List<RefundRecordBean> list = pageHelper.getList();
            mRefundRecordAdapter.addData(list);
        }
    }

    @Override
    public void getRefundRecordListFailure(String message) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        ToastUtils.show(mContext, message);
    }

    @Override
    public void showNetWorkError(int state, String message) {
        // Only stops the spinner; the message is not shown here.
        mSwipeRefreshLayout.onFinishFreshAndLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_record;
    }
}
