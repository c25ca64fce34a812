/*
 * Shows a centered popup with one e-mail field. The send button reads the field only at tap time
 * and reports it, and cancel closes without reporting. Taps outside are ignored, so the buttons
 * are the only way out.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centered e-mail input for sending an invoice again. Send passes the trimmed address
 * (position 0) and dismisses.
 */
public class InvoiceSendPopup extends BasePopupWindow {

    private EditText mEtEmail;
    private OnClickListener<String> mClickListener;

    public InvoiceSendPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_invoice_send);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        mEtEmail = contentView.findViewById(R.id.et_email);
        contentView.findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.bt_send).setOnClickListener(v -> {
            if (mClickListener != null) {
                // An empty field reaches the listener as an empty string; the popup closes either
                // way.
                mClickListener.onClick(v, mEtEmail.getText().toString().trim(), 0);
            }
            dismiss();
        });
    }
}
