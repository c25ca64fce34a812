/*
 * Lists the user's trips that can be invoiced, in pages of 15, and lets the user tick trips one by
 * one or all at once while a running count and amount of the ticked trips is kept. Page requests
 * go through InvoicePresenter, whose success or failure callbacks either replace the list on
 * refresh or append to it on load-more. The shared request object carries the page number between
 * the swipe listener and the presenter. mPageHelper holds the last page result, which decides
 * whether more pages exist. Confirming passes the chosen trip ids, the total and the count to
 * OpenInvoiceActivity.
 */
package com.obneren.xiaopinbike.feature.user.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.obneren.xiaopinbike.feature.user.invoice.open.OpenInvoiceActivity;
import com.obneren.xiaopinbike.feature.user.invoice.record.InvoiceRecordActivity;
import com.obneren.xiaopinbike.listener.OnItemClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceActivity extends AppBaseActivity<InvoicePresenter> implements InvoiceContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLoadLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_trip_num)
    TextView mTvTripNum;
    @BindView(R.id.tv_trip_money)
    TextView mTvTripMoney;
    @BindView(R.id.cb_choose)
    CheckBox mCheckBox;
    @BindView(R.id.bt_sure)
    TextView mBtSure;

    /**
     * This request is reused for every page request: only its page number changes between refresh
     * and load-more, and onResume replaces it entirely.
     */
    private RefundRecordReq req;
    private InvoiceListNewAdapter mInvoiceListNewAdapter;
    /**
     * Holds the last page result from the server; it is null before the first reply and after a
     * failed refresh, and load-more treats null as a load failure.
     */
    private PageHelper mPageHelper;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoive;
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
        // Each resume rebuilds the request at page 1 with the current session and reloads, so the
        // list and selection reset whenever the screen returns to the front, for example after
        // OpenInvoiceActivity closes.
        initData();
        mPresenter.getInvoiceList(req, true);
    }

    private void initData() {
        req = new RefundRecordReq(SPUtils.getSession(), "1", "15");

    }

    private void initView() {
        mSwipeRefreshLayout.setListener(new SwipeRefreshLoadLayout.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 and passes isRefresh true, so the reply
                // replaces the adapter's data.
                req.setPageNo("1");
                mPresenter.getInvoiceList(req, true);
            }

            @Override
            public void onLoadMore() {
                // More pages are requested only when a previous reply exists and is not the last
                // page; the page number comes from PageHelper.getNextPage and the reply is
                // appended.
                if (mPageHelper != null && !mPageHelper.isLastPage()) {
                    req.setPageNo(String.valueOf(mPageHelper.getNextPage()));
                    mPresenter.getInvoiceList(req, false);
                } else {
                    // No request is sent in this branch, so no callback will stop the spinner and
                    // it is stopped here. A null page result shows a load-failed toast instead of
                    // the last-page toast.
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

    private void initRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mInvoiceListNewAdapter = new InvoiceListNewAdapter(mContext);
        mInvoiceListNewAdapter.setShow(true);
        mRecyclerView.setAdapter(mInvoiceListNewAdapter);

        mInvoiceListNewAdapter.setItemClickListener(new OnItemClickListener<XiaoPinRouteResp>() {
            @Override
            public void onItemClick(View v, XiaoPinRouteResp s, int position) {
                // Recounts every ticked row from scratch rather than adjusting by the clicked
                // item. A trip's amount is its final order amount when present, otherwise its
                // trade amount. For example, with two ticked trips, one with a final amount of 3.5
                // and one with none and a trade amount of 2.0, the count is 2 and the total is
                // 5.5.
                List<XiaoPinRouteResp> data = mInvoiceListNewAdapter.getData();
                int tripNum = 0;
                double totalMoney = 0;
                for (XiaoPinRouteResp model : data) {
                    if (model.isChoose()) {
                        tripNum += 1;
                        totalMoney += model.getFinalOrderAmount() != null ? model.getFinalOrderAmount() : model.getTradeAmount();
                    }
                }
                // The select-all box is checked only when the ticked count equals the row count;
                // an empty list also checks it, since 0 equals 0.
                if (tripNum == data.size()) {
                    mCheckBox.setChecked(true);
                } else {
                    mCheckBox.setChecked(false);
                }
                mTvTripNum.setText(tripNum + "");
                mTvTripMoney.setText(CommonUtils.getMoneyString(totalMoney));
                // The confirm button gets the active style only when at least one trip is ticked
                // and the total is above zero.
                mBtSure.setBackgroundResource((tripNum > 0 && totalMoney > 0) ? R.drawable.bg_gradient_radius_25 : R.drawable.bg_gray_radius_25);
                mBtSure.setTextColor((tripNum > 0 && totalMoney > 0) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.unclick_text));
            }
        });
    }


    private void iniListeners() {
        //标题栏左侧TextView监听
        mTitleBar.getLeftTv().setOnClickListener(v -> finish());
        //标题栏右侧TextView监听
        mTitleBar.getRightTv().setOnClickListener(v ->
                InvoiceRecordActivity.actionStart(mContext)
        );

    }

    @Override
    public void getInvoiceListSuccess(PageHelper<XiaoPinRouteResp> pageHelper, boolean isRefresh) {
        // isRefresh is the flag passed to the presenter with the request, returned unchanged so
        // the reply either replaces or appends.
        if (isRefresh) {
            setData(pageHelper);
        } else {
            addData(pageHelper);
        }
    }

    /**
     * Replaces the whole list, hiding the RecyclerView when the reply is null or has a total count
     * of zero, and unchecks select-all. The recount afterwards reflects whatever choose flags the
     * new rows carry.
     */
    public void setData(PageHelper pageHelper) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        if (pageHelper != null && pageHelper.getTotalCount() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            List list = pageHelper.getList();
            mInvoiceListNewAdapter.setData(list);
        } else {
            mInvoiceListNewAdapter.setData(new ArrayList<>());
            mRecyclerView.setVisibility(View.GONE);
        }
        // The page result is stored even when null, so after setData(null) from a failed refresh,
        // the next load-more shows the load-failed toast.
        this.mPageHelper = pageHelper;
        mCheckBox.setChecked(false);
        List<XiaoPinRouteResp> data = mInvoiceListNewAdapter.getData();
        int tripNum1 = 0;
        double totalMoney1 = 0;
        for (XiaoPinRouteResp model : data) {
            if (model.isChoose()) {
                tripNum1 += 1;
                totalMoney1 += model.getFinalOrderAmount() != null ? model.getFinalOrderAmount() : model.getTradeAmount();
            }
        }
        mTvTripNum.setText(tripNum1 + "");
        mTvTripMoney.setText(CommonUtils.getMoneyString(totalMoney1));
    }

    /**
     * Appends one page. The page result is stored first, so load-more decisions use this page even
     * when it brought no rows; the count, total and select-all box are then recomputed over every
     * loaded row.
     */
    public void addData(PageHelper pageHelper) {
        mSwipeRefreshLayout.onFinishFreshAndLoad();
        this.mPageHelper = pageHelper;
        if (pageHelper != null && pageHelper.getTotalCount() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            List list2 = pageHelper.getList();
            mInvoiceListNewAdapter.addData(list2);
        }

        List<XiaoPinRouteResp> data = mInvoiceListNewAdapter.getData();
        int tripNum = 0;
        double totalMoney = 0;
        for (XiaoPinRouteResp model : data) {
            if (model.isChoose()) {
                tripNum += 1;
                totalMoney += model.getFinalOrderAmount() != null ? model.getFinalOrderAmount() : model.getTradeAmount();
            }
        }
        if (tripNum == data.size()) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }
        mTvTripNum.setText(tripNum + "");
        mTvTripMoney.setText(CommonUtils.getMoneyString(totalMoney));
    }

    @Override
    public void getInvoiceListFailure(String error, boolean isRefresh) {
        ToastUtils.show(mContext, error);
        // A failed refresh clears the list through setData(null); a failed load-more only stops
        // the spinner and keeps the rows and page result already shown.
        if (isRefresh) {
            setData(null);
        } else {
            mSwipeRefreshLayout.onFinishFreshAndLoad();
        }
    }


    @OnClick({R.id.cb_choose, R.id.bt_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_choose:
                // chooseAll applies the box's new state to every row, then the count and total are
                // recomputed the same way as for a single row click.
                if (mCheckBox.isChecked()) {
                    mInvoiceListNewAdapter.chooseAll(true);
                } else {
                    mInvoiceListNewAdapter.chooseAll(false);
                }
                List<XiaoPinRouteResp> data = mInvoiceListNewAdapter.getData();
                int tripNum = 0;
                double totalMoney = 0;
                for (XiaoPinRouteResp model : data) {
                    if (model.isChoose()) {
                        tripNum += 1;
                        totalMoney += model.getFinalOrderAmount() != null ? model.getFinalOrderAmount() : model.getTradeAmount();
                    }
                }
                mTvTripNum.setText(tripNum + "");
                mTvTripMoney.setText(CommonUtils.getMoneyString(totalMoney));
                mBtSure.setBackgroundResource((tripNum > 0 && totalMoney > 0) ? R.drawable.bg_gradient_radius_25 : R.drawable.bg_gray_radius_25);
                mBtSure.setTextColor((tripNum > 0 && totalMoney > 0) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.unclick_text));
                break;
            case R.id.bt_sure:
                // The count and total are read back from the labels rather than recomputed, so the
                // labels must hold plain numeric text that Integer.valueOf and Double.valueOf can
                // parse.
                Integer tripNum1 = Integer.valueOf(mTvTripNum.getText().toString().trim());
                Double totalMoney1 = Double.valueOf(mTvTripMoney.getText().toString().trim());
                String tripList = "";
                List<XiaoPinRouteResp> data1 = mInvoiceListNewAdapter.getData();
                // Each ticked row adds a comma and then its id, and substring(1) later drops the
                // first comma: ids 7 and 9 give ",7,9" and then "7,9".
                for (XiaoPinRouteResp model : data1) {
                    if (model.isChoose()) {
                        tripList = tripList + ",";
                        tripList = tripList + model.getId();
                    }
                }
                // The invoice screen opens only when both the count and the amount read from the
                // labels are above zero; otherwise a toast reports that the amount cannot be zero.
                if (tripNum1 > 0 && totalMoney1 > 0) {
                    OpenInvoiceActivity.actionStart(mContext, tripList.substring(1), totalMoney1 + "", tripNum1 + "");
                } else {
                    ToastUtils.show(mContext, "开票金额不能为0！");
                }
                break;
        }
    }
}
