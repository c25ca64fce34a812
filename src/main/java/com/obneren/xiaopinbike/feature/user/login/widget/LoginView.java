/*
 * Login form that runs in one of two modes chosen by index. Mode 0 is password login, with phone
 * and password fields. Any other value is a phone-only verification-code request, with the
 * protocol text shown. init binds the views, fills in a saved phone number and calls showPager,
 * which sets visibility for the mode and then installs every listener through initListener. The
 * main button validates the input and reports it to the listener set by setmClickListener. A
 * global layout listener estimates the keyboard height and moves the protocol text above the
 * keyboard.
 */
package com.obneren.xiaopinbike.feature.user.login.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garterex.right_core.util.RegexUtils;
import com.garterex.right_core.util.TextAndEditUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone.ForgetPwdOneActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.util.app.SPUtils;

public class LoginView extends LinearLayout {


    EditText mEtPhone;
    EditText mEtPassword;
    TextView mTvForgetPwd;
    TextView mTvChargeProtocol;
    Button mBtLogin;
    View mPasswordLine;
    View mPhoneLine;
    /**
     * Receives button results. While this is null, taps on the login button do nothing.
     */
    private com.obneren.xiaopinbike.listener.OnClickListener<String> mClickListener;
    /**
     * initListener and the layout listener cast this to Activity, so the view must be created with
     * an Activity context.
     */
    private Context mContext;
    /**
     * 0 selects password mode; any other value selects code mode. The default of 0 means a new
     * view starts in password mode.
     */
    private int index;

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoginView(Context context) {
        super(context, null);
        init(context);
    }


    private void init(Context context) {
        // Inflates into this LinearLayout itself, so the children found below live inside this
        // view.
        View.inflate(context, R.layout.view_login_layout, this);
        mEtPhone = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        mTvForgetPwd = findViewById(R.id.tv_forget_pwd);
        mPasswordLine = findViewById(R.id.password_line);
        mPhoneLine = findViewById(R.id.phone_line);
        mBtLogin = findViewById(R.id.bt_login);
        mTvChargeProtocol = findViewById(R.id.tv_charge_protocol);
        mShowCheck = findViewById(R.id.show_check);
        mClearPwd = findViewById(R.id.clear_pwd);
        mClearPhone = findViewById(R.id.clear_phone);
        this.mContext = context;
        // With a saved number, the phone is pre-filled and focus jumps to the password field.
        String userPhoneNum = SPUtils.getUserPhoneNum();
        if (!TextUtils.isEmpty(userPhoneNum)) {
            mEtPhone.setText(userPhoneNum);
            mEtPassword.requestFocus();
        }
        // Runs last because showPager calls initListener, which uses every view bound above.
        showPager();
    }

