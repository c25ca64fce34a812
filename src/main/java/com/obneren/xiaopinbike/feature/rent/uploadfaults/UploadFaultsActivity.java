/*
 * Screen where a rider reports a bike fault. It loads selectable faults from the presenter into a
 * two-column checkable grid, takes one photo that is picked and then cropped, and reads a
 * free-text description, then submits these with the bike number. The bike number starts from the
 * stored value and can be replaced by a scan result. Photo handling runs as two chained activity
 * results: the picker result starts a crop into mCropFile, and only the crop result moves that
 * file into mCameraFile, which submission requires. Submission uses the presenter's urgent call
 * when the entered number matches the user's current rental, and the plain call otherwise.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.garterex.right_core.util.CameraUtils;
import com.garterex.right_core.util.TextAndEditUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.SegmentItem;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.FaultAdapter;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentBean;
import com.obneren.xiaopinbike.data.rent.bean.FaultBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.user.contactservice.ContactServiceActivity;
import com.obneren.xiaopinbike.listener.TextWatcherAdapter;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class UploadFaultsActivity extends AppBaseActivity<UploadFaultsPresenter> implements UploadFaultsContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.si_bikeNO)
    SegmentItem siBikeNO;
    @BindView(R.id.rv_faults)
    RecyclerView rvFaults;
    @BindView(R.id.iv_fault)
    ImageView ivFault;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Created in initView and read at submit time for the checked faults. It is built over
     * mFaultBeans, so showFaults refills that list in place and then notifies this adapter.
     */
    private FaultAdapter mFaultAdapter;

    private List<FaultBean> mFaultBeans = new ArrayList<>();

    /**
     * Photo to upload. It is set only when a crop result returns, and uploadFault refuses to
     * submit while it is null.
     */
    private File mCameraFile;

    /**
     * Target file of the pending crop. Its path is written by onSaveInstanceState and read back in
     * onInitActivity, so a crop result that arrives after the activity is recreated still has a
     * file to use.
     */
    private File mCropFile;

    private static final String KEY_CROP_FILE = "crop_file";

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, UploadFaultsActivity.class);
        context.startActivity(intent);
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
        // Restores the crop target path saved in onSaveInstanceState. A missing bundle or a
        // missing key leaves mCropFile null.
        if (savedInstanceState != null && savedInstanceState.getString(KEY_CROP_FILE) != null) {
            mCropFile = new File(savedInstanceState.getString(KEY_CROP_FILE));
        }
        // initView must run before initFaults, because the presenter's answer calls showFaults,
        // which notifies the mFaultAdapter that initView creates.
        initView();
        initFaults();
        initListener();
    }

    private void initListener() {
        etDescription.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The toast appears only when the length is exactly 92. Every other length,
                // shorter or longer, shows nothing.
                if (editable.length() == 92) {
                    ToastUtils.show(mContext, "输入量已到最大限制");
                }
            }
        });
    }

    private void initView() {
        // Prefills the number from stored preferences. An empty or missing value leaves the item's
        // right text as the layout defines it.
        String bicycleNo = SPUtils.getBicycleNo();
        if (!TextUtils.isEmpty(bicycleNo)) {
            siBikeNO.setRightText(bicycleNo);
        }
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        rvFaults.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvFaults.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in a pool that belongs to this list only.
        viewPool.setMaxRecycledViews(0, 10);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        // Two columns per row for the fault grid.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        mFaultAdapter = new FaultAdapter(mContext, gridLayoutHelper, mFaultBeans);
        delegateAdapter.addAdapter(mFaultAdapter);
        rvFaults.setAdapter(delegateAdapter);

        String tips = "以上说明信息不能解决您的问题,请联系客服。";
        // The two numbers select the part of the tip that textColorChange colours. Clicking that
        // coloured text opens the contact-service screen.
        TextAndEditUtils.RequestBean requestBean = new TextAndEditUtils.RequestBean(tips, 16, 20, tvTips);
        TextAndEditUtils.textColorChange(mContext, requestBean, new TextAndEditUtils.ClickText() {
            @Override
            public void onClickColorText(View view) {
                ContactServiceActivity.newInstance(mContext);
            }
        });
    }

    private void initFaults() {
        // The answer arrives asynchronously, through showFaults on success or showError on
        // failure.
        mPresenter.getFaults();
    }

    @Override
    public void showError() {
        super.showError();
        // Runs the base error handling first, then adds a toast saying the fault list failed to
        // load.
        ToastUtils.show(mContext, "获取故障列表失败");
    }

    @Override
    public void showFaults(List<FaultBean> faults) {
        // Replaces the contents of the list that was handed to FaultAdapter, rather than assigning
        // a new list, and then notifies the adapter.
        mFaultBeans.clear();
        mFaultBeans.addAll(faults);
        mFaultAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUploadFaultsSuccess() {
        ToastUtils.show(mContext, "感谢您的反馈");
        // Closes the screen once the report is accepted.
        finish();
    }

    @Override
    public void showUploadFaultsFailure(String hint) {
        // The hint is either the server's description or the presenter's fixed failure text.
        ToastUtils.show(mContext, hint);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_faults;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the crop target path is stored, under KEY_CROP_FILE, and only when a crop has been
        // started.
        if (mCropFile != null) {
            outState.putString(KEY_CROP_FILE, mCropFile.getAbsolutePath());
        }
    }


    @OnClick({R.id.left_tv, R.id.si_bikeNO, R.id.iv_fault, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.si_bikeNO:
                // The scanner needs the camera, so it starts only after the permission is granted.
                // Its number comes back through onActivityResult.
                PermissionUtils.checkCameraPermission(mContext, "应用申请获取相机权限", "在授权弹窗中选择允许后，才可以进行扫码操作", () -> {
                    ScanUnLockActivity.actionStart(mContext, "扫码取号", false);
                });
                break;
            case R.id.iv_fault:
                // The picker needs both camera and storage permission. selectFaultPicture runs
                // only when they are granted.
                checkCameraPermission();
                break;
            case R.id.tv_submit:
                uploadFault();
                break;
        }
    }

    private void selectFaultPicture() {
        // Single-selection picker that also offers a camera entry. Its result returns under
        // REQUEST_IMAGE.
        MultiImageSelector.create()
                .showCamera(true)
                .single()
                .start(this, REQUEST_IMAGE);
    }


    private void checkCameraPermission() {
        PermissionUtils.checkCameraStoragePermission(mContext, new PermissionUtils.GrantAction() {
            @Override
            public void onGrantedAction() {
                selectFaultPicture();
            }
        });
    }

    /**
     * Request code used by every picker launch and matched in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 10;


    private DialogFactory mDialog;

    /**
     * A content view is inflated and wired on every call, but it is placed in the dialog only on
     * the first call. Later calls just show that first dialog again if it is hidden.
     */
    private void showPopUpWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.take_photo_layout, null);
        setPopViewListeners(contentView);
        if (mDialog == null) {
            mDialog = new DialogFactory.Builder(mContext, "")
                    .setContentView(contentView)
                    .setGravity(Gravity.BOTTOM)
                    .setVoffset(100)
                    .create();
            mDialog.show();
        } else if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void setPopViewListeners(View view) {
        // Album hides the picker's camera entry and take-photo shows it. Both use REQUEST_IMAGE,
        // and all three options dismiss the dialog if it is showing.
        TextView tvPickPhoto = (TextView) view.findViewById(R.id.tv_photo_album);
        TextView tvTakePhoto = (TextView) view.findViewById(R.id.tv_take_photo);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        tvPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiImageSelector.create()
                        .showCamera(false)
                        .single()
                        .start(UploadFaultsActivity.this, REQUEST_IMAGE);
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiImageSelector.create()
                        .showCamera(true)
                        .single()
                        .start(UploadFaultsActivity.this, REQUEST_IMAGE);
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }


    private void uploadFault() {
        // The checks run in this order and stop at the first failure: bike number, at least one
        // checked fault, a cropped photo, then a non-empty description.
        String bikeNO = siBikeNO.getRightText().getText().toString().trim();
        if (TextUtils.isEmpty(bikeNO)) {
            ToastUtils.show(mContext, "车辆编号不能为空");
            return;
        }
        List<FaultBean> faultBeans = mFaultAdapter.getCheckedFault();
        if (faultBeans.size() == 0) {
            ToastUtils.show(mContext, "请选择至少一个故障种类");
            return;
        }
        if (mCameraFile == null) {
            ToastUtils.show(mContext, "请上传故障图片");
            return;
        }
        String description = etDescription.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            ToastUtils.show(mContext, "请输入故障描述");
            return;
        }
        // The trimmed description passes through getLegalString before upload.
        description = CommonUtils.getLegalString(description);
        // Example: if the current rental has bicycle number X and X was entered, the urgent report
        // is sent with the rental id as a string. Any other number, or no rental at all, sends the
        // plain report.
        BicycleRentBean userRentBike = SPUtils.getUserInfo().getBicycleRent();
        if (userRentBike == null) {
            mPresenter.uploadBikeFaults(faultBeans, description, bikeNO, mCameraFile);
        } else {
            if (TextUtils.equals(bikeNO, userRentBike.getBicycleNo())) {
                int rentId = userRentBike.getId();
                mPresenter.uploadUrgentlyBikeFaults(faultBeans, description, bikeNO, String.valueOf(rentId), mCameraFile);
            } else {
                mPresenter.uploadBikeFaults(faultBeans, description, bikeNO, mCameraFile);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            // A result with request code 14 is read as a scanned number from the TERMINAL_NO extra
            // and replaces the bike number shown.
            if (requestCode == 14) {
                String result = data.getStringExtra(ScanUnLockActivity.TERMINAL_NO);
                siBikeNO.setRightText(result);
            } else if (requestCode == REQUEST_IMAGE) {
                // The picker returns its paths under select_result. Only the first path is used,
                // and an empty list starts no crop.
                List<String> pathList = data.getStringArrayListExtra("select_result");
                if (pathList.size() > 0) {
                    File cameraFile = new File(pathList.get(0));
                    String photoName = CameraUtils.getPhotoFileName();
                    // mCropFile holds the crop target until the crop returns. Request code 3
                    // here must match the branch below that loads the preview. The crop output is
                    // 480 x 480.
                    mCropFile = CameraUtils.cropPicture(this, 3, cameraFile, photoName, 480, 480);
                }
            } else if (requestCode == 3) {
                // Request code 3 is the crop result. The crop target becomes the upload file and
                // is previewed, centre-cropped, in ivFault.
                mCameraFile = mCropFile;
                String pathname = mCameraFile.getAbsolutePath();
                if (!TextUtils.isEmpty(pathname)) {
                    Glide.with(this).load(pathname).centerCrop().into(ivFault);
                }
            }
        }
    }
}
