/*
 * Runs the screen where a rider reports a misused bike, collecting a bike number (scanned or
 * typed), at least one reason from a three-item grid, at least one photo and an optional
 * description. Photos returned by the image picker are kept in photoFile and shown as
 * ShowPhotoView children of mShowPhotoLayout, one child per file at the same index, which deletion
 * depends on. submit checks the input, builds a ReportBreakRulesReq and passes it with the photos
 * to the presenter. The submit button is disabled on click and enabled again on each validation
 * failure, on a failure callback and on a network error, while success closes the activity.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.riderreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.UnScrollableRecyclerView;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.rent.RiderReportAdapter;
import com.obneren.xiaopinbike.data.rent.bean.FaultSelectBean;
import com.obneren.xiaopinbike.data.rent.bean.ReportBreakRulesReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.listener.TextWatcherAdapter;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.ShowPhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class RiderReportFragment extends AppBaseFragment<RiderReportPresenter> implements RiderReportContract.View {
    /**
     * Must equal the literal 10 checked in onActivityResult, or picked photos are never added.
     */
    private static final int REQUEST_IMAGE = 10;
    /**
     * Limits the shown photos; once the layout holds this many children the take-photo button is
     * hidden, so the picker is normally opened only with free slots.
     */
    private static final int MAX_PHOTO = 1;
    private static final String XIAO_PIN_TYPE = "2";
    private static final String MOPED_TYPE = "1";
    private static final String RIDER_REPORT_TYPE = "2";
    private static final String XIAO_PIN_UPLOAD = "xiaoPinUpload";
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.ll_require_bk_no)
    LinearLayout mLlRequireBkNo;
    @BindView(R.id.et_bike_no)
    TextView mEtBikeNo;
    @BindView(R.id.iv_sweep)
    ImageView mIvSweep;
    @BindView(R.id.recycler_view)
    UnScrollableRecyclerView mRecyclerView;
    @BindView(R.id.iv_take_photo)
    ImageView mIvTakePhoto;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.show_photo_layout)
    LinearLayout mShowPhotoLayout;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    private boolean mXiaoPinUpload = false;
    private File mCameraFile;
    /**
     * Index i here is the file shown by child i of mShowPhotoLayout; deletePhoto removes from both
     * at the same index.
     */
    private List<File> photoFile = new ArrayList<>();
    private RiderReportAdapter mReportAdapter;
    
    public static RiderReportFragment newInstance() {
        return new RiderReportFragment();
    }
    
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
        return R.layout.activity_rider_report;
    }
    
    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        initViews();
        initListerner();
    }
    
    private void initListerner() {
        mTitleBar.setVisibility(View.GONE);
        mEtDescribe.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Shows the current length of the description, e.g. typing "abc" sets the
                    // indicator to "3".
                    mTvIndicator.setText(String.valueOf(s.length()));
                }
            }
        });
    }
    
    private void initViews() {
        initRecyclerView();
    }
    
    private void initRecyclerView() {
        // Three columns fit the three report reasons on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mReportAdapter = new RiderReportAdapter(mContext, getRiderReportBeans());
        mRecyclerView.setAdapter(mReportAdapter);
    }
    
    private List<FaultSelectBean> getRiderReportBeans() {
        List<FaultSelectBean> mData = new ArrayList<>();
        // These labels are shown in the grid and also joined into the text sent to the server, so
        // changing one changes the request.
        mData.add(new FaultSelectBean("加私锁", false));
        mData.add(new FaultSelectBean("乱停乱放", false));
        mData.add(new FaultSelectBean("车身有广告", false));
        return mData;
    }
    
    @Override
    public boolean immersionBarEnabled() {
        return false;
    }
    
    @OnClick({R.id.ll_require_bk_no, R.id.iv_take_photo, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_require_bk_no:
                // The bike number comes back through onActivityResult under request code 14.
                PermissionUtils.checkCameraPermission(mContext, "应用申请获取相机权限", "在授权弹窗中选择允许后，才可以进行扫码操作",
                        () -> ScanUnLockActivity.actionStart(mContext, "扫码取号", RiderReportFragment.this, true));
                break;
            case R.id.iv_take_photo:
                checkCameraPermission();
                break;
            case R.id.bt_submit:
                // Disabled before checking input to block a second submit; each early return in
                // submit enables it again.
                mBtSubmit.setEnabled(false);
                submit();
                break;
        }
    }
    
    private void submit() {
        // Checks run in order (bike number, reasons, photos) and the first one that fails shows a
        // toast and stops.
        String bikeNumber = mEtBikeNo.getText().toString().trim();
        if (TextUtils.isEmpty(bikeNumber)) {
            ToastUtils.show(mContext, "请扫描获取或者输入车辆编号");
            mBtSubmit.setEnabled(true);
            return;
        }
        StringBuilder faultInfo = new StringBuilder();
        if (mReportAdapter.getReportContents().size() < 1) {
            mBtSubmit.setEnabled(true);
            ToastUtils.show(mContext, "请选择举报内容");
            return;
        } else {
            // Each reason is followed by a space and the description is appended last, e.g.
            // reasons "乱停乱放" and "车身有广告" with description "x" give "乱停乱放 车身有广告 x".
            for (FaultSelectBean faultSelectBean : mReportAdapter.getReportContents()) {
                faultInfo.append(faultSelectBean.getFaultContent());
                faultInfo.append(" ");
            }
        }
        if (photoFile == null || photoFile.size() == 0) {
            mBtSubmit.setEnabled(true);
            ToastUtils.show(mContext, "请拍照上传");
            return;
        }
        
        // The description is optional; without it the text ends with a trailing space after the
        // last reason.
        if (!TextUtils.isEmpty(mEtDescribe.getText().toString().trim())) {
            faultInfo.append(mEtDescribe.getText().toString().trim());
        }
        
        ReportBreakRulesReq req = new ReportBreakRulesReq();
        req.setBikeNo(bikeNumber);
        // Sends "3" when SystemUtil.isBicycle accepts the number and "2" otherwise.
        req.setBikeType(SystemUtil.isBicycle(bikeNumber) ? "3" : "2");
        req.setParams(new ReportBreakRulesReq.ParamsBean(faultInfo.toString()));
        req.setSessionId(SPUtils.getSession());
        req.setType(RIDER_REPORT_TYPE);
        req.setRequestTime(DateUtils.getNowDate());
        
        // The list overload is used, so all photos go out in one multipart request.
        mPresenter.riderReport(req, photoFile);
    }
    
    private void checkCameraPermission() {
        // selectFaultPicture is passed as the callback to run after the camera and storage
        // permission check.
        PermissionUtils.checkCameraStoragePermission(mContext, this::selectFaultPicture);
    }
    
    private void selectFaultPicture() {
        MultiImageSelector.create()
                .showCamera(true)
                .count(MAX_PHOTO - mShowPhotoLayout.getChildCount())
                .multi()
                .start(this, REQUEST_IMAGE);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 14) {
            //带回车辆编号
            String terminalNo = data.getStringExtra("terminalNo");
            mEtBikeNo.setText(terminalNo);
        } else if (requestCode == 10) {
            // The picker returns the chosen file paths as a string list under "select_result".
            List<String> path = data.getStringArrayListExtra("select_result");
            if (path != null && path.size() > 0) {
                for (int i = 0; i < path.size(); i++) {
                    // Empty paths are skipped before anything is added, so photoFile and the
                    // layout stay the same length.
                    if (!TextUtils.isEmpty(path.get(i))) {
                        File file = new File(path.get(i));
                        photoFile.add(file);
                        ShowPhotoView photoView = new ShowPhotoView(mContext);
                        mShowPhotoLayout.addView(photoView);
                        // The position is the index of the child just added, which is also the
                        // index of its file in photoFile.
                        photoView.loadImage(path.get(i), mShowPhotoLayout.getChildCount() - 1);
                        photoView.setOnPhotoDeleteClick(new ShowPhotoView.OnPhotoDeleteClick() {
                            @Override
                            public void onClick(int position) {
                                deletePhoto(position);
                            }
                        });
                    }
                }
            }
            if (mShowPhotoLayout.getChildCount() >= MAX_PHOTO) {
                mIvTakePhoto.setVisibility(View.GONE);
            }
        } else if (requestCode == 3) {
            String path = mCameraFile.getAbsolutePath();
            if (!TextUtils.isEmpty(path)) {
                Glide.with(mContext).load(path).centerCrop().into(mIvTakePhoto);
            }
        }
    }
    
    private void deletePhoto(int position) {
        // View and file are removed at the same index, then the remaining views are renumbered so
        // later delete clicks hit the right entry; e.g. deleting 0 from [a, b] leaves b at index 0
        // with position 0.
        mShowPhotoLayout.removeViewAt(position);
        photoFile.remove(position);
        for (int i = 0; i < mShowPhotoLayout.getChildCount(); i++) {
            ShowPhotoView photoView = (ShowPhotoView) mShowPhotoLayout.getChildAt(i);
            photoView.setPosition(i);
        }
        // The take-photo button shows again once the count drops below the limit.
        if (mShowPhotoLayout.getChildCount() >= MAX_PHOTO) {
            mIvTakePhoto.setVisibility(View.GONE);
        } else {
            mIvTakePhoto.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void riderReportSuccess() {
        ToastUtils.show(mContext, "感谢您的反馈");
        // The button stays disabled here because the host activity is closed.
        getActivity().finish();
    }
    
    @Override
    public void riderReportFailure(String err) {
        ToastUtils.show(mContext, err);
        // Enabled again so the user can retry after the server's message is shown.
        mBtSubmit.setEnabled(true);
    }
    
    @Override
    public void showNetWorkError(int code, String msg) {
        super.showNetWorkError(code, msg);
        ToastUtils.show(mContext, msg);
        // Enabled again after a network error so the report can be resent.
        mBtSubmit.setEnabled(true);
    }
    
}
