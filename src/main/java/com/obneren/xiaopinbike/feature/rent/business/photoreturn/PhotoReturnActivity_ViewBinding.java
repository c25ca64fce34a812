/*
 * Binds the views of a photo-return screen to fields of a PhotoReturnActivity and wires its cancel
 * and confirm buttons to the activity's onViewClicked handler, using ButterKnife helpers. The
 * constructor looks each view up by id under a source view and fails if any is missing. unbind
 * undoes this by clearing the fields and listeners, and may be called only once.
 */
package com.obneren.xiaopinbike.feature.rent.business.photoreturn;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class PhotoReturnActivity_ViewBinding implements Unbinder {
    private PhotoReturnActivity target;

    /**
     * Kept so unbind can detach the click listeners, since the activity holds no field for these
     * two buttons.
     */
    private View viewBtCancel;
    private View viewBtSure;

    public PhotoReturnActivity_ViewBinding(PhotoReturnActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoReturnActivity_ViewBinding(final PhotoReturnActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.imageBike = Utils.findRequiredViewAsType(source, R.id.image_bike, "field 'imageBike'", ImageView.class);
        target.mTVBikeImage = Utils.findRequiredViewAsType(source, R.id.tv_bike_image, "field 'mTVBikeImage'", TextView.class);
        target.mETInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mETInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
        viewBtCancel = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both buttons share one handler, which is passed the clicked view so it can tell
                // them apart by id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
        viewBtSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoReturnActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBar = null;
        target.imageBike = null;
        target.mTVBikeImage = null;
        target.mETInput = null;

        viewBtCancel.setOnClickListener(null);
        viewBtCancel = null;
        viewBtSure.setOnClickListener(null);
        viewBtSure = null;
    }
}
