/*
 * Connects UploadFaultsActivity's bound fields and its click handler to views found under a root
 * view. Each required lookup fails, naming the quoted field or method, if the view is missing or
 * has the wrong type. Four views send their clicks through a debouncing listener to onViewClicked,
 * and their references are kept so unbind can detach those listeners. unbind clears every bound
 * field and may run only once.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.SegmentItem;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class UploadFaultsActivity_ViewBinding implements Unbinder {
    private UploadFaultsActivity target;

    private View siBikeNOClickView;
    private View ivFaultClickView;
    private View tvSubmitClickView;
    private View leftTvClickView;

    public UploadFaultsActivity_ViewBinding(UploadFaultsActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public UploadFaultsActivity_ViewBinding(final UploadFaultsActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.si_bikeNO, "field 'siBikeNO' and method 'onViewClicked'");
        target.siBikeNO = Utils.castView(view, R.id.si_bikeNO, "field 'siBikeNO'", SegmentItem.class);
        siBikeNOClickView = view;
        // The debouncing listener filters rapid repeat taps before they reach onViewClicked. The
        // same pattern is used for the other three clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvFaults = Utils.findRequiredViewAsType(source, R.id.rv_faults, "field 'rvFaults'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_fault, "field 'ivFault' and method 'onViewClicked'");
        target.ivFault = Utils.castView(view, R.id.iv_fault, "field 'ivFault'", ImageView.class);
        ivFaultClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // left_tv has no field. Only its click is bound, and onViewClicked treats it as a close
        // action.
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
        leftTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UploadFaultsActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.siBikeNO = null;
        target.rvFaults = null;
        target.ivFault = null;
        target.etDescription = null;
        target.tvTips = null;
        target.tvSubmit = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // its click handler.
        siBikeNOClickView.setOnClickListener(null);
        siBikeNOClickView = null;
        ivFaultClickView.setOnClickListener(null);
        ivFaultClickView = null;
        tvSubmitClickView.setOnClickListener(null);
        tvSubmitClickView = null;
        leftTvClickView.setOnClickListener(null);
        leftTvClickView = null;
    }
}
