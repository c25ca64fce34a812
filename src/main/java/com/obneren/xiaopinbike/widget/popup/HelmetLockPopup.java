/*
 * Shows a bottom popup that slides in from the bottom edge and back out. Its two action buttons
 * each go through select with a fixed tag, and a close icon dismisses without reporting anything.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom sheet for the helmet lock. Sends "open" or "close" (position 0) and dismisses itself,
 * since callers never dismiss it.
 */
public class HelmetLockPopup extends BasePopupWindow {

    /**
     * Optional; select still dismisses when it is null.
     */
    private OnClickListener<String> mClickListener;

    public HelmetLockPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_helmet_lock);
        setPopupGravity(Gravity.BOTTOM);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        contentView.findViewById(R.id.bt_open_helmet).setOnClickListener(v -> select(v, "open"));
        contentView.findViewById(R.id.bt_close_helmet).setOnClickListener(v -> select(v, "close"));
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Shared by both buttons. The listener runs first, while the popup is still showing, and
     * dismiss follows.
     */
    private void select(View view, String tag) {
        if (mClickListener != null) {
            // The position is always 0; only the tag tells the caller which button was pressed.
            mClickListener.onClick(view, tag, 0);
        }
        dismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }
}
