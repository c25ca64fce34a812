/*
 * Generated ButterKnife binding that looks up the activity's five views in its layout, assigns
 * them to its fields, and attaches click listeners for the repair link and the back text. Both
 * listeners forward to onViewClicked, which tells them apart by view id. unbind reverses every
 * assignment, and it can run only once.
 */
package com.obneren.xiaopinbike.feature.rent.rentloading;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class RentLoadingActivity_ViewBinding implements Unbinder {
    private RentLoadingActivity target;

    private View tvFaultView;
    private View leftTvView;

    public RentLoadingActivity_ViewBinding(RentLoadingActivity target) {
        // Binding against the window's decor view lets the lookup reach views anywhere in the
        // activity's layout, including inside the title bar.
        this(target, target.getWindow().getDecorView());
    }

    public RentLoadingActivity_ViewBinding(final RentLoadingActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tvLockTips = Utils.findRequiredViewAsType(source, R.id.tv_lock_tips, "field 'tvLockTips'", TextView.class);
        target.tvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
        // The repair link is both a bound field and a click target, so the raw view is kept for
        // unbind and then cast separately.
        view = Utils.findRequiredView(source, R.id.tv_fault, "field 'tvFault' and method 'onViewClicked'");
        target.tvFault = Utils.castView(view, R.id.tv_fault, "field 'tvFault'", TextView.class);
        tvFaultView = view;
        // The debouncing listener ignores a repeated click that arrives before the previous one
        // has been handled, so a quick double tap does not open the fault page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
        leftTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RentLoadingActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.progressBar = null;
        target.tvLockTips = null;
        target.tvTimeTips = null;
        target.tvFault = null;

        // Listeners are cleared so the views no longer hold references back to the activity after
        // unbinding.
        tvFaultView.setOnClickListener(null);
        tvFaultView = null;
        leftTvView.setOnClickListener(null);
        leftTvView = null;
    }
}
