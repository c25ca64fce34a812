/*
 * Shows why a vehicle could not be unlocked: the vehicle number and message passed to actionStart
 * are written into the layout when the screen starts. The screen's Dagger component is built with
 * this activity as its view. The report button hands over to the fault report screen and closes
 * this one.
 */
package com.obneren.xiaopinbike.feature.rent.faultprompt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportActivity;

/**
 * 开锁失败提示：车辆编号和失败原因，可去上报故障
 */
public class FaultPromptActivity extends AppBaseActivity<FaultPromptPresenter> implements FaultPromptContract.View {

    private static final String MOPED_NO = "mopedNo";
    private static final String MESSAGE = "message";

    /**
     * Both extras are read back in onInitActivity under the same keys; a null mopedNo is shown as
     * the label followed by the text null.
     */
    public static void actionStart(Context context, String mopedNo, String message) {
        Intent intent = new Intent(context, FaultPromptActivity.class);
        intent.putExtra(MOPED_NO, mopedNo);
        intent.putExtra(MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fault_prompt;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        // The title bar's left item only finishes this screen.
        titleBar.getLeftTv().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_moped_no)).setText("车辆编号：" + getIntent().getStringExtra(MOPED_NO));
        ((TextView) findViewById(R.id.tv_message)).setText(getIntent().getStringExtra(MESSAGE));
        findViewById(R.id.bt_report_fault).setOnClickListener(v -> {
            // Because this screen closes right after starting the report, going back from the
            // report skips the prompt.
            MopedFaultReportActivity.actionStart(mContext, true);
            finish();
        });
    }
}
