/*
 * Shows the rider's coupons in a pull-to-refresh list and returns the chosen coupon to the calling
 * activity. actionStart passes the current coupon id; initData reads it, builds a paged request
 * and asks CouponChoosePresenter for page 1. Replies come back through getRideCouponListSuccess
 * and go to setData on refresh or addData on load-more. mPageHelper holds the last page received
 * and drives load-more, while mCouponReq is one request object reused and changed for every fetch.
 * Tapping a coupon or the no-coupon checkbox sets result CHOOSE_RESULT_CODE with the id and amount
 * and closes the screen.
 */
package com.obneren.xiaopinbike.feature.pay.couponChoose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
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
import com.obneren.xiaopinbike.data.pay.CouponChooseAdapter;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 优惠券选择界面
 * </pre>
 */
public class CouponChooseActivity extends AppBaseActivity<CouponChoosePresenter>
        implements CouponChooseContract.View {

    /**
     * Extra key used both for the incoming current coupon id and for the id returned in the
     * result.
     */
    public static final String ID = "id";
    /**
     * Request code used by actionStart; both selection paths answer with CHOOSE_RESULT_CODE.
     */
    public static final int CHOOSE_REQUEST_CODE = 1001;
    public static final int CHOOSE_RESULT_CODE = 1002;


    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.cb_unchoose)
    CheckBox mCheckBox;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLoadLayout mSwipeRefreshLayout;


    private CouponChooseAdapter mCouponAdapter;

    /**
     * Last page received, or null before the first reply or after a null page; onLoadMore reads
     * its isLastPage and getNextPage.
     */
    private PageHelper mPageHelper;

    /**
     * Coupon id chosen on entry, -1 when none; used to mark the selected item and move it to the
     * top.
     */
    private long mCouponId;

    private RiderCouponReq mCouponReq;

    public static void actionStart(Activity activity, long id) {
        Intent intent = new Intent(activity, CouponChooseActivity.class);
        intent.putExtra(ID, id);
        activity.startActivityForResult(intent, CHOOSE_REQUEST_CODE);
    }

    /**
     * initData must run before initView: it sets mCouponId, which initRecyclerView hands to the
     * adapter, and creates mCouponReq, which the refresh listener changes.
     */
    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initData();
        initView();
        initListener();

    }

    private void initListener() {
        mTitleBar.getLeftTv().setOnClickListener(v -> {
            finish();
        });

        mTitleBar.getRightTv().setOnClickListener(v -> {
            H5Activity.actionStart(mContext, 10);
        });


        // Ticking is forced on, so tapping the box never unticks it; the result reports id -1 and
        // amount 0, the same -1 that initData treats as no coupon.
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckBox.setChecked(true);
                mCouponAdapter.setCouponId(-1);
                mCouponAdapter.notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra(ID, -1L);
                intent.putExtra("amount", 0);

                setResult(CHOOSE_RESULT_CODE, intent);

                finish();
            }
        });
    }

    private void initView() {
        initRecyclerView();

        mSwipeRefreshLayout.setListener(new SwipeRefreshLoadLayout.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the shared request to page 1 and asks for data that replaces the
                // list.
                mCouponReq.setPageNo("1");
                mPresenter.getRideCouponList(mCouponReq, true);
            }

            @Override
            public void onLoadMore() {
                // Both branches stop the loading indicator: with no page yet it reports a load
                // failure, and after the last page it says there are no more pages.
                if (mPageHelper == null || mPageHelper.isLastPage()) {
                    if (mPageHelper != null) {
                        mSwipeRefreshLayout.onFinishFreshAndLoad();
                        Toast.makeText(mContext, "已经是最后一页了", Toast.LENGTH_SHORT).show();
                    } else {
                        mSwipeRefreshLayout.onFinishFreshAndLoad();
                        ToastUtils.show(mContext, "加载失败");
                    }
                    return;
                }
                // Asks for the page after the last one received; isRefresh false makes the reply
                // append through addData.
                mCouponReq.setPageNo(String.valueOf(mPageHelper.getNextPage()));
                mPresenter.getRideCouponList(mCouponReq, false);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mCouponAdapter = new CouponChooseAdapter(mContext);
        mRecyclerView.setAdapter(mCouponAdapter);
        mCouponAdapter.setClickCallBack(new CouponChooseAdapter.ClickCallBack() {
            @Override
            public void onClick(long id, double amount) {
                // Marks the tapped coupon in the list, then sends its id and amount back and
                // closes.
                mCouponAdapter.setCouponId(id);
                mCouponAdapter.notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra(ID, id);
                intent.putExtra("amount", amount);

                setResult(CHOOSE_RESULT_CODE, intent);

                finish();
            }
        });
        mCouponAdapter.setCouponId(mCouponId);
    }

    private void initData() {
        // Defaults to -1 when the caller passed no id, in which case the no-coupon box starts
        // ticked.
        mCouponId = getIntent().getLongExtra(ID, -1);
        if (mCouponId == -1) {
            mCheckBox.setChecked(true);
        }

        // The request is built only once and then reused; page size and status are sent as
        // strings, and the operator id becomes a string by concatenation.
        if (mCouponReq == null) {
            mCouponReq = new RiderCouponReq();
            mCouponReq.setPageNo("1");
            mCouponReq.setPageSize("100");
            mCouponReq.setStatus("1");
            mCouponReq.setSessionId(SPUtils.getSession());
            mCouponReq.setOperatorId(SPUtils.getOperatorId() + "");
        }

        mPresenter.getRideCouponList(mCouponReq, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_choose;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getRideCouponListSuccess(PageHelper<RideCouponResp> pageHelper, boolean isRefresh) {
        if (isRefresh) {
            setData(pageHelper);
        } else {
            addData(pageHelper);
        }
    }

    @Override
    public void showNetWorkError(int errorCode, String errorMsg) {

    }

    @Override
    public void getRideCouponListFailure(String msg) {

    }

    /**
     * Replaces the list on refresh. A null page or a totalCount of zero or less hides the list;
     * otherwise the selected coupon moves to the top, so ids [3, 7, 9] with mCouponId 7 become [7,
     * 3, 9]. The loop breaks right after changing the list, so the for-each iterator is never
     * advanced over the modified list.
     */
    public void setData(PageHelper pageHelper) {

        mSwipeRefreshLayout.onFinishFreshAndLoad();

        if (pageHelper == null || pageHelper.getTotalCount() <= 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);

            // Move the currently selected coupon to the top of the list
            List<RideCouponResp> list = pageHelper.getList();
            for (RideCouponResp resp : list) {
                if (mCouponId == resp.getId()) {
                    list.remove(resp);
                    list.add(0, resp);
                    break;
                }
            }

            mCouponAdapter.setData(list);
        }
        // Stored even when null, so the next load-more reports a failure instead of fetching.
        mPageHelper = pageHelper;

    }

    public void addData(PageHelper pageHelper) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();

        // Stored before the empty check, so a null or empty page still updates what onLoadMore
        // sees.
        mPageHelper = pageHelper;

        if (pageHelper == null || pageHelper.getTotalCount() <= 0) {
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);

        // Appends without moving the selected coupon to the top, unlike setData.
        mCouponAdapter.addData(pageHelper.getList());
    }

}
