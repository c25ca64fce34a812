/*
 * Collects a bike number, a description and one cropped photo, and hands them to the presenter for
 * upload; the location field only offers address suggestions and its text is not sent. Typing in
 * the location field starts an input-tips query, and the results replace the form with a
 * suggestion list. Picking a suggestion arrives as an EventBus event that fills the field and then
 * hides the list through mViewHandler. A photo takes two activity results in order: the image
 * selector returns under REQUEST_IMAGE and starts a crop with request code 3, and only a
 * successful crop sets mCameraFile.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.bumptech.glide.Glide;
import com.garterex.right_core.util.CameraUtils;
import com.garterex.right_core.util.TextAndEditUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.LocationShowAdapter;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.user.login.LoginActivity;
import com.obneren.xiaopinbike.listener.TextWatcherAdapter;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportBreakRulesActivity extends AppBaseActivity<ReportBreakRulesPresenter>
        implements ReportBreakRulesContract.View, Inputtips.InputtipsListener {

    /**
     * Intent extra key for the text that newInstance passes in and init writes into mEtLocation.
     */
    private static final String CURRENT_LOCATION = "currentLocation";
    /**
     * Request code used by every image-selector launch; onActivityResult matches it to start the
     * crop.
     */
    private static int REQUEST_IMAGE = 10;
    /**
     * Message.what value that mViewHandler turns into hiding the suggestion list and showing the
     * form.
     */
    private static int HIDE_RECYCLER_VIEW = 0x12;
    @BindView(R.id.gl_v)
    Guideline mGlV;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.et_location)
    EditText mEtLocation;
    @BindView(R.id.v_line2)
    View mVLine2;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv_location_list)
    RecyclerView mRvLocationList;
    @BindView(R.id.tv_input_num)
    TextView mTvInputNum;
    @BindView(R.id.iv_take_photo)
    ImageView mIvTakePhoto;
    @BindView(R.id.et_problem_info)
    EditText mEtProblemInfo;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    /**
     * Built once by initRecyclerView over mTipList; onGetInputtips notifies it after refilling
     * that list.
     */
    private LocationShowAdapter mAdapter;
    /**
     * The cropped photo to submit; checkCommitState refuses to submit while it is null.
     */
    private File mCameraFile;
    /**
     * Shared with mAdapter by reference, so it is cleared and refilled in place and never
     * replaced.
     */
    private List<Tip> mTipList = new ArrayList<>();
    /**
     * Empty until init reads a session; onRestart treats an empty value as a sign that init still
     * has to run.
     */
    private String sessionId = "";
    /**
     * Set from the scanner result in onActivityResult; an empty value blocks submission.
     */
    private String mBikeNum = "";
    /**
     * Output file of the crop started in the REQUEST_IMAGE branch. It becomes mCameraFile only
     * when the crop returns RESULT_OK.
     */
    private File mCropFile;
    /**
     * Bundle key under which the crop file path survives recreation between starting the crop and
     * receiving its result.
     */
    private static final String CROP_FILE = "cropFile";
    /**
     * True while refreshSearchView sets the picked address, so that text starts no query.
     */
    private boolean mSettingPickedAddress;
    private Handler mViewHandler;
    /**
     * Created on the first showPopUpWindow call and reused after that.
     */
    private DialogFactory mDialog;

    /**
     * Starts this screen with the given text prefilled in the location field.
     */
    public static void newInstance(Context context, String currentLocation) {
        Intent intent = new Intent(context, ReportBreakRulesActivity.class);
        intent.putExtra(CURRENT_LOCATION, currentLocation);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_break_rules;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Restores the pending crop target, so a crop result that arrives after recreation still
        // reaches the request-code-3 branch.
        if (savedInstanceState != null && savedInstanceState.getString(CROP_FILE) != null) {
            mCropFile = new File(savedInstanceState.getString(CROP_FILE));
        }
        // init returns early when there is no session, which leaves mViewHandler and the location
        // watcher unset until onRestart calls it again.
        init();
        initListener();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs init again only when the earlier init found no session and one exists now, for
        // example after coming back from LoginActivity.
        if (TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(SPUtils.getSession())) {
            init();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCropFile != null) {
            outState.putString(CROP_FILE, mCropFile.getAbsolutePath());
        }
    }

    private void initListener() {

        mEtProblemInfo.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the length is exactly 100; the watcher itself does not stop
                // further input.
                if (s.length() == 100) {
                    ToastUtils.show(mContext, "输入量已到最大限制");
                }
            }
        });
    }

    private void init() {
        sessionId = SPUtils.getSession();
        // With no session, the user is sent to login and nothing below is set up; onRestart
        // retries later.
        if (TextUtils.isEmpty(sessionId)) {
            LoginActivity.actionStart(this);
            return;
        }
        if (mViewHandler == null) {
            // Created on the main thread, so it runs on the main looper. This lets the worker
            // thread in refreshSearchView change views through it.
            mViewHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == HIDE_RECYCLER_VIEW) {
                        setViewsVisibility(false);
                    }
                }
            };
        }
        String currentLocation = getIntent().getStringExtra(CURRENT_LOCATION);
        // The text is set before the watcher below is added, so the prefilled location starts no
        // query.
        mEtLocation.setText(currentLocation);
        TextAndEditUtils.setEditTextCursorLocation(mEtLocation);
        // The screen starts with the suggestion list hidden and the form visible.
        setViewsVisibility(false);
        mEtLocation.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Every change to the text, whether typed or set by code, goes through
                // searchForInput; only mSettingPickedAddress keeps a picked address from querying
                // again.
                searchForInput(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the rent component with a RentModule holding this activity and injects
        // mPresenter through ReportBreakRulesActivity_MembersInjector.
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showReportBreakRulesSuccess() {
        // On success the screen shows a toast and closes.
        ToastUtils.show(this, R.string.commit_success);
        finish();
    }

    @Override
    public void showReportBreakRulesFailure(String msg) {
        ToastUtils.show(this, msg);
    }

    @OnClick({R.id.tv_input_num, R.id.iv_take_photo, R.id.left_tv, R.id.tv_commit})
    public void onViewClicked(View view) {
        // tv_input_num opens the scanner after the camera permission check, and its result fills
        // mBikeNum in onActivityResult; left_tv closes the screen.
        switch (view.getId()) {
            case R.id.tv_input_num:
                PermissionUtils.checkCameraPermission(mContext, "应用申请获取相机权限", "在授权弹窗中选择允许后，才可以进行扫码操作", () -> {
                    ScanUnLockActivity.actionStart(mContext, "扫码取号", false);
                });
                break;
            case R.id.iv_take_photo:
                checkCameraPermission();
                break;
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_commit:
                checkCommitState();
                break;
            default:
                break;
        }
    }

    /**
     * 拍照前先检查相机和手机存储的权限
     */
    private void checkCameraPermission() {
        // The single-image camera picker opens only after both permissions are granted.
        PermissionUtils.checkCameraStoragePermission(mContext, new PermissionUtils.GrantAction() {
            @Override
            public void onGrantedAction() {
                selectFaultPicture();
            }
        });
    }

    /**
     * 拍照
     */
    private void selectFaultPicture() {
        // Single selection with the camera tile shown; the chosen path comes back under
        // REQUEST_IMAGE.
        MultiImageSelector.create().showCamera(true).single().start(this, REQUEST_IMAGE);
    }

    /**
     * 点击提交时候的动作
     */
    private void checkCommitState() {

        // The checks run in this order and stop at the first failure with a toast, so the
        // presenter is called only when the bike number, the description and the photo are all
        // present.
        if (TextUtils.isEmpty(mBikeNum)) {
            ToastUtils.show(this, "车辆编号不能为空");
            return;
        }

        // The description is trimmed and passed through getLegalString, and the emptiness check
        // applies to that result.
        String problemInfo = CommonUtils.getLegalString(mEtProblemInfo.getText().toString().trim());
        if (TextUtils.isEmpty(problemInfo)) {
            ToastUtils.show(this, "请填写问题描述");
            return;
        }

        if (mCameraFile == null) {
            ToastUtils.show(this, "请上传照片");
            return;
        }
        mPresenter.reportBreakRules(sessionId, mBikeNum, problemInfo, mCameraFile);
    }

    @Override
    public void showError() {
        // Base handling runs first, then a generic failure toast; the presenter calls this when
        // the request fails.
        super.showError();
        ToastUtils.show(mContext, "提交失败,请稍后重试");
    }


    /**
     * 设置拍照的界面
     */
    private void showPopUpWindow() {

        View popView = LayoutInflater.from(mContext).inflate(R.layout.take_photo_layout, null);

        // Each call inflates a new popView, but the dialog takes one only when it is first built;
        // later calls just show the same dialog again if it is hidden.
        setPopViewListeners(popView);

        if (mDialog == null) {
            mDialog = new DialogFactory.Builder(mContext, "")
                    .setContentView(popView)
                    .setGravity(Gravity.BOTTOM)
                    .setVoffset(100)
                    .create();
            mDialog.show();
        } else if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * The album and camera buttons both start the single-image selector under REQUEST_IMAGE and
     * differ only in showCamera; all three buttons then dismiss the dialog if it is showing.
     */
    private void setPopViewListeners(View popView) {
        TextView photoAlbum = popView.findViewById(R.id.tv_photo_album);
        TextView takePhoto = popView.findViewById(R.id.tv_take_photo);
        TextView cancel = popView.findViewById(R.id.tv_cancel);
        photoAlbum.setOnClickListener(new View.OnClickListener() {//从相册选择
            @Override
            public void onClick(View view) {
                MultiImageSelector.create().showCamera(false).single().start(ReportBreakRulesActivity.this, REQUEST_IMAGE);
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

        takePhoto.setOnClickListener(new View.OnClickListener() {//拍照
            @Override
            public void onClick(View view) {
                MultiImageSelector.create().showCamera(true).single().start(ReportBreakRulesActivity.this, REQUEST_IMAGE);
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

    }

    /**
     * 当输入框发生变化时，通过输入提示进行模糊匹配
     */
    private void searchForInput(CharSequence s) {
        // True only during refreshSearchView's setText, so a picked address does not start a new
        // query.
        if (mSettingPickedAddress) {
            return;
        }
        final String text = s.toString().trim();
        // Blank or whitespace-only text sends no query, hides the list and shows the form again.
        // Results reach onGetInputtips only while the field still holds the text they were
        // requested for.
        if (!TextUtils.isEmpty(text)) {
            InputtipsQuery inputtipsQuery = new InputtipsQuery(text, "");
            Inputtips inputTips = new Inputtips(this, inputtipsQuery);
            inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                @Override
                public void onGetInputtips(List<Tip> list, int i) {
                    // Example: a request for "ab" that answers after the field has become "abc" is
                    // dropped, so an old reply never replaces newer tips.
                    if (text.equals(mEtLocation.getText().toString().trim())) {
                        ReportBreakRulesActivity.this.onGetInputtips(list, i);
                    }
                }
            });
            inputTips.requestInputtipsAsyn();
        } else {
            setViewsVisibility(false);
        }
    }

    /**
     * 地址显示下拉选择列表
     */
    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // Any other code, or an empty list, leaves the tips, the views and the adapter as they
        // were.
        if (i == 1000 && list.size() > 0) {
            // The tips are copied into the shared list, the list is shown over the form, then the
            // adapter is built on first use and notified.
            if (mTipList != null) {
                mTipList.clear();
                mTipList.addAll(list);
                setViewsVisibility(true);
                mStatusLayout.showContent();
                initRecyclerView();
            } else {
                setViewsVisibility(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置各个控件的显示
     */
    private void setViewsVisibility(boolean visibility) {
        // true shows the suggestion list and hides the bike-number, photo, description and submit
        // views; false does the reverse. The location field is in neither set, so it always stays
        // visible.
        if (visibility) {
            mStatusLayout.setVisibility(View.VISIBLE);
            mTvInputNum.setVisibility(View.GONE);
            mIvTakePhoto.setVisibility(View.GONE);
            mEtProblemInfo.setVisibility(View.GONE);
            mTvCommit.setVisibility(View.GONE);
        } else {
            mStatusLayout.setVisibility(View.GONE);
            mTvInputNum.setVisibility(View.VISIBLE);
            mIvTakePhoto.setVisibility(View.VISIBLE);
            mEtProblemInfo.setVisibility(View.VISIBLE);
            mTvCommit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A picked suggestion arrives here on the main thread. Setting the text starts no query, and
     * the list is hidden 500 ms later from a worker thread through mViewHandler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSearchView(LocationShowAdapter.MessageAddressEvent messageEvent) {
        if (messageEvent != null) {
            final String address = messageEvent.getLocationName();
            if (!TextUtils.isEmpty(address)) {
                mSettingPickedAddress = true;
                mEtLocation.setText(address);
                mSettingPickedAddress = false;
                TextAndEditUtils.setEditTextCursorLocation(mEtLocation);
                // Sleeping here keeps the main thread free; an interrupt is only logged, and the
                // hide message is then sent at once.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message msg = Message.obtain();
                        msg.what = HIDE_RECYCLER_VIEW;
                        mViewHandler.sendMessage(msg);
                    }
                }).start();
            }
        }
    }

    /**
     * Builds the list once; every later call returns at once because mAdapter is already set.
     */
    private void initRecyclerView() {
        if (mAdapter != null) {
            return;
        }
        VirtualLayoutManager manager = new VirtualLayoutManager(mContext);
        mRvLocationList.setLayoutManager(manager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvLocationList.setRecycledViewPool(viewPool);
        // Keeps up to 15 recycled views of view type 0 in a pool that belongs to this list only.
        viewPool.setMaxRecycledViews(0, 15);

        //初始化适配器
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager, true);
        LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();

        mAdapter = new LocationShowAdapter(linearLayoutHelper1, this, mTipList, false);
        delegateAdapter.addAdapter(mAdapter);

        mRvLocationList.setAdapter(delegateAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request, so mBikeNum, mCropFile and
        // mCameraFile keep their earlier values.
        if (resultCode == RESULT_OK) {
            if (requestCode == 14) {
                // The scanner's TERMINAL_NO extra of request 14 becomes the bike number shown on the form.
                mBikeNum = data.getStringExtra(ScanUnLockActivity.TERMINAL_NO);//车的编号
                Log.e("bikeNO", mBikeNum);
                mTvInputNum.setText("车号:  " + mBikeNum);
            } else if (requestCode == REQUEST_IMAGE) {
                // The selector returns paths under "select_result", and only the first is used; it
                // is cropped to 480 by 480 with request code 3, so the crop result comes back in
                // the branch below.
                List<String> imagePaths = data.getStringArrayListExtra("select_result");
                if (imagePaths.size() > 0) {
                    mCropFile = CameraUtils.cropPicture(this, 3, new File(imagePaths.get(0)),
                            CameraUtils.getPhotoFileName(), 480, 480);
                }
            } else if (requestCode == 3 && mCropFile != null) {
                // mCropFile was set by the cropPicture call in the REQUEST_IMAGE branch.
                mCameraFile = mCropFile;
                String cameraPath = mCameraFile.getAbsolutePath();
                if (!TextUtils.isEmpty(cameraPath)) {
                    Glide.with(this).load(cameraPath).centerCrop().into(mIvTakePhoto);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewHandler != null) {
            // Drops any queued hide messages so they are not handled after the activity is
            // destroyed.
            mViewHandler.removeCallbacksAndMessages(null);
        }
    }
}
