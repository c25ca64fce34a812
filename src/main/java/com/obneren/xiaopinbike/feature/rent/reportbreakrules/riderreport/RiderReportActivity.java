/*
 * Screen where a rider reports a rule-breaking bike by giving a bike number, ticking at least one
 * of three fixed reasons in a three-column grid, attaching one photo and optionally adding text.
 * submit validates those inputs in order, joins the reasons and text into one description, fills a
 * ReportBreakRulesReq and hands it with the photo files to the presenter. The submit button is
 * disabled on tap and re-enabled on each validation failure, server failure or network error, and
 * the screen closes on success. photoFile and the children of mShowPhotoLayout are kept in step by
 * index.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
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
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.RiderReportAdapter;
import com.obneren.xiaopinbike.data.rent.bean.FaultSelectBean;
import com.obneren.xiaopinbike.data.rent.bean.ReportBreakRulesReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.listener.TextWatcherAdapter;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.ShowPhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 小品单车的举报
 */
public class RiderReportActivity extends AppBaseActivity<RiderReportPresenter>
        implements RiderReportContract.View {

    /**
     * Intent extra key whose boolean picks the bike type sent on submit and is passed on to the
     * scan screen.
     */
    private static final String XIAO_PIN_UPLOAD = "xiaoPinUpload";
    /**
     * submit sends this when the extra is false or missing, and XIAO_PIN_TYPE when it is true.
     */
    private static final String MOPED_TYPE = "1";
    private static final String XIAO_PIN_TYPE = "2";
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
    @BindView(R.id.bt_submit)
    TextView mBtSubmit;
    @BindView(R.id.show_photo_layout)
    LinearLayout mShowPhotoLayout;
    private RiderReportAdapter mReportAdapter;
    /**
     * Entry i is the file shown by child i of mShowPhotoLayout; add and delete must touch both at
     * the same index.
     */
    private List<File> photoFile = new ArrayList<>();
    private File mCameraFile;
    private boolean mXiaoPinUpload = false;
    private static final int REQUEST_IMAGE = 10;//请求选择图片的requestCode
    private static final int MAX_PHOTO = 1;//最多选择1张图片
    /**
     * Value for the request's type field, fixed for every report sent from this screen.
     */
    private static final String RIDER_REPORT_TYPE = "2";

    /**
     * The flag is stored as an extra and read back in initViews.
     */
    public static void actionStart(Context context, boolean xiaoPinUpload) {
        Intent intent = new Intent(context, RiderReportActivity.class);
        intent.putExtra(XIAO_PIN_UPLOAD, xiaoPinUpload);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRentComponent
                .builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rider_report;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initViews();
        initListerner();
    }

    private void initListerner() {
       // Tapping the title bar's left text closes the screen without submitting.
       mTitleBar.getLeftTv().setOnClickListener( __ -> finish());

        mEtDescribe.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // Shows the current character count, e.g. typing "abc" shows 3.
                    mTvIndicator.setText(String.valueOf(editable.length()));
                }
            }
        });
    }

    private void initViews() {
        // Defaults to false when the extra is absent, which makes submit send MOPED_TYPE.
        mXiaoPinUpload = getIntent().getBooleanExtra(XIAO_PIN_UPLOAD, false);
        initRecyclerView();
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mReportAdapter = new RiderReportAdapter(mContext, getRiderReportBeans());
        mRecyclerView.setAdapter(mReportAdapter);
    }

    /**
     * All three reasons start unselected, so submit rejects a report until the adapter's
     * getReportContents is non-empty.
     */
    private List<FaultSelectBean> getRiderReportBeans() {
        //骑行举报的选项内容
        List<FaultSelectBean> mList = new ArrayList<>();
        mList.add(new FaultSelectBean("加私锁", false));
        mList.add(new FaultSelectBean("乱停乱放", false));
        mList.add(new FaultSelectBean("车身有广告", false));
        return mList;
    }

    @OnClick({R.id.ll_require_bk_no, R.id.iv_take_photo, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_require_bk_no:
                // Scanning needs the camera, so the scan screen opens only after permission is
                // granted. onActivityResult puts the terminalNo extra returned under request code
                // 14 into the bike number field.
                PermissionUtils.checkCameraPermission(mContext, "应用申请获取相机权限", "在授权弹窗中选择允许后，才可以进行扫码操作",
                        () -> ScanUnLockActivity.actionStart(mContext, "扫码取号", mXiaoPinUpload));
                break;
            case R.id.iv_take_photo:
                checkCameraPermission();
                break;
            case R.id.bt_submit://提交
                // Disabled before submit runs to block repeat taps; every early return in submit
                // and every failure callback turns it back on.
                mBtSubmit.setEnabled(false);
                submit();
                break;
        }
    }

    /**
     * Checks run in order: bike number, at least one reason, then a photo, and the first failure
     * shows a toast and stops. The description is each chosen reason followed by a space, then the
     * trimmed text. For example, reasons A and B with text T give "A B T", and with no text they
     * give "A B " with a trailing space.
     */
    private void submit() {
        String bikeNo = mEtBikeNo.getText().toString().trim();
        if (TextUtils.isEmpty(bikeNo)) {
            ToastUtils.show(mContext, "请扫描获取或者输入车辆编号");
            mBtSubmit.setEnabled(true);
            return;
        }
        //发生故障的描述发送到后台
        StringBuilder stringBuilder = new StringBuilder();
        if (mReportAdapter.getReportContents().size() < 1) {//至少选择1个
            mBtSubmit.setEnabled(true);
            ToastUtils.show(mContext, "请选择举报内容");
            return;
        }
        for (FaultSelectBean selectBean : mReportAdapter.getReportContents()) {
            stringBuilder.append(selectBean.getFaultContent());
            stringBuilder.append(" ");
        }
        // photoFile is initialised at declaration, so in practice the size check decides this.
        if (photoFile == null || photoFile.size() == 0) {
            mBtSubmit.setEnabled(true);
            ToastUtils.show(mContext, "请拍照上传");
            return;
        }
        if (!TextUtils.isEmpty(mEtDescribe.getText().toString().trim())){
            stringBuilder.append(mEtDescribe.getText().toString().trim());
        }
        ReportBreakRulesReq mRequest = new ReportBreakRulesReq();
        mRequest.setBikeNo(bikeNo);
        // Flag true gives "2", false gives "1".
        mRequest.setBikeType(mXiaoPinUpload ? XIAO_PIN_TYPE : MOPED_TYPE);
        mRequest.setParams(new ReportBreakRulesReq.ParamsBean(stringBuilder.toString()));
        mRequest.setSessionId(SPUtils.getSession());
        mRequest.setType(RIDER_REPORT_TYPE);
        mRequest.setRequestTime(DateUtils.getNowDate());

        //调用举报接口，发送照片
        mPresenter.riderReport(mRequest, photoFile);

    }

    //检查照相和文件读写权限
    private void checkCameraPermission() {
        PermissionUtils.checkCameraStoragePermission(mContext, this::selectFaultPicture);
    }

    //进入系统相册
    private void selectFaultPicture() {

        // The allowed count is MAX_PHOTO minus the photos already shown: 1 when none is shown. The
        // take-photo icon is hidden once a photo exists, so the picker is normally opened with a
        // count of 1.
        MultiImageSelector selector = MultiImageSelector.create()
                .showCamera(true) // show camera or not. true by default
                .count(MAX_PHOTO - mShowPhotoLayout.getChildCount()) // max select image size
                .multi(); // multi mode
        selector.start(RiderReportActivity.this, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled scan or picker leaves the screen
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {//成功返回
            if (requestCode == 14) {//扫码获取到bk_no
                String bk_no = data.getStringExtra("terminalNo");
                //将bk_no显示在界面上
                mEtBikeNo.setText(bk_no);
            } else if (requestCode == REQUEST_IMAGE) {//选择了相册照片
                // Paths come back in the select_result list, and empty entries are skipped without
                // adding a file or view.
                List<String> path = data.getStringArrayListExtra("select_result");
                if (path != null && path.size() > 0) {
                    for (int i = 0; i < path.size(); i++) {
                        if (!TextUtils.isEmpty(path.get(i))) {
                            File file = new File(path.get(i));
                            photoFile.add(file);
                            ShowPhotoView photoView = new ShowPhotoView(mContext);
                            mShowPhotoLayout.addView(photoView);
                            // The position is the index of the view just added, e.g. 0 for the
                            // first photo. The delete callback passes it back to deletePhoto.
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
                // With MAX_PHOTO at 1, one shown photo is enough to hide the take-photo icon.
                if (mShowPhotoLayout.getChildCount() >= 1) {
                    mIvTakePhoto.setVisibility(View.GONE);//最多上传1张图片
                }
            } else if (requestCode == 3) {
                //拍照的
                String filePath = mCameraFile.getAbsolutePath();
                // For request code 3 the image at mCameraFile's path is shown on the take-photo
                // icon itself, so mCameraFile must be set before this result arrives.
                if (!TextUtils.isEmpty(filePath)) {
                    Glide.with(this).load(filePath).centerCrop().into(mIvTakePhoto);
                }
            }
        }
    }

    /**
     * Removes the view and the file at the same index, then renumbers the remaining views so their
     * positions stay 0..n-1. For example, deleting 0 from two photos leaves one view renumbered to
     * 0. The take-photo icon reappears once no photo is left.
     */
    private void deletePhoto(int position) {
        mShowPhotoLayout.removeViewAt(position);
        photoFile.remove(position);
        for (int i = 0; i < mShowPhotoLayout.getChildCount(); i++) {
            ShowPhotoView showPhotoView = (ShowPhotoView) mShowPhotoLayout.getChildAt(i);
            showPhotoView.setPosition(i);
        }
        if (mShowPhotoLayout.getChildCount() >= 1) {
            mIvTakePhoto.setVisibility(View.GONE);
        } else {
            mIvTakePhoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void riderReportSuccess() {
        ToastUtils.show(mContext, "感谢您的反馈");
        // Closing the screen on success also stops the report from being sent twice.
        finish();
    }

    @Override
    public void riderReportFailure(String msg) {
        ToastUtils.show(mContext, msg);
        // Re-enabled so the rider can correct the input and retry.
        mBtSubmit.setEnabled(true);

    }

    @Override
    public void showNetWorkError(int accessId, String netError) {
        super.showNetWorkError(accessId, netError);
        ToastUtils.show(mContext, netError);
        // After the base handling, the error text is shown and submit is re-enabled for a retry.
        mBtSubmit.setEnabled(true);

    }

}
