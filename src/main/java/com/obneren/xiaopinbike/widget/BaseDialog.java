/*
 * Dialog with a fixed theme and content layout that does not close on touches outside it.
 */
package com.obneren.xiaopinbike.widget;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int res;
    public BaseDialog(Context context, int themeResId, int resId) {
        super(context, themeResId);
        setContentView(resId);
        res=resId;
        setCanceledOnTouchOutside(false);

    }
}
