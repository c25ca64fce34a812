/*
 * A blocking loading popup. The constructor sets the layout and turns off dismissal by outside
 * touches and the back key. onViewCreated finds the spinner view. startLoading shows the window
 * and then starts the loading animation on the spinner, and stopLoading clears the animation
 * before dismissing.
 */
package com.garterex.right_core.subscriber;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.garterex.right_core.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centred "loading" box with a spinning ring. Touches outside and the back key do not close it;
 * stopLoading (or dismiss) does.
 */
public class LoadingPopup extends BasePopupWindow {

    private ImageView mIvLoading;

    public LoadingPopup(Context context) {
        super(context);
        setContentView(R.layout.pop_loading);
        setPopupGravity(Gravity.CENTER);
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        // startLoading and stopLoading both dereference mIvLoading, so they rely on this callback
        // having run first.
        mIvLoading = contentView.findViewById(R.id.iv_loading);
    }

    public void startLoading() {
        showPopupWindow();
        mIvLoading.startAnimation(AnimationUtils.loadAnimation(mIvLoading.getContext(), R.anim.loading));
    }

    public void stopLoading() {
        mIvLoading.clearAnimation();
        dismiss();
    }
}
