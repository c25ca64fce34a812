/*
 * Screen where the user enters a phone number, accepts the protocols, passes a block-puzzle check
 * and is then sent to password entry or password setup, depending on whether the account exists. A
 * text watcher and the checkbox listener keep the next button enabled only for an 11-character
 * number with the box checked. Pressing next validates the number and opens the puzzle dialog. A
 * non-empty puzzle result is saved and triggers checkAccountExist, and the presenter answers
 * through the account callbacks. The location callbacks build a GyELoginReq and call gyELogin.
 * mPhone is the state that these steps share.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.garterex.right_core.util.AndroidUtils;
import com.garterex.right_core.util.RegexUtils;
import com.garterex.right_core.util.TextAndEditUtils2;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.user.bean.GyELoginReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordInputActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordSettingActivity;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.captcha.widget.BlockPuzzleDialog;

public class PhoneInputActivity extends AppBaseActivity<PhoneInputPresenter> implements PhoneInputContract.View, LocationUtil.LocationInterface, LocationUtil.LocationInterfaceFail {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.cb_charge_protocol)
    CheckBox cbChargeProtocol;
    @BindView(R.id.tv_charge_protocol)
    TextView tvChargeProtocol;
    @BindView(R.id.bt_next)
    TextView btNext;
    /**
     * Created in initView; initListener attaches its result listener, so initView must run first.
     */
    private BlockPuzzleDialog blockPuzzleDialog;
    /**
     * Mirrors the edit text. The text watcher and the clear button set it, and the checkbox, next
     * button, puzzle result and location callbacks read it.
     */
    private String mPhone;

    private static final String TAG = "PhoneInputActivity";

    /**
     * Intent extra key that actionStart writes.
     */
    public static final String IS_ELOGIN = "isELogin";

    private boolean isELogin;

    private String mToken;
    private String mGyuid;
    private String adCode;

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Stores the flag in the intent under IS_ELOGIN before starting the screen.
     */
    public static void actionStart(Context context, boolean isELogin) {
        Intent intent = new Intent(context, PhoneInputActivity.class);
        intent.putExtra(IS_ELOGIN, isELogin);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component with this activity as the view, which injects mPresenter
        // through PhoneInputActivity_MembersInjector.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initListener uses blockPuzzleDialog, so swapping these two calls would dereference null.
        initView();
        initListener();
    }

    private void initView() {
        ivClearPhone.setVisibility(View.GONE);
        showAgreeAndPolicy();
        blockPuzzleDialog = new BlockPuzzleDialog(this);
    }

    /**
     * 显示注册协议和服务协议
     */
    private void showAgreeAndPolicy() {
        // The text is trimmed before its length is passed as the last bound, so the length counts
        // the trimmed string.
        String text = tvChargeProtocol.getText().toString().trim();
        TextAndEditUtils2.RequestBean requestBean = new TextAndEditUtils2.RequestBean(text, 6, 12, 13, 19, 20, text.length(), tvChargeProtocol);
        TextAndEditUtils2.textColorChange3(mContext, requestBean, new TextAndEditUtils2.ClickText() {
            @Override
            public void onClickColorText(View view, int type) {
                // Click types 1, 2 and 3 open H5Activity with 2, 6 and 14; any other type does
                // nothing.
                if (type == 1) {
                    H5Activity.actionStart(mContext, 2);
                } else if (type == 2) {
                    H5Activity.actionStart(mContext, 6);
                } else if (type == 3) {
                    H5Activity.actionStart(mContext, 14);
                }
            }
        });
    }

    private void initListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. Empty text hides the clear icon and disables next.
                // Otherwise the icon shows and next is enabled only when the length is exactly 11
                // and the box is checked; for example, a 10-character entry keeps it disabled.
                mPhone = editable.toString();
                if (TextUtils.isEmpty(mPhone)) {
                    ivClearPhone.setVisibility(View.GONE);
                    btNext.setEnabled(false);
                } else {
                    ivClearPhone.setVisibility(View.VISIBLE);
                    if (mPhone.length() == 11 && cbChargeProtocol.isChecked()) {
                        btNext.setEnabled(true);
                    } else {
                        btNext.setEnabled(false);
                    }
                }
            }
        });

        // Applies the same rule when the box changes, so the button becomes enabled whichever of
        // the two is completed last; isEmpty covers mPhone still being null before any typing.
        cbChargeProtocol.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked && !TextUtils.isEmpty(mPhone) && mPhone.length() == 11) {
                btNext.setEnabled(true);
            } else {
                btNext.setEnabled(false);
            }
        });

        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String sn) {
                // An empty or null sn means the puzzle produced no result. The key is saved before
                // checkAccountExist, and SPUtils.getSmsSecretKey later returns it.
                if (!TextUtils.isEmpty(sn)) {
                    SPUtils.saveSmsSecretKey(sn);
                    mPresenter.checkAccountExist(mPhone);
                } else {
                    ToastUtils.show(mContext, "未成功获取到验证结果，请重试");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_input;
    }

    @OnClick({R.id.iv_clear_phone, R.id.bt_next, R.id.left_tv, R.id.tv_elogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_phone:
                // setText("") also fires the watcher, which sets mPhone to "" and disables the
                // button as well.
                mPhone = "";
                etPhone.setText("");
                btNext.setEnabled(false);
                break;
            case R.id.bt_next:
                // The listeners only count characters, so an 11-character entry can enable next
                // and still fail this format check.
                if (RegexUtils.checkPhone(mPhone)) {
                    blockPuzzleDialog.show();
                } else {
                    ToastUtils.show(this, "手机号格式错误");
                }
                break;
            case R.id.left_tv:
                finish();
                break;
        }
    }

    @Override
    public void locationData(AMapLocation aMapLocation) {
        // The area code is split into its first 2 characters, first 4 characters and the full
        // code; for example, "123456" gives "12", "1234" and "123456". The stored client id is
        // sent unless it is empty, in which case the device id is used; coordinates are sent as
        // strings.
        adCode = aMapLocation.getAdCode();
        mPresenter.gyELogin(mPhone, new GyELoginReq(mToken, mGyuid, adCode.substring(0, 2), adCode.substring(0, 4), adCode
                , "1", TextUtils.isEmpty(SPUtils.getClientId()) ? AndroidUtils.getDeviceId(mContext) : SPUtils.getClientId(), aMapLocation.getLongitude() + "", aMapLocation.getLatitude() + ""));
    }

    @Override
    public void locationDataFail() {
        // Without a location, a fixed code is sliced the same way and the coordinates are sent as
        // empty strings.
        adCode = "330502";
        mPresenter.gyELogin(mPhone, new GyELoginReq(mToken, mGyuid, adCode.substring(0, 2), adCode.substring(0, 4), adCode
                , "1", TextUtils.isEmpty(SPUtils.getClientId()) ? AndroidUtils.getDeviceId(mContext) : SPUtils.getClientId(), "", ""));
    }

    @Override
    public void loginSuccess() {
        ToastUtils.show(mContext, "登录成功");
        MainActivity.actionStart(mContext);
    }

    @Override
    public void loginFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void accountExist() {
        // Existing account: go to password entry for this number.
        PasswordInputActivity.actionStart(mContext, mPhone);
    }

    @Override
    public void accountNotExist() {
        // New account: go to password setup for this number in "Regist" mode.
        PasswordSettingActivity.actionStart(mContext, mPhone, "Regist");
    }

    @Override
    public void accountExistFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
