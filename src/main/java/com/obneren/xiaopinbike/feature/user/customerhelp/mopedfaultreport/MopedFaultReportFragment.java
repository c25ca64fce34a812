/*
 * Screen for reporting a vehicle fault. The user gives a vehicle number, either prefilled from
 * stored user info or scanned, picks fault types from a grid, attaches one photo and writes a
 * description before submitting. Startup fills a default fault list and asks the presenter for the
 * server list, which replaces it in getFaultListSuccess. Photos pass from the image selector
 * through onActivityResult into photoFile and mShowPhotoLayout, which stay index-aligned and may
 * then be swapped for a cropped copy. submit validates the input and builds one request whose flag
 * and rent id depend on whether the number matches the current rental.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.mopedfaultreport;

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

import com.garterex.right_core.util.CameraUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.UnScrollableRecyclerView;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.rent.FaultGridAdapter;
import com.obneren.xiaopinbike.data.rent.bean.FaultBeanResp;
import com.obneren.xiaopinbike.data.rent.bean.ReportXiaoPinFaultsReq;
import com.obneren.xiaopinbike.data.rent.bean.UploadFaultBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportPresenter;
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

/**
 * 电动车报障Fragment
 */
public class MopedFaultReportFragment extends AppBaseFragment<MopedFaultReportPresenter> implements MopedFaultReportContract.View {

