/*
 * Screen where the user types a bike number by hand, with a flashlight toggle, and returns the
 * number to the caller as an activity result. The actionStart variants start it for a result with
 * REQUEST_CODE from an Activity or a Fragment, and one of them also passes the xiaoPinUpload flag.
 * Setup reads the screen width, reads the flag and sets the toggle label, creates the FlashUtils
 * helper, installs the listeners, and raises the soft keyboard after a delay. Confirming returns
 * the trimmed, upper-cased number under "result" with RESULT_OK and finishes 300 ms later;
 * onDestroy turns the flashlight off if it is still on.
 */
package com.obneren.xiaopinbike.feature.rent.manualunlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.AndroidUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.util.app.FlashUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ManualUnLockActivity extends AppBaseActivity<ManualUnLockPresenter> implements ManualUnLockContract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.cb_light)
    CheckBox cbLight;
    @BindView(R.id.type_icon)
    ImageView typeIcon;

    private int width;
    private FlashUtils utils;
    /**
     * Request code the caller's onActivityResult should match; 0x13 is 19.
     */
    public static final int REQUEST_CODE = 0x13;
    private static final String XIAO_PIN_UPLOAD = "xiaoPinUpload";
    /**
     * Read from the intent in initView and false unless the two-argument actionStart set it.
     */
    private boolean mXiaoPinUpload = false;//是否校品上传车辆标志


    /**
     * Casts context to Activity, so a non-Activity context throws ClassCastException.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ManualUnLockActivity.class);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    public static void actionStart(Context context, boolean xiaoPinUpload) {
        Intent intent = new Intent(context, ManualUnLockActivity.class);
        intent.putExtra(XIAO_PIN_UPLOAD, xiaoPinUpload);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The result goes to the fragment's onActivityResult; context is used only to build the
     * Intent.
     */
    public static void actionStart(Context context, Fragment fragment) {
        Intent intent = new Intent(context, ManualUnLockActivity.class);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_unlock;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRentComponent.builder().appComponent(appComponent).rentModule(new RentModule(this)).build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cbLight.setText("打开手电筒");
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

        // Reads the display width in pixels into width.
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;
        initView();
        // The helper must exist before initListener runs, because the toggle listener calls
        // utils.open and utils.close.
        utils = new FlashUtils(this);
        initListener();
        showKeyBoard();
    }

    /**
     * 初始化View
     */
    private void initView() {
        mXiaoPinUpload = getIntent().getBooleanExtra(XIAO_PIN_UPLOAD, false);
        cbLight.setText("打开手电筒");
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // Keeps the keyboard visible on entry and pans the window instead of resizing it, so the
        // input field stays above the keyboard.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        cbLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbLight.setText("关闭手电筒");
                utils.open();
            } else {
                cbLight.setText("打开手电筒");
                utils.close();
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The confirm button is enabled only while the field holds at least one character.
                // Spaces count, so "  " enables it, and unLock would then return an empty string
                // after trimming.
                tvSure.setEnabled(s != null && s.length() != 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 解锁
     */
    public void unLock() {
        String bikeNo = etInput.getText().toString().trim();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The number is trimmed and upper-cased, so " ab12 " comes back as "AB12"; callers read it
        // under the key "result".
        bundle.putString("result", bikeNo.toUpperCase());
        Log.i("bikeNO",bikeNo);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        AndroidUtils.HideKeyboard(etInput);
        // Finishing is posted 300 ms later so the keyboard hide can take effect first; the result
        // set above reaches the caller once the activity finishes.
        etInput.postDelayed(this::finish, 300);
    }

    /**
     * 虚拟键盘弹起
     */
    private void showKeyBoard() {
        // java.util.Timer runs the task on its own background thread after 500 ms, giving the
        // window time to show before the keyboard is requested.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) etInput.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etInput, 0);
            }
        }, 500);
    }

    @OnClick({R.id.left_tv, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                // Leaves without calling setResult, so the caller receives the default
                // RESULT_CANCELED and no number.
                AndroidUtils.HideKeyboard(etInput);
                etInput.postDelayed(this::finish, 300);
                break;
            case R.id.tv_sure:
                unLock();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Closes only when the helper and view exist and the toggle is checked, which is the state
        // in which the listener turned the flashlight on.
        if (utils != null && cbLight != null && cbLight.isChecked()) {
            utils.close();
        }
        super.onDestroy();
    }

}
