/*
 * Shows a paged list of records for one id taken from the starting intent, with pull-to-refresh
 * and load-more. The activity keeps one mutable request in req, which initData rebuilds. The
 * refresh listener resets its page number and the load-more listener advances it from the last
 * PageHelper; each change is followed by a presenter call. The presenter answers through
 * getInvoiceTravelListSuccess, which replaces the adapter rows on a refresh and appends them
 * otherwise, or through the failure callback. Nothing is fetched in onInitActivity; the first load
 * comes from onResume, which runs after it and again each time the screen returns to the front.
 */
package com.obneren.xiaopinbike.feature.user.invoice.travel;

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
import com.obneren.xiaopinbike.data.user.InvoiceListNewAdapter;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.invoice.record.InvoiceRecordActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

public class InvoiceTravelActivity extends AppBaseActivity<InvoiceTravelPresenter>
        implements InvoiceTravelContract.View {

    /**
     * Intent extra key. actionStart writes it as a long, and initData reads it back with
     * getLongExtra.
     */
    private static final String ID = "id";

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLoadLayout mSwipeRefreshLayout;
    private InvoiceListNewAdapter mInvoiceListNewAdapter;
    /**
     * The last page returned by the presenter. It stays null until the first successful response,
     * and load-more checks it to decide whether a next page exists.
     */
    private PageHelper mPageHelper;
    /**
     * The single request object that both swipe listeners and onResume mutate before each
     * presenter call.
     */
    private RefundRecordReq req;

    /**
     * Callers must use this to open the screen, because initData expects the id extra under the ID
     * key.
     */
    public static void actionStart(Context mAty, long id) {
        Intent intent = new Intent(mAty, InvoiceTravelActivity.class);
        intent.putExtra(ID, id);
        mAty.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this))
                .build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initRecyclerView();
        initData();
        initView();
        iniListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding the request drops any page number that load-more set. The fetch is flagged as
        // a refresh, so the adapter's rows are replaced rather than appended.
        initData();
        mPresenter.getInvoiceTravelList(req, true);
    }

    private void initData() {
        // If the extra is missing, the default -1 is sent as the string "-1".
        long id = getIntent().getLongExtra(ID, -1);
        req = new RefundRecordReq(SPUtils.getSession(), "1", "15");
        // Converts the long to a string for the request, for example 42 becomes "42".
        req.setId(id + "");
    }

    private void initView() {
        mSwipeRefreshLayout.setListener(new SwipeRefreshLoadLayout.OnFreshListener() {
            @Override
            public void onRefresh() {
                req.setPageNo("1");
                mPresenter.getInvoiceTravelList(req, true);
            }

            @Override
            public void onLoadMore() {
                // A next page is requested only when a previous response exists and is not the
                // last page. The false flag makes the success path append the rows.
                if (mPageHelper != null && !mPageHelper.isLastPage()) {
                    req.setPageNo(String.valueOf(mPageHelper.getNextPage()));
                    mPresenter.getInvoiceTravelList(req, false);
                } else {
                    // Both branches stop the loading indicator; otherwise it would keep spinning
                    // with no request in flight.
                    if (mPageHelper != null) {
                        // 已加载所有数据
                        mSwipeRefreshLayout.onFinishFreshAndLoad();
                        Toast.makeText(mContext, "已经是最后一页了", Toast.LENGTH_SHORT).show();
                    } else {
                        mSwipeRefreshLayout.onFinishFreshAndLoad();
                        ToastUtils.show(mContext, "加载失败");
                    }
                }
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mInvoiceListNewAdapter = new InvoiceListNewAdapter(mContext);
        mRecyclerView.setAdapter(mInvoiceListNewAdapter);
    }


    private void iniListeners() {
        mTitleBar.getLeftTv().setOnClickListener(view -> finish());
        mTitleBar.getRightTv().setOnClickListener(view -> InvoiceRecordActivity.actionStart(mContext));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoive_travel;
    }

    @Override
    public void getInvoiceTravelListSuccess(PageHelper<XiaoPinRouteResp> resData, boolean isRefresh) {
        if (isRefresh) {
            setData(resData);
        } else {
            addData(resData);
        }
    }

    /**
     * A null page or a total count of 0 hides the list. The adapter is not cleared, so its old
     * rows stay in it while hidden.
     */
    public void setData(PageHelper pageHelper) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        if (pageHelper != null && pageHelper.getTotalCount() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            List list = pageHelper.getList();
            mInvoiceListNewAdapter.setData(list);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
        // A null page is stored too, so a later load-more takes the null branch and shows the
        // failure toast.
        mPageHelper = pageHelper;
    }

    public void addData(PageHelper pageHelper) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        // Stored before the check, so a null or empty page still replaces the paging state. Unlike
        // setData, nothing is hidden in that case.
        mPageHelper = pageHelper;
        if (pageHelper != null && pageHelper.getTotalCount() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            List list = pageHelper.getList();
            mInvoiceListNewAdapter.addData(list);
        }
    }

    @Override
    public void getInvoiceTravelListFailure(String Message) {
        // mPageHelper is left as it was, so a load-more after a failure asks again for the page
        // after the last successful one.
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        ToastUtils.show(mContext, Message);
    }
}
