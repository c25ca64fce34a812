/*
 * Login screen that logs the user out as it opens, by clearing the stored session and user data,
 * and then builds a tab strip from a string array using custom tab views. A selected tab's text is
 * drawn bold with the selected text style. It acts as the View side of the login contract. The
 * injected presenter calls back loginSuccess, loginFailure and the verify-code methods, which
 * mostly show a toast, and a successful login opens the main screen. ButterKnife binds the back
 * button and tab layout, and setupActivityComponent injects the presenter through the user
 * component.
 */
package com.obneren.xiaopinbike.feature.user.loginnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.qiyukf.unicorn.api.Unicorn;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.NoPaddingTextView;

import io.reactivex.disposables.CompositeDisposable;

public class LoginNewActivity extends AppBaseActivity<LoginNewPresenter> implements LoginNewContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.login_register_layout)
    TabLayout myTab;
    private String[] titleArray;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Static launcher using a plain intent with no extras or flags. A non-activity context would
     * also need FLAG_ACTIVITY_NEW_TASK for startActivity to succeed.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginNewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new2;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component with this activity as UserModule's view and injects the
        // presenter. This must happen before any presenter call.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        //客服系统退出登陆
        Unicorn.logout();
        // Opening this screen clears the stored session and removes saved user data before the
        // tabs are built, so any screen that navigates here leaves the user logged out.
        SPUtils.saveSession("");
        SPUtils.removeUserData();

        initTabLayout();
        initListener();
    }

    private void initTabLayout() {
        // Adds one tab per entry of login_tablayout_title, in array order. Each tab's own view
        // gets a transparent background so only the custom view shows.
        titleArray = getResources().getStringArray(R.array.login_tablayout_title);
        for (String title : titleArray) {
            TabLayout.Tab tab = myTab.newTab().setCustomView(getTabView(title));
            tab.view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            myTab.addTab(tab);
        }
        // TabLayout selects the first tab when it is added, but the listener below is attached
        // afterward and never fires for it, so the selected style is applied here by hand. If the
        // array is empty, getTabAt(0) is null and updateTabTextView ignores it.
        updateTabTextView(myTab.getTabAt(0), true);
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);

            }

            // Reselecting leaves the style as it is, so there is nothing to do.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private View getTabView(String title) {
        // The view is inflated with no parent, so tab_item's root layout params only take effect
        // once TabLayout attaches the view.
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView tv = v.findViewById(R.id.tab_item_textview);
        tv.setText(title);

        return v;
    }

    /**
     * When setTextSize is true the text gets a bold paint and TabLayoutTextSizeSelected; otherwise
     * it gets the default paint and TabLayoutTextSizeUnselected. The tab_item text view must be a
     * NoPaddingTextView or the cast throws. Null tabs and tabs without a custom view are skipped.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean setTextSize) {

        //选中加粗
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            return;
        }
        if (setTextSize) {
            ((NoPaddingTextView) tab.getCustomView().findViewById(R.id.tab_item_textview)).setPaint(Typeface.DEFAULT_BOLD);
            NoPaddingTextView tab0 =   tab.getCustomView().findViewById(R.id.tab_item_textview);
            tab0.setTextAppearance(mContext, R.style.TabLayoutTextSizeSelected);

        } else {
            ((NoPaddingTextView) tab.getCustomView().findViewById(R.id.tab_item_textview)).setPaint(Typeface.DEFAULT);
            NoPaddingTextView tab0 =   tab.getCustomView().findViewById(R.id.tab_item_textview);
            tab0.setTextAppearance(mContext, R.style.TabLayoutTextSizeUnselected);
        }
    }

    private void initListener() {


    }

    @Override
    public void showSendVerifyCodeSuccess() {
    }

    @Override
    public void showSendVerifyCodeFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void showSendVerifyTooMuch() {
        // Shown when the presenter receives codeId -109 for a verify-code request.
        ToastUtils.show(mContext, "验证码发送次数过多");
    }

    @Override
    public void loginSuccess() {
        ToastUtils.show(mContext, "登录成功");
        // Opens the main screen without finishing this activity, so this screen stays on the back
        // stack.
        MainActivity.actionStart(mContext);
    }

    @Override
    public void showError() {
        // Runs the base error handling first, then adds a login-specific toast.
        super.showError();
        ToastUtils.show(mContext, "登录失败,请重新登录");
    }


    @Override
    public void loginFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.clear();
        mCompositeDisposable = null;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
