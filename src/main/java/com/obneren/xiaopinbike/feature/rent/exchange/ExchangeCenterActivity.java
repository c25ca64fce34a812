/*
 * Shows a two-column grid of point-redemption items that the presenter loads from the server one
 * page at a time. Every resume and every pull-to-refresh sends a first-page request. When the grid
 * comes to rest on its last item, the scroll listener asks for the next page. The result returns
 * through the success or failure callback. Either callback stops the spinner and reopens the
 * load-more guard, then fills the shared list or shows the empty view.
 */
package com.obneren.xiaopinbike.feature.rent.exchange;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.ExchangeCenterAdapter;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterBean;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterPageReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.itemdecoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExchangeCenterActivity extends AppBaseActivity<ExchangeCenterPresenter> implements ExchangeCenterContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private ExchangeCenterAdapter mAdapter;
    /**
     * The adapter is built on this list. The success callback clears it or appends to it in place
     * and then calls notifyDataSetChanged. The scroll listener compares its last index with the
     * last visible position.
     */
    private List<ExchangeCenterBean> mList = new ArrayList<>();
    private PageHelper<ExchangeCenterBean> mPageHelper;
    private GridLayoutManager mLayoutManager;
    /**
     * True when the latest onScrolled call had a positive dy. It starts true, and load-more fires
     * only while it holds.
     */
    private boolean mIsDownSlide = true;
    /**
     * Cleared just before a load-more request and set again in both result callbacks. Repeated
     * idle events at the bottom therefore send only one next-page request at a time. Refresh and
     * resume requests do not check it.
     */
    private boolean mCanRequestNetWork = true;
    private int mPageSize = 10;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ExchangeCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the rent component with this activity as the view given to RentModule, then
        // injects mPresenter, which every request below goes through.
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_center;
    }

    @Override
    protected void initImmersionBar() {
        // From Lollipop on, the window drops the translucent flag and lays content out behind a
        // status bar it draws itself in transparent. It also asks for dark status bar icons. On
        // KitKat only the translucent flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除半透明状态栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initRecyclerView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initRecyclerView() {
        int spanCount = 2;
        mLayoutManager = new GridLayoutManager(mContext, spanCount, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(
                new GridSpacingItemDecoration(spanCount, DensityUtils.dp2px(mContext, 13), true));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent, R.color.colorPrimary);
        mAdapter = new ExchangeCenterAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Starts a fresh helper on page 1 of size mPageSize. Load-more stays off unless the helper in
     * place reports a nonzero total page. The request sends session, page "1", size "10" and
     * operator id as strings, and true marks it as a first page.
     */
    private void initData() {
        mPageHelper = new PageHelper<>();
        mPageHelper.setPageNo(1);
        mPageHelper.setPageSize(mPageSize);
        mPresenter.pointRedemptionPage(new ExchangeCenterPageReq(SPUtils.getSession(), "1", mPageSize + "", SPUtils.getOperatorId() + ""), true);
    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.pointRedemptionPage(new ExchangeCenterPageReq(SPUtils.getSession(), "1", mPageSize + "", SPUtils.getOperatorId() + ""), true);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more needs several things together: scrolling has stopped, and the last
                // visible position equals the list's last index (9 when 10 items are shown). The
                // latest scroll must also have had positive dy, and the helper must report a
                // nonzero page number and total page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        mLayoutManager.findLastVisibleItemPosition() == mList.size() - 1 &&
                        mIsDownSlide && mPageHelper != null &&
                        mPageHelper.getPageNo() != 0 && mPageHelper.getTotalPage() != 0) {
                    // When more pages remain and no load-more is pending, it shows the spinner,
                    // closes the guard and requests getNextPage() with false so results are
                    // appended. On the last page it only shows a no-more-data toast.
                    if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        mCanRequestNetWork = false;
                        mPresenter.pointRedemptionPage(new ExchangeCenterPageReq(SPUtils.getSession(), mPageHelper.getNextPage() + "", mPageSize + "", SPUtils.getOperatorId() + ""), false);
                    } else if (mPageHelper.isLastPage()) {
                        ToastUtils.show(mContext, "已无更多数据");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //当dy>0时是上滑
                mIsDownSlide = dy > 0;
            }
        });
    }

    @OnClick({R.id.left_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_tv) {
            finish();
        }
    }

    @Override
    public void pointRedemptionPageSuccess(PageHelper<ExchangeCenterBean> pageHelper, boolean isFirstPage) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        if (pageHelper == null || pageHelper.getList() == null || pageHelper.getList().size() <= 0) {
            //切换为空布局
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.mipmap.pic_empty_no_route, "无可兑换活动");
        } else {
            mPageHelper = pageHelper;
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            if (isFirstPage) {
                mList.clear();
            }
            mList.addAll(pageHelper.getList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void pointRedemptionPageFailure(String errorMsg) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // A failure hides the grid only when no items are shownMessage yet; otherwise it shows a toast. A
        // blank message falls back to a default text.
        String shownMessage = TextUtils.isEmpty(errorMsg) ? "未成功获取到兑换活动信息" : errorMsg;
        if (mList.size() > 0) {
            ToastUtils.show(mContext, shownMessage);
            return;
        }
        mRecyclerView.setVisibility(View.GONE);
        mStatusLayout.showEmptyData(R.mipmap.pic_empty_no_route, shownMessage);
    }
}
