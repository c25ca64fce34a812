/*
 * Bottom panel with a confirm button and a photo-return button. Each tap reports a tag to an
 * OnClickListener<String> and closes the panel.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PinBikePhotoReturnPopup extends BasePopupWindow {

    private OnClickListener<String> mClickListener;

    public void setClickListener(OnClickListener<String> mClickListener) {
        this.mClickListener = mClickListener;
    }

    public PinBikePhotoReturnPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_pin_bike_photo_return);
        setPopupGravity(Gravity.BOTTOM);
        // Outside taps are ignored, so only the buttons close the panel.
        setOutSideDismiss(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        // Only click handlers are bound here, since the class declares no view fields.
        ButterKnife.bind(this, contentView);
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

    @OnClick({R.id.bt_sure, R.id.bt_photo_return})
    public void onViewClicked(View view) {
        // Both branches dismiss even without a listener. Confirm passes 0 and photo return passes
        // 1 as the last argument.
        switch (view.getId()) {
            case R.id.bt_sure:
                if (mClickListener != null)
                    mClickListener.onClick(view, "bt_sure", 0);
                dismiss();
                break;
            case R.id.bt_photo_return:
                if (mClickListener != null)
                    mClickListener.onClick(view, "bt_photo_return", 1);
                dismiss();
                break;
        }
    }
}
