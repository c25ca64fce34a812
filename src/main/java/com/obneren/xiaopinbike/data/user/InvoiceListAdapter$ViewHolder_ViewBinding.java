/*
 * Fills a ViewHolder's six row views from the inflated row and later clears them. The constructor
 * looks up each view by id and casts it to the field's type. The holder no longer refers to its
 * views after unbind. A second unbind call throws.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class InvoiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InvoiceListAdapter.ViewHolder target;

    public InvoiceListAdapter$ViewHolder_ViewBinding(InvoiceListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the row lacks this id or
        // holds a view of another type.
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'mCheckBox'", CheckBox.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mTvOrderType'", TextView.class);
        target.mTvStartSite = Utils.findRequiredViewAsType(source, R.id.tv_start_site, "field 'mTvStartSite'", TextView.class);
        target.mTvEndSite = Utils.findRequiredViewAsType(source, R.id.tv_end_site, "field 'mTvEndSite'", TextView.class);
        target.mTvSpent = Utils.findRequiredViewAsType(source, R.id.tv_spent, "field 'mTvSpent'", TextView.class);
    }

    @Override
    public void unbind() {
        InvoiceListAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so any later call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckBox = null;
        target.mTvTime = null;
        target.mTvOrderType = null;
        target.mTvStartSite = null;
        target.mTvEndSite = null;
        target.mTvSpent = null;
    }
}
