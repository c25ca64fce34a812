/*
 * Shows a bottom-anchored confirmation panel with a dispatch fee and two buttons, and reports the
 * user's choice to an OnClickListener<String>. The caller builds the panel and sets a listener.
 * After onViewCreated has bound the views, the caller fills in the fee with setContent and shows
 * the panel. Either button reports its tag and then closes the panel.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PinBikeDispatchReturnPopup extends BasePopupWindow {

    private OnClickListener<String> mClickListener;
    @BindView(R.id.tv_pin_return_info)
    TextView mTvContent;

    public void setClickListener(OnClickListener<String> mClickListener) {
        this.mClickListener = mClickListener;
    }

    public PinBikeDispatchReturnPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_pin_bike_dispatch_return);
        setPopupGravity(Gravity.BOTTOM);
        // Outside taps do not close the panel, so it only goes away through one of the two buttons
        // or a direct dismiss call.
        setOutSideDismiss(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }


    /**
     * 设置弹窗内容
     *
     * @param mTvContent 调度费
     */
    public void setContent(double mTvContent) {
        // The double is joined as Java prints it, so 3 shows as "3.0元调度费" and 2.5 as "2.5元调度费".
        // mTvContent stays null until onViewCreated has bound it, so this must not run before
        // that.
        this.mTvContent.setText(mTvContent + "元调度费");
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

    @OnClick({R.id.bt_sure, R.id.bt_canle})
    public void onViewClicked(View view) {
        // Both branches notify the listener first and then dismiss, even when no listener is set.
        // Cancel passes 1 and confirm passes 0 as the last argument.
        switch (view.getId()) {
            case R.id.bt_canle:
                if (mClickListener != null)
                    mClickListener.onClick(view, "bt_canle", 1);
                dismiss();
                break;
            case R.id.bt_sure:
                if (mClickListener != null)
                    mClickListener.onClick(view, "bt_sure", 0);
                dismiss();
                break;
        }
    }
}
