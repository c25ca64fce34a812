package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.obneren.xiaopinbike.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centered static instructions on how to open the lock, closed by its button or an outside tap.
 */
public class HowToOpenLockPopup extends BasePopupWindow {

    public HowToOpenLockPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_how_to_open_lock);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View contentView) {
        contentView.findViewById(R.id.bt_sure).setOnClickListener(v -> dismiss());
    }
}
