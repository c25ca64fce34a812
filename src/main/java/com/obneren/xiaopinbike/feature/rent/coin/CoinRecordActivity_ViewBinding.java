/*
 * Looks up the four views of CoinRecordActivity by id and assigns them to its fields. unbind nulls
 * those fields and this binding's reference to the activity.
 */
package com.obneren.xiaopinbike.feature.rent.coin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;

public class CoinRecordActivity_ViewBinding implements Unbinder {
    private CoinRecordActivity target;

    /**
     * Searches the window's decor view, so the activity's content view must already be set.
     */
    public CoinRecordActivity_ViewBinding(CoinRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with the quoted field description if the id is missing or the view has a
     * different type.
     */
    public CoinRecordActivity_ViewBinding(CoinRecordActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    /**
     * A second call throws, because the first call has already nulled target.
     */
    @Override
    public void unbind() {
        CoinRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mStatusLayout = null;
        target.mSwipeRefreshLayout = null;
    }
}
