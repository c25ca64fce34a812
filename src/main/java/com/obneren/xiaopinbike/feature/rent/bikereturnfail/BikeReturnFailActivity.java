/*
 * Runs the screen where a user reports a bike that could not be returned, gathering a bike number,
 * a description and one cropped photo for BikeReturnFailPresenter. The bike number starts from
 * stored preferences and a scan can replace it. The photo goes through the camera-and-storage
 * permission, an image picker under REQUEST_IMAGE, then a 480 by 480 crop under request code 3,
 * which finally sets mCameraFile. On commit, checkCommitState validates the three inputs and picks
 * the on-rent or no-rent call. The presenter answers through the show methods, which show a toast
 * and, on success, close the screen.
 */
package com.obneren.xiaopinbike.feature.rent.bikereturnfail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garterex.right_core.util.CameraUtils;
import com.garterex.right_core.util.TextAndEditUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.user.contactservice.ContactServiceActivity;
import com.obneren.xiaopinbike.listener.TextWatcherAdapter;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 用途：还车失败
 */
public class BikeReturnFailActivity extends AppBaseActivity<BikeReturnFailPresenter>
        implements BikeReturnFailContract.View {

    @BindView(R.id.gl_w)
    Guideline mGlW;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_color)
    TextView mTvColor;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_input_num)
    TextView mTvInputNum;
    @BindView(R.id.et_detail_info)
    EditText mEtDetailInfo;
    @BindView(R.id.iv_take_photo)
    ImageView mIvTakePhoto;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    /**
     * Used only by showPopUpWindow, which builds it on the first call and reuses it after that.
     */
    private DialogFactory mDialog;
    /**
     * Stays null until a crop result (request 3) arrives. A non-null value is the photo
     * precondition that checkCommitState checks before submitting.
     */
    private File mCameraFile;
    /**
     * Set to the crop output file when the crop starts, and saved in the instance state under
     * CROP_FILE so request 3 can still reach it after the activity is recreated.
     */
    private File mCropFile;
    private static final String CROP_FILE = "cropFile";
    /**
     * The request code for the image picker. It must differ from 14 (scan) and 3 (crop), because
     * onActivityResult tells the three results apart only by this code.
     */
    private static int REQUEST_IMAGE = 10;
    /**
     * Filled by init. If it is empty the form is never set up, and the value is passed unchanged
     * to both presenter calls.
     */
    private String sessionId = "";
    /**
     * Set only on the on-rent path, from the stored rental's id, and then sent as a decimal
     * string.
     */
    private int mRentId;
    private String mBikeNo = "";

    /**
     * Starts the screen with no extras. Every input then comes from SPUtils or from the user.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, BikeReturnFailActivity.class));
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Restores the crop path before init runs, so that a crop result delivered to a recreated
        // activity still finds mCropFile.
        if (savedInstanceState != null && savedInstanceState.getString(CROP_FILE) != null) {
            mCropFile = new File(savedInstanceState.getString(CROP_FILE));
        }
        init();
        initListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCropFile != null) {
            // Only the crop path is written. The bike number and the chosen photo are not put into
            // the bundle.
            outState.putString(CROP_FILE, mCropFile.getAbsolutePath());
        }
    }

    private void initListener() {
        mEtDetailInfo.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Warns only when the length is exactly 100. It does not trim the text, and each
                // edit that lands on 100 characters shows the toast again.
                if (s.length() == 100) {
                    ToastUtils.show(mContext,"输入量已到最大限制");
                }
            }
        });
    }

    /**
     * With no session it opens MainActivity and skips initView, so the bike number is not
     * prefilled and this screen stays open.
     */
    private void init() {
        sessionId = SPUtils.getSession();
        if (!TextUtils.isEmpty(sessionId)) {
            initView();
        } else {
            MainActivity.actionStart(this);
        }
    }

    private void initView() {
        // Keeps the soft keyboard hidden when the screen opens, even though the description field
        // is editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Colours the span from index 45 to 49 of the notice shown in mTvColor and makes it
        // tappable. A tap opens ContactServiceActivity.
        TextAndEditUtils.RequestBean textColorBean
                = new TextAndEditUtils.RequestBean("2.若车辆已停入指定停靠点砖红色感应带区域并车辆已经锁好，而APP仍处于计费或临停状态，请联系客服。"
        ,45,49,mTvColor);
        TextAndEditUtils.textColorChange(mContext, textColorBean, new TextAndEditUtils.ClickText() {
            @Override
            public void onClickColorText(View view) {
                ContactServiceActivity.newInstance(BikeReturnFailActivity.this);
            }
        });
        // Prefills mBikeNo from the stored bicycle number. When none is stored, mBikeNo stays
        // empty, and checkCommitState blocks submission, until a number is scanned.
        String bicycleNo = SPUtils.getBicycleNo();
        if (!TextUtils.isEmpty(bicycleNo)) {
            mBikeNo = bicycleNo;
            mTvInputNum.setText("车号:  " + bicycleNo);
        }

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showPostBikeReturnFailOnRentSuccess() {
        ToastUtils.show(this, R.string.commit_success);
        finish();
    }

    @Override
    public void showPostBikeReturnFailOnRentFailure(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void showPostBikeReturnFailNoRentSuccess() {
        ToastUtils.show(this, R.string.commit_success);
        finish();
    }

    @Override
    public void showError() {
        super.showError();
        ToastUtils.show(mContext, "提交失败,请稍后重试");
    }

    @Override
    public void showPostBikeReturnFailNoRentFailure(String msg) {
        ToastUtils.show(this, msg);
    }

    @OnClick({R.id.iv_take_photo, R.id.left_tv, R.id.tv_input_num,R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_take_photo:
                checkCameraPermission();
                break;
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_input_num:
                // Asks for the camera permission with an explanatory message before opening the
                // scanner. The scanned number comes back through onActivityResult.
                PermissionUtils.checkCameraPermission(mContext, "应用申请获取相机权限", "在授权弹窗中选择允许后，才可以进行扫码操作", () -> {
                    ScanUnLockActivity.actionStart(mContext, "扫码取号", false);
                });
                break;
            case R.id.tv_commit:
                checkCommitState();
                break;
        }
    }

    private void checkCameraPermission() {
        // Camera and storage are both needed because the picker is opened with its camera tile
        // enabled.
        PermissionUtils.checkCameraStoragePermission(mContext, new PermissionUtils.GrantAction() {
            @Override
            public void onGrantedAction() {
                selectFaultPicture();
            }
        });
    }

    private void selectFaultPicture() {
        // Single-selection mode with a camera entry. The chosen path comes back under
        // REQUEST_IMAGE.
        MultiImageSelector.create().showCamera(true).single().start(this, REQUEST_IMAGE);
    }

    /**
     * Checks run in order: bike number, description, then photo. The first one that fails shows a
     * toast and stops the submit. The description is trimmed and passed through
     * CommonUtils.getLegalString before the emptiness check.
     */
    private void checkCommitState() {
        if (TextUtils.isEmpty(mBikeNo)) {
            ToastUtils.show(this, "车辆编号不能为空");
            return;
        }
        String s = mEtDetailInfo.getText().toString().trim();
        String failReason = CommonUtils.getLegalString(s);
        if (TextUtils.isEmpty(failReason)) {
            ToastUtils.show(this, "请填写问题描述");
            return;
        }
        if (mCameraFile == null) {
            ToastUtils.show(this, "请上传照片");
            return;
        }
        // The on-rent call is used only when the user has a non-null rental and the stored bike
        // number equals mBikeNo. Example: stored "A1", mBikeNo "A1", rental id 57 sends the reason
        // and "57". If mBikeNo differs or there is no rental, the no-rent call sends the reason
        // without an id.
        UserInfo userInfo = SPUtils.getUserInfo();
        if (userInfo != null) {
            BicycleRentBean bicycleRentBean = userInfo.getBicycleRent();
            if (bicycleRentBean != null) {
                String bicycleNo = SPUtils.getBicycleNo();
                if (TextUtils.equals(bicycleNo, mBikeNo)) {
                    mRentId = bicycleRentBean.getId();
                    mPresenter.postBikeReturnFailOnRent(failReason, sessionId, mBikeNo, ""+mRentId, mCameraFile);
                } else {
                    mPresenter.postBikeReturnFailNoRent(failReason, sessionId, mBikeNo, mCameraFile);
                }
            } else {
                mPresenter.postBikeReturnFailNoRent(failReason, sessionId, mBikeNo, mCameraFile);
            }
        } else {
            // Without stored user info nothing is sent. The user is sent to login, and the call
            // name says all screens are finished.
            ToastUtils.show(this, "未获取用户信息，重新登录");
            CommonUtils.gotoLoginWithFinishAll(mContext);
        }
    }

    /**
     * A new content view is inflated and wired on every call. The dialog, anchored at the bottom
     * with a vertical offset of 100, is created only once.
     */
    private void showPopUpWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.take_photo_layout, null);
        setPopViewListeners(view);
        if (mDialog == null) {
            mDialog = new DialogFactory.Builder(mContext, "")
                    .setContentView(view)
                    .setGravity(Gravity.BOTTOM)
                    .setVoffset(100)
                    .create();
            mDialog.show();
        } else {
            mDialog.show();
        }
    }

    private void setPopViewListeners(View view) {
        // The album button opens the picker without a camera tile, and the photo button opens it
        // with one. Both use REQUEST_IMAGE and dismiss the dialog only if it is showing.
        TextView tvPicture = (TextView) view.findViewById(R.id.tv_photo_album);
        TextView tvTakePhoto = (TextView) view.findViewById(R.id.tv_take_photo);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiImageSelector.create().showCamera(false).single().start(BikeReturnFailActivity.this, REQUEST_IMAGE);
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiImageSelector.create().showCamera(true).single().start(BikeReturnFailActivity.this, REQUEST_IMAGE);
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker or crop, are ignored, and the
        // earlier bike number and photo stay in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == 14) {
                // The scanner's request 14 returns a bike number in the TERMINAL_NO extra. It
                // replaces mBikeNo, so it decides which submit path checkCommitState takes.
                String result = data.getStringExtra(ScanUnLockActivity.TERMINAL_NO);
                mBikeNo = result;
                Log.e("bikeNO", mBikeNo);
                mTvInputNum.setText("车号:  " + result);
            } else if (requestCode == REQUEST_IMAGE) {
                // The picker returns its paths under the "select_result" key. Only the first path
                // is cropped, and an empty list leaves mCropFile unchanged.
                List<String> results = data.getStringArrayListExtra("select_result");
                if (results.size() > 0) {
                    // request code 3: crop result
                    mCropFile = CameraUtils.cropPicture(this, 3, new File(results.get(0)), CameraUtils.getPhotoFileName(), 480, 480);
                }
            }else if (requestCode == 3){
                // Moves the crop output into mCameraFile, which allows submission, then shows a
                // centre-cropped preview in the photo view.
                mCameraFile = mCropFile;
                String path = mCameraFile.getAbsolutePath();
                if (!TextUtils.isEmpty(path)){
                    Glide.with(this).load(path).centerCrop().into(mIvTakePhoto);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bike_return_fail;
    }
}
