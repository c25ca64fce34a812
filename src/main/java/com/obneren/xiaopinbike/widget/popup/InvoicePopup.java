/*
 * Shows a centered popup with four invoice fields for the user to check. setData writes into the
 * text views found in onViewCreated, so it can only be called after the content view exists.
 * Confirm reports a fixed "sure" and closes, while cancel closes without reporting.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centered confirmation of the invoice details. Confirm sends "sure" (position 0) and dismisses;
 * cancel only dismisses.
 */
public class InvoicePopup extends BasePopupWindow {

    private TextView mTvTitle;
    private TextView mTvTaxNo;
    private TextView mTvPhone;
    private TextView mTvEmail;
    private OnClickListener<String> mClickListener;

    public InvoicePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_invoice);
        setPopupGravity(Gravity.CENTER);
        // Taps outside do not close it, so the user has to choose one of the two buttons.
        setOutSideDismiss(false);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        mTvTitle = contentView.findViewById(R.id.tv_invoice_title);
        mTvTaxNo = contentView.findViewById(R.id.tv_invoice_tax_no);
        mTvPhone = contentView.findViewById(R.id.tv_invoice_phone);
        mTvEmail = contentView.findViewById(R.id.tv_invoice_email);
        contentView.findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.bt_sure).setOnClickListener(v -> {
            if (mClickListener != null) {
                // A fixed value with position 0; the caller learns only that confirm was pressed.
                mClickListener.onClick(v, "sure", 0);
            }
            dismiss();
        });
    }

    /**
     * Writes straight into the views; before onViewCreated these fields are still null.
     */
    public void setData(String title, String taxNo, String phone, String email) {
        mTvTitle.setText(title);
        mTvTaxNo.setText(taxNo);
        mTvPhone.setText(phone);
        mTvEmail.setText(email);
    }
}
