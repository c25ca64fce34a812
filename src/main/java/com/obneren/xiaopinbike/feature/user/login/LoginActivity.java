/*
 * Hosts the login screen: on start it clears any stored session and user data, builds one tab per
 * entry of a string array, and pages through one LoginOrRegisterFragment per tab. The tab strip
 * and ViewPager are linked, and a tab listener bolds and restyles the selected tab's label. The
 * activity is the view side of LoginContract. The injected presenter reports results back through
 * the show and login callbacks, which toast messages or open MainActivity.
 */
package com.obneren.xiaopinbike.feature.user.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import com.obneren.xiaopinbike.feature.user.login.fragment.LoginOrRegisterFragment;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.NoPaddingTextView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends AppBaseActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.login_register_layout)
    TabLayout myTab;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    /**
     * Tab titles read in initTabLayout; initPager indexes this array by tab position, so it must
     * be filled first.
     */
    private String titleArray[];

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Starts the screen with a bare Intent carrying no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component around this activity through UserModule and injects this
        // activity's fields from it.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build().inject(this);
    }


    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        //清理七鱼
        Unicorn.logout();
        //清空登录信息
        SPUtils.saveSession("");
        SPUtils.removeUserData();

        // Order matters: initTabLayout creates the tabs and titleArray that initPager counts and
        // indexes.
        initTabLayout();
        initPager();

        initListener();
    }

    private void initPager() {
        // Cleared first so a repeated call does not append a second set of pages.
        fragments.clear();
        // Creates one fragment per tab, with the tab index as its argument; two titles give pages
        // 0 and 1.
        for (int i = 0; i < myTab.getTabCount(); i++) {
            LoginOrRegisterFragment loginOrRegisterFragment = LoginOrRegisterFragment.newInstance(i);
            fragments.add(loginOrRegisterFragment);
        }

        // Pages come straight from the prebuilt list, so the adapter's count matches the tab count
        // at the moment the list was built.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        mViewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter, which drops the custom views set
        // in initTabLayout. The loop below re-applies the title views and transparent backgrounds
        // by position.
        myTab.setupWithViewPager(mViewPager);
        for (int i = 0; i < myTab.getTabCount(); i++) {
            myTab.getTabAt(i).setCustomView(getTabView(titleArray[i]));
            myTab.getTabAt(i).view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        }

        // Re-bolds the first tab, since the rebuilt tab has a fresh, unstyled custom view.
        updateTabTextView(myTab.getTabAt(0), true);
    }

    private void initTabLayout() {
        titleArray = getResources().getStringArray(R.array.login_tablayout_title);
        for (String s : titleArray) {
            // Each tab gets an inflated tab_item view instead of default text, so its label can be
            // restyled later.
            TabLayout.Tab tab = myTab.newTab().setCustomView(getTabView(s));
            tab.view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            myTab.addTab(tab);
        }
        updateTabTextView(myTab.getTabAt(0), true);

        // The listener stays attached after setupWithViewPager rebuilds the tabs, so selection
        // changes also restyle the new tabs.
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            // Reselecting keeps the current style, so there is nothing to change.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private View getTabView(String text) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView tv = view.findViewById(R.id.tab_item_textview);
        tv.setText(text);
        return view;
    }

    /**
     * Returns early for tabs without a custom view. The label is cast to NoPaddingTextView, so
     * tab_item must use that class for its text view.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {

        if (tab == null) {
            return;
        }

        if (tab.getCustomView() == null) {
            return;
        }

        if (isSelect) {
            NoPaddingTextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
            // A selected tab gets a bold typeface plus the selected text appearance; an unselected
            // one reverts to the default typeface and the unselected appearance.
            tv.setPaint(Typeface.DEFAULT_BOLD);
            tv.setTextAppearance(mContext, R.style.TabLayoutTextSizeSelected);
        } else {
            NoPaddingTextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tv.setPaint(Typeface.DEFAULT);
            tv.setTextAppearance(mContext, R.style.TabLayoutTextSizeUnselected);
        }
    }

    @Override
    public void showSendVerifyCodeSuccess() {

    }

    @Override
    public void showSendVerifyCodeFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void showSendVerifyTooMuch() {
        // Shown when the presenter sees the too-many-sends result code.
        ToastUtils.show(mContext, "验证码发送次数过多");
    }

    @Override
    public void loginSuccess() {
        ToastUtils.show(mContext, "登录成功");
        MainActivity.actionStart(mContext);
    }

    @Override
    public void showError() {
        // Runs the base error handling first, then adds a login-specific toast.
        super.showError();
        ToastUtils.show(mContext, "登录失败,请重新登录");
    }

    @Override
    public void loginFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes anything still held before the reference is dropped.
        mCompositeDisposable.clear();
        mCompositeDisposable = null;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back icon is wired to this handler, so any other id falls through to default.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initListener() {

    }


}
