/*
 * Shows a pull-to-refresh, paged list of the user's problem-report records. onResume and a
 * swipe-down request page 1 as a refresh, and stopping on the last item after a downward scroll
 * requests the next page as a load-more. The presenter answers through appealListPageSuccess,
 * which replaces the list on a refresh and appends on a load-more, or through
 * appealListPageFailure, which hides the list. mPageHelper holds the last page info returned and
 * decides the next page. mCanRequestNetWork blocks a second load-more until a reply arrives.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.QuestionUploadRecordAdapter;
import com.obneren.xiaopinbike.data.rent.bean.AppealRecordBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.widget.itemdecoration.SpacesItemDecoration;

import java.util.List;

/**
 * 问题上报记录
 */
public class QuestionUploadRecordActivity extends AppBaseActivity<QuestionUploadRecordPresenter> implements QuestionUploadRecordContract.View{
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    private LinearLayoutManager mLayoutManager;
    private QuestionUploadRecordAdapter mAdapter;
    /**
     * Paging info from the last reply. initData replaces it with a fresh helper, and each reply
     * then overwrites it, even with null.
     */
    private PageHelper<AppealRecordBean> mPageHelper;
    /**
     * True when the last scroll step moved down (dy > 0). Load-more fires only while this holds,
     * so reaching the end by scrolling up requests nothing.
     */
    private boolean mIsDownSlide = true;
    /**
     * Cleared when a load-more is sent and set back in both reply callbacks. Refresh requests
     * neither check nor clear it.
     */
    private boolean mCanRequestNetWork = true;
    /**
     * Page size sent with every request, both refresh and load-more.
     */
    private int mPageSize=10;

    /**
     * Starts the screen with no extras.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context, QuestionUploadRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refresh_list_normal;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        DaggerUserComponent.builder().appComponent(appComponent)
                .userModule(new UserModule(this))
                .build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onInitActivity means every return to the screen resets paging
        // and fetches page 1 again.
        initData();
    }

    private void initView(){
        mTitleBar.getCenterTv().setText("问题上报记录");
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(DensityUtils.dp2px(mContext,16));
        mRecyclerView.addItemDecoration(decoration);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight,R.color.colorAccent,R.color.colorPrimary);
        mAdapter = new QuestionUploadRecordAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData(){
        // Resets paging to page 1 before the refresh request; the reply replaces this helper.
        mPageHelper = new PageHelper<>();
        mPageHelper.setPageNo(1);
        mPageHelper.setPageSize(mPageSize);
        mPresenter.appealListPage(1, mPageSize,true);
    }

    private void initListener() {
        // A refresh always restarts at page 1 with isRefresh true, so its reply replaces the
        // adapter's data and does not append.
        mSwipeRefreshLayout.setOnRefreshListener(() ->{
                mSwipeRefreshLayout.setRefreshing(true);
                mPresenter.appealListPage(1, mPageSize,true);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more needs the scroll to be idle, the last adapter item to be visible and
                // the last movement to be downward. For example, with 10 items loaded,
                // findLastVisibleItemPosition must return 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        mLayoutManager.findLastVisibleItemPosition() == (mAdapter.getItemCount() - 1) && mIsDownSlide) {
                    // Skips when paging info is missing or reports a page size or total page count
                    // of zero.
                    if (mPageHelper != null && mPageHelper.getPageSize() != 0 && mPageHelper.getTotalPage() != 0) {
                        // While a load-more is in flight nothing happens. On the last page a toast
                        // says there is no more data instead.
                        if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                            mSwipeRefreshLayout.setRefreshing(true);
                            mCanRequestNetWork = false;
                            // getNextPage comes from the last stored reply, so the page number
                            // advances only after a reply arrives.
                            mPresenter.appealListPage(mPageHelper.getNextPage(), mPageSize, false);
                        }else if (mPageHelper.isLastPage()) {
                            ToastUtils.show(mContext, "已无更多数据");
                        }

                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                mIsDownSlide = dy > 0;
            }


        });
    }

    /**
     * Handles a refresh reply. A null helper or a total count of zero or less hides the list and
     * shows the empty state. Otherwise the adapter's data is replaced. The helper is stored in
     * both cases, so later load-more checks see its paging.
     */
    public void setData(PageHelper<AppealRecordBean> pageHelper){
        if(pageHelper == null || pageHelper.getTotalCount() <= 0){
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.mipmap.pic_empty_no_route,"当前无相关明细");
        }else {
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            List<AppealRecordBean> datas = pageHelper.getList();
            mAdapter.setData(datas);
        }

        mPageHelper = pageHelper;
    }

    /**
     * Handles a load-more reply. The helper is stored first, even when it is null or empty, and
     * then the list is left unchanged. A stored null makes the scroll check skip further load-more
     * until a refresh.
     */
    public void addData(PageHelper<AppealRecordBean> pageHelper){
        mPageHelper = pageHelper;
        if(pageHelper != null && pageHelper.getTotalCount() > 0){
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.addData(pageHelper.getList());
        }
    }


    @OnClick({R.id.left_tv})
    public void onViewClicked(View view){
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void appealListPageSuccess(PageHelper<AppealRecordBean> pageHelper, boolean isRefresh) {
        // Re-enables load-more and stops the spinner before the data is shown, for both refresh
        // and load-more replies.
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        if(isRefresh){
            setData(pageHelper);
        }else{
            addData(pageHelper);
        }
    }

    @Override
    public void appealListPageFailure(String message) {
        // Hides the list even when earlier pages were shown. An empty message falls back to a
        // default text.
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        mStatusLayout.showEmptyData(R.mipmap.pic_empty_no_route, TextUtils.isEmpty(message) ? "未成功获取到上报记录" : message);
    }

}
