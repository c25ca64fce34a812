/*
 * Binds the return popup's fields to its layout views and routes clicks on cancel, confirm,
 * acknowledge and the close image to the popup's onViewClicked through debounced listeners. All
 * lookups happen in the constructor, and unbind clears the fields and listeners and may run only
 * once.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PinBikeReturnPopup_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind treats null as already cleared and rejects the call.
     */
    private PinBikeReturnPopup target;

    private View cancelView;
    private View sureView;
    private View iKnowView;
    /**
     * The close image has no field in the popup; this reference exists only so unbind can remove
     * its listener.
     */
    private View closeView;

    public PinBikeReturnPopup_ViewBinding(final PinBikeReturnPopup target, View source) {
        this.target = target;

        // Throws if the id is absent from the layout; the quoted description names the field and
        // method in that error.
        View cancelBtnView = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onViewClicked'");
        target.mBtCancel = Utils.castView(cancelBtnView, R.id.bt_cancel, "field 'mBtCancel'", Button.class);
        this.cancelView = cancelBtnView;
        // Debounced, so a quick second tap does not reach onViewClicked twice, which matters
        // because confirm starts the return request.
        cancelBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Kept as a plain View with no type check, since the popup only changes its visibility.
        target.mView = Utils.findRequiredView(source, R.id.bt_cancel_is_show, "field 'mView'");
        target.mImPinReturn = Utils.findRequiredViewAsType(source, R.id.im_pin_return, "field 'mImPinReturn'", ImageView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        View sureBtnView = Utils.findRequiredView(source, R.id.bt_sure, "field 'mBtSure' and method 'onViewClicked'");
        target.mBtSure = Utils.castView(sureBtnView, R.id.bt_sure, "field 'mBtSure'", Button.class);
        this.sureView = sureBtnView;
        sureBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View iKnowBtnView =Utils.findRequiredView(source, R.id.i_know, "field 'mBtKnow' and method 'onViewClicked'");
        target.mBtKnow = Utils.castView(iKnowBtnView, R.id.i_know, "field 'mBtKnow'", Button.class);
        this.iKnowView = iKnowBtnView;
        iKnowBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mTvPinReturnTitle = Utils.findRequiredViewAsType(source, R.id.tv_pin_return_title, "field 'mTvPinReturnTitle'", TextView.class);
        target.mTvPinReturnInfo = Utils.findRequiredViewAsType(source, R.id.tv_pin_return_info, "field 'mTvPinReturnInfo'", TextView.class);
        // This view gets no field; it only forwards clicks.
        View imgCloseView = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        this.closeView = imgCloseView;
        imgCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        PinBikeReturnPopup target = this.target;
        // Rejects a second unbind instead of touching fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mBtCancel = null;
        target.mView = null;
        target.mImPinReturn = null;
        target.mProgressBar = null;
        target.mBtSure = null;
        target.mBtKnow = null;
        target.mTvPinReturnTitle = null;
        target.mTvPinReturnInfo = null;
        // Removing the listeners drops the handlers that reference the popup.
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.sureView.setOnClickListener(null);
        this.sureView = null;
        this.iKnowView.setOnClickListener(null);
        this.iKnowView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
