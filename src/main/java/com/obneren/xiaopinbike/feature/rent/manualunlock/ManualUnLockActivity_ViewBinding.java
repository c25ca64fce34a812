/*
 * Butter Knife binding for ManualUnLockActivity. The constructor looks up each annotated view by
 * id under the given root, stores it in the activity's fields, and wires the confirm and back
 * views to onViewClicked through debouncing listeners. unbind reverses this by nulling the fields
 * and removing both click listeners, and it may be called only once.
 */
package com.obneren.xiaopinbike.feature.rent.manualunlock;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class ManualUnLockActivity_ViewBinding implements Unbinder {

    private ManualUnLockActivity target;

    private View tvSureView;
    private View leftTvView;

    public ManualUnLockActivity_ViewBinding(ManualUnLockActivity activity) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(activity, activity.getWindow().getDecorView());
    }

    public ManualUnLockActivity_ViewBinding(final ManualUnLockActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method for that error.
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession after one is
        // handled, so a double tap does not run unLock twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.cbLight = Utils.findRequiredViewAsType(source, R.id.cb_light, "field 'cbLight'", CheckBox.class);
        target.typeIcon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'typeIcon'", ImageView.class);
        // The back view has a click binding but no field, so this reference is kept only for
        // unbind.
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
        leftTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ManualUnLockActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.tvSure = null;
        target.etInput = null;
        target.cbLight = null;
        target.typeIcon = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
        leftTvView.setOnClickListener(null);
        leftTvView = null;
    }
}