    /**
     * Runs on construction and again on each setIndex through showPager.
     */
    private void initListener() {
        mEtPassword.setTypeface(Typeface.DEFAULT);
        mEtPassword.setTransformationMethod(new PasswordTransformationMethod());
        mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mShowCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //显示密码
                } else {
                    //隐藏密码
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation can move the cursor, so it is put back at the end of
                // any existing text.
                if (!TextUtils.isEmpty(mEtPassword.getText().toString())) {
                    mEtPassword.setSelection(mEtPassword.getText().toString().length());
                }
            }
        });
        ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Removing before adding keeps a single registration even though this method runs
        // repeatedly and onAttachedToWindow also registers the listener.
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutChangeListener);
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);
        String agreement = mTvChargeProtocol.getText().toString().trim();
        // The clickable span runs from index 8 to the end of the trimmed protocol text, and
        // tapping it starts H5Activity.
        TextAndEditUtils.RequestBean requestBean = new TextAndEditUtils.RequestBean(agreement, 8, agreement.length(), mTvChargeProtocol);
        TextAndEditUtils.textColorChange(mContext, requestBean, view -> {
            H5Activity.actionStart(mContext, 7);
        });
        setupOnTextChanged();
        mEtPhone.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // With only two inputs, losing phone focus is treated as password focus, so
                // exactly one underline is highlighted.
                if (hasFocus) {
                    mPhoneLine.setBackgroundResource(R.color.main_bt_primary);
                    mPasswordLine.setBackgroundResource(R.color.main_divide_line);
                } else {
                    mPhoneLine.setBackgroundResource(R.color.main_divide_line);
                    mPasswordLine.setBackgroundResource(R.color.main_bt_primary);
                }
            }
        });
        mBtLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    // Mode 0 submits a login; every other mode requests a code.
                    if (index == 0) {
                        login(view);
                    } else {
                        getVerifyCode(view);
                    }
                }
            }
        });
        mTvForgetPwd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPwdOneActivity.actionStart(mContext);
            }
        });
        mClearPhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtPhone.setText("");
            }
        });
        mClearPwd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtPassword.setText("");
            }
        });
    }

    private void setupOnTextChanged() {
        // One watcher serves both fields, so it re-reads both fields instead of using s.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each clear icon appears only while its field has text.
                if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
                    mClearPwd.setVisibility(GONE);
                } else {
                    mClearPwd.setVisibility(VISIBLE);
                }
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    mClearPhone.setVisibility(GONE);
                } else {
                    mClearPhone.setVisibility(VISIBLE);
                }
                // In mode 0, phone "138" with an empty password disables the button. In code mode
                // the same input enables it, because the password is not checked.
                if (index == 0) {
                    if (TextUtils.isEmpty(mEtPhone.getText().toString())
                            || TextUtils.isEmpty(mEtPassword.getText().toString())) {
                        mBtLogin.setEnabled(false);
                    } else {
                        mBtLogin.setEnabled(true);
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

    private CheckBox mShowCheck;
    private ImageView mClearPwd;
    private ImageView mClearPhone;


    private void login(View view) {
        // Both values are trimmed here, while the watcher tests untrimmed text. A password of only
        // spaces enables the button but stops at the toast below.
        String phone = mEtPhone.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mContext, R.string.place_input_phone_number, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(mContext, R.string.place_input_password, Toast.LENGTH_SHORT).show();
            return;
        }
        // The phone travels in the view's tag, and the password is the payload sent with the mode.
        view.setTag(phone);
        mClickListener.onClick(view, password, index);

    }

    public String getPhone() {
        return mEtPhone.getText().toString().trim();
    }

    /**
     * Reaches the listener only if the trimmed phone is non-empty and passes
     * RegexUtils.checkPhone. The payload is null because this mode has no password.
     */
    private void getVerifyCode(View view) {
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }
        if (!RegexUtils.checkPhone(phone)) {
            ToastUtils.show(mContext, "手机号格式错误");
            return;
        }
        view.setTag(phone);
        mClickListener.onClick(view, null, index);
    }


    /**
     * Reapplies visibility and listeners for the new mode. The button's enabled state is only
     * recomputed on the next text change.
     */
    public void setIndex(int index) {
        this.index = index;
        showPager();
    }

    private void showPager() {
        // Password mode hides the protocol text; code mode hides the password field, its
        // underline, the show toggle and the forgot link.
        if (index == 0) {
            //密码登录
            mPasswordLine.setVisibility(View.VISIBLE);
            mTvForgetPwd.setVisibility(View.VISIBLE);
            mEtPassword.setVisibility(View.VISIBLE);
            mShowCheck.setVisibility(View.VISIBLE);
            mTvChargeProtocol.setVisibility(View.GONE);
        } else {
            mPasswordLine.setVisibility(View.GONE);
            mTvForgetPwd.setVisibility(View.GONE);
            mEtPassword.setVisibility(GONE);
            mShowCheck.setVisibility(GONE);
            mTvChargeProtocol.setVisibility(VISIBLE);
        }
        initListener();
    }

    ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Keyboard height is the screen height minus the visible frame height. On a 1920 px
            // screen with 1100 px visible, the difference is 820, which exceeds 1920/3 = 640, so
            // the protocol text moves up 820 px.
            Rect r = new Rect();
            //获取当前界面可视部分
            ((Activity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //获取屏幕的高度
            WindowManager windowManager = ((Activity) mContext).getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            int screenHeight = outMetrics.heightPixels;
            //计算出键盘的高度
            int heightDifference = screenHeight - (r.bottom - r.top);
            if (Build.BRAND.equals("Xiaomi")) {
                // On an int, *= multiplies as a double and truncates the result, so 820 becomes
                // 984.
                heightDifference *= 1.2;
            }
            boolean keyboardsShown = heightDifference > screenHeight / 3;
            if (keyboardsShown) {
                // A duration of 0 makes the lift instant, while the return uses the default
                // animation duration.
                mTvChargeProtocol.animate().translationY(-heightDifference).setDuration(0).start();
            } else {
                mTvChargeProtocol.animate().translationY(0).start();
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers on each attach so the listener works after the view is detached and
        // attached again.
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutChangeListener);
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before the superclass detaches, so the listener stops calling into the Activity
        // once this view leaves the window.
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutChangeListener);
        super.onDetachedFromWindow();
    }

    /**
     * Must be called before the login button can report anything.
     */
    public void setmClickListener(com.obneren.xiaopinbike.listener.OnClickListener<String> mClickListener) {
        this.mClickListener = mClickListener;
    }

    private void makeCall() {


    }
}
