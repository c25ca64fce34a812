/*
 * Bottom popup that plays a frame animation while a vehicle return is in progress and another when
 * it succeeds. startLoading picks the in-progress animation from the stored rental's operator,
 * then shows the popup and starts it. returnSuccess swaps to the success animation and closes the
 * popup about one second later, while stopLoading closes it at once. The two image views take
 * turns, so only one is visible at a time.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.SPUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class ReturnLoadingPopup extends BasePopupWindow {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_loading1)
    ImageView mIvLoading1;
    @BindView(R.id.iv_loading2)
    ImageView mIvLoading2;
    @BindView(R.id.tv_loading_hint)
    TextView mTvLoadingHint;

    private AnimationDrawable animationDrawable;
    private OnClickListener<String> mClickListener;
    private Handler mHandler=new Handler();


    public ReturnLoadingPopup(Context context) {
        super(context);
        setContentView(R.layout.pop_return_loading);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(false);
        // Reads the bound first image right after setContentView, so that call must come first;
        // its drawable must be an AnimationDrawable or the cast throws.
        animationDrawable1 = (AnimationDrawable) mIvLoading1.getDrawable();
    }

    public void setClickListener(OnClickListener<String> listener) {
        mClickListener = listener;
    }

    public void startLoading() {
        int imgRes = 0;
        String str = ""+SPUtils.getUserInfo().getMopedRent().getOperatorId();
        // Operator "44" gets its own frame list, while "41", "42", "50" and any other value share
        // the second one.
        switch (str) {
            case "44":
                imgRes = R.drawable.returningbike_sz_list;
                break;
            case "41":
            case "42":
            case "50":
                imgRes = R.drawable.returningbike_zl_list;
                break;
            default:
                imgRes = R.drawable.returningbike_zl_list;
                break;
        }
        mIvLoading2.setImageResource(imgRes);
        // The drawable is fetched after setImageResource so that it is the new animation list and
        // not the previous image.
        animationDrawable = (AnimationDrawable) mIvLoading2.getDrawable();
        showPopupWindow();
        mIvLoading1.setVisibility(View.GONE);
        mIvLoading2.setVisibility(View.VISIBLE);
        mTvTitle.setText("还车中");
        mTvLoadingHint.setText("规范停车，方便他人快速找到车辆");
        animationDrawable.start();
    }

    /**
     * Needs startLoading to have run first, because animationDrawable is set only there and is
     * stopped here without a null check.
     */
    public void returnSuccess() {
        mTvTitle.setText("还车成功");
        mTvLoadingHint.setText("还车成功啦");
        animationDrawable.stop();
        mIvLoading1.setVisibility(View.VISIBLE);
        mIvLoading2.setVisibility(View.GONE);
        animationDrawable1.start();
        // The Handler was created along with the popup, so dismiss runs on that thread's looper
        // about 1000 ms after the success frames start.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        },1000);
    }

    public void stopLoading() {
        // The null check lets this run even when startLoading never did.
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        dismiss();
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


    @Override
    public boolean onBackPressed() {
        // Back is reported as not handled, so the loading popup cannot be closed with the back
        // key.
        return false;
    }

    /**
     * Success animation taken from the first image in the constructor and started by
     * returnSuccess.
     */
    private AnimationDrawable animationDrawable1;
}
