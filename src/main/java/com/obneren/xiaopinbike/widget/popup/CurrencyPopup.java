/*
 * Shows a reusable confirm sheet at the bottom of the screen. The caller fills in its title,
 * message and button labels through chained setters, and each setter returns the popup. A tap on a
 * confirm button goes to a caller-supplied listener with the tag "sure" before the sheet closes.
 * Cancel and the close icon just close it, and so does a tap outside. Every setter writes to bound
 * views, so it must run after onViewCreated has bound them.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class CurrencyPopup extends BasePopupWindow {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.bt_cancel)
    Button     mBtCancel;
    @BindView(R.id.bt_sure)
    Button     mBtSure;
    @BindView(R.id.bt_sure_2)
    Button     mBtSure2;
    /**
     * bottomLayout2 and bottomLayout1 are two alternative button rows, and setmBtCancel makes row
     * 1 visible and hides row 2.
     */
    @BindView(R.id.bottom_layout2)
    LinearLayout bottomLayout2;
    @BindView(R.id.bottom_layout1)
    LinearLayout bottomLayout1;

    private OnClickListener<String> mClickListener;

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Switches to the row that holds the cancel button and then labels it. For example,
     * setmBtCancel("No").setmBtSure("Yes") shows row 1 with both of its buttons labelled.
     */
    public CurrencyPopup setmBtCancel(String s) {
        bottomLayout1.setVisibility(View.VISIBLE);
        bottomLayout2.setVisibility(View.GONE);
        mBtCancel.setText(s);
        return this;
    }

    /**
     * Writes the same label to both confirm buttons, so whichever row is visible shows it,
     * whatever order the setters are called in.
     */
    public CurrencyPopup setmBtSure(String s) {
        mBtSure.setText(s);
        mBtSure2.setText(s);
        return this;
    }

    public CurrencyPopup setmTvTitle(String s) {
        mTvTitle.setText(s);
        return this;
    }

    public CurrencyPopup setmTvInfo(String s) {
        mTvInfo.setText(s);
        return this;
    }

    /**
     * Works like the String version but takes a string resource id, which TextView resolves to
     * text.
     */
    public CurrencyPopup setmBtCancel(int redId) {
        bottomLayout1.setVisibility(View.VISIBLE);
        bottomLayout2.setVisibility(View.GONE);
        mBtCancel.setText(redId);
        return this;
    }

    /**
     * Same as the String version: one resource id labels both confirm buttons.
     */
    public CurrencyPopup setmBtSure(int redId) {
        mBtSure.setText(redId);
        mBtSure2.setText(redId);
        return this;
    }

    public CurrencyPopup setmTvTitle(int redId) {
        mTvTitle.setText(redId);
        return this;
    }

    public CurrencyPopup setmTvInfo(int redId) {
        mTvInfo.setText(redId);
        return this;
    }

    public CurrencyPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_currency);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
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
     * Cancel and the close icon share one branch that only dismisses, without notifying the
     * listener.
     */
    @OnClick({R.id.bt_cancel, R.id.bt_sure, R.id.img_close, R.id.bt_sure_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
            case R.id.img_close:
                dismiss();
                break;
            case R.id.bt_sure:
            case R.id.bt_sure_2:
                // The notify call and the dismiss are both inside the null check, so without a
                // listener the confirm buttons leave the sheet open.
                if (mClickListener != null) {
                    // Both confirm buttons report the same tag "sure" and the value -1, so the
                    // listener cannot tell which one was pressed.
                    mClickListener.onClick(view, "sure", -1);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
