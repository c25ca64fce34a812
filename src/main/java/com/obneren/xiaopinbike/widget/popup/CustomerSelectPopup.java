/*
 * Shows a bottom sheet with two contact choices and a cancel action. A tap on either choice passes
 * a string tag and the id of that view to a caller-supplied listener, and then closes the sheet.
 * Cancel just closes it. refreshOnlineView switches the label on the online choice between two
 * texts, and hides or shows an extra hint, based on a status code from the caller.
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

public class CustomerSelectPopup extends BasePopupWindow {
    @BindView(R.id.tv_handle_faster)
    TextView mTvHandleFaster;
    @BindView(R.id.kefu_online)
    TextView mTvKefuOnline;

    private OnClickListener<String> mClickListener;

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    public CustomerSelectPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_customer_select);
        // No outside-dismiss setting is made here, so the library's default applies.
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View contentView) {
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

    /**
     * Only status 1 selects the robot-service label and hides the hint. Null, 0 or any other value
     * shows the hint with the online-service label. The null check comes first so that a null
     * Integer is never unboxed. The views must already be bound, so call this after onViewCreated.
     */
    public void refreshOnlineView(Integer serverStatus) {
        if (serverStatus!=null&&serverStatus==1){
            mTvHandleFaster.setVisibility(View.GONE);
            mTvKefuOnline.setText("机器人客服");
        }else {
            mTvHandleFaster.setVisibility(View.VISIBLE);
            mTvKefuOnline.setText("在线客服");
        }
    }

    @OnClick({R.id.ll_customer_online, R.id.ll_customer_phone, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_customer_online:
                if (mClickListener != null) {
                    // The third argument carries the id of the clicked view alongside the string
                    // tag.
                    mClickListener.onClick(view, "ll_customer_online", R.id.ll_customer_online);
                    dismiss();
                }
                break;
            case R.id.ll_customer_phone:
                // With no listener, neither the callback nor the dismiss runs, so the sheet stays
                // open.
                if (mClickListener != null) {
                    mClickListener.onClick(view, "ll_customer_phone", R.id.ll_customer_phone);
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
