/*
 * Shows a centred two-button confirmation popup with an optional helmet prompt and reports the
 * choice to one listener. The helmet flag passed to the constructor sets the prompt text and GIF
 * visibility once onViewCreated has bound the views, and showHelmet can change it later. Cancel,
 * the close image and confirm go to onViewClicked, which tags the choice for the listener and then
 * closes.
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
 * 临时锁车弹出框
 */
public class PinBikeTempParkPopup extends BasePopupWindow {
    @BindView(R.id.tv_helmet_prompt)
    TextView mTvHelmetPrompt;
    @BindView(R.id.giv_return_helmet)
    GifImageView mGivReturnHelmet;
    @BindView(R.id.bt_cancel)
    Button mBtCancel;
    @BindView(R.id.bt_sure)
    Button mBtSure;

    /**
     * Receives "cancel" with 0 or "sure" with 1; while it is null, no button closes the popup.
     */
    private OnClickListener<String> mClickListener;
    private boolean isShowHelmet = false;

    public PinBikeTempParkPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_temp_lock_new);
        setPopupGravity(Gravity.CENTER);
        // Outside taps are ignored, so only the handled buttons can close it.
        setOutSideDismiss(false);
    }

    public PinBikeTempParkPopup(Context context, boolean isShowHelmet) {
        super(context);
        // Assigned before the layout is set so onViewCreated reads the caller's value.
        this.isShowHelmet = isShowHelmet;
        setContentView(R.layout.popup_temp_lock_new);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Needs the bound views; both fields are null before onViewCreated.
     */
    public void showHelmet(boolean isShow) {
        mTvHelmetPrompt.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mGivReturnHelmet.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View contentView) {
        // Binding has to come first, because the visibility calls below use the fields it fills.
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
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }

    @OnClick({R.id.bt_cancel, R.id.bt_sure, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
            case R.id.img_close:
                // The listener is notified before dismiss; without a listener nothing happens.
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
