/*
 * Connects PasswordSettingActivity's view fields to views found by id under a root view, and sends
 * clicks on the clear, resend, sure and back views to onViewClicked through debouncing listeners.
 * The one-argument constructor uses the window's decor view as the root. unbind undoes this once:
 * it nulls every bound field, detaches each stored listener and throws on a second call. The
 * numbered fields exist only so unbind can reach those clicked views again.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.widget.CustomVerificationCodeView;

public class PasswordSettingActivity_ViewBinding implements Unbinder {
    private PasswordSettingActivity target;
    private View view2131296683;
    private View view2131296787;
    private View view2131297598;
    private View view2131296384;

    public PasswordSettingActivity_ViewBinding(PasswordSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PasswordSettingActivity_ViewBinding(final PasswordSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted field description when the view is missing or has
        // another type, so the layout ids and field types must match.
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        // The clear-password view is both a field and a click target, so it is found once, cast
        // for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'ivClearPwd' and method 'onViewClicked'");
        target.ivClearPwd = Utils.castView(view, R.id.iv_clear_pwd, "field 'ivClearPwd'", ImageView.class);
        view2131296683 = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on Sure leads
        // to one login() call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbShowCheck = Utils.findRequiredViewAsType(source, R.id.cb_show_check, "field 'cbShowCheck'",
                CheckBox.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'",
                TextView.class);
        target.mVerificationView = Utils.findRequiredViewAsType(source, R.id.verification_view, "field 'mVerificationView'", CustomVerificationCodeView.class);
        view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
        target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
        view2131297598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
        target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
        view2131296384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view is bound for clicks only; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
        view2131296787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PasswordSettingActivity target = this.target;
        // A second unbind throws. Clearing target first releases the activity from this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrompt = null;
        target.rlPwd = null;
        target.etPwd = null;
        target.ivClearPwd = null;
        target.cbShowCheck = null;
        target.tvPhoneNumber = null;
        target.mVerificationView = null;
        target.tvResend = null;
        target.btSure = null;

        // Removing the listeners drops the anonymous classes that still reference the activity.
        view2131296683.setOnClickListener(null);
        view2131296683 = null;
        view2131297598.setOnClickListener(null);
        view2131297598 = null;
        view2131296384.setOnClickListener(null);
        view2131296384 = null;
        view2131296787.setOnClickListener(null);
        view2131296787 = null;
    }
}
