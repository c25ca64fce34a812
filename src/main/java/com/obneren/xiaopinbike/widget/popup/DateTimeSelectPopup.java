/*
 * Shows a bottom popup with a date picker and a time picker that slides in from the bottom edge
 * and back out. onViewCreated finds both pickers and wires two buttons: cancel only closes, and
 * confirm reads both pickers at tap time into one string, reports it and then closes.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom date and time picker. Confirm sends the pick as "yyyy-MM-dd HH:mm" (position 0) and
 * dismisses.
 */
public class DateTimeSelectPopup extends BasePopupWindow {

    private DatePicker mDatePicker;
    private TimePicker mTimePicker;
    /**
     * Optional; when it is null, confirm only dismisses.
     */
    private OnClickListener<String> mClickListener;

    public DateTimeSelectPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_date_time_select);
        setPopupGravity(Gravity.BOTTOM);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        mDatePicker = contentView.findViewById(R.id.date_picker);
        mTimePicker = contentView.findViewById(R.id.time_picker);
        // Shows hours 0 to 23, the same range that is printed as HH below.
        mTimePicker.setIs24HourView(true);
        contentView.findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.bt_sure).setOnClickListener(v -> {
            if (mClickListener != null) {
                // DatePicker months start at 0, hence the +1. Each field is zero-padded, so 9
                // hours and 7 minutes become "09:07". A fixed locale keeps the digits the same on
                // any device locale.
                mClickListener.onClick(v, String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                        mDatePicker.getYear(), mDatePicker.getMonth() + 1, mDatePicker.getDayOfMonth(),
                        mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute()), 0);
            }
            // Runs whether or not a listener is set.
            dismiss();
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
}
