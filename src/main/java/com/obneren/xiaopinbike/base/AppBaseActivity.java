package com.obneren.xiaopinbike.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.right_core.mvp.BasePresenter;
import com.garterex.right_core.mvp.BaseView;
import com.garterex.right_core.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.obneren.xiaopinbike.PublicBicycleApplication;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.LoginOtherDeviceEvent;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneInputActivity;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the MVP screens: shows getLayoutId(), binds its views, sets the status bar, injects the
 * presenter through setupActivityComponent and then hands over to onInitActivity. The activity is
 * registered on the EventBus while it lives; its presenter's requests end with it.
 */
public abstract class AppBaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    @Inject
    protected P mPresenter;

    protected Context mContext;

    protected PublicBicycleApplication mApplication;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mApplication = (PublicBicycleApplication) getApplication();
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        initImmersionBar();
        setupActivityComponent(mApplication.getAppComponent());
        EventBus.getDefault().register(this);
        onInitActivity(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mUnbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    protected abstract void onInitActivity(Bundle savedInstanceState);

    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    /**
     * Refreshes what depends on the login state; called after a forced logout.
     */
    protected void initUi() {
    }

    /**
     * Asks the user to log in first and opens the login screen.
     */
    public void eLogin(String tag) {
        ToastUtils.show(mContext, "请先登录");
        PhoneInputActivity.actionStart(this, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOtherDevice(LoginOtherDeviceEvent event) {
        XiaoPinBaseActivity.showLoginOtherDevice(this, event, this::initUi);
    }

    @Override
    public void showNetWorkError(int type, String msg) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showEmptyData() {
    }

    @Override
    public void showLoading() {
    }
}
