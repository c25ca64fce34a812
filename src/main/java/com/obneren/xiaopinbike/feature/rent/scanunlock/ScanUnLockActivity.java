/*
 * Runs a ZBar camera preview, reads a QR code, extracts a bike number from it and returns that
 * number to the caller through setResult under TERMINAL_NO. Callers start it for a result with
 * REQUEST_CODE or REQUEST_RELET_CODE. The camera opens in onStart and closes in onStop. A rejected
 * scan posts a delayed restart of spotting on mHandler instead of closing the screen. A result
 * that arrives with request code 19 and RESULT_OK is forwarded the same way, and a checkbox
 * switches the flashlight.
 */
package com.obneren.xiaopinbike.feature.rent.scanunlock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.manualunlock.ManualUnLockActivity;
import com.obneren.xiaopinbike.util.app.RentUtils;
import com.obneren.xiaopinbike.widget.popup.HowToOpenLockPopup;

public class ScanUnLockActivity extends AppBaseActivity<ScanUnLockPresenter>
        implements ScanUnLockContract.View, QRCodeView.Delegate {
    /**
     * Sent by both actionStart overloads. The caller's onActivityResult tells this scan apart from
     * one started with REQUEST_RELET_CODE by comparing these two values.
     */
    public static final int REQUEST_CODE = 14;
    public static final int REQUEST_RELET_CODE = 15;
    private static final String TAG = ScanUnLockActivity.class.getSimpleName();

    /**
     * Extra key under which the returned number is placed in the result intent, both for a scanned
     * number and for one forwarded from onActivityResult.
     */
    public static final String TERMINAL_NO = "terminalNo";
    private static final String TITLE = "title";
    private static final String XIAO_PIN_UPLOAD = "xiaoPinUpload";


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.zbarview)
    ZBarView mZBarView;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.tv_sweep)
    TextView tvSweep;
    @BindView(R.id.tv_input_car_num)
    TextView tvInputCarNum;
    @BindView(R.id.cb_light)
    CheckBox cbLight;
    private HowToOpenLockPopup howToOpenLockPopup;
    private String mTitle;
    private Rect mCropRect = null;
    /**
     * Read from the launching intent in init, defaulting to false when the extra is absent, and
     * passed on to ManualUnLockActivity unchanged.
     */
    private boolean mXiaoPinUpload = false;
    /**
     * Created while the activity is constructed on the main thread, so the restart runnables
     * posted in restartPreviewAfterDelay run on the UI thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Casts context to Activity, so a Context of any other type throws ClassCastException here.
     */
    public static void actionStart(Context context, String title, boolean xiaoPinUpload) {
        Intent intent = new Intent(context, ScanUnLockActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(XIAO_PIN_UPLOAD,xiaoPinUpload);
        ((Activity)context).startActivityForResult(intent,REQUEST_CODE);
    }

    /**
     * The result goes to the fragment's onActivityResult rather than the host activity's. context
     * is only used to build the intent.
     */
    public static void actionStart(Context context, String title , Fragment fragment,boolean xiaoPinUpload) {
        Intent intent = new Intent(context, ScanUnLockActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(XIAO_PIN_UPLOAD,xiaoPinUpload);
        fragment.startActivityForResult(intent,REQUEST_CODE);
    }

    /**
     * Same as the fragment overload but sends REQUEST_RELET_CODE, so the fragment can tell this
     * scan apart from one started with REQUEST_CODE.
     */
    public static void actionForReletStart(Context context, String title ,
                                           Fragment fragment, boolean xiaoPinUpload) {
        Intent intent = new Intent(context, ScanUnLockActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(XIAO_PIN_UPLOAD,xiaoPinUpload);
        fragment.startActivityForResult(intent,REQUEST_RELET_CODE);
    }


    /**
     * Hands this activity to RentModule and injects this activity through the rent component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_unlock;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the label from the checkbox's current checked state each time the screen comes
        // back to the front.
        cbLight.setText(cbLight.isChecked() ? "关闭手电筒" : "打开手电筒");

    }

    private void init() {
        mZBarView.setDelegate(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mXiaoPinUpload = getIntent().getBooleanExtra(XIAO_PIN_UPLOAD, false);
        mTitle = getIntent().getExtras().getString(TITLE);
        cbLight.setText("打开手电筒");
        howToOpenLockPopup = new HowToOpenLockPopup(mContext);
    }

    private void initListener() {
        // The checked state switches the flashlight directly. The label always names what the next
        // tap will do.
        cbLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mZBarView.openFlashlight();
                cbLight.setText("关闭手电筒");
            } else {
                mZBarView.closeFlashlight();
                cbLight.setText("打开手电筒");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Opening the camera in onStart and closing it in onStop ties the preview to the time the
        // screen is visible.
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view. The camera itself has already been stopped in onStop.
        mZBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    private void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("友情提示");
        builder.setMessage("Camera error");
        builder.setPositiveButton("OK", (dialog, which) -> finish());
        builder.setOnCancelListener(dialog -> finish());
        builder.show();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        setQRResult(result);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    /**
     * Picks a parser by which of two fixed URL prefixes the text contains; the bicycleNo form is
     * checked first, so it wins if both are present. A parse exception or text with neither prefix
     * shows a toast and resumes spotting after 1000 ms, and the activity stays open. For example,
     * text with neither prefix skips both parsers and goes straight to that toast and the 1000 ms
     * restart.
     */
    private void setQRResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            Log.e(TAG, "yoyo---URL=" + result);
            String bicycleNo = "";

            // Uses contains, not startsWith, so the prefix may appear anywhere in the scanned
            // text.
            if (result.contains("http://h5.pin-bike.com/down.html?bicycleNo=")) {
                try {
                    bicycleNo = RentUtils.getbicycleNo(result);
                } catch (Exception  e) {
                    e.printStackTrace();
                    ToastUtils.show(mContext,"二维码有误,请重新扫描");
                    restartPreviewAfterDelay(1000);
                    return;
                }
            } else if (result.contains("http://h5.pin-bike.com/down.html?code=")) {
                try {
                    bicycleNo = RentUtils.getXiaoPinMopedNo(result);
                } catch (Exception  e) {
                    e.printStackTrace();
                    ToastUtils.show(mContext,"二维码有误,请重新扫描");
                    restartPreviewAfterDelay(1000);
                    return;
                }
            } else {
                ToastUtils.show(mContext, "二维码有误,请重新扫描");
                restartPreviewAfterDelay(1000);
                return;
            }

            // A number that parses but is empty shows a toast and resumes scanning, and the
            // activity stays open.
            if (TextUtils.isEmpty(bicycleNo)) {
                Toast.makeText(this, "终端编号出错", Toast.LENGTH_SHORT).show();
                restartPreviewAfterDelay(1000);
            } else {
                // Returns RESULT_OK with the number in a Bundle under TERMINAL_NO, then closes so
                // the caller receives it.
                Intent resultIntent = new Intent();
                Log.e(TAG, "terminalNo=" + bicycleNo);
                Bundle bundle = new Bundle();
                bundle.putString(TERMINAL_NO, bicycleNo);
                resultIntent.putExtras(bundle);
                setResult(RESULT_OK, resultIntent);
                finish();
            }

        } else {
            // Empty text closes the screen without calling setResult, so the caller gets
            // RESULT_CANCELED and no data.
            Toast.makeText(this, "未扫描到信息", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * 延迟重启扫描预览
     */
    private void restartPreviewAfterDelay(int delayTime) {
        // After delayTime ms this vibrates for 200 ms and calls startSpot so decoding resumes on
        // the running preview.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(200);
                mZBarView.startSpot();
            }
        }, delayTime);
    }


    @OnClick({R.id.iv_back, R.id.tv_input_car_num, R.id.tv_how_open_lock})
    public void onViewClicked(View view) {
        // Back closes the screen without a result. The how-to item shows the popup. The manual
        // item opens manual entry with the same upload flag.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_how_open_lock:
                howToOpenLockPopup.showPopupWindow();

                break;
            case R.id.tv_input_car_num:
                ManualUnLockActivity.actionStart(this, mXiaoPinUpload);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 19 with RESULT_OK is handled. The number is read from the "result"
        // extra, forwarded under TERMINAL_NO exactly like a scanned one, and this screen closes;
        // any other code or a cancelled result leaves the screen open.
        if (requestCode == 19 && resultCode == RESULT_OK) {
            String terminalNo = data.getStringExtra("result");
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            Log.e(TAG, "terminalNo=" + terminalNo);
            bundle.putString(TERMINAL_NO, terminalNo);
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public void showResult(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccess() {
        ToastUtils.show(mContext, "开锁成功");
        finish();
    }
}
