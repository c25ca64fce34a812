/*
 * Gives MVP fragments one lifecycle order: inflate and bind in onCreateView, then status bar,
 * presenter injection and subclass setup in onViewCreated. initOnSeeing is reached from two paths,
 * visibility set while resumed and resume while visible, so it runs whichever event comes last.
 * onDestroy releases the EventBus registration, the presenter's view and the view bindings, each
 * guarded. A forced-logout event is passed on to the host activity when that is an
 * AppBaseActivity.
 */
package com.obneren.xiaopinbike.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garterex.right_core.mvp.BasePresenter;
import com.garterex.right_core.mvp.BaseView;
import com.gyf.barlibrary.ImmersionBar;
import com.obneren.xiaopinbike.PublicBicycleApplication;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.LoginOtherDeviceEvent;
import com.obneren.xiaopinbike.di.component.AppComponent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the MVP fragments: inflates getLayoutId(), binds its views, injects the presenter through
 * setupFragmentComponent and then hands over to onInitFragment. initOnSeeing runs each time the
 * fragment becomes visible. A fragment registers on the EventBus itself; it is unregistered here.
 */
public abstract class AppBaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected P mPresenter;

    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    public Context mContext;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (immersionBarEnabled()) {
            // A subclass returning false from immersionBarEnabled leaves the host activity's
            // status bar as it is.
            ImmersionBar.with(getActivity()).fitsSystemWindows(true).statusBarColor(R.color.white)
                    .statusBarDarkFont(true).init();
        }
        // Injection runs after the views are bound and before onInitFragment, so mPresenter can be
        // used in onInitFragment but is still null in onCreateView.
        setupFragmentComponent(((PublicBicycleApplication) getActivity().getApplication()).getAppComponent());
        onInitFragment(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed check stops initOnSeeing from running on a page that a pager marks visible
        // before it is resumed; onResume then runs it instead.
        if (isVisibleToUser && isResumed()) {
            initOnSeeing();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint defaults to true, so a fragment outside a pager runs initOnSeeing on
        // every resume.
        if (getUserVisibleHint()) {
            initOnSeeing();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration is left to subclasses, so only a fragment that actually registered is
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // mUnbinder is null when onCreateView never ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void setupFragmentComponent(AppComponent appComponent);

    protected abstract void onInitFragment(Bundle savedInstanceState);

    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Called each time the fragment becomes visible to the user.
     */
    protected void initOnSeeing() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOtherDevice(LoginOtherDeviceEvent event) {
        // Under any other host the event is dropped here and no dialog is shown.
        if (getActivity() instanceof AppBaseActivity) {
            ((AppBaseActivity<?>) getActivity()).onLoginOtherDevice(event);
        }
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
