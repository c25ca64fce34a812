/*
 * Holds one static helper for capping EditText input length.
 */
package com.garterex.right_core.util;

import android.text.InputFilter;
import android.widget.EditText;

public class WidgetUtils {

    private WidgetUtils() {
    }

    /**
     * Limits the EditText to maxLength characters.
     */
    public static void setInputLengthFilter(EditText editText, int maxLength) {
        // setFilters replaces the whole filter array, so filters set earlier on this EditText are
        // dropped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
