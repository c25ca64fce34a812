/*
 * Shows one tab of ride coupons as a swipe-to-refresh list and turns pull gestures into paged
 * requests passed to an OnFreshListener. setState picks the tab index, and setListener then builds
 * the shared RiderCouponReq and fires the first page-1 refresh, so setState has to be called
 * before setListener. Results come back through setData for a first page, addData for later pages,
 * or the two failure methods, and each of these stores the PageHelper that onLoadMore reads to
 * decide whether another page can be requested.
 */
package com.obneren.xiaopinbike.feature.pay.ridecoupon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.garterex.right_core.widget.swiperefreshload.SwipeRefreshLoadLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.RideCouponAdapter;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.feature.pay.ridecoupon.OnFreshListener;
import com.obneren.xiaopinbike.util.app.SPUtils;

public class CouponListView extends LinearLayout{

    private SwipeRefreshLoadLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private StatusLayout mStatusLayout;
    private RideCouponAdapter mCouponAdapter;
    /**
     * Paging state from the last response; null before any data arrives or after a failure, which
     * makes load-more report a failure instead of requesting.
     */
    private PageHelper mPageHelper;
    private Context mContext;
    private OnFreshListener mListener;
    /**
     * One request object, reused and mutated for every refresh and load-more; after initData only
     * its page number changes.
     */
    private RiderCouponReq mCouponReq;
    /**
     * Tab index: 0 selects current coupons and 1 history, choosing both the status code and the
     * empty-state text.
     */
    private int index;


    public CouponListView(Context context) {
        super(context, null);
        init(context);
    }

    public CouponListView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public CouponListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setmPageHelper(PageHelper mPageHelper) {
        this.mPageHelper = mPageHelper;
    }

    /**
     * Inflates the layout into this LinearLayout itself, so the child lookups below only work
     * after inflation.
     */
    private void init(Context context) {
        View.inflate(context, R.layout.coupon_list_view_layout,this);
        mContext = context;
        mStatusLayout = (StatusLayout) findViewById(R.id.status_layout);
        mSwipeRefreshLayout = (SwipeRefreshLoadLayout) findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        initRecyclerView();
        iniListeners();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mCouponAdapter = new RideCouponAdapter(mContext);
        mRecyclerView.setAdapter(mCouponAdapter);
    }

    /**
     * Status is read from index at this moment, so a later setState does not change a request
     * already built.
     */
    private void initData() {
        mCouponReq = new RiderCouponReq();
        mCouponReq.setPageNo("1");
        mCouponReq.setPageSize("15");
        mCouponReq.setStatus(getStatus(index));
        mCouponReq.setSessionId(SPUtils.getSession());
        if (mListener != null) {
            mCouponReq.setPageNo("1");
        }
    }

    private void iniListeners() {
        mSwipeRefreshLayout.setListener(new SwipeRefreshLoadLayout.OnFreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mCouponReq.setPageNo("1");
                    mListener.onRefresh(mCouponReq,index);
                }

            }

            @Override
            public void onLoadMore() {
                // Asks for more only when a previous response is known and isLastPage() is false;
                // in every other case the spinner is stopped here, because no response will come
                // back to stop it.
                if (mPageHelper != null && !mPageHelper.isLastPage()) {
                    if (mListener != null) {
                        mCouponReq.setPageNo(String.valueOf(mPageHelper.getNextPage()));
                        mListener.onLoadMore(mCouponReq,index);
                    }
                } else {
                    // A null PageHelper means there was no successful load yet or the last one
                    // failed, so it is reported as a load failure rather than as the last page.
                    if (mPageHelper != null) {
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

    public CouponListView setState(int index) {
        this.index = index;
        return this;
    }

    /**
     * Building the request and triggering the page-1 refresh here means the list starts loading as
     * soon as a listener is attached.
     */
    public CouponListView setListener(OnFreshListener mListener) {
        this.mListener = mListener;
        initData();
        mCouponReq.setPageNo("1");
        mListener.onRefresh(mCouponReq,index);
        return this;
    }

    /**
     * Replaces the list for a refresh; a null helper or a total count of zero hides the list and
     * shows the tab-specific empty message.
     */
    public void setData(PageHelper pageHelper) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        if(pageHelper != null && pageHelper.getTotalCount() > 0) {
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(VISIBLE);
            mCouponAdapter.setData(pageHelper.getList());
        }else {
            mRecyclerView.setVisibility(GONE);
            mStatusLayout.showEmptyData(index == 0?"-暂无骑行券-":"-暂无历史骑行券-");
        }
        // Stored even when null or empty: a later load-more then takes the failure branch for
        // null, or goes through the isLastPage check for an empty result.
        mPageHelper = pageHelper;
    }

    /**
     * Appends a further page; unlike setData, it leaves the current views untouched when the
     * helper is null or empty.
     */
    public void addData(PageHelper pageHelper) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        mPageHelper = pageHelper;
        if(pageHelper != null && pageHelper.getTotalCount() > 0) {
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(VISIBLE);
            mCouponAdapter.addData(pageHelper.getList());
        }
    }

    /**
     * Clears mPageHelper so load-more cannot continue from stale paging, and hides the list with
     * INVISIBLE, which keeps its space, rather than GONE.
     */
    public void getRideCouponListFailure(String msg) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        mRecyclerView.setVisibility(INVISIBLE);
        mPageHelper = null;
        mStatusLayout.showEmptyData(R.drawable.moped_route_empty,msg);
    }

    public void showNetWorkError(int code, String msg) {
        mPageHelper = null;
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        mRecyclerView.setVisibility(INVISIBLE);
        mStatusLayout.showEmptyData(R.drawable.moped_route_empty,msg);
    }

    // Maps the tab index to the request's coupon status code
    private String getStatus(int index) {
        // Example: index 0 gives "1", index 1 gives "4", and any other index falls back to "0".
        String status = "0";
        switch (index){
            case 0:
                status = "1";
                break;
            case 1:
                status = "4";
                break;
        }
        return status;
    }

}
