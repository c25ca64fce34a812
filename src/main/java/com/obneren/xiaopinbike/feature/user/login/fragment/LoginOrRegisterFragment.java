/*
 * Hosts one screen that works either as phone-and-password login or as the first registration
 * step, chosen by the index argument. Setup runs from onInitFragment through initData and
 * showPager, which toggles widgets by index. Then initListeners wires the password toggle, focus
 * colors, text watcher and buttons. A button tap checks input locally and hands off to the
 * injected presenter's login or getVerifyCode. The presenter answers through the View callbacks,
 * which show toasts or open the main or second registration screen. The click handler and text
 * watcher both read index, so it is set before any listener is installed.
 */
package com.obneren.xiaopinbike.feature.user.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.garterex.right_core.util.RegexUtils;
import com.garterex.right_core.util.TextAndEditUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.user.TravelRouteXiaoPinAdapter;
import com.obneren.xiaopinbike.data.user.bean.AllMopedRouteReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone.ForgetPwdOneActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.register.registertwo.RegisterTwoActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.popup.CurrencyPopup;

import java.util.ArrayList;
import java.util.List;

public class LoginOrRegisterFragment extends AppBaseFragment<LoginOrRegisterPresenter> implements LoginOrRegisterContract.View {

    /**
     * Argument key under which newInstance stores the mode; initData reads it back.
     */
    public static final String INDEX = "index";

    /**
     * Screen mode: 0 means password login and any other value means registration; it drives widget
     * visibility, button enabling and what the button does.
     */
    private int index;

    private static final String mPageSize = "15";

    private LinearLayoutManager mLayoutManager;
    private TravelRouteXiaoPinAdapter mMopedAdapter;
    private static final int PAGE_SIZE = 10;
    private PageHelper<XiaoPinRouteResp> mPageHelper;
    private List<XiaoPinRouteResp> mRouteList = new ArrayList<>();
    private CurrencyPopup payPopup;
    private AllMopedRouteReq mRouteReq;

