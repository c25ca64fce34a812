/*
 * Shows the riding cards for the current session in a vertical list, or an empty-state panel when
 * there are none. setupActivityComponent injects the presenter. onInitActivity then builds the
 * views, adapter and listeners before asking the presenter to load. The presenter answers through
 * getMyMonthCardSuccess or getMyMonthCardFauil. Each callback switches visibility between the list
 * and the empty panel. Tapping a card opens its detail screen. The title bar's left text closes
 * this screen, and its right text opens a web page.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.user.MyCyclingCardAdapter;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.cyclingcard.detail.MyCardDetailActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.List;

/**
 * 我的畅行卡列表
 */
public class MyCardListActivity extends AppBaseActivity<MyCardListPresenter> implements MyCardListContract.View {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.layout_no_card)
    View mLayoutNoCard;
    @BindView(R.id.tv_no_card)
    TextView mTvNoCard;
    private MyCyclingCardAdapter mAdapter;


    /**
     * Puts no extras in the intent, because the screen loads its cards itself after it starts.
     */
    public static void actionStart(Context context) {
        Intent i = new Intent(context, MyCardListActivity.class);
        context.startActivity(i);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card_list;
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component with this activity handed to UserModule and then injects it,
        // which fills mPresenter; initData relies on that field being set.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initView must come first: it creates mAdapter, which initListener and the load callbacks
        // both use.
        initView();
        initData();
    }


    private void initData() {
        mPresenter.getMonthCard();
    }

    private void initView() {
        mTvSubtitle.setVisibility(View.VISIBLE);
        // The empty-state message and its picture are set here in code rather than taken from the
        // layout.
        mTvNoCard.setText("您还没有可用骑行卡～");
        CommonUtils.setDrawables(mTvNoCard, mContext.getResources().getDrawable(R.mipmap.pic_card_mine_nocard_lv), null, null, null);
        mAdapter = new MyCyclingCardAdapter(mContext);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // initListener comes after the adapter is created because it registers the item click on
        // mAdapter.
        initServer();
        initListener();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new MyCyclingCardAdapter.OnItemClickListener() {
            @Override
            public void onClick(CyclingCardBean cardBean) {
                MyCardDetailActivity.actionStart(mContext, cardBean);
            }
        });
        mTitleBar.getLeftTv().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // The right title text opens a fixed web page in H5Activity.
        mTitleBar.getRightTv().setOnClickListener(view -> H5Activity.actionStart(mContext, "https://admin.example/H5?id=74"));
    }

    private void initServer() {


    }


    @Override
    public void showError() {
        super.showError();

    }

    @Override
    public void getMyMonthCardSuccess(List<CyclingCardBean> list) {
        // A null list and an empty list both show the empty panel, and the list, null included, is
        // still passed to the adapter.
        if (list != null && list.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mLayoutNoCard.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mLayoutNoCard.setVisibility(View.VISIBLE);
        }
        mAdapter.setData(list);
    }

    /**
     * Failure shows the empty panel and toasts the server's message without touching the adapter's
     * data.
     */
    @Override
    public void getMyMonthCardFauil(String fauilText) {
        mRecyclerView.setVisibility(View.GONE);
        mLayoutNoCard.setVisibility(View.VISIBLE);
        ToastUtils.show(mContext, fauilText);
    }


}
