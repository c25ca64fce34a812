/*
 * Connects the confirmation popup's fields to the views in its layout and routes clicks on cancel,
 * confirm and the close image to the popup's onViewClicked. The constructor does all lookups at
 * once, and unbind reverses them and may run only once.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

import pl.droidsonroids.gif.GifImageView;

public class PinBikeReturnConfirmPopup_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private PinBikeReturnConfirmPopup target;

    private View cancelView;
    private View sureView;
    /**
     * The close image has no field in the popup, so this reference is kept only to remove its
     * listener in unbind.
     */
    private View closeView;

    public PinBikeReturnConfirmPopup_ViewBinding(final PinBikeReturnConfirmPopup target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView; the quoted text names the
        // field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvHelmetPrompt = Utils.findRequiredViewAsType(source, R.id.tv_helmet_prompt, "field 'mTvHelmetPrompt'", TextView.class);
        target.mGivReturnHelmet = Utils.findRequiredViewAsType(source, R.id.giv_return_helmet, "field 'mGivReturnHelmet'", GifImageView.class);
        View cancelBtnView = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onViewClicked'");
        target.mBtCancel = Utils.castView(cancelBtnView, R.id.bt_cancel, "field 'mBtCancel'", Button.class);
        this.cancelView = cancelBtnView;
        // Debounced, so a tap arriving right after another one is dropped instead of calling
        // onViewClicked twice.
        cancelBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View sureBtnView = Utils.findRequiredView(source, R.id.bt_sure, "field 'mBtSure' and method 'onViewClicked'");
        target.mBtSure = Utils.castView(sureBtnView, R.id.bt_sure, "field 'mBtSure'", Button.class);
        this.sureView = sureBtnView;
        sureBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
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
        PinBikeReturnConfirmPopup target = this.target;
        // A second call fails here rather than acting on already cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvTitle = null;
        target.mTvHelmetPrompt = null;
        target.mGivReturnHelmet = null;
        target.mBtCancel = null;
        target.mBtSure = null;
        // Removing the listeners drops the anonymous handlers that hold a reference to the popup.
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.sureView.setOnClickListener(null);
        this.sureView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
