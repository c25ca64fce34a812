/*
 * Shows a bottom sheet for returning a bike by dispatch, and relabels its main button to read
 * dispatch return once the views are bound. Each of the three action buttons forwards a fixed
 * action key ("plan_route", "dispatch_return" or "refresh_location") with value 0 to the caller's
 * listener, then closes the sheet. The close icon only closes it. Taps outside do not dismiss, so
 * the sheet closes only through these buttons or through the caller.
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

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PinBikeDispatchReturnNewPopup extends BasePopupWindow {
    private OnClickListener<String> mClickListener;
    @BindView(R.id.bt_photo_return)
    Button bt_photo_return;
    @BindView(R.id.tv_pin_return_title)
    TextView mTvPinReturnTitle;

    public PinBikeDispatchReturnNewPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_pin_bike_photo_return_new);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(false);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
        // Replaces whatever text the layout gives the button; binding has to come first because
        // the field is null until then.
        bt_photo_return.setText("调度还车");
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom, matching the bottom gravity set in the constructor.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow();
    }

    @OnClick({R.id.bt_plan_route, R.id.bt_photo_return, R.id.img_close, R.id.bt_refresh_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.bt_plan_route:
                // With no listener set, the action buttons neither forward nor dismiss; only the
                // close icon still works.
                if (null != mClickListener) {
                    mClickListener.onClick(view, "plan_route", 0);
                    // Dismissal follows the callback, so the listener runs while the sheet is
                    // still showing.
                    dismiss();
                }
                break;
            case R.id.bt_photo_return:
                if (null != mClickListener) {
                    mClickListener.onClick(view, "dispatch_return", 0);
                    dismiss();
                }
                break;
            case R.id.bt_refresh_location:
                if (null != mClickListener) {
                    mClickListener.onClick(view, "refresh_location", 0);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
