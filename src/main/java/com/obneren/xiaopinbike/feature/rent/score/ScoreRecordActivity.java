/*
 * Shows the user's score change records as a paged list. Pull-to-refresh reloads page 1, and
 * stopping a scroll at the last item appends the next page. Every request goes through the
 * injected presenter with a flag saying whether the reply should replace or extend the list. The
 * presenter answers through queryUserScoreChangePageSuccess or queryUserScoreChangePageFailure;
 * both stop the spinner and reopen the load-more gate. mPageHelper holds the latest page from the
 * server and drives the last-page and next-page checks.
 */
package com.obneren.xiaopinbike.feature.rent.score;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.RecordsPageHelper;
import com.obneren.xiaopinbike.data.rent.ScoreRecordAdapter;
import com.obneren.xiaopinbike.data.rent.bean.ScoreRecordBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebActivity;
import com.obneren.xiaopinbike.widget.itemdecoration.SpacesItemDecoration;

import java.util.List;

/**
 * description:  积分明细
 */
public class ScoreRecordActivity extends AppBaseActivity<ScoreRecordPresenter> implements ScoreRecordContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * True while the last scroll step moved toward the end of the list (dy > 0). Load-more fires
     * only then, so stopping at the bottom after scrolling back up requests nothing.
     */
    private boolean mIsDownSlide = true;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page state from the last reply. setData and addData both replace it wholesale, even with
     * null, which the scroll check guards against.
     */
    private RecordsPageHelper<ScoreRecordBean> mPageHelper;
    private ScoreRecordAdapter mAdapter;
    /**
     * Gate that allows one load-more request at a time. The scroll listener clears it before
     * asking, and both presenter callbacks set it back.
     */
    private boolean mCanRequestNetWork = true;
    /**
     * Page size sent with every request and copied into the initial page helper.
     */
    private int mPageSize = 10;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ScoreRecordActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the rent component with this activity as the view given to RentModule, then
        // injects this activity, which supplies the mPresenter used by every request below.
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initView must come first, because the scroll listener added later reads mLayoutManager
        // and mAdapter, which initView creates.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mTitleBar.getCenterTv().setText("积分明细");
        mTitleBar.getRightTv().setText("积分说明");
        mTitleBar.getRightTv().setVisibility(View.VISIBLE);

        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // 16dp is converted to pixels for the current screen density and used as the spacing
        // between items.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(mContext, 16f)));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent, R.color.colorPrimary);
        mAdapter = new ScoreRecordAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        mPageHelper = new RecordsPageHelper<>();
        // Starts at page 1 with the request size, so the scroll check has a non-null helper before
        // the first reply arrives. The first request asks for page 1 with isRefresh true, so its
        // reply replaces the list.
        mPageHelper.setCurrent(1);
        mPageHelper.setSize(mPageSize);
        mPresenter.queryUserScoreChangePage(1, mPageSize, true);
    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh always asks for page 1 with isRefresh true, so the reply replaces
            // the list. This path neither checks nor clears mCanRequestNetWork.
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.queryUserScoreChangePage(1, mPageSize, true);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The outer check needs the scroll to have come to rest with the last adapter row
                // visible. Example: with 10 items, the last visible position must be 9. The last
                // step must also have moved downward, and the helper must report a non-zero size
                // and page count.
                super.onScrollStateChanged(recyclerView, newState);
                //向下拉加载数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mLayoutManager.findLastVisibleItemPosition() == mAdapter.getItemCount() - 1
                        && mIsDownSlide && mPageHelper != null && mPageHelper.getSize() != 0 && mPageHelper.getPages() != 0) {
                    // The next page is requested as an append only if the helper reports more
                    // pages and no load-more is pending. On the last page a toast says there is no
                    // more data. While a request is pending nothing happens.
                    if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        mCanRequestNetWork = false;
                        mPresenter.queryUserScoreChangePage(mPageHelper.getNextPage(), mPageSize, false);
                    } else if (mPageHelper.isLastPage()) {
                        ToastUtils.show(mContext, "已无更多数据");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll step, so the idle check above sees the direction of the
                // final movement. dy is 0 or negative when moving back toward the top.
                mIsDownSlide = dy > 0;
            }
        });
    }

    /**
     * Replaces the rows with the reply's records. A null reply, or one with a total of 0 or less,
     * shows the empty state instead. In both cases the reply becomes mPageHelper.
     */
    public void setData(RecordsPageHelper pageHelper) {

        if (pageHelper == null || pageHelper.getTotal() <= 0) {
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.mipmap.pic_empty_no_route, "当前无相关明细");
        } else {
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            List<ScoreRecordBean> recordsList = pageHelper.getRecords();
            mAdapter.setData(recordsList);
        }
        mPageHelper = pageHelper;
    }

    /**
     * 加载更多
     */
    public void addData(RecordsPageHelper pageHelper) {
        // Stored before the check, so a null or empty reply still replaces the page state while
        // the existing rows stay as they are.
        mPageHelper = pageHelper;
        if (pageHelper == null || pageHelper.getTotal() <= 0) {
            return;
        }
        // Content is shown again in case an earlier empty reply or failure switched the screen to
        // the empty view.
        mStatusLayout.showContent();
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.addData(pageHelper.getRecords());
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClicked(View view) {
        // left_tv closes the screen. right_tv opens InstructionWebActivity with the argument 1.
        switch (view.getId()) {
            case R.id.left_tv:
                //关闭界面
                finish();
                break;
            case R.id.right_tv:
                InstructionWebActivity.actionStart(mContext, 1);
                break;
        }
    }

    @Override
    public void queryUserScoreChangePageSuccess(RecordsPageHelper<ScoreRecordBean> data, boolean isRefresh) {
        // Both the gate and the spinner are reset before the reply is routed, whichever way it
        // goes.
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // isRefresh comes back unchanged from the request: true replaces the rows, false appends
        // to them.
        if (isRefresh) {
            setData(data);
        } else {
            addData(data);
        }
    }

    /**
     * A failure hides the list only when no records are shownMessage yet; otherwise it shows a toast. The
     * message or a default text is shownMessage.
     */
    @Override
    public void queryUserScoreChangePageFailure(String msg) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // Example: a null or empty msg shows the default text, while a server message is shown as
        // is.
        String shownMessage = TextUtils.isEmpty(msg) ? "未成功获取到积分明细" : msg;
        if (mAdapter.getItemCount() > 0) {
            ToastUtils.show(mContext, shownMessage);
            return;
        }

        mRecyclerView.setVisibility(View.GONE);
        mStatusLayout.showEmptyData(R.mipmap.pic_empty_no_route, shownMessage);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain title_bar, recycler_view, status_layout, swipe_refresh_layout,
        // left_tv and right_tv, because the view binding looks up each of them as a required view.
        return R.layout.activity_refresh_list_normal;
    }
}
