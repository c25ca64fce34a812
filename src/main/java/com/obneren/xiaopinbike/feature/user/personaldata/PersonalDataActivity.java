/*
 * Shows the user's avatar, masked phone number, real name and verification status, all read from
 * SPUtils, and lets the user change the avatar or open real-name authentication. The profile
 * fields are redrawn on every resume, so changes made in other screens appear on return. Changing
 * the avatar runs as a chain of callbacks: permission check, single-image picker, 480 by 480 crop,
 * upload through the presenter, then saving the returned server path. mCameraFile carries the
 * cropped file through every step.
 */
package com.obneren.xiaopinbike.feature.user.personaldata;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.imageloader.ImageLoadStrategy;
import com.garterex.right_core.imageloader.ImageLoader;
import com.garterex.right_core.util.CameraUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.usernew.bean.FilePathReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NewNameAuthenticateActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.result.NameAuthenticateResultActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class PersonalDataActivity extends AppBaseActivity<PersonalDataPresenter> implements PersonalDataContract.View {

    /**
     * onActivityResult tells results apart only by request code, so this value must differ from
     * the crop code 3 and from NameAuthenticateResultActivity.REQUEST_CODE.
     */
    private static final int REQUEST_IMAGE = 10;//选择头像回调

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_head_pic)
    ImageView mIvHeadPic;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.ll_head_pic)
    LinearLayout mLlHeadPic;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.tv_authenticate_status)
    TextView mTvAuthenticateStatus;
    @BindView(R.id.iv_right_arrow)
    ImageView mIvRightArrow;
    @BindView(R.id.ll_authenticate)
    LinearLayout mLlAuthenticate;

    /**
     * Cropped avatar file from the most recent pick. It is set in onActivityResult, uploaded when
     * the crop result arrives, and read again in saveDocumentSuccess to store and show the local
     * path.
     */
    private File mCameraFile;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        context.startActivity(intent);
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
    protected int getLayoutId() {
        return R.layout.activity_personal_data_new;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initHeadPortraits();
        initPersonalData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The picker and the cropper run in other activities, so this one may be destroyed and
        // recreated in the meantime. Saving the Serializable File keeps its path for the upload
        // step.
        outState.putSerializable("camera_file", mCameraFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs only when saved state exists, so the bundle is non-null
        // here. The value is null if no picture had been cropped before the save.
        mCameraFile = (File) savedInstanceState.getSerializable("camera_file");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The authentication screen is a separate activity, so returning from it lands here and
        // shows the updated status. On first start this repeats the call already made in
        // onInitActivity.
        initPersonalData();//每次界面出现的时候，都要刷新界面（认证名称，是否认证状态）
    }

    private void initHeadPortraits() {
        String headPic = SPUtils.getHeadPic();
        if (!TextUtils.isEmpty(headPic)) {
            ImageLoader.builder(mContext)
                    .setImageView(mIvHeadPic)
                    .setUrl(headPic)
                    .setErrorResId(R.drawable.default_head)
                    .setMode(ImageLoadStrategy.Mode.CIRCLE)
                    .build()
                    .load();
        } else {
            // An empty saved path still goes through the loader, with an empty URL and the same
            // default_head error image, so the circular view is set up in both cases.
            ImageLoader.builder(mContext)
                    .setImageView(mIvHeadPic)
                    .setUrl("")
                    .setErrorResId(R.drawable.default_head)
                    .setMode(ImageLoadStrategy.Mode.CIRCLE)
                    .build()
                    .load();
        }
    }

    private void initPersonalData() {
        String userPhoneNum = SPUtils.getUserPhoneNum();
        // Masks characters 3 to 6 of the stored number; for example, 13800001111 becomes
        // 138****1111.
        StringBuilder builder = new StringBuilder(userPhoneNum).replace(3,7,"****");
        mTvPhone.setText(builder.toString());

        String realName = SPUtils.getRealName();
        // An empty name leaves the text view's current text in place.
        if (!TextUtils.isEmpty(realName)) {
            mTvName.setText(realName);
        }

        //认证状态
        if (SPUtils.getCertificationState()){
            // When the user is verified, the row is disabled so a click no longer opens the
            // authentication screen. The arrow is hidden with INVISIBLE so it keeps its space in
            // the layout.
            mTvAuthenticateStatus.setEnabled(false);
            mLlAuthenticate.setEnabled(false);
            mTvAuthenticateStatus.setText(R.string.name_verified);
            mIvRightArrow.setVisibility(View.INVISIBLE);
        }else {
            // Both branches set every view, so a status that changed between resumes is fully
            // redrawn.
            mTvAuthenticateStatus.setEnabled(true);
            mLlAuthenticate.setEnabled(true);
            mTvAuthenticateStatus.setText(R.string.name_not_verified);
            mIvRightArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUpLoadHeadPortraitsSuccess(String filePath) {
        // Second step of the avatar change: the server path returned by the upload is saved to the
        // profile through the presenter.
        mPresenter.saveDocument(new FilePathReq(filePath));    //保存头像上传的服务器路径
    }

    @Override
    public void showUpLoadHeadPortraitsFailure(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void saveDocumentSuccess() {
        ToastUtils.show(this, "头像上传并修改成功");
        // The local cropped file is stored and shown here, not the server path from the upload, so
        // the next initHeadPortraits loads this local path.
        String cameraPath = mCameraFile.getAbsolutePath();
        SPUtils.saveHeadPic(cameraPath);

        if (!TextUtils.isEmpty(cameraPath)) {
            ImageLoader.builder(mContext)
                    .setImageView(mIvHeadPic)
                    .setUrl(cameraPath)
                    .setMode(ImageLoadStrategy.Mode.CIRCLE)
                    .build()
                    .load();
        }
    }

    @Override
    public void saveDocumentFailure(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * All three clickable views share this handler and are told apart by id; the view bindings
     * wrap it in a debouncing listener.
     */
    @OnClick({R.id.iv_back, R.id.ll_authenticate, R.id.ll_head_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_authenticate:
                NewNameAuthenticateActivity.actionStart(this);//新的实名认证界面
                break;
            case R.id.ll_head_pic:
                checkCameraPermission();
                break;
        }
    }

    private void checkCameraPermission() {
        // The picker opens only from the permission callback, so it never starts before camera and
        // storage permission has been checked.
        PermissionUtils.checkCameraStoragePermission(mContext, this::selectHeadPicture);
    }

    private void selectHeadPicture() {
        // Single mode with the camera tile lets the user take or pick exactly one photo, which is
        // why only the first returned path is read.
        MultiImageSelector.create()
                .showCamera(true)
                .single()
                .start(this, REQUEST_IMAGE);//第三方图片选择器
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled pick, crop or authentication changes
        // nothing.
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_IMAGE) {
                List<String> paths = data.getStringArrayListExtra("select_result");
                if (paths.size() > 0) {
                    File file = new File(paths.get(0));
                    // The 3 passed here is the request code the next branch tests for, so the two
                    // values must change together. The crop is requested at 480 by 480, and its
                    // file becomes mCameraFile.
                    mCameraFile = CameraUtils.cropPicture(this, 3, file, CameraUtils.getPhotoFileName(), 480, 480);
                }
            } else if (requestCode == 3) {
                // The upload uses the file kept since the crop request, restored from saved state
                // if the activity was recreated.
                mPresenter.upLoadHeadPortraits(mCameraFile); //上传图片
            }else if (requestCode == NameAuthenticateResultActivity.REQUEST_CODE){
                // A result extra of 1 refreshes the name and status. Any other value, or a missing
                // extra (read as 0), leaves the views as they are.
                int result = data.getIntExtra("result", 0);
                if (result == 1){
                    initPersonalData();
                }
            }
        }
    }
}
