/*
 * Shows a paged list of coin records with pull-to-refresh and load-more on scroll.
 * setupActivityComponent builds the rent component, which injects mPresenter. onInitActivity then
 * builds the views, requests page 1 and attaches the listeners. The presenter answers through
 * myScoreRecordPageSuccess or myScoreRecordPageFailure. A refresh replaces the rows through
 * setData, while a next-page load appends them through addData. mPageHelper holds the latest page
 * state, and mCanRequestNetWork keeps more than one load-more request from being open at once.
 */
package com.obneren.xiaopinbike.feature.rent.coin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.RecordsPageHelper;
import com.obneren.xiaopinbike.data.rent.CoinRecordAdapter;
import com.obneren.xiaopinbike.data.rent.bean.CoinRecordBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.widget.itemdecoration.SpacesItemDecoration;

import java.util.List;

public class CoinRecordActivity extends AppBaseActivity<CoinRecordPresenter> implements CoinRecordContract.View {
    /**
     * onScrolled sets this to whether the last scroll step had dy > 0. Load-more fires only when
     * it is true, so coming to rest at the bottom after an upward drag requests nothing.
     */
    private boolean mIsDownSlide = true;
    /**
     * Cleared when a load-more request starts and set again by both the success and the failure
     * callbacks.
     */
    private boolean mCanRequestNetWork = true;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private LinearLayoutManager mLayoutManager;
    private CoinRecordAdapter mAdapter;
    /**
     * Replaced by every response, including with null. Its page count, last-page flag and next
     * page number drive the load-more check.
     */
    private RecordsPageHelper<CoinRecordBean> mPageHelper;
    /**
     * Ten records are requested per call, for a refresh and for a next page alike.
     */
    private int mPageSize = 10;

    /**
     * Passes no extras, because the screen fetches its own data on start.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CoinRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * The component is built with a RentModule bound to this activity as the view. onInitActivity
     * calls mPresenter, so this injection must already have run.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRentComponent
                .builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    /**
     * initView must run first because the scroll listener reads mLayoutManager and mAdapter.
     */
    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mTitleBar.getCenterTv().setText("骑行币明细");
        mTitleBar.getLeftTv().setOnClickListener(v -> finish());
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(mContext, 16)));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent, R.color.colorPrimary);
        mAdapter = new CoinRecordAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The helper starts at page 1 with size 10, so the scroll check sees a non-null helper before
     * the first response arrives. The first request passes isRefresh true, so its result goes
     * through setData.
     */
    private void initData() {
        mPageHelper = new RecordsPageHelper<>();
        mPageHelper.setCurrent(1);
        mPageHelper.setSize(mPageSize);
        mPresenter.myScoreRecordPage(1, mPageSize, true);
    }

    private void initListener() {
        // Always asks for page 1 with isRefresh true, so pulling down replaces the whole list. It
        // does not check mCanRequestNetWork.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.myScoreRecordPage(1, mPageSize, true);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once scrolling down stops at the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mLayoutManager.findLastVisibleItemPosition() == mAdapter.getItemCount() - 1
                        && mIsDownSlide && mPageHelper != null && mPageHelper.getSize() != 0 && mPageHelper.getPages() != 0) {
                    // The outer check needs a non-null helper with nonzero size and page count, so
                    // an empty result never loads more. At the last page a toast is shownMessage instead,
                    // each time scrolling stops at the bottom.
                    if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                        // Clearing the flag before the call makes later idle-at-bottom events skip
                        // the request until a callback sets it again.
                        mSwipeRefreshLayout.setRefreshing(true);
                        mCanRequestNetWork = false;
                        mPresenter.myScoreRecordPage(mPageHelper.getNextPage(), mPageSize, false);
                    } else if (mPageHelper.isLastPage()) {
                        ToastUtils.show(mContext, "已无更多数据");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy of 0 also counts as not sliding down.
                mIsDownSlide = dy > 0;
            }
        });
    }

    /**
     * A null helper or one with total 0 hides the list and shows the empty state. Any positive
     * total shows the content and replaces the adapter rows. The helper is stored last, even when
     * null, and the null test in the scroll check then stops load-more.
     */
    public void setData(RecordsPageHelper pageHelper) {
        if (pageHelper != null && pageHelper.getTotal() > 0) {
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            List<CoinRecordBean> list = pageHelper.getRecords();
            mAdapter.setData(list);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.mipmap.pic_empty_no_route, "当前无相关明细");
        }
        this.mPageHelper = pageHelper;
    }

    /**
     * Appends the page's records. If the response is null or has total 0, the rows already shown
     * are left as they are, but the stored helper is still replaced.
     */
    public void addData(RecordsPageHelper pageHelper) {
        this.mPageHelper = pageHelper;
        if (pageHelper != null && pageHelper.getTotal() > 0) {
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.addData(pageHelper.getRecords());
        }
    }

    /**
     * The flag and the spinner are reset before the data is routed, and isRefresh picks between
     * replacing and appending.
     */
    @Override
    public void myScoreRecordPageSuccess(RecordsPageHelper<CoinRecordBean> pageHelper, boolean isRefresh) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        if (isRefresh) {
            setData(pageHelper);
        } else {
            addData(pageHelper);
        }
    }

    /**
     * Resets the flag and the spinner just as success does, so a failed next page can be retried
     * by scrolling to the bottom again.
     */
    @Override
    public void myScoreRecordPageFailure(String message) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // A failure hides the list only when no records are shownMessage yet; otherwise it shows a toast.
        String shownMessage = TextUtils.isEmpty(message) ? "未成功获取到骑行币明细" : message;
        // A null or empty message is replaced by a fixed default text before it is shown.
        if (mAdapter.getItemCount() > 0) {
            ToastUtils.show(mContext, shownMessage);
            return;
        }
        mRecyclerView.setVisibility(View.GONE);
        mStatusLayout.showEmptyData(R.mipmap.pic_empty_no_route, shownMessage);
    }

    /**
     * This layout must contain title_bar, recycler_view, status_layout and swipe_refresh_layout,
     * because the view binding requires all four.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_refresh_list_normal;
    }
}