    /**
     * Puts the mode into the argument bundle rather than a field, so it is restored when the
     * system recreates the fragment; initData depends on these arguments being present.
     */
    public static LoginOrRegisterFragment newInstance(int index) {
        LoginOrRegisterFragment fragment = new LoginOrRegisterFragment();
        Bundle args = new Bundle();
        args.putInt(INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the user component with this fragment handed to UserModule and injects it, which is
     * how mPresenter gets set before any button can call it.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_login_layout;
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        initData();
    }

    @BindView(R.id.root_view)
    LinearLayout mRootView;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.password_line)
    View mPasswordLine;
    @BindView(R.id.phone_line)
    View mPhoneLine;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.ll_charge_protocol)
    LinearLayout mLlChargeProtocol;
    @BindView(R.id.cb_charge_protocol)
    CheckBox mCbChargeProtocol;
    @BindView(R.id.tv_charge_protocol)
    TextView mTvChargeProtocol;
    @BindView(R.id.show_check)
    CheckBox mShowCheck;
    @BindView(R.id.clear_pwd)
    ImageView mClearPwd;
    @BindView(R.id.clear_phone)
    ImageView mClearPhone;


    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * Unregisters the layout listener added in initListeners before the base teardown; the
     * anonymous listener holds this fragment, so leaving it on the observer would keep the
     * fragment reachable. The null check covers a root view that is not bound.
     */
    @Override
    public void onDestroyView() {
        if (mRootView != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutChangeListener);
        }
        super.onDestroyView();
    }

    /**
     * getArguments() is non-null only when the fragment was created through newInstance or
     * otherwise given arguments.
     */
    private void initData() {
        index = getArguments().getInt(INDEX);
        showPager();
    }

    /**
     * Mode 0 shows the password field, its underline, the forget-password link and the
     * show-password box, and hides the agreement row; any other index does the opposite. Listeners
     * are installed after this in every mode.
     */
    private void showPager() {
        if (index == 0) {
            mPasswordLine.setVisibility(View.VISIBLE);
            mTvForgetPwd.setVisibility(View.VISIBLE);
            mEtPassword.setVisibility(View.VISIBLE);
            mShowCheck.setVisibility(View.VISIBLE);
            mLlChargeProtocol.setVisibility(View.GONE);
        } else {
            mPasswordLine.setVisibility(View.GONE);
            mTvForgetPwd.setVisibility(View.GONE);
            mEtPassword.setVisibility(View.GONE);
            mShowCheck.setVisibility(View.GONE);
            mLlChargeProtocol.setVisibility(View.VISIBLE);

        }
        initListeners();
    }

    /**
     * Wires every control once per call; calling showPager again would add a second layout
     * listener and a second text watcher.
     */
    private void initListeners() {
        mEtPassword.setTypeface(Typeface.DEFAULT);
        mEtPassword.setTransformationMethod(new PasswordTransformationMethod());
        mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Checked shows the password as plain text through HideReturnsTransformationMethod, and
        // unchecked masks it again. The cursor is then moved to the end of the text, a step
        // skipped when the field is empty.
        mShowCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                if (!TextUtils.isEmpty(mEtPassword.getText().toString())) {
                    mEtPassword.setSelection(mEtPassword
                            .getText().toString().length());
                }
            }
        });
        ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Registers the same listener instance that onDestroyView removes; removal only works if
        // both use this one field.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);
        String protocol = mTvChargeProtocol.getText().toString().trim();
        // Marks the protocol text from index 6 to its end, so a 20-character string gives the
        // range 6 to 20, with a click handler that opens H5Activity with the value 7.
        TextAndEditUtils.RequestBean requestBean = new TextAndEditUtils.RequestBean(protocol, 6, protocol.length(), mTvChargeProtocol);
        TextAndEditUtils.textColorChange(mContext, requestBean, view -> H5Activity.actionStart(mContext, 7));
        // One shared watcher keeps the clear icons and the login button in step with the two
        // fields.
        setupOnTextChanged();

        // Gives the focused phone field's underline the primary color and the password underline
        // the divider color; losing phone focus swaps them. The null checks matter because unbind
        // sets these fields to null while a focus callback may still arrive.
        mEtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (mPhoneLine != null)
                        mPhoneLine.setBackgroundResource(R.color.main_bt_primary);
                    if (mPasswordLine != null)
                        mPasswordLine.setBackgroundResource(R.color.main_divide_line);
                } else {
                    if (mPhoneLine != null)
                        mPhoneLine.setBackgroundResource(R.color.main_divide_line);
                    if (mPasswordLine != null)
                        mPasswordLine.setBackgroundResource(R.color.main_bt_primary);
                }
            }
        });
        // Hides the keyboard first, then logs in when in mode 0. In registration mode it requests
        // a code only when the agreement box is checked; otherwise it toasts a request to read and
        // accept the legal terms and privacy policy.
        mBtLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(v);
                if (index == 0) {
                    login();
                } else {
                    if (mCbChargeProtocol.isChecked()) {
                        getVerifyCode();
                    } else {
                        ToastUtils.show(mContext, "请阅读并同意《法律条款及隐私政策》");
                    }
                }
            }
        });
        // Opens the forgot-password flow; the link is only visible in mode 0.
        mTvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPwdOneActivity.actionStart(mContext);
            }
        });
        // Clearing a field fires the text watcher, which then hides this icon and may disable the
        // login button.
        mClearPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtPhone.setText("");
            }
        });
        mClearPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtPassword.setText("");
            }
        });
    }

    /**
     * Closes the soft keyboard using the tapped view's window token, and does nothing when the
     * input method manager is null.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private boolean mCanRequestNetWork = true;
    private boolean mIsDownSlide = true;

    ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            //判断当前窗口的显示区域
            ((Activity) (mContext)).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            WindowManager wm = ((Activity) (mContext)).getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int screenHeight = outMetrics.heightPixels;
            int displayButtom = r.bottom;
            int displayTop = r.top;
            Build.BRAND.equals("Xiaomi");
            int thirdHeight = screenHeight / 3;
        }
    };


    private Long id;

    /**
     * The same watcher is attached to both fields and always re-reads both, so an edit to either
     * updates every dependent widget.
     */
    private void setupOnTextChanged() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each clear icon is visible only while its own field has text.
                if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
                    mClearPwd.setVisibility(View.GONE);
                } else {
                    mClearPwd.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    mClearPhone.setVisibility(View.GONE);
                } else {
                    mClearPhone.setVisibility(View.VISIBLE);
                }
                // Mode 0 enables the button only when both fields are non-empty, while
                // registration needs just the phone. Text is not trimmed here, so a phone of only
                // spaces enables the button, and login() or getVerifyCode() then rejects it.
                if (index == 0) {
                    if (!TextUtils.isEmpty(mEtPhone.getText().toString()) &&
                            !TextUtils.isEmpty(mEtPassword.getText().toString())
                    ) {
                        mBtLogin.setEnabled(true);
                    } else {
                        mBtLogin.setEnabled(false);
                    }
                } else {
                    if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                        mBtLogin.setEnabled(false);
                    } else {
                        mBtLogin.setEnabled(true);
                    }
                }
            }
        };
        mEtPhone.addTextChangedListener(watcher);
        mEtPassword.addTextChangedListener(watcher);
    }

    /**
     * 登录
     */
    private void login() {
        // Trims both values before checking, so whitespace-only input ends here with a toast
        // instead of reaching the presenter.
        final String userName = mEtPhone.getText().toString().trim();
        final String pwd = mEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(mContext, R.string.place_input_phone_number, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(mContext, R.string.place_input_password, Toast.LENGTH_SHORT).show();
            return;
        }
        // The presenter encrypts the password itself and answers through loginSuccess or
        // loginFailure.
        mPresenter.login(userName, pwd);
    }

    /**
     * Saves the trimmed phone as it now stands in the field, then opens the main screen.
     */
    @Override
    public void loginSuccess() {
        ToastUtils.show(mContext, "登录成功");
        SPUtils.saveUserPhoneNum(mEtPhone.getText().toString().trim());
        MainActivity.actionStart(mContext);
    }

    @Override
    public void loginFailure(String failureMsg) {
        ToastUtils.show(mContext, failureMsg);
    }

    /**
     * Passes the phone as it now stands in the field, trimmed, to the second registration screen.
     */
    @Override
    public void showSendVerifyCodeSuccess() {
        RegisterTwoActivity.actionStart(mContext, mEtPhone.getText().toString().trim());
    }

    @Override
    public void showSendVerifyCodeFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /**
     * Reached when the presenter receives server code -109 for the code request.
     */
    @Override
    public void showSendVerifyTooMuch() {
        ToastUtils.show(mContext, "验证码发送次数过多");
    }

    /**
     * 校验手机号后请求注册验证码
     */
    private void getVerifyCode() {
        // Checks for an empty phone first and then the RegexUtils format, so each failure gets its
        // own toast; only a phone passing both reaches the presenter.
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "请输入手机号");
        } else if (!RegexUtils.checkPhone(phone)) {
            ToastUtils.show(mContext, "手机号格式错误");
        } else {
            mPresenter.getVerifyCode(phone);
        }
    }
}
