/*
 * Shows a static information screen. onInitActivity makes the title bar's left text close the
 * activity and, when package info can be read, writes the version name into the version label.
 */
package com.obneren.xiaopinbike.feature.user.aboutus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.garterex.right_core.util.AndroidUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.XiaoPinBaseActivity;

/**
 * 关于我们：应用名称和版本号
 */
public class AboutUsActivity extends XiaoPinBaseActivity {

    /**
     * Static launcher; the screen needs no Intent extras.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getLeftTv().setOnClickListener(v -> finish());
        PackageInfo packageInfo = AndroidUtils.getPackageInfo(mContext);
        // If getPackageInfo returns null, the label keeps its layout text. Otherwise a versionName
        // of x.y is shown as 版本号：Vx.y.
        if (packageInfo != null) {
            ((TextView) findViewById(R.id.tv_version)).setText("版本号：V" + packageInfo.versionName);
        }
    }
}
