/*
 * Shows a paged list of billing detail records with pull-to-refresh and load-more. Start-up and
 * refresh ask the presenter for page 1, and load-more asks for the next page only while mPageCount
 * is below the PageHelper's total page count. Results return through showDetails, which replaces
 * or appends to mBillingDetailBeans, the list handed to the adapter, and sets mPageCount.
 * mPageHelper also acts as a state flag: failures set it to null so load-more shows an error, and
 * an empty result sets an empty helper.
 */
package com.obneren.xiaopinbike.feature.pay.billingdetails;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.garterex.right_core.widget.swiperefreshload.SwipeRefreshLoadLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.BillingDetailBean;
import com.obneren.xiaopinbike.data.pay.bean.BillingDetailsAdapter;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;

import java.util.ArrayList;
import java.util.List;

public class BillingDetailsFragment extends AppBaseFragment<BillingDetailsPresenter> implements BillingDetailsContract.View {
    private static final String DETAIL_TYPE = "detailType";
    @BindView(R.id.rv_billing_detail)
    RecyclerView rvBillingDetail;
    @BindView(R.id.srll_billing_detail)
    SwipeRefreshLoadLayout srllBillingDetail;
    @BindView(R.id.sl_billing_detail)
    StatusLayout slBillingDetail;

    private List<BillingDetailBean> mBillingDetailBeans = new ArrayList<>();

    /**
     * Number of the last page shown; set back to 1 on refresh and incremented by one for each
     * appended page.
     */
    private int mPageCount = 1;//页码
    /**
     * Records requested per page, sent with every request.
     */
    private int mPageSize = 15;//条数据
    /**
     * Metadata of the most recent page; null after a failure or network error, which load-more
     * treats as a failed state.
     */
    private PageHelper mPageHelper;

    private BillingDetailsAdapter mBillingDetailsAdapter;

    /**
     * Stores the type string in the arguments under DETAIL_TYPE.
     */
    public static BillingDetailsFragment newInstance(String type) {
        BillingDetailsFragment fragment = new BillingDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DETAIL_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static BillingDetailsFragment newInstance() {
        BillingDetailsFragment fragment = new BillingDetailsFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_billing_details;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        init();
        initListener();
        // Loads the first page as a refresh, so showDetails replaces rather than appends.
        getDataByType(1, true);
    }

    private void init() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        rvBillingDetail.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvBillingDetail.setRecycledViewPool(viewPool);
        // Caps pooled views of view type 0 at 10, so rows scrolled off screen are reused instead
        // of inflated anew.
        viewPool.setMaxRecycledViews(0, 10);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();

        // Receives mBillingDetailBeans, which showDetails later edits in place before calling
        // notifyDataSetChanged.
        mBillingDetailsAdapter = new BillingDetailsAdapter(linearLayoutHelper, mContext, mBillingDetailBeans, "consumer");
        delegateAdapter.addAdapter(mBillingDetailsAdapter);
        rvBillingDetail.setAdapter(delegateAdapter);

    }

    private void initListener() {
        srllBillingDetail.setListener(new SwipeRefreshLoadLayout.OnFreshListener() {
            @Override
            public void onRefresh() {
                getDataByType(1, true);
            }

            @Override
            public void onLoadMore() {
                if (mPageHelper != null) {
                    // Example: with 3 total pages and mPageCount 2, page 3 is requested; once
                    // mPageCount reaches 3 the spinner stops and a last-page toast shows.
                    if (mPageCount < mPageHelper.getTotalPage()) {
                        // the page counter advances in showDetails once the page has arrived
                        getDataByType(mPageCount + 1, false);
                    } else if (mPageHelper != null) {
                        srllBillingDetail.onFinishFreshAndLoad();
                        Toast.makeText(mContext, "已经是最后一页了", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A null helper means the last request failed, so load-more reports failure
                    // instead of requesting a page number it cannot check.
                    ToastUtils.show(mContext, "加载失败");
                }

            }
        });
    }

    private void getDataByType(int pageCount, boolean isRefresh) {
        // Every request, refresh or load-more, goes through getConsumeDetail with the page size
        // and number as strings.
        mPresenter.getConsumeDetail(String.valueOf(mPageSize), String.valueOf(pageCount), isRefresh);
    }

    @Override
    public void showDetails(PageHelper<BillingDetailBean> helper,boolean isRefresh) {
        // Stops both the refresh and load-more indicators and leaves the status layout showing
        // content before the list is updated.
        srllBillingDetail.onFinishFreshAndLoad();
        slBillingDetail.showContent();
        mPageHelper = helper;
        // A refresh resets to page 1 and replaces the list; otherwise the page is appended and the
        // counter advances only here, so a failed load-more leaves mPageCount unchanged.
        if (isRefresh) {
            mPageCount = 1;
            mBillingDetailBeans.clear();
            mBillingDetailBeans.addAll(mPageHelper.getList());
        } else {
            mPageCount++;
            mBillingDetailBeans.addAll(helper.getList());
        }
        mBillingDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDetailsFailure(String msg) {
        mPageHelper = null;
        srllBillingDetail.onFinishFreshAndLoad();
        slBillingDetail.showEmptyData(R.drawable.moped_route_empty, msg);
    }

    @Override
    public void showEmptyData() {
        super.showEmptyData();
        // An empty helper instead of null, so a later load-more checks its total page count rather
        // than showing the failure toast.
        mPageHelper = new PageHelper<BillingDetailBean>();
        srllBillingDetail.onFinishFreshAndLoad();
        slBillingDetail.showEmptyData("-暂无明细-");
    }

    @Override
    public void showNetWorkError(int code, String message) {
        super.showNetWorkError(code, message);
        // Clears the helper so load-more reports failure until a later request succeeds.
        mPageHelper = null;
        ToastUtils.show(mContext, message);
        srllBillingDetail.onFinishFreshAndLoad();
        slBillingDetail.showEmptyData(R.drawable.moped_route_empty, message);
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

}
