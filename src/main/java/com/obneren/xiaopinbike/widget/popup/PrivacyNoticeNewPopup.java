/*
 * Centered privacy notice with a protocol text whose parts open in-app web pages, plus agree and
 * close buttons that are reported to a listener. After binding, initView styles the text through
 * TextAndEditUtils2 and maps each clicked part to an H5Activity start. Agree reports 1 and
 * dismisses, and close reports 2 and leaves the popup shown. Neither an outside tap nor the back
 * key closes it.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garterex.right_core.util.TextAndEditUtils2;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyNoticeNewPopup extends BasePopupWindow {


    @BindView(R.id.tv_charge_protocol)
    TextView mTvChargeProtocol;

    private OnClickListener<String> mClickListener;

    public PrivacyNoticeNewPopup(Context context) {
        super(context);
        setContentView(R.layout.pop_privacy_notice_new);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }


    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
        // initView reads the bound text view, so it must run after ButterKnife.bind.
        initView();
    }

    private void initView() {
        String cs = mTvChargeProtocol.getText().toString().trim();
        TextAndEditUtils2.RequestBean bean = new TextAndEditUtils2.RequestBean(cs, 0, 6, 7, 13, 14, cs.length(), mTvChargeProtocol);
        TextAndEditUtils2.textColorChange3(getContext(), bean, new TextAndEditUtils2.ClickText() {
            @Override
            public void onClickColorText(View view, int value) {
                // Values 1, 2 and 3 each start H5Activity with their own code, and any other value
                // does nothing.
                if (value == 1) {
                    H5Activity.actionStart(PrivacyNoticeNewPopup.this.getContext(), 2);
                } else if (value == 2) {
                    H5Activity.actionStart(PrivacyNoticeNewPopup.this.getContext(), 6);
                } else if (value == 3) {
                    H5Activity.actionStart(PrivacyNoticeNewPopup.this.getContext(), 14);
                }
            }
        });
    }

    @OnClick({R.id.tv_agree, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close only reports 2, so the popup stays open unless the listener dismisses it.
            case R.id.tv_close:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "", 2);
                }
                break;
            case R.id.tv_agree:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "", 1);
                }
                dismiss();
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
