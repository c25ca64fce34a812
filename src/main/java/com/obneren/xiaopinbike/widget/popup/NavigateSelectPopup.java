/*
 * Shows a bottom popup that slides in from the bottom edge and back out. Its two choice rows go
 * through select with fixed labels, and the cancel row dismisses without reporting.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom chooser of the navigation app. Sends "高德" or "百度" (position 0) and then dismisses.
 */
public class NavigateSelectPopup extends BasePopupWindow {

    /**
     * Optional; when it is null, a choice only dismisses.
     */
    private OnClickListener<String> mClickListener;

    public NavigateSelectPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_navigate_select);
        setPopupGravity(Gravity.BOTTOM);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        // These literal labels are the whole payload, so callers receive exactly these strings.
        contentView.findViewById(R.id.tv_nav_gaode).setOnClickListener(v -> select(v, "高德"));
        contentView.findViewById(R.id.tv_nav_baidu).setOnClickListener(v -> select(v, "百度"));
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The listener runs before dismiss, while the popup is still showing.
     */
    private void select(View view, String name) {
        if (mClickListener != null) {
            mClickListener.onClick(view, name, 0);
        }
        dismiss();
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
}
