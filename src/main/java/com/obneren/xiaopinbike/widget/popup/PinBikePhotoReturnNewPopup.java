/*
 * Bottom panel offering manual return, route planning, relocation or closing, which reports each
 * action's tag to an OnClickListener<String>. Outside taps are ignored, so it stays open until a
 * control acts. The three action buttons report and close only when a listener is set; the close
 * icon always closes.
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

public class PinBikePhotoReturnNewPopup extends BasePopupWindow {

    private OnClickListener<String> mClickListener;
    @BindView(R.id.tv_pin_return_title)
    TextView mTvPinReturnTitle;
    @BindView(R.id.bt_photo_return)
    Button bt_photo_return;

    public void setClickListener(OnClickListener<String> mClickListener) {
        this.mClickListener = mClickListener;
    }

    public PinBikePhotoReturnNewPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_pin_bike_photo_return_new);
        setPopupGravity(Gravity.BOTTOM);
        // Outside taps are ignored.
        setOutSideDismiss(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
        // This runs after binding, so the text here replaces whatever the layout gives the button.
        bt_photo_return.setText("手工还车");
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

    @OnClick({R.id.bt_photo_return, R.id.bt_plan_route, R.id.bt_refresh_location,R.id.img_close})
    public void onViewClicked(View view) {
        // All three action tags pass 0 as the last argument, so the listener must tell them apart
        // by tag or view id.
        switch (view.getId()) {
            //关闭
            case R.id.img_close:
                dismiss();
                break;
            //手工还车
            case R.id.bt_photo_return:
                // Without a listener the tap does nothing and the panel stays open, unlike the
                // close icon.
                if (mClickListener != null) {
                    mClickListener.onClick(view, "photo_return", 0);
                    dismiss();
                }
                break;
            //规划路线
            case R.id.bt_plan_route:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "plan_route", 0);
                    dismiss();
                }
                break;
            //重新定位
            case R.id.bt_refresh_location:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "refresh_location", 0);
                    dismiss();
                }
                break;
        }
    }
}
