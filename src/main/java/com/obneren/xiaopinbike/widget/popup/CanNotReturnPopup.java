/*
 * Shows a sheet that slides up from the bottom of the screen and does not close when the user taps
 * outside it. It offers two action buttons and a close icon. Views are bound once the content view
 * exists. A tap on either action button passes a string tag to a listener that the caller
 * supplies, and then the sheet closes. The close icon just closes it.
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

public class CanNotReturnPopup extends BasePopupWindow {

    @BindView(R.id.tv_pin_return_title)
    TextView mTvPinReturnTitle;

    /**
     * Receives the action tag and stays null until setClickListener is called.
     */
    private OnClickListener<String> mClickListener;

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    public CanNotReturnPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_can_not_return);
        setPopupGravity(Gravity.BOTTOM);
        // Outside taps are ignored, so the user leaves the sheet through the close icon or one of
        // the action buttons.
        setOutSideDismiss(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        // Fills mTvPinReturnTitle and attaches the click handlers, and onViewClicked can only fire
        // after this has run.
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

    @OnClick({R.id.bt_plan_route, R.id.bt_refresh_location, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_plan_route:
                // The notify call and the dismiss are both inside the null check, so with no
                // listener a tap on either action leaves the sheet open.
                if (mClickListener!=null){
                    // The third argument is 0 for both actions, so the string tag is what tells
                    // the listener which action was chosen.
                    mClickListener.onClick(view,"plan_route",0);//方案 导航点击
                    dismiss();
                }
                break;
            case R.id.bt_refresh_location:
                if (mClickListener!=null){
                    mClickListener.onClick(view,"refresh_location",0);//刷新位置
                    dismiss();
                }
                break;
            case R.id.img_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
