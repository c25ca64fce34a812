/*
 * Binds and unbinds the child views of one coupon-list row holder. The constructor looks up each
 * view by resource id inside the row's root view and writes it into the matching holder field.
 * unbind clears those fields and the stored holder so the views are no longer referenced. Binding
 * happens first, and unbind may run only once.
 */
package com.obneren.xiaopinbike.data.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class CouponChooseAdapter$ViewHolder_ViewBinding implements Unbinder {

    private CouponChooseAdapter.ViewHolder target;

    public CouponChooseAdapter$ViewHolder_ViewBinding(CouponChooseAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup goes through ButterKnife's required-view helper, which fails with an error
        // naming the field if the id is absent or the view has another type, so the row layout
        // must contain all seven ids.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
        target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
        target.mTvValidityPeriod = Utils.findRequiredViewAsType(source, R.id.tv_validity_period, "field 'mTvValidityPeriod'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'mCheckBox'", CheckBox.class);

    }

    @Override
    public void unbind() {
        CouponChooseAdapter.ViewHolder target = this.target;
        // A second call finds the target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored holder is dropped before its fields are nulled, so even a failure midway
        // leaves the binding marked as cleared.
        this.target = null;
        target.mTvTitle = null;
        target.mTvDescribe = null;
        target.mTvCouponAmount = null;
        target.mTvValidityPeriod = null;
        target.mTvStatus = null;
        target.mLlContent = null;
        target.mCheckBox = null;
    }

}
