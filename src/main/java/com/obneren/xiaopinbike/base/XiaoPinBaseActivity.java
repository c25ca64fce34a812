package com.obneren.xiaopinbike.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.garterex.right_core.base.BaseActivity;
import com.obneren.xiaopinbike.data.user.bean.LoginOtherDeviceEvent;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneInputActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens without a presenter. Like AppBaseActivity it tells the user, once, that the
 * account was logged in on another device.
 */
public abstract class XiaoPinBaseActivity extends BaseActivity {

    /** Whether the "logged in on another device" dialog has been shown since the last such push. */
    public static boolean hasShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOtherDevice(LoginOtherDeviceEvent event) {
        showLoginOtherDevice(this, event, null);
    }

    /**
     * Shows the forced-logout dialog on a visible activity unless it was already shown; its button
     * runs onConfirm (if any) and opens the login screen.
     */
    static void showLoginOtherDevice(AppCompatActivity activity, LoginOtherDeviceEvent event, Runnable onConfirm) {
        if (hasShow || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        hasShow = true;
        String tips = event.getTips();
        new AlertDialog.Builder(activity)
                .setMessage(TextUtils.isEmpty(tips) ? "您的账号已在其他设备登录，请重新登录" : tips)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                    PhoneInputActivity.actionStart(activity, false);
                })
                .show();
    }
}
