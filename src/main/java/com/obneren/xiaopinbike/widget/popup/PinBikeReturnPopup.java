/*
 * Shows a bottom popup that tells the rider whether the bike can be returned where it is and
 * starts the return request. setPinBikeReturnStatus fills the icon, title, info text and buttons
 * from a flag and an optional tip, and keeps both so refreshPinBikeReturnStatus can redraw them.
 * In the can-return state, confirm switches the popup to a progress view and notifies the listener
 * without closing. In the other state, the acknowledge button notifies and closes. Cancel and the
 * close image close without notifying.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 还车弹出框
 */
public class PinBikeReturnPopup extends BasePopupWindow {

    @BindView(R.id.bt_cancel)
    Button mBtCancel;
    @BindView(R.id.bt_cancel_is_show)
    View mView;
    @BindView(R.id.im_pin_return)
    ImageView mImPinReturn;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.bt_sure)
    Button mBtSure;
    @BindView(R.id.i_know)
    Button mBtKnow;
    @BindView(R.id.tv_pin_return_title)
    TextView mTvPinReturnTitle;
    @BindView(R.id.tv_pin_return_info)
    TextView mTvPinReturnInfo;

    private OnClickListener<String> mClickListener;
    /**
     * Starts false, so a confirm click before any status is set takes the acknowledge path in
     * onViewClicked.
     */
    private boolean mCanReturnBike = false;
    private String tips;

    public PinBikeReturnPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_pin_bike_return);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(false);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        this.mClickListener = clickListener;
    }

    public void setPinBikeReturnStatus(boolean canReturnBike, String tips) {
        mCanReturnBike = canReturnBike;
        this.tips = tips;

        // Undoes the progress state that onViewClicked sets while returning, so each call starts
        // from the result layout.
        mProgressBar.setVisibility(View.GONE);
        mImPinReturn.setVisibility(View.VISIBLE);

        mBtSure.setVisibility(View.VISIBLE);

        if (mCanReturnBike) {
            mBtCancel.setVisibility(View.VISIBLE);
            mView.setVisibility(View.VISIBLE);
            mTvPinReturnTitle.setText("您已在停车点");
            mImPinReturn.setImageResource(R.drawable.returnt_good);
            mTvPinReturnTitle.setTextColor(getContext().getResources().getColor(R.color.main_black));
            mBtSure.setVisibility(View.VISIBLE);
            mBtKnow.setVisibility(View.GONE);
            mTvPinReturnInfo.setText("规范停车，方便他人快速找到车辆");
        } else {
            mTvPinReturnTitle.setText("您不在停车点");
            mTvPinReturnTitle.setTextColor(getContext().getResources().getColor(R.color.main_color_red_bt));
            mBtSure.setVisibility(View.GONE);
            mBtKnow.setVisibility(View.VISIBLE);
            mImPinReturn.setImageResource(R.drawable.returnt_bad);

            // Null or empty tips fall back to the default message; for example
            // setPinBikeReturnStatus(false, "") shows the default text.
            if (!TextUtils.isEmpty(tips)){
                mTvPinReturnInfo.setText(tips);
            }else {
                mTvPinReturnInfo.setText("您没到达停车点或者对应好脚撑");
            }

            mBtCancel.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws from the last stored flag and tips, for instance to leave the progress view that
     * onViewClicked switched to.
     */
    public void refreshPinBikeReturnStatus() {
        setPinBikeReturnStatus(mCanReturnBike, tips);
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

    @OnClick({R.id.bt_cancel, R.id.bt_sure, R.id.img_close, R.id.i_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
            case R.id.img_close:
                dismiss();
                break;
            case R.id.i_know:
            case R.id.bt_sure:
                // Branches on the stored flag, not on which of the two buttons was pressed.
                if (!mCanReturnBike) {
                    if (mClickListener != null) {
                        mClickListener.onClick(view, "i_know", 1);
                    }
                    // Closes even when no listener is set.
                    dismiss();
                } else {
                    if (mClickListener != null) {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mImPinReturn.setVisibility(View.GONE);

                        // INVISIBLE keeps the buttons' layout space, and invisible buttons cannot
                        // be tapped again while the request runs.
                        mBtCancel.setVisibility(View.INVISIBLE);
                        mBtSure.setVisibility(View.INVISIBLE);

                        mTvPinReturnInfo.setText("还车中，请稍后");

                        // With no listener this branch does nothing. Otherwise the popup stays
                        // open after this call, and the caller has to dismiss it or restore it
                        // through setPinBikeReturnStatus or refreshPinBikeReturnStatus.
                        mClickListener.onClick(view, "sure", 1);
                    }

                }
                break;
            default:
                break;
        }
    }
}
