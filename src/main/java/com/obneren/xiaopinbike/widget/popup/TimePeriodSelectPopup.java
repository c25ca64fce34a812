/*
 * Lets the user pick a time period from a radio group in a popup that slides in from the bottom
 * and closes on an outside tap or on the close icon. After ButterKnife binds the views in
 * onViewCreated, initListener hooks the group. From then on, each change of the checked button
 * passes that button's text to the listener set through setClickListener, with 1 as the last
 * argument.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 底部弹出的时间段选择
 */

public class TimePeriodSelectPopup extends BasePopupWindow {

    @BindView(R.id.rl_pop)
    RelativeLayout mRlPop;
    @BindView(R.id.rg_time_select)
    RadioGroup mRgTimeSelect;

    private OnClickListener<String> mClickListener;

    public TimePeriodSelectPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_time_period_select);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        // Binding must happen before initListener, which dereferences mRgTimeSelect and later
        // mRlPop.
        ButterKnife.bind(this, contentView);
        initListener();
    }

    private void initListener() {
        mRgTimeSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The field is read at each change, so a listener set after the popup is built
                // still gets later selections. While none is set, changes are simply ignored.
                if (mClickListener != null) {
                    //根据ID获取RadioButton的实例
                    RadioButton rb = mRlPop.findViewById(mRgTimeSelect.getCheckedRadioButtonId());
                    //把选中项的文本回调给监听器
                    mClickListener.onClick(group, rb.getText().toString(), 1);
                }
            }
        });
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
     * Only the close icon is wired here; selecting a period does not close the popup.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
        }
    }
}
