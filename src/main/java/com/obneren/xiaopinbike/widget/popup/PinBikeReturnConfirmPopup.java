/*
 * Shows a centred confirmation popup with an optional helmet prompt and reports the user's choice
 * to one listener. The helmet flag given at construction sets the first visibility of the prompt
 * text and GIF once onViewCreated has bound the views, and showHelmet can change it later. Cancel,
 * the close image and confirm all go to onViewClicked, which hands the listener a tag and a code
 * and then closes the popup.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import pl.droidsonroids.gif.GifImageView;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 还车确认弹出框
 */
public class PinBikeReturnConfirmPopup extends BasePopupWindow {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_helmet_prompt)
    TextView mTvHelmetPrompt;
    @BindView(R.id.giv_return_helmet)
    GifImageView mGivReturnHelmet;
    @BindView(R.id.bt_cancel)
    Button mBtCancel;
    @BindView(R.id.bt_sure)
    Button mBtSure;

    /**
     * Receives "cancel" with 0 or "sure" with 1; while it is null, none of the buttons closes the
     * popup.
     */
    private OnClickListener<String> mClickListener;
    private boolean isShowHelmet = false;

    public PinBikeReturnConfirmPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_return_confirm);
        setPopupGravity(Gravity.CENTER);
        // Taps outside are ignored, so the buttons handled in onViewClicked are the only way to
        // close it.
        setOutSideDismiss(false);
    }

    public PinBikeReturnConfirmPopup(Context context, boolean isShowHelmet) {
        super(context);
        // Stored before the layout is set so the value is in place when onViewCreated reads it.
        this.isShowHelmet = isShowHelmet;
        setContentView(R.layout.popup_return_confirm);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Works only after onViewCreated has bound the views; before that mTvTitle is null.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void showHelmet(boolean isShow) {
        mTvHelmetPrompt.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mGivReturnHelmet.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View contentView) {
        // Fills the @BindView fields and wires the click handlers, so every later view access
        // depends on this running first.
        ButterKnife.bind(this, contentView);
        mTvHelmetPrompt.setVisibility(isShowHelmet ? View.VISIBLE : View.GONE);
        mGivReturnHelmet.setVisibility(isShowHelmet ? View.VISIBLE : View.GONE);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides the content out towards the bottom edge when the popup is dismissed.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }

    @OnClick({R.id.bt_cancel, R.id.bt_sure, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
            case R.id.img_close:
                // The listener is called before dismiss, so it runs while the popup is still open.
                if (mClickListener != null) {
                    mClickListener.onClick(view, "cancel", 0);
                    dismiss();
                }
                break;
            case R.id.bt_sure:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "sure", 1);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
