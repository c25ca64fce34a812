/*
 * Fills a ViewHolder's four invoice record views from the inflated row and later clears them. The
 * constructor looks up each view by id and casts it to the field's type. The holder no longer
 * refers to its views after unbind. A second unbind call throws.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class InvoiceRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InvoiceRecordAdapter.ViewHolder target;

    public InvoiceRecordAdapter$ViewHolder_ViewBinding(InvoiceRecordAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the row lacks this id or
        // holds a view of another type.
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_createdAt, "field 'mTvCreatedAt'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        InvoiceRecordAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so any later call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAmount = null;
        target.mTvCreatedAt = null;
        target.mTvStatus = null;
        target.mTvTitle = null;
    }
}
