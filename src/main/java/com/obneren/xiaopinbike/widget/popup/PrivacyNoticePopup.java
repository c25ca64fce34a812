/*
 * Centered privacy notice that shows a web page along with agree and close buttons, and slides in
 * from the bottom. showWeb loads the page into the bound WebView and then opens the popup. Each
 * button reports to the listener, agree with 1 and close with 2, before dismissing. Outside taps
 * and the back key leave it open.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Description:隐私须知<br>
 */
public class PrivacyNoticePopup extends BasePopupWindow {

    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.web_view)
    WebView mWebView;

    private OnClickListener<String> mClickListener;

    public PrivacyNoticePopup(Context context) {
        super(context);
        setContentView(R.layout.pop_privacy_notice);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    /**
     * The load is started first and then the popup is shown, so a caller needs only this one call.
     */
    public void showWeb(String url) {
        mWebView.loadUrl(url);
        showPopupWindow();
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

    @OnClick({R.id.tv_close, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // For both buttons the listener hears the tap before dismiss runs.
            case R.id.tv_close:
                if (mClickListener != null) {
                    mClickListener.onClick(view, "", 2);
                }
                dismiss();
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
