/*
 * Binds the temporary-park popup's helmet views and buttons to its layout and routes cancel,
 * confirm and close-image clicks to its onViewClicked through debounced listeners. unbind undoes
 * all of this and may run only once.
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

public class PinBikeTempParkPopup_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which lets a repeated unbind be detected.
     */
    private PinBikeTempParkPopup target;
    private View cancelView;
    private View sureView;
    /**
     * Kept only so unbind can remove the close image's listener, since the popup has no field for
     * it.
     */
    private View closeView;

    public PinBikeTempParkPopup_ViewBinding(final PinBikeTempParkPopup target, View source) {
        this.target = target;

        target.mTvHelmetPrompt = Utils.findRequiredViewAsType(source, R.id.tv_helmet_prompt, "field 'mTvHelmetPrompt'", TextView.class);
        // Throws if the view is missing or is not a GifImageView, naming the field from the quoted
        // text.
        target.mGivReturnHelmet = Utils.findRequiredViewAsType(source, R.id.giv_return_helmet, "field 'mGivReturnHelmet'", GifImageView.class);
        View cancelBtnView = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onViewClicked'");
        target.mBtCancel = Utils.castView(cancelBtnView, R.id.bt_cancel, "field 'mBtCancel'", Button.class);
        this.cancelView = cancelBtnView;
        // Debounced, so rapid repeat taps reach onViewClicked only once.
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
        PinBikeTempParkPopup target = this.target;
        // A second unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvHelmetPrompt = null;
        target.mGivReturnHelmet = null;
        target.mBtCancel = null;
        target.mBtSure = null;
        // Clearing each listener drops the handlers that hold the popup.
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.sureView.setOnClickListener(null);
        this.sureView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
