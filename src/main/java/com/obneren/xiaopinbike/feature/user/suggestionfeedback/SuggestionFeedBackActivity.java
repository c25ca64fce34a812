/*
 * Shows the user's suggestion feedback entries as a paged list with pull-to-refresh and load-more.
 * onInitActivity first builds the RecyclerView and adapter, then wires the refresh listener, then
 * requests the first page through the presenter. The presenter answers through
 * showUpLoadSuggestionSuccess or showUpLoadSuggestionFailure. On success the shared
 * mFeedbackRespList is cleared for a refresh, the page is appended, and the adapter is notified.
 * The PageHelper from the last success decides whether load-more asks for another page.
 */
package com.obneren.xiaopinbike.feature.user.suggestionfeedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.garterex.right_core.widget.swiperefreshload.SwipeRefreshLoadLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.user.SuggestionFeedbackAdapter;
import com.obneren.xiaopinbike.data.user.bean.SuggestionFeedbackResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 意见反馈
 */
public class SuggestionFeedBackActivity extends AppBaseActivity<SuggestionFeedBackPresenter> implements SuggestionFeedBackContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.rv_route_record)
    RecyclerView mRvRouteRecord;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLoadLayout mSwipeRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    /**
     * Stays null until the first successful response, so load-more before then only ends the
     * loading state and shows the no-more-data toast.
     */
    private PageHelper<SuggestionFeedbackResp> mPageHelper;
    private SuggestionFeedbackAdapter mFeedbackAdapter;
    /**
     * Sent as a string with each request, and also used as the pool limit for recycled views of
     * type 0.
     */
    private int mPageSize = 10;
    /**
     * The same list object is handed to the adapter, so it is changed in place and never
     * reassigned; the adapter only sees it through notifyDataSetChanged.
     */
    private List<SuggestionFeedbackResp> mFeedbackRespList = new ArrayList<>();

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SuggestionFeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion_feed_back;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The adapter must exist before initData runs, because a success response calls
        // mFeedbackAdapter.notifyDataSetChanged.
        initRecyclerView();
        initListener();
        initData();

    }

    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mRvRouteRecord.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvRouteRecord.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, mPageSize);

        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);

        final LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();
        // The adapter gets a reference to mFeedbackRespList, not a copy of its current contents.
        mFeedbackAdapter = new SuggestionFeedbackAdapter(linearLayoutHelper1, this, mFeedbackRespList);

        delegateAdapter.addAdapter(mFeedbackAdapter);
        mRvRouteRecord.setAdapter(delegateAdapter);
    }

    private void initListener() {
        mSwipeRefreshLayout.setListener(new SwipeRefreshLoadLayout.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page "1" with refresh true, so the success handler
                // drops the old items instead of appending to them.
                mPresenter.upLoadSuggestion("1", mPageSize+"", true);
            }

            @Override
            public void onLoadMore() {
                if (mPageHelper != null && !mPageHelper.isLastPage()) {
                    // Example: if the helper reports 2 as the next page, this asks for page "2"
                    // with size "10" and refresh false, so those rows are appended.
                    mPresenter.upLoadSuggestion(mPageHelper.getNextPage() + "", mPageSize + "", false);
                } else {
                    // No request is made on this branch, so the load-more spinner must be ended
                    // here or it would keep spinning.
                    mSwipeRefreshLayout.onFinishFreshAndLoad();
                    ToastUtils.show(mContext,"无更多数据");
                }
            }

        });
    }

    private void initData() {
        mPresenter.upLoadSuggestion("1", mPageSize+"", true);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }


    @OnClick(R.id.left_tv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showUpLoadSuggestionSuccess(PageHelper<SuggestionFeedbackResp> pageHelper, List<SuggestionFeedbackResp> edgeBeans, boolean refresh) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        mStatusLayout.showContent();
        mPageHelper = pageHelper;
        // Example: a refresh returning 10 entries leaves 10 rows; a later page of 3 makes 13. An
        // empty page on load-more adds nothing but still replaces mPageHelper.
        if (refresh) {
            mFeedbackRespList.clear();
        }
        mFeedbackRespList.addAll(edgeBeans);
        mFeedbackAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUpLoadSuggestionFailure(String message) {
        // The list and mPageHelper are left as they were, so a retry of load-more asks for the
        // same page again.
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        ToastUtils.show(mContext,message);
    }
}
