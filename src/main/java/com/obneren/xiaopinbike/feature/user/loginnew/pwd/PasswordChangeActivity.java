/*
 * Screen for changing the signed-in user's password, where the user types the current and new
 * password and can show or mask each one. onInitActivity first sets the starting state and then
 * attaches the listeners. The two text watchers keep the confirm button enabled only while both
 * fields hold text. A confirm tap runs change(), which checks the trimmed values and passes them
 * to the injected presenter's passwordEdit. The presenter answers through passwordEditSuccess,
 * which shows a toast and runs the static logout, or through passwordEditFailure.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.eventbus.PasswordChangeEvent;
import com.obneren.xiaopinbike.data.user.bean.ChangePasswordReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.util.app.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class PasswordChangeActivity extends AppBaseActivity<PasswordChangePresenter> implements PasswordChangeContract.View{
    private static final String TAG = "PasswordChangeActivity";

    @BindView(R.id.et_pwd_old)
    EditText etPwdOld;
    @BindView(R.id.iv_clear_pwd_old)
    ImageView ivClearPwdOld;
    @BindView(R.id.cb_show_check_old)
    CheckBox cbShowCheckOld;
    @BindView(R.id.et_pwd_new)
    EditText etPwdNew;
    @BindView(R.id.iv_clear_pwd_new)
    ImageView ivClearPwdNew;
    @BindView(R.id.cb_show_check_new)
    CheckBox cbShowCheckNew;
    @BindView(R.id.bt_sure)
    TextView btSure;

    /**
     * Trimmed copies of the field texts, set in change() just before the request is built; the
     * clear buttons reset them to an empty string.
     */
    private String mPwdOld;
    private String mPwdNew;
    /**
     * Starts this screen with a plain Intent that carries no extras, so the screen always opens
     * with empty fields.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PasswordChangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_change;
    }

    /**
     * The UserModule is built around this activity, so the injected PasswordChangePresenter gets
     * this activity as its PasswordChangeContract.View.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The starting state is set before the listeners exist, so the watchers only react to the
        // user's later edits.
        initView();
        initListener();
    }

    private void initView() {


        // Both fields start empty, so the button starts disabled and the clear icons start hidden;
        // after this the text watchers keep these states in step with the text.
        btSure.setEnabled(false);
        ivClearPwdOld.setVisibility(View.GONE);
        ivClearPwdNew.setVisibility(View.GONE);

        // Resets the typeface and masks the text so the password field shows dots in the normal
        // font from the start.
        etPwdOld.setTypeface(Typeface.DEFAULT);
        etPwdOld.setTransformationMethod(new PasswordTransformationMethod());
        etPwdOld.setTransformationMethod(PasswordTransformationMethod.getInstance());

        etPwdNew.setTypeface(Typeface.DEFAULT);
        etPwdNew.setTransformationMethod(new PasswordTransformationMethod());
        etPwdNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void initListener() {
        cbShowCheckOld.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked, HideReturnsTransformationMethod shows the plain text; when
                // unchecked, the password transformation masks it again.
                if (isChecked) {
                    etPwdOld.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwdOld.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor to the end of the existing text after the display mode is
                // swapped, so further typing appends; an empty field is skipped.
                if (!TextUtils.isEmpty(etPwdOld.getText().toString())) {
                    etPwdOld.setSelection(etPwdOld.getText().toString().length());
                }
            }
        });

        etPwdOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when both fields are non-empty. For example, old
                // "abc" with new "" stays disabled, and typing "x" into the new field then enables
                // it through the other watcher.
                if (TextUtils.isEmpty(etPwdOld.getText().toString())) {
                    ivClearPwdOld.setVisibility(View.GONE);
                    btSure.setEnabled(false);
                } else {
                    ivClearPwdOld.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(etPwdNew.getText().toString())) {
                        btSure.setEnabled(false);
                    } else {
                        btSure.setEnabled(true);
                    }
                }
            }
        });

        cbShowCheckNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPwdNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwdNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (!TextUtils.isEmpty(etPwdNew.getText().toString())) {
                    etPwdNew.setSelection(etPwdNew.getText().toString().length());
                }
            }
        });
        etPwdNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etPwdNew.getText().toString())) {
                    ivClearPwdNew.setVisibility(View.GONE);
                    btSure.setEnabled(false);
                } else {
                    ivClearPwdNew.setVisibility(View.VISIBLE);
                    // The old value is trimmed here, so an old field holding only spaces keeps the
                    // button disabled while the new field is edited.
                    if (TextUtils.isEmpty(etPwdOld.getText().toString().trim())) {
                        btSure.setEnabled(false);
                    }else {
                        btSure.setEnabled(true);
                    }
                }
            }
        });
    }

    /**
     * Routes taps from the two clear icons, the confirm button and left_tv by view id. Setting a
     * field to "" also fires its watcher, which hides that clear icon and disables the button, so
     * the explicit disable gives the same state.
     */
    @OnClick({R.id.iv_clear_pwd_old, R.id.iv_clear_pwd_new, R.id.bt_sure, R.id.left_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_pwd_old:
                mPwdOld = "";
                etPwdOld.setText(mPwdOld);
                btSure.setEnabled(false);
                break;
            case R.id.iv_clear_pwd_new:
                mPwdNew = "";
                etPwdNew.setText(mPwdNew);
                btSure.setEnabled(false);
                break;
            case R.id.bt_sure:
                change();
                break;
            // Closes the screen without sending any request.
            case R.id.left_tv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Both values are trimmed before checking, so a field of only spaces counts as empty. For
     * example, old "  " shows the prompt to enter the current password and returns without calling
     * the presenter. Only when both values are non-empty is the request built, with the old
     * password first and the new one second.
     */
    private void change() {
        mPwdOld = etPwdOld.getText().toString().trim();
        mPwdNew = etPwdNew.getText().toString().trim();
        if (TextUtils.isEmpty(mPwdOld)) {
            Toast.makeText(mContext, "请输入当前密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mPwdNew)) {
            Toast.makeText(mContext, "请输入您的新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.passwordEdit(new ChangePasswordReq(mPwdOld, mPwdNew));
    }

    /**
     * 退出登录
     */
    public static void logout(Context context) {
        SPUtils.removeToken();
        SPUtils.saveSession("");
        SPUtils.removeUserData();
        MainActivity.actionStartToLogin(context, true);
        EventBus.getDefault().post(new PasswordChangeEvent(true));
        if(context instanceof MainActivity){
            return;
        }
        Activity activity = (Activity) context;
        activity.finish();
    }

    @Override
    public void passwordEditSuccess() {
        ToastUtils.show(mContext, "修改成功");
        logout(mContext);
    }

    @Override
    public void passwordEditFailure(String msg) {
        // A null or empty server message falls back to a generic failure text.
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "修改失败" : msg);
    }

}
