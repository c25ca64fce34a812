/*
 * Settings screen for the signed-in user: fields are bound through ButterKnife, the
 * SettingPresenter is injected by Dagger, and startup fills in the cache size, app version, server
 * row and two switches. A tap lands in onViewClicked, which either opens another screen or sends a
 * request to the presenter. The presenter answers through the SettingContract.View methods at the
 * bottom, which update text, show toasts or open confirmation dialogs. Three DialogFactory fields
 * hold dialogs so repeated taps reuse them. Picking a different server in the popup saves the
 * choice, wipes the session and restarts the app process.
 */
package com.obneren.xiaopinbike.feature.user.setting;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.garterex.right_core.util.AndroidUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.obneren.xiaopinbike.Config;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.user.bean.VersionResp;
import com.obneren.xiaopinbike.data.user.bean.VersionResponse;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.aboutus.AboutUsActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneChangeOneActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordChangeActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.popup.ServiceManagerPopup;

public class SettingActivity extends AppBaseActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_setting)
    TextView mTvSetting;
    @BindView(R.id.tv_cache_num)
    TextView mTvCacheNum;
    @BindView(R.id.tv_now_version)
    TextView mTvNowVersion;
    @BindView(R.id.tv_server_version)
    TextView mTvServerVersion;
    @BindView(R.id.ll_clear_cache)
    LinearLayout mLlClearCache;
    @BindView(R.id.ll_rent_protocol)
    LinearLayout mLlRentProtocol;
    @BindView(R.id.ll_private_protocol)
    LinearLayout mLlPrivateProtocol;
    @BindView(R.id.ll_minors_protocol)
    LinearLayout mLlMinorsProtocol;
    @BindView(R.id.ll_about_us)
    LinearLayout mLlAboutUs;
    @BindView(R.id.ll_version_check)
    LinearLayout mLlVersionCheck;
    @BindView(R.id.ll_cancellation)
    LinearLayout mLlCancellation;
    @BindView(R.id.ll_server_change)
    LinearLayout mLlServerChange;
    @BindView(R.id.bt_logout)
    TextView mBtLogout;
    @BindView(R.id.cb_bluetooth_switch)
    CheckBox mCBSwich;
    @BindView(R.id.cb_notification_switch)
    CheckBox mCBNotificationSwitch;
    private DialogFactory mCacheFactory;
    private DialogFactory mDialogFactory;
    private DialogFactory mCancellationFactory;
    /**
     * The message and enabled state the current cancellation dialog was built with, compared in
     * cancellation() to decide whether the dialog must be rebuilt.
     */
    private String mCancellationContent;
    private boolean mCancellationStatus;
    /**
     * Created on the first server-change tap and reused afterwards; mListener handles its
     * selection.
     */
    private ServiceManagerPopup serviceManagerPopup;
    private OnClickListener<String> mListener = new OnClickListener<String>() {
        @Override
        public void onClick(View view, String s, int position) {
            // A choice equal to the stored value skips the restart entirely. Because System.exit
            // below never returns, the dismiss at the end of this method runs only in that
            // no-change case.
            if (!s.equals(SPUtils.getTestIp())) {
                mTvServerVersion.setText(s);
                SPUtils.saveTestIp(s);
                // Only the exact literal "正式服" sets the release flag to true; every other label
                // saves false.
                if (s.equals("正式服")) {
                    SPUtils.saveIsRelease(true);
                } else {
                    SPUtils.saveIsRelease(false);
                }
                // Session and user data are wiped so the restarted process begins logged out
                // against the newly chosen server.
                SPUtils.saveSession("");
                SPUtils.removeUserData();
                Intent startActivity = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                // The one-shot PendingIntent wraps the app's own launch intent so the alarm can
                // start the app again.
                PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(),
                        0, startActivity, PendingIntent.FLAG_ONE_SHOT);
                AlarmManager mgr = (AlarmManager) SettingActivity.this.getSystemService(Context.ALARM_SERVICE);
                // The alarm must be set before the process is killed below. RTC uses wall-clock
                // time, so the relaunch fires about one second after this call.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用
                // finishAffinity closes this task's activities, then System.exit ends the process;
                // the pending alarm is what brings the app back.
                SettingActivity.this.finishAffinity();
                System.exit(0);
            }
            serviceManagerPopup.dismiss();
        }
    };

    /**
     * 启动当前Activity
     *
     * @param context
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_new;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component with a UserModule that holds this view and injects this
        // activity, which fills mPresenter. The init methods below depend on that injection having
        // run.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
    }

    /**
     * initCache only asks the presenter; the size label changes when displayCacheSize is called
     * back.
     */
    private void initView() {
        initCache();
        initVersion();
        initServer();
        initListener();
    }

    private void initListener() {
        // The checkbox state is restored before the listener is attached, so this setChecked does
        // not trigger a redundant save.
        mCBSwich.setChecked(SPUtils.getIsOpenBluetooth());
        mCBSwich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SPUtils.saveIsOpenBluetooth(b);
            }
        });
        // Initial state comes from the push SDK's notification check. Any toggle, on or off, calls
        // openNotification, and the new checked value is not used.
        mCBNotificationSwitch.setChecked(PushManager.getInstance().areNotificationsEnabled(mContext));
        mCBNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PushManager.getInstance().openNotification(mContext);
            }
        });
    }

    private void initServer() {
        // Hides the server-change row on every start, so the server popup path opens only if that
        // row is made visible.
        mLlServerChange.setVisibility(View.GONE);
    }

    private void initCache() {
        mPresenter.calculateCache();
    }

    private void initVersion() {
        // If no PackageInfo is returned, the version label keeps whatever text the layout gives
        // it. The empty-string concatenation turns the version name into a String.
        PackageInfo packageInfo = AndroidUtils.getPackageInfo(mContext);
        if (packageInfo != null)
            mTvNowVersion.setText("" + packageInfo.versionName);
    }

    private String getIP() {
        // Returns the fixed label when the outer-test flag is set; otherwise it returns the
        // configured address.
        if (Config.USER_OUTER_TEST_NET) {
            return "测试外网";
        } else {
            return Config.IP;
        }
    }

    /**
     * Every id listed here, including the four rows that have no field, is wired to this method by
     * SettingActivity_ViewBinding through debounced listeners.
     */
    @OnClick({R.id.iv_back, R.id.ll_clear_cache, R.id.ll_rent_protocol,R.id.ll_recharge,
            R.id.ll_private_protocol, R.id.ll_minors_protocol, R.id.tv_record_num,
            R.id.ll_cancellation, R.id.ll_about_us, R.id.ll_version_check, R.id.ll_server_change,
            R.id.ll_change_phone,R.id.ll_change_password,
            R.id.bt_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_clear_cache:
                clearCache();
                break;
            case R.id.ll_rent_protocol:
                // Each agreement row passes its own integer to H5Activity.actionStart. What page
                // that integer selects is decided in H5Activity.
                H5Activity.actionStart(mContext, 2);
                break;
            case R.id.ll_recharge:
                H5Activity.actionStart(mContext,3);
                break;
            case R.id.ll_private_protocol:
                H5Activity.actionStart(mContext, 6);
                break;
            case R.id.ll_minors_protocol:
                H5Activity.actionStart(mContext, 14);
                break;
            case R.id.ll_about_us:
                AboutUsActivity.actionStart(mContext);
                break;
            case R.id.ll_version_check:
                checkVersion();
                break;
            case R.id.ll_cancellation:
                // The cancel-account tap opens no dialog directly. The presenter first reports
                // whether cancellation is allowed, and the answer reaches cancellation() through
                // isCancellationOutSuccess or isCancellationOutFailure.
                mPresenter.isCancellationOut();
                break;
            case R.id.ll_server_change:
                // The popup and its listener are set up once and then reused for later taps.
                if (serviceManagerPopup == null) {
                    serviceManagerPopup = new ServiceManagerPopup(this);
                    serviceManagerPopup.setClickListener(mListener);
                }
                serviceManagerPopup.showPopupWindow();
                break;
            case R.id.tv_record_num:
                H5Activity.actionStart(mContext, 12);
                break;
            case R.id.bt_logout:
                logout();
                break;
            case R.id.ll_change_phone:
                PhoneChangeOneActivity.actionStart(mContext);
                break;
            case R.id.ll_change_password:
                PasswordChangeActivity.actionStart(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // The dialog is built on first use only. Its right button dismisses the dialog before
        // asking the presenter to clear, and the result comes back through clearCacheSuccess.
        if (mCacheFactory == null) {
            mCacheFactory = new DialogFactory
                    .Builder(mContext, "温馨提示")
                    .setMessage("确定清除缓存吗")
                    .setLeftBtnListener(factory -> factory.dismiss())
                    .setRightBtnListener(factory -> {
                        factory.dismiss();
                        mPresenter.clearCache();
                    })
                    .create();
            mCacheFactory.show();
        } else {
            mCacheFactory.show();
        }

    }

    private void cancellation(String content, boolean status) {
        // The dialog is rebuilt when none exists yet, when the message differs (TextUtils.equals
        // also treats two nulls as equal), or when the allowed state flips. Example: ("x", false)
        // builds a dialog without a confirm button; a later ("x", true) rebuilds it with one; a
        // repeat ("x", true) only shows it again.
        if (mCancellationFactory == null || !TextUtils.equals(content, mCancellationContent)
                || status != mCancellationStatus) {
            mCancellationContent = content;
            mCancellationStatus = status;
            mCancellationFactory = new DialogFactory
                    .Builder(mContext, "注销账号")
                    .setMessage(content)
                    .setLeftBtnListener(factory -> factory.dismiss())
                    .setRightBtnVisibility(status)
                    .setRightBtnListener(status ? new DialogFactory.OnBtnClickListener() {
                        @Override
                        public void onClick(DialogFactory factory) {
                            // Sends the cancellation request and then closes the dialog through
                            // the field, which here refers to the same dialog passed in as
                            // factory.
                            mPresenter.cancellationOut();
                            mCancellationFactory.dismiss();
                        }
                    } : null)
                    .create();
            mCancellationFactory.show();
        } else {
            mCancellationFactory.show();
        }
    }

    /**
     * 检测当前版本
     */
    private void checkVersion() {
        mPresenter.checkVersion();
    }

    /**
     * 退出登录
     */
    private void logout() {
        if (mDialogFactory == null) {
            // Built once and then reshown. Confirming calls CommonUtils.logout directly instead of
            // going through the presenter.
            mDialogFactory = new DialogFactory
                    .Builder(mContext, "退出登录")
                    .setMessage("")
                    .setLeftBtnListener(factory -> factory.dismiss())
                    .setRightBtnListener(factory -> {
                        factory.dismiss();
                        CommonUtils.logout(mContext);
                    })
                    .create();
            mDialogFactory.show();
        } else {
            mDialogFactory.show();
        }

    }

    @Override
    public void showLogoutSuccess() {
        // Clears the same stored session and user data that the server switch clears.
        SPUtils.saveSession("");
        SPUtils.removeUserData();
    }

    @Override
    public void showLogoutFailure(String error) {
        ToastUtils.show(mContext, error);
    }

    @Override
    public void showError() {
        // The base error handling runs first; after it, a logout-failure toast is shown.
        super.showError();
        ToastUtils.show(mContext, "退出登录失败,请稍后重试");
    }

    @Override
    public void clearCacheSuccess() {
        // Reuses the size formatter, so the label reads "0.00M" after clearing.
        displayCacheSize(0);
        ToastUtils.show(mContext, "已成功清除缓存");
    }

    @Override
    public void displayCacheSize(double size) {
        // Two decimals with an M suffix, for example 3.456 becomes "3.46M". String.format uses the
        // default locale, so the decimal separator can be a comma on some devices.
        mTvCacheNum.setText(String.format("%.2fM", size));
    }

    @Override
    public void showCheckVersionSuccess(VersionResponse resp) {
        if (resp != null) {
            // Copies the response fields one by one into a VersionResp, the type
            // CommonUtils.updateVersion accepts. A null response only shows a toast.
            VersionResp bean = new VersionResp();
            bean.setVersion(resp.getVersion());
            bean.setBugType(resp.getBugType());
            bean.setUrl(resp.getUrl());
            bean.setVersionDescribe(resp.getVersionDescribe());
            bean.setMd5(resp.getMd5());
            CommonUtils.updateVersion(mContext, bean, true);
        } else {
            ToastUtils.show(mContext, "无最新版本信息");
        }
    }

    @Override
    public void showCheckVersionFailure(String error) {

    }

    @Override
    public void isCancellationOutSuccess(String s) {
        // Allowed: the dialog shows the server's message along with a confirm button.
        cancellation(s, true);
    }

    @Override
    public void isCancellationOutFailure(String s) {
        // Not allowed: the same dialog shows the message without a confirm button.
        cancellation(s, false);
    }

    @Override
    public void cancellationOutSuccess(String s) {
        ToastUtils.show(mContext, s);
        // After a successful cancellation, the toast is shown first and then the user is logged
        // out locally.
        CommonUtils.logout(mContext);
    }

    @Override
    public void cancellationOutFailure(String s) {
        ToastUtils.show(mContext, s);
    }


}
