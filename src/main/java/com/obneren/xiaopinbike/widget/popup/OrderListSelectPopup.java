/*
 * Shows a bottom popup with a vertical list of orders inside a status layout that switches between
 * the list and an empty-state message. onViewCreated binds the views, builds the adapter over
 * mList and forwards row clicks to the listener. setData then refills mList in place and refreshes
 * the list. setTvPopTitle and setData both touch views bound in onViewCreated, so they need it to
 * have run. Tapping a row does not close the popup; only the close icon does.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.MopedOrderAdapter;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.listener.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom list of orders to choose from. A tapped row goes to the listener with its index in the
 * list given to setData; callers dismiss.
 */
public class OrderListSelectPopup extends BasePopupWindow {

    @BindView(R.id.tv_pop_title)
    TextView mTvPopTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    /**
     * Handed to the adapter when it is built; setData refills this same list instance rather than
     * assigning a new one.
     */
    private final List<XiaoPinRouteResp> mList = new ArrayList<>();
    private MopedOrderAdapter mAdapter;
    private OnClickListener<XiaoPinRouteResp> mClickListener;

    public OrderListSelectPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_order_list_select);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapter = new MopedOrderAdapter(contentView.getContext(), mList);
        // Passes the adapter's click through unchanged, so the position is the row index in mList.
        // The null check means the listener can be set before or after the views exist.
        mAdapter.setItemClickListener((view, item, position) -> {
            if (mClickListener != null) {
                mClickListener.onClick(view, item, position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setClickListener(OnClickListener<XiaoPinRouteResp> clickListener) {
        mClickListener = clickListener;
    }

    public void setTvPopTitle(String title) {
        mTvPopTitle.setText(title);
    }

    public void setData(List<XiaoPinRouteResp> list) {
        mList.clear();
        // A null list throws NullPointerException here; duplicate entries are kept.
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // An empty list shows the "暂无订单" placeholder in place of the rows; otherwise the rows are
        // shown.
        if (mList.isEmpty()) {
            mStatusLayout.showEmptyData("暂无订单");
        } else {
            mStatusLayout.showContent();
        }
    }

    /**
     * Bound to the close icon only; choosing a row leaves the popup open.
     */
    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        dismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }
}
