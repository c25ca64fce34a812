/*
 * Fault-report screen for a moped or bicycle. The user enters the vehicle number, picks fault
 * types in a three-column grid, ticks detail check boxes, writes a description and attaches one
 * cropped photo. submit() then checks the input and passes a ReportXiaoPinFaultsReq and the photo
 * files to the presenter. The grid list starts with six local entries and is refilled in place
 * when the presenter returns the server fault list. photoFile and the children of mShowPhotoLayout
 * stay index-aligned through onActivityResult and deletePhoto. The submit button is disabled on
 * click, and every validation failure and the report and network-error callbacks enable it again.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.CameraUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.UnScrollableRecyclerView;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.FaultGridAdapter;
import com.obneren.xiaopinbike.data.rent.bean.FaultBeanResp;
import com.obneren.xiaopinbike.data.rent.bean.ReportXiaoPinFaultsReq;
import com.obneren.xiaopinbike.data.rent.bean.UploadFaultBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.listener.TextWatcherAdapter;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.ShowPhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class MopedFaultReportActivity extends AppBaseActivity<MopedFaultReportPresenter> implements MopedFaultReportContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    UnScrollableRecyclerView mRecyclerView;
    @BindView(R.id.cb_left_01)
    CheckBox mCbLeft01;
    @BindView(R.id.cb_left_02)
    CheckBox mCbLeft02;
    @BindView(R.id.cb_left_03)
    CheckBox mCbLeft03;
    @BindView(R.id.cb_left_04)
    CheckBox mCbLeft04;
    @BindView(R.id.cb_right_01)
    CheckBox mCbRight01;
    @BindView(R.id.cb_right_02)
    CheckBox mCbRight02;
    @BindView(R.id.cb_right_03)
    CheckBox mCbRight03;
    @BindView(R.id.et_bike_no)
    TextView mEtBikeNo;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    @BindView(R.id.iv_sweep)
    ImageView mIvSweep;
    @BindView(R.id.ll_require_bk_no)
    LinearLayout mLlRequireBkNo;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.show_photo_layout)
    LinearLayout mShowPhotoLayout;
    @BindView(R.id.cl_moped_fault)
    ConstraintLayout mClMopedFault;
    @BindView(R.id.bt_submit)
    TextView mBtSubmit;
    @BindView(R.id.iv_take_photo)
    ImageView mIvTakePhoto;

    private static final int REQUEST_IMAGE = 10;      //选择图片
    private static final String MOPED_TYPE = "1";

    private static final String XIAO_PIN_UPLOAD = "xiaoPinUpload";

    /**
     * The grid adapter is built over this same list object. The list must be cleared and refilled,
     * never replaced, or the adapter keeps showing the old entries.
     */
    private List<UploadFaultBean> mFaultBeans = new ArrayList<>();
    private FaultGridAdapter mFaultGridAdapter;
    /**
     * Parallel to the ShowPhotoView children of mShowPhotoLayout: entry i is the file shown by
     * child i.
     */
    private List<File> photoFile = new ArrayList<>();
    /**
     * Output file of the pending crop. It is kept across activity recreation so the crop result
     * (request 3) can still find it.
     */
    private File mCameraFile;
    private static final String CROP_FILE = "cropFile";
    /**
     * With a limit of 1, selectFaultPicture asks for 1 image when no photo is shown. The
     * take-photo button is hidden as soon as one photo exists.
     */
    private static final int MAX_PHOTO = 1;
    private boolean mXiaoPinUpload = false;

    public static void actionStart(Context context, boolean xiaoPinUpload) {
        Intent intent = new Intent(context, MopedFaultReportActivity.class);
        intent.putExtra(XIAO_PIN_UPLOAD, xiaoPinUpload);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moped_fault_report;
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
    protected void onInitActivity(Bundle savedInstanceState) {
        // Restores the crop target saved in onSaveInstanceState before anything else can handle a
        // crop result.
        if (savedInstanceState != null && savedInstanceState.getString(CROP_FILE) != null) {
            mCameraFile = new File(savedInstanceState.getString(CROP_FILE));
        }
        initData();
        initViews();
        initListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString(CROP_FILE, mCameraFile.getAbsolutePath());
        }
    }

    /**
     * Seeds the six default entries, then asks the presenter for the server list. If that request
     * fails, the defaults stay.
     */
    private void initData() {
        initFaultBeans();
        mPresenter.getFaultList();
    }

    private void initListener() {
        mTitleBar.getLeftTv().setOnClickListener(v -> finish());

        mEtDescribe.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // The character counter shows the length of the full description, including
                // spaces.
                mTvIndicator.setText(String.valueOf(s.length()));
            }
        });
    }

    private void initViews() {
        mXiaoPinUpload = getIntent().getBooleanExtra(XIAO_PIN_UPLOAD, false);
        initRecyclerView();

        // The rider's terminal number is written first. The number of an active moped rental, if
        // present, then overwrites it, so the rental wins when both exist.
        UserInfo userInfo = SPUtils.getUserInfo();

        if (userInfo != null) {
            if (userInfo.getRider() != null) {
                if (userInfo.getRider().getTerminalNo() != null) {
                    mEtBikeNo.setText(userInfo.getRider().getTerminalNo());
                }
            }
            if (userInfo.getMopedRent() != null) {
                if (userInfo.getMopedRent().getMopedNo() != null) {
                    mEtBikeNo.setText(userInfo.getMopedRent().getMopedNo());
                }
            }
        }

    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mFaultGridAdapter = new FaultGridAdapter(mContext, mFaultBeans);
        mRecyclerView.setAdapter(mFaultGridAdapter);
    }


    private void initFaultBeans() {
        UploadFaultBean beanSingle_1 = new UploadFaultBean("手把损坏", "1");
        UploadFaultBean beanSingle_2 = new UploadFaultBean("车轮损坏", "1");
        UploadFaultBean beanSingle_3 = new UploadFaultBean("刹车故障", "1");
        UploadFaultBean beanSingle_4 = new UploadFaultBean("脚踏损坏", "1");
        UploadFaultBean beanSingle_5 = new UploadFaultBean("座垫损坏", "1");
        UploadFaultBean beanSingle_6 = new UploadFaultBean("其他", "1");

        mFaultBeans.add(beanSingle_1);
        mFaultBeans.add(beanSingle_2);
        mFaultBeans.add(beanSingle_3);
        mFaultBeans.add(beanSingle_4);
        mFaultBeans.add(beanSingle_5);
        mFaultBeans.add(beanSingle_6);

    }

    @OnClick({R.id.bt_submit, R.id.iv_take_photo, R.id.ll_require_bk_no})
    public void onViewClicked(View view) {
        // Guards against double taps before the submit button is disabled, so two reports cannot
        // be started.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_submit:
                mBtSubmit.setEnabled(false);
                submit();
                break;
            case R.id.iv_take_photo:
                checkCameraPermission();
                break;
            case R.id.ll_require_bk_no:
                PermissionUtils.checkCameraPermission(mContext, "应用申请获取相机权限", "在授权弹窗中选择允许后，才可以进行扫码操作", () -> {
                    ScanUnLockActivity.actionStart(mContext, "扫码取号", mXiaoPinUpload);
                });
                break;
        }
    }

    /**
     * Checks run in a fixed order: vehicle number, at least one fault type, at least one photo,
     * then description. Each failure shows a toast and enables the button again, because the click
     * handler already disabled it.
     */
    private void submit() {
        if (mFaultGridAdapter == null) {
            return;
        }

        String faultBikeNo = mEtBikeNo.getText().toString().trim();

        if (TextUtils.isEmpty(faultBikeNo)) {
            mBtSubmit.setEnabled(true);
            ToastUtils.show(mContext, "请扫描获取或者输入车辆编号");
            return;
        }

        if (mFaultGridAdapter.getFaultContents().size() < 1) {
            mBtSubmit.setEnabled(true);
            ToastUtils.show(mContext, "请选择故障类型");
            return;
        }

        if (photoFile == null || photoFile.size() == 0) {
            mBtSubmit.setEnabled(true);
            ToastUtils.show(mContext, "请拍照上传");
            return;
        }

        if (TextUtils.isEmpty(mEtDescribe.getText().toString().trim())) {
            mBtSubmit.setEnabled(true);
            ToastUtils.show(mContext, "请输入故障描述");
            return;
        }
        int enableRentCar = 3;
        UserInfo userInfo = SPUtils.getUserInfo();
        if (SPUtils.getUserInfo().getDistance() != null) {
            enableRentCar = SPUtils.getUserInfo().getDistance();
        }
        // With no active moped rental, or a number different from the rented one, the report is
        // sent with fast flag "1" and no rent id. If the number matches the current rental, it
        // uses flag "2" and carries that rental's id.
        if (userInfo.getMopedRent() == null || !faultBikeNo.equals(userInfo.getMopedRent().getMopedNo())) {
            ReportXiaoPinFaultsReq report = new ReportXiaoPinFaultsReq();
            report.setFastFlag("1");

            // Vehicle type "3" is sent when SystemUtil.isBicycle accepts the number, otherwise
            // "2".
            report.setMopedType(SystemUtil.isBicycle(faultBikeNo) ? "3" : "2");
            report.setFaultType(getFaultTypes());
            report.setFaultContent(getFaultContent());
            report.setMopedNo(faultBikeNo);
            report.setSessionId(SPUtils.getSession());
            mPresenter.reportXiaoPinFaults(report, photoFile);
        } else {
            ReportXiaoPinFaultsReq report = new ReportXiaoPinFaultsReq();
            report.setFastFlag("2");

            report.setMopedType(SystemUtil.isBicycle(faultBikeNo) ? "3" : "2");
            report.setFaultType(getFaultTypes());
            report.setFaultContent(getFaultContent());
            report.setRentId(String.valueOf(userInfo.getMopedRent().getId()));
            report.setMopedNo(faultBikeNo);
            report.setSessionId(SPUtils.getSession());
            mPresenter.reportXiaoPinFaults(report, photoFile);
        }

    }


    /**
     * Joins the selected types with commas and cuts off the trailing one. For example, types "1"
     * and "4" give "1,4,", which becomes "1,4". submit() ensures the list is not empty. With no
     * selection, substring(0, -1) would throw StringIndexOutOfBoundsException.
     */
    private String getFaultTypes() {
        List<UploadFaultBean> faultBeans = mFaultGridAdapter.getFaultContents();
        StringBuilder builder = new StringBuilder();
        for (UploadFaultBean bean : faultBeans) {
            builder.append(bean.getFaultType()).append(",");
        }
        builder = new StringBuilder(builder.substring(0, builder.length() - 1));
        return builder.toString();
    }

    /**
     * Puts the description first, then a full-width comma, then the labels of the ticked boxes
     * joined by commas. For example, description "D" with boxes A and C ticked gives "D，A,C". With
     * no box ticked, the result ends in the full-width comma.
     */
    private String getFaultContent() {
        StringBuilder builder = new StringBuilder();
        if (mCbLeft01.isChecked()) {
            builder.append(mCbLeft01.getText().toString().trim()).append(",");
        }
        if (mCbLeft02.isChecked()) {
            builder.append(mCbLeft02.getText().toString().trim()).append(",");
        }
        if (mCbLeft03.isChecked()) {
            builder.append(mCbLeft03.getText().toString().trim()).append(",");
        }
        if (mCbLeft04.isChecked()) {
            builder.append(mCbLeft04.getText().toString().trim()).append(",");
        }
        if (mCbRight01.isChecked()) {
            builder.append(mCbRight01.getText().toString().trim()).append(",");
        }
        if (mCbRight02.isChecked()) {
            builder.append(mCbRight02.getText().toString().trim()).append(",");
        }
        if (mCbRight03.isChecked()) {
            builder.append(mCbRight03.getText().toString().trim()).append(",");
        }

        if (builder.length() > 0) {
            builder = new StringBuilder(builder.substring(0, builder.length() - 1));
        }

        return mEtDescribe.getText().toString().trim() + "，" + builder.toString();
    }

    private void checkCameraPermission() {
        PermissionUtils.checkCameraStoragePermission(mContext, this::selectFaultPicture);
    }


    private void selectFaultPicture() {
        // Asks only for as many images as free slots remain under MAX_PHOTO.
        int count = MAX_PHOTO - mShowPhotoLayout.getChildCount();
        MultiImageSelector.create().showCamera(true).count(count).multi().start(this, REQUEST_IMAGE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Result of the scan activity: its "terminalNo" extra replaces the vehicle number
            // field.
            if (requestCode == 14) {
                String bikeNo = data.getStringExtra("terminalNo");
                mEtBikeNo.setText(bikeNo);
            } else if (requestCode == REQUEST_IMAGE) {
                List<String> paths = data.getStringArrayListExtra("select_result");
                // 获取返回的图片列表
                if (paths != null && paths.size() > 0) {
                    for (int i = 0; i < paths.size(); i++) {
                        if (!TextUtils.isEmpty(paths.get(i))) {
                            File file = new File(paths.get(i));
                            photoFile.add(file);

                            // Each photo gets a view whose position is its index in
                            // mShowPhotoLayout. This matches its index in photoFile, so the delete
                            // callback can remove both.
                            ShowPhotoView photoView = new ShowPhotoView(mContext);
                            mShowPhotoLayout.addView(photoView);
                            photoView.loadImage(paths.get(i), mShowPhotoLayout.getChildCount() - 1);
                            photoView.setOnPhotoDeleteClick(new ShowPhotoView.OnPhotoDeleteClick() {
                                @Override
                                public void onClick(int postion) {
                                    deletePhoto(postion);
                                }
                            });
                        }
                    }
                }
                if (mShowPhotoLayout.getChildCount() >= 1) {
                    mIvTakePhoto.setVisibility(View.GONE);
                }

                // Starts a 480x480 crop of the first selected image with request code 3, and keeps
                // the output file so that branch can use it.
                if (paths.size() > 0) {
                    mCameraFile = CameraUtils.cropPicture(this, 3,
                            new File(paths.get(0)), CameraUtils.getPhotoFileName(), 480, 480);
                }
            } else if (requestCode == 3) {
                // Swaps the last photo, which was just added from the picker, for the cropped
                // file, and reloads the matching view at the same index.
                String path = mCameraFile.getAbsolutePath();

                if (!TextUtils.isEmpty(path) && photoFile.size() > 0) {
                    int index = photoFile.size() - 1;
                    photoFile.set(index, mCameraFile);
                    ((ShowPhotoView) mShowPhotoLayout.getChildAt(index)).loadImage(path, index);
                }
            }
        }
    }

    /**
     * Removes the view and the file at the same index, then renumbers the remaining views. Without
     * this, later delete clicks would pass stale positions. The take-photo button shows again once
     * no photo is left.
     */
    private void deletePhoto(int postion) {
        mShowPhotoLayout.removeViewAt(postion);
        photoFile.remove(postion);

        for (int i = 0; i < mShowPhotoLayout.getChildCount(); i++) {
            ShowPhotoView photoView = (ShowPhotoView) mShowPhotoLayout.getChildAt(i);
            photoView.setPosition(i);
        }
        if (mShowPhotoLayout.getChildCount() >= 1) {
            mIvTakePhoto.setVisibility(View.GONE);
        } else {
            mIvTakePhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the screen after a successful report.
     */
    @Override
    public void reportSuccess() {
        ToastUtils.show(mContext, "报障成功");
        mBtSubmit.setEnabled(true);
        finish();
    }

    @Override
    public void reportFailure(String message) {
        mBtSubmit.setEnabled(true);
        ToastUtils.show(mContext, message);
    }

    @Override
    public void getFaultListSuccess(List<FaultBeanResp> fault) {
        mFaultBeans.clear();
        for (FaultBeanResp faultBeanResp : fault) {
            UploadFaultBean bean = new UploadFaultBean(String.valueOf(faultBeanResp.getName()), String.valueOf(faultBeanResp.getId()));
            mFaultBeans.add(bean);
        }
        mFaultGridAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the current grid entries, which are the local defaults if no list was loaded.
     */
    @Override
    public void getFaultListFailure(String message) {
    }

    /**
     * Enables submit again so the user can retry after a network error during reporting.
     */
    @Override
    public void showNetWorkError(int code, String message) {
        super.showNetWorkError(code, message);
        mBtSubmit.setEnabled(true);
        ToastUtils.show(mContext, message);
    }
}