    public static MopedFaultReportFragment newInstance() {
      return new  MopedFaultReportFragment();
    }

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.ll_require_bk_no)
    LinearLayout mLlRequireBkNo;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.iv_take_photo)
    ImageView mIvTakePhoto;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.iv_sweep)
    ImageView mIvSweep;
    @BindView(R.id.show_photo_layout)
    LinearLayout mShowPhotoLayout;
    @BindView(R.id.et_bike_no)
    TextView mEtBikeNo;

    private static final int REQUEST_IMAGE = 10;   //请求码，用于识别从图片选择返回的数据
    private static final String XIAO_PIN_UPLOAD = "xiaoPinUpload";
    private File mCameraFile;//裁剪后返回的File
    private FaultGridAdapter mFaultGridAdapter;
    @BindView(R.id.recycler_view)
    UnScrollableRecyclerView mRecyclerView;
    /**
     * The adapter holds this same list, so it must be changed in place with clear and add, never
     * reassigned, for the grid to see the changes.
     */
    private List<UploadFaultBean> mFaultBeans = new ArrayList<>();//故障信息集合
    private static final int MAX_PHOTO = 1;//最大上传故障图片数
    /**
     * Kept in the same order as the ShowPhotoView children of mShowPhotoLayout; deletePhoto and
     * the crop result both rely on the two having equal indexes.
     */
    private List<File> photoFile = new ArrayList<>(); //故障照片文件数据
    private static final String MOPED_TYPE = "1";//电动车

    /**
     * mPresenter is set only by this injection, and initData calls it straight away.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    /**
     * initData fills mFaultBeans before initViews builds the adapter over that list, so the grid
     * starts with the six default entries.
     */
    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        initData();
        initViews();
        initListener();
    }

    private void initData() {
        initFaultBeans();
        mPresenter.getFaultList();
    }

    private void initListener() {
        mEtDescribe.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length including spaces, unlike the trimmed text that
                // submit checks.
                if (s == null) return;
                mTvIndicator.setText(String.valueOf(s.length()));
            }
        });
    }

    private void initViews() {
        mTitleBar.setVisibility(View.GONE);
        initRecyclerView();

        // When both a rider terminal number and a moped rental number exist, the rental number
        // wins because it is set second.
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
        // With three columns, the six default entries fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3,
                GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mFaultGridAdapter = new FaultGridAdapter(mContext, mFaultBeans);
        mRecyclerView.setAdapter(mFaultGridAdapter);
    }

    private void initFaultBeans() {
        // Default entries typed MOPED_TYPE; getFaultListSuccess discards them once the server list
        // arrives.
        UploadFaultBean uploadFaultBean1 = new UploadFaultBean("手把损坏", MOPED_TYPE);
        UploadFaultBean uploadFaultBean2 = new UploadFaultBean("车轮损坏", MOPED_TYPE);
        UploadFaultBean uploadFaultBean3 = new UploadFaultBean("刹车故障", MOPED_TYPE);
        UploadFaultBean uploadFaultBean4 = new UploadFaultBean("脚踏损坏", MOPED_TYPE);
        UploadFaultBean uploadFaultBean5 = new UploadFaultBean("座垫损坏", MOPED_TYPE);
        UploadFaultBean uploadFaultBean6 = new UploadFaultBean("其他", MOPED_TYPE);
        mFaultBeans.add(uploadFaultBean1);
        mFaultBeans.add(uploadFaultBean2);
        mFaultBeans.add(uploadFaultBean3);
        mFaultBeans.add(uploadFaultBean4);
        mFaultBeans.add(uploadFaultBean5);
        mFaultBeans.add(uploadFaultBean6);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moped_fault_report;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @OnClick({R.id.ll_require_bk_no, R.id.iv_take_photo, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_take_photo:
                checkCameraPermission();
                break;
            case R.id.bt_submit:
                // Disabled first to block repeated taps; each validation failure in submit and
                // each report callback turns it back on.
                mBtSubmit.setEnabled(false);
                submit();
                break;
            case R.id.ll_require_bk_no:
                // onActivityResult reads the scanned number from the terminalNo extra under
                // request code 14.
                PermissionUtils.checkCameraPermission(mContext,"应用申请获取相机权限","在授权弹窗中选择允许后，才可以进行扫码操作",()-> ScanUnLockActivity.actionStart(mContext,"扫码取号",MopedFaultReportFragment.this,true));
                break;
            default:
                break;
        }
    }

    /**
     * 提交故障信息
     * 校验车辆编号、故障类型、照片和描述，车辆在租时附带租车订单号上报
     */
    private void submit() {

        // Checks run in order: number, fault type, photo, description; the first failure shows its
        // toast, re-enables the button and stops.
        if (mFaultGridAdapter != null) {

            String oldMopedNo = mEtBikeNo.getText().toString().trim();
            if (TextUtils.isEmpty(oldMopedNo)) {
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

            UserInfo userInfo = SPUtils.getUserInfo();
            int distance = 0;

            if (SPUtils.getUserInfo().getDistance() != null) {
                distance = SPUtils.getUserInfo().getDistance().intValue();
            }

            // The vehicle counts as on rent only when the entered number equals the current
            // rental's moped number exactly. For example, a scanned number different from the
            // rental falls to the else branch, which sends flag 1 and no rent id; this branch
            // sends flag 2 and the rental id.
            if (userInfo.getMopedRent() != null && oldMopedNo.equals(userInfo.getMopedRent().getMopedNo())) {//在租
                ReportXiaoPinFaultsReq req = new ReportXiaoPinFaultsReq();
                req.setFastFlag("2");

                // Vehicle type is 3 when SystemUtil.isBicycle accepts the number and 2 otherwise;
                // both branches use the same rule.
                req.setMopedType(SystemUtil.isBicycle(oldMopedNo) ? "3":"2");
                req.setFaultType(getFaultTypes());
                req.setFaultContent(mEtDescribe.getText().toString().trim());
                req.setRentId(String.valueOf(userInfo.getMopedRent().getId()));
                req.setMopedNo(oldMopedNo);
                req.setSessionId(SPUtils.getSession());

                mPresenter.reportXiaoPinFaults(req, photoFile);
            } else {//未在租
                ReportXiaoPinFaultsReq req = new ReportXiaoPinFaultsReq();
                req.setFastFlag("1");
                req.setMopedType(SystemUtil.isBicycle(oldMopedNo) ? "3":"2");
                req.setFaultType(getFaultTypes());
                req.setFaultContent(mEtDescribe.getText().toString().trim());
                req.setMopedNo(oldMopedNo);
                req.setSessionId(SPUtils.getSession());

                mPresenter.reportXiaoPinFaults(req, photoFile);
            }
        }
    }

    /**
     * 获取故障编号
     */
    private String getFaultTypes() {
        // Needs at least one selected type, which submit checks before calling; with an empty list
        // the substring end would be -1.
        List<UploadFaultBean> faultBeans = mFaultGridAdapter.getFaultContents();
        StringBuilder builder = new StringBuilder();
        for (UploadFaultBean faultBean : faultBeans) {
            builder.append(faultBean.getFaultType()).append(",");
        }

        // Drops the trailing comma from the joined types: selected types 3 and 5 build "3,5," and
        // return "3,5".
        return builder.substring(0, builder.length() - 1).toString();
    }



    /**
     * 获取相机权限
     */
    private void checkCameraPermission() {
        // Passes selectFaultPicture as the callback to run once the camera and storage permission
        // check succeeds.
        PermissionUtils.checkCameraStoragePermission(mContext, this::selectFaultPicture);
    }

    /**
     * 选择故障图片
     */
    private void selectFaultPicture() {
        // The pick limit is 1 minus the photos already shown, so an empty layout allows one pick;
        // the plus icon is hidden once a photo is shown, so this is not reached with a full
        // layout.
        MultiImageSelector.create()
                .showCamera(true) // 显示相机
                .count(1 - mShowPhotoLayout.getChildCount()) // 最大选择图片数量
                .multi() // 多选模式
                .start(this, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            //扫码返回
            if (requestCode == 14) {
                String mopedNo = data.getStringExtra("terminalNo");
                mEtBikeNo.setText(mopedNo);
            } else if (requestCode == REQUEST_IMAGE) {
                // Each non-empty path adds one file and one ShowPhotoView at the same position;
                // the view's index is childCount - 1 right after it is added.
                List<String> mSelectResults = data.getStringArrayListExtra("select_result");
                if (mSelectResults != null && mSelectResults.size() > 0) {
                    for (int i = 0; i < mSelectResults.size(); i++) {
                        if (!TextUtils.isEmpty(mSelectResults.get(i))) {//跳过空路径
                            File file = new File(mSelectResults.get(i));//原图
                            //加入文件
                            photoFile.add(file);
                            final ShowPhotoView photoView = new ShowPhotoView(mContext);
                            mShowPhotoLayout.addView(photoView);
                            photoView.loadImage(mSelectResults.get(i), mShowPhotoLayout.getChildCount() - 1);
                            // The delete callback receives the view's current index, which
                            // deletePhoto renumbers after each removal.
                            photoView.setOnPhotoDeleteClick(new ShowPhotoView.OnPhotoDeleteClick() {
                                @Override
                                public void onClick(int index) {
                                    deletePhoto(index);
                                }
                            });
                        }

                    }
                }
                //达到最大图片数后去掉加号图片
                if (mShowPhotoLayout.getChildCount() >= MAX_PHOTO) {
                    mIvTakePhoto.setVisibility(View.GONE);
                }

                // The first selected file is sent to the cropper at 480 by 480 with request code
                // 3; mCameraFile keeps the output file so the crop result can find it.
                if (mSelectResults.size() > 0) {
                    File file = new File(mSelectResults.get(0));//原图
                    //调用裁剪方法
                    mCameraFile = CameraUtils.cropPicture(getActivity(), 3, file, CameraUtils.getPhotoFileName(),
                            480, 480);
                }
            } else if (requestCode == 3) {//裁剪返回
                //裁剪完成后保存的新图片
                String picUri = mCameraFile.getAbsolutePath();
                // The cropped file replaces the last entry, which is the photo just added; with
                // one photo allowed that is index 0, and its view is reloaded from the cropped
                // path.
                if (!TextUtils.isEmpty(picUri) && photoFile.size() > 0) {
                    int index = photoFile.size() - 1;
                    photoFile.set(index, mCameraFile);
                    ((ShowPhotoView) mShowPhotoLayout.getChildAt(index)).loadImage(picUri, index);
                }
            }
        }
    }

    /**
     * 图片删除
     *
     * @param index 删除的位置
     */
    private void deletePhoto(int index) {
        mShowPhotoLayout.removeViewAt(index);//删除后会自动把后面的下标往前移
        // Removing at the same index keeps both lists aligned; for example, deleting index 0 of
        // two photos shifts the second to index 0 in both, then the loop renumbers the views.
        photoFile.remove(index);
        for (int i = 0; i < mShowPhotoLayout.getChildCount(); i++) {
            ShowPhotoView showPhotoView = (ShowPhotoView) mShowPhotoLayout.getChildAt(i);
            showPhotoView.setPosition(i);//重新设置下标为正确的下标
        }
        //未达到最大图片数时显示加号图标
        if (mShowPhotoLayout.getChildCount() >= MAX_PHOTO) {
            mIvTakePhoto.setVisibility(View.GONE);
        } else {
            mIvTakePhoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reportSuccess() {
        ToastUtils.show(mContext, "报障成功");
        mBtSubmit.setEnabled(true);
        // A successful report closes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void reportFailure(String des) {
        mBtSubmit.setEnabled(true);
        ToastUtils.show(mContext, des);
    }

    @Override
    public void getFaultListSuccess(List<FaultBeanResp> faultBeanResps) {
        // Cleared in place because the adapter holds this same list; each server entry becomes a
        // bean built from its name and id, with the id in the slot the defaults fill with
        // MOPED_TYPE.
        mFaultBeans.clear();

        for (FaultBeanResp resp : faultBeanResps) {
            UploadFaultBean faultBean = new UploadFaultBean(String.valueOf(resp.getName()),
                    String.valueOf(resp.getId()));
            mFaultBeans.add(faultBean);
        }
        mFaultGridAdapter.notifyDataSetChanged();
    }

    /**
     * A failed fault-list load leaves the default entries in place and shows nothing.
     */
    @Override
    public void getFaultListFailure(String des) {
    }

    @Override
    public void showNetWorkError(int netType, String retMsg) {
        super.showNetWorkError(netType, retMsg);
        // Re-enables submit so a report can be retried after a network error.
        mBtSubmit.setEnabled(true);
        ToastUtils.show(mContext, retMsg);
    }
}
