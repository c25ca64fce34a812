/*
 * Fills a ViewHolder's seven row views, including the status icon and the ride duration text, from
 * the inflated row and later clears them. The constructor looks up each view by id and casts it to
 * the field's type. The holder no longer refers to its views after unbind. A second unbind call
 * throws.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class InvoiceListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InvoiceListNewAdapter.ViewHolder target;

    public InvoiceListNewAdapter$ViewHolder_ViewBinding(InvoiceListNewAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the row lacks this id or
        // holds a view of another type.
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'mCheckBox'", CheckBox.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mTvOrderType'", TextView.class);
        target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
        target.mIvOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'mIvOrderStatus'", ImageView.class);
        target.mTvRideDistanceAndTime = Utils.findRequiredViewAsType(source, R.id.tv_ride_distance_and_time, "field 'mTvRideDistanceAndTime'", TextView.class);
        target.mTvSpent = Utils.findRequiredViewAsType(source, R.id.tv_spent, "field 'mTvSpent'", TextView.class);
    }

    @Override
    public void unbind() {
        InvoiceListNewAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so any later call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckBox = null;
        target.mTvTime = null;
        target.mTvOrderType = null;
        target.mTvOrderStatus = null;
        target.mIvOrderStatus = null;
        target.mTvRideDistanceAndTime = null;
        target.mTvSpent = null;
    }
}
