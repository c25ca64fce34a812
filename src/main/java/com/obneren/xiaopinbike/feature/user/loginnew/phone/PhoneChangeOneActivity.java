/*
 * Collects a new phone number and puts a block-puzzle check in front of the next step. Each edit
 * of etPhone updates mPhone and toggles the clear icon and the next button. A click on next checks
 * the number with RegexUtils and shows BlockPuzzleDialog. The dialog's result callback saves the
 * returned secret key and opens PhoneChangeTwoActivity for a result. When that screen returns
 * RESULT_OK under CHANGE_PHONE_CODE, this screen finishes too.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.RegexUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.captcha.widget.BlockPuzzleDialog;

public class PhoneChangeOneActivity extends AppBaseActivity<PhoneChangeOnePresenter> implements PhoneChangeOneContract.View{

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.bt_next)
    TextView btNext;

    private  static final String TAG = "PhoneChangeActivity";
    /**
     * Latest text of etPhone, set on every edit. It is null until the first edit, but the next
     * button stays disabled until then.
     */
    private String mPhone;
    /**
     * Built once in initView and reused for every next click, so the listener attached in
     * initListener stays in place.
     */
    private BlockPuzzleDialog blockPuzzleDialog;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PhoneChangeOneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result, such as backing out of step two, leaves this
        // screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode == PhoneChangeTwoActivity.CHANGE_PHONE_CODE) {
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_change_one;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    private void initView() {
        // Starts disabled because the field starts empty and afterTextChanged has not run yet.
        btNext.setEnabled(false);
        // Must exist before initListener attaches the result listener to it, which is why
        // onInitActivity calls initView first.
        blockPuzzleDialog = new BlockPuzzleDialog(this);
    }

    private void initListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhone = s.toString();
                if (TextUtils.isEmpty(mPhone)) {
                    ivClearPhone.setVisibility(View.GONE);
                    btNext.setEnabled(false);
                } else {
                    ivClearPhone.setVisibility(View.VISIBLE);
                    // Only the length is checked here: 10 characters keep next disabled, 11 enable
                    // it, and 12 disable it again.
                    if (mPhone.length() == 11) {
                        btNext.setEnabled(true);
                    } else {
                        btNext.setEnabled(false);
                    }
                }
            }
        });
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String secretKey) {

                // An empty key means the puzzle gave no usable result, so the user stays here and
                // sees a retry toast.
                if (!TextUtils.isEmpty(secretKey)) {
                    SPUtils.saveSmsSecretKey(secretKey);//获取短信验证码结果传递回来的secretKey

                    // actionStart casts mContext to Activity and uses startActivityForResult,
                    // which lets onActivityResult above close this screen.
                    PhoneChangeTwoActivity.actionStart(mContext,mPhone);//跳转到验证码交互页面

                } else {
                    ToastUtils.show(mContext,"未成功获取到验证结果，请重试");
                }
            }
        });

    }

    @OnClick({R.id.left_tv, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.bt_next:
                // An enabled button only guarantees 11 characters. RegexUtils decides whether they
                // form a valid number before the puzzle is shown.
                if (RegexUtils.checkPhone(mPhone)) {
                    //弹出行为验证的dialog，视图
                    blockPuzzleDialog.show();
                } else {
                    ToastUtils.show(PhoneChangeOneActivity.this, "手机号格式错误");
                }
                break;
            default:
                break;
        }
    }

}
