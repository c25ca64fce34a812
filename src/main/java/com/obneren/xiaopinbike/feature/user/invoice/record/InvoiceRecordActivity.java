/*
 * Shows the invoice records for the current session as a paged list. The list reloads from page
 * one on every resume and on pull-to-refresh, and load-more appends the next page. Each fetch goes
 * through the injected presenter using one shared request object; only its page number changes
 * between calls. The presenter answers through getInvoiceRecordSuccess, which replaces or appends
 * the adapter data, or through getInvoiceRecordFailure. The last PageHelper received is kept and
 * decides whether another page can be requested. Tapping a row opens the detail screen with that
 * record's id.
 */
package com.obneren.xiaopinbike.feature.user.invoice.record;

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
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordReq;
import com.obneren.xiaopinbike.data.user.InvoiceRecordAdapter;
import com.obneren.xiaopinbike.data.user.bean.InvoiceBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.invoice.detail.InvoiceDetailActivity;
import com.obneren.xiaopinbike.listener.OnItemClickListener;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

/**
 * 电子发票记录
 */
public class InvoiceRecordActivity extends AppBaseActivity<InvoiceRecordPresenter> implements InvoiceRecordContract.View{

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLoadLayout mSwipeRefreshLayout;

    /**
     * One request object is reused for every fetch. Only its page number is rewritten, so the
     * session and the other constructor value stay as set in initData.
     */
    private RefundRecordReq req;
    /**
     * Holds the last page the presenter returned. It is null until the first response arrives, and
     * load-more reads it to pick the next page or to stop.
     */
    private PageHelper mPageHelper;
    private InvoiceRecordAdapter mInvoiceRecordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoive_record;
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, InvoiceRecordActivity.class);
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
        // The adapter is created first because responses write into it. req is built before the
        // refresh listener that rewrites its page number is registered.
        initRecyclerView();
        initData();
        initView();
        iniListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen requests page "1" in refresh mode, so the shown list is
        // replaced rather than extended.
        req.setPageNo("1");
        mPresenter.getInvoiceRecordList(req, true);
    }

    private void initData() {
        // The request is built from the stored session plus the strings "1" and "15". onResume and
        // onRefresh later reset the page number to "1", and load-more overwrites it with the next
        // page.
        req = new RefundRecordReq(SPUtils.getSession(),"1", "15");
    }

    private void initView() {
        //顶部刷新 底部加载
        mSwipeRefreshLayout.setListener(new SwipeRefreshLoadLayout.OnFreshListener() {
            @Override
            public void onRefresh() {
                req.setPageNo("1");
                mPresenter.getInvoiceRecordList(req, true);
            }

            @Override
            public void onLoadMore() {
                // There are three cases. If a page is known and it isn't the last, the next page
                // number is sent as a string in append mode. If the known page is the last, the
                // spinner stops and a "last page" toast is shown. If no page is held, which
                // includes a null page stored by addData, the spinner stops and a load-failure
                // message is shown.
                if (mPageHelper != null && !mPageHelper.isLastPage()) {
                    req.setPageNo(String.valueOf(mPageHelper.getNextPage()));
                    mPresenter.getInvoiceRecordList(req, false);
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mInvoiceRecordAdapter = new InvoiceRecordAdapter(mContext);
        mRecyclerView.setAdapter(mInvoiceRecordAdapter);
        //电子发票记录详情
        mInvoiceRecordAdapter.setItemClickListener(new OnItemClickListener<InvoiceBean>() {
            @Override
            public void onItemClick(View v, InvoiceBean model, int position) {
                InvoiceDetailActivity.actionStart(mContext, model.getId());
            }
        });
    }

    private void iniListeners() {
        //返回
        mTitleBar.getLeftTv().setOnClickListener( v -> finish());
    }

    @Override
    public void getInvoiceRecordSuccess(PageHelper<InvoiceBean> resData, boolean isRefresh) {
        // isRefresh is true for requests from onResume and pull-to-refresh, and false only for
        // load-more.
        if (isRefresh){
            setData(resData);
        } else {
            addData(resData);
        }
    }

    /**
     * Replaces the adapter contents only when the page reports a total count above zero; otherwise
     * the list is hidden, not cleared. The parameter shadows the field, and the field is updated
     * last so that load-more sees this page.
     */
    public void setData(PageHelper mPageHelper) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        if (mPageHelper != null && mPageHelper.getTotalCount() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            List list = mPageHelper.getList();
            mInvoiceRecordAdapter.setData(list);

        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
        this.mPageHelper = mPageHelper;
    }

    /**
     * Appends the page's items. Unlike setData, it stores the page before checking it and leaves
     * the list visible when the page is empty or null.
     */
    public void addData(PageHelper mPageHelper) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        this.mPageHelper = mPageHelper;
        if (mPageHelper != null && mPageHelper.getTotalCount() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            List list = mPageHelper.getList();
            mInvoiceRecordAdapter.addData(list);
        }
    }

    @Override
    public void getInvoiceRecordFailure(String resMessage) {
        // Both the refresh and load indicators are stopped, so the user can pull again after a
        // failure, and the server's message is shown.
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        ToastUtils.show(mContext, resMessage);
    }
}
