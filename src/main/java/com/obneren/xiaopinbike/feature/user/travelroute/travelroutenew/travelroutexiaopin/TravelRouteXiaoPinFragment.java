/*
 * Shows the user's routes in a swipe-to-refresh recycler view, asking the presenter for 15 items
 * per page and opening the route detail screen when an item is tapped. Page 1 is requested on
 * start and on each swipe; dragging while the last row is visible asks for the next page, using
 * the paging info from the latest successful response. The list callbacks and the network-error
 * callback clear the spinner and re-arm mCanRequestNetWork, so a new load-more waits until the
 * previous one has answered. Results replace or extend mRouteList, the list given to the adapter.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.user.TravelRouteXiaoPinAdapter;
import com.obneren.xiaopinbike.data.user.bean.AllMopedRouteReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 小品行程列表
 */
public class TravelRouteXiaoPinFragment extends AppBaseFragment<TravelRouteXiaoPinPresenter> implements TravelRouteXiaoPinContract.View {

    /**
     * Its page number is rewritten for each load-more; refresh replaces it with a page-1 request.
     */
    private AllMopedRouteReq mRouteReq;
    private static final int PAGE_SIZE = 10;
    private static final String mPageSize = "15";
    /**
     * Paging info from the last successful response; while it is null, load-more does nothing.
     */
    private PageHelper<XiaoPinRouteResp> mPageHelper;
    private TravelRouteXiaoPinAdapter mMopedAdapter;
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Given to the adapter once, then changed in place before each notifyDataSetChanged.
     */
    private List<XiaoPinRouteResp> mRouteList = new ArrayList<>();

    /**
     * False while a load-more request is pending, so repeated drags at the bottom don't send
     * duplicates.
     */
    private boolean mCanRequestNetWork = true;
    /**
     * Set from the latest scroll delta (dy > 0); it starts true, so a drag before any scroll can
     * still load more.
     */
    private boolean mIsDownSlide = true;
    private Long id;

    public static TravelRouteXiaoPinFragment newInstance() {
        return new TravelRouteXiaoPinFragment();
    }

    /**
     * Runs two injections, user component first and pay component second, both built on the same
     * app component with this fragment passed to the module.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        //dagger2
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
        DaggerPayComponent.builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    /**
     * Order matters: initListeners sets a listener on the adapter that initRecyclerView creates,
     * so swapping them would dereference a null adapter.
     */
    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        initRecyclerView();
        initData();
        initListeners();
    }


    /**
     * Starts the spinner by hand because no swipe started it, then asks for page 1 as a refresh.
     */
    private void initData() {
        mSwipeRefreshLayout.setRefreshing(true);
        mRouteReq = new AllMopedRouteReq(SPUtils.getSession(), "1", mPageSize);
        mPresenter.getXiaoPinMopedRoute(mRouteReq, true);
    }

    private void showPayPopup(XiaoPinRouteResp resp) {
        TravelRouteInfoNewActivity.actionStart(mContext, resp);
    }

    /**
     * Both branches open the same detail screen; only pay status 1 stores the item's id first.
     */
    private void initListeners() {
        //行程列表项点击监听
        mMopedAdapter.setItemClickListener((view, item, position) -> {
            //支付状态为1时记录行程id
            if (item.getPayStatus() == 1) {
                id = item.getId();
                showPayPopup(item);
            } else {
                TravelRouteInfoNewActivity.actionStart(mContext, item);
            }

        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_bt_primary, R.color.main_route_line, R.color.main_accent);
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshPage);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Log.e("onScrollStateChanged", "SCROLL_STATE_DRAGGING");
                    int lastPos = mLayoutManager.findLastVisibleItemPosition();
                    // Example: with 15 rows loaded, size is 14; if row 14 is the last visible one
                    // and the last scroll went down, the next page is considered.
                    int size = mRouteList.size() - 1;
                    if (lastPos == size && mIsDownSlide) {
                        if (mPageHelper != null) {
                            // A zero page number or zero total pages leaves no usable paging info,
                            // so nothing is requested.
                            if (mPageHelper.getPageNo() == 0 || mPageHelper.getTotalPage() == 0) {
                                return;
                            }
                            // isRefresh false makes the success callback append, and clearing the
                            // flag blocks more requests until a callback resets it.
                            if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                                mRouteReq.setPageNo(mPageHelper.getNextPage() + "");
                                mSwipeRefreshLayout.setRefreshing(true);
                                mCanRequestNetWork = false;
                                mPresenter.getXiaoPinMopedRoute(mRouteReq, false);
                            } else if (mPageHelper.isLastPage()) {
                                ToastUtils.show(mContext, "已无更多数据");
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Zero or negative dy clears the flag, so a drag right after scrolling up won't
                // load more.
                mIsDownSlide = dy > 0;
            }
        });
    }

    /**
     * The swipe gesture already shows the spinner; a fresh page-1 request drops the page number
     * left by load-more.
     */
    public void refreshPage() {
        mRouteReq = new AllMopedRouteReq(SPUtils.getSession(), "1", mPageSize);
        mPresenter.getXiaoPinMopedRoute(mRouteReq, true);
    }

    private void initRecyclerView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mMopedAdapter = new TravelRouteXiaoPinAdapter(mContext, mRouteList);
        mRecyclerView.setAdapter(mMopedAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_travel_route_xiao_pin;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void getAllMopedRouteSuccess(PageHelper<XiaoPinRouteResp> routeResp, boolean isRefresh) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        mPageHelper = routeResp;
        mStatusLayout.showContent();
        if (isRefresh) {
            mRouteList.clear();
            mRouteList.addAll(routeResp.getList());
            mMopedAdapter.notifyDataSetChanged();
        } else {
            mRouteList.addAll(routeResp.getList());
            mMopedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getAllMopedRouteFailure(String message) {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        mStatusLayout.showEmptyData(R.mipmap.pic_empty_no_route, message);

    }

    @Override
    public void getAllMopedRouteEmpty() {
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        mStatusLayout.showEmptyData(R.mipmap.pic_empty_no_route, "-暂无行程-");
    }

    @Override
    public void showNetWorkError(int workFlag, String msg) {
        super.showNetWorkError(workFlag, msg);
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void myWalletPaySuccess(MopedRentBean rentBean) {
        TravelRouteInfoNewActivity.actionStart(mContext, rentBean);
    }

    @Override
    public void myWalletpayFailure(MopedRentBean rentBean) {
        TravelRouteInfoNewActivity.actionStart(mContext, rentBean);
    }
}
