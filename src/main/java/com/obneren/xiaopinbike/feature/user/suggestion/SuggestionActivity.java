/*
 * Feedback screen. The user types text, and the commit button is enabled only while the field is
 * non-empty. Tapping commit cleans the text and passes it, with the stored session id, to
 * SuggestionPresenter. The presenter reports back through showUpLoadSuggestionSuccess, which
 * closes the screen, or through the failure and network-error callbacks, which only show a toast.
 * onInitActivity uses the bound views, so view binding must be done before it runs.
 */
package com.obneren.xiaopinbike.feature.user.suggestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.listener.TextWatcherAdapter;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

/**
 * 意见反馈
 */
public class SuggestionActivity extends AppBaseActivity<SuggestionPresenter> implements SuggestionContract.View {


    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.gl_h1)
    Guideline mGlH1;
    @BindView(R.id.gl_h2)
    Guideline mGlH2;
    @BindView(R.id.et_suggestion)
    EditText mEtSuggestion;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity into UserModule; inject(this) then sets mPresenter through
        // SuggestionActivity_MembersInjector.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initWindow();
        initListener();
    }

    private void initListener() {
        mTitleBar.getLeftTv().setOnClickListener(v -> finish());
        mEtSuggestion.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The enabled state is reset on every edit. A toast appears only when the length
                // is exactly 200, and this code only warns without shortening the text.
                if (s.length() > 0) {
                    mTvCommit.setEnabled(true);
                    if (s.length() == 200) {
                        ToastUtils.show(mContext, "输入量已到最大限制");
                    }
                } else {
                    mTvCommit.setEnabled(false);
                }
            }
        });
    }

    private void initWindow() {
        //键盘默认隐藏，弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void showUpLoadSuggestionSuccess() {
        ToastUtils.show(this, "感谢您的反馈");
        finish();
    }

    @Override
    public void showUpLoadSuggestionFailure(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showNetWorkError(int level, String err) {
        // Runs the base handling first, then also shows the error text as a toast.
        super.showNetWorkError(level, err);
        ToastUtils.show(mContext, err);
    }

    @OnClick({R.id.tv_commit, R.id.left_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;
            default:
                break;
        }
    }

    private void commit() {
        // The text is trimmed and passed through CommonUtils.getLegalString before the emptiness
        // check, so input that ends up empty after both steps is rejected with a prompt.
        String content = CommonUtils.getLegalString(mEtSuggestion.getText().toString().trim());
        Log.e("SuggestionActivity", "content:" + content);
        String sessionId = SPUtils.getSession();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入您要反馈的意见");
            return;
        }
        // With no stored session, nothing is sent and no message is shown.
        if (!TextUtils.isEmpty(sessionId)) {
            mPresenter.upLoadSuggestion(content, sessionId);
        }
    }

    /**
     * Starts the screen with no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SuggestionActivity.class);
        context.startActivity(intent);
    }
}
