/*
 * Overdue-return claim screen where the user enters an order number, picks a payment channel and
 * attaches a cropped photo, then submits all of it to the presenter. Picking a photo takes two
 * activity-result rounds: first the image selector under REQUEST_IMAGE, then a crop under code 3,
 * and only the crop result sets mCameraFile. The submit button stays disabled until both a
 * non-blank order number and that file exist, and it is re-checked after every text change and
 * every crop. The presenter answers through the success, failure and error callbacks, and only
 * success closes the screen.
 */
package com.obneren.xiaopinbike.feature.user.customerservice;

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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.garterex.right_core.util.CameraUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class CustomerServiceActivity extends AppBaseActivity<CustomerServicePresenter> implements CustomerServiceContract.View {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.forth_tv)
    TextView mForthTv;
    @BindView(R.id.fifth_tv)
    TextView mFifthTv;
    @BindView(R.id.tv_find_order)
    TextView mTvFindOrder;
    @BindView(R.id.et_order_num)
    EditText mEtOrderNum;
    @BindView(R.id.iv_take_photo)
    ImageView mIvTakePhoto;
    @BindView(R.id.tv_wei_xin)
    TextView mTvWeiXin;
    @BindView(R.id.tv_zhi_fu_bao)
    TextView mTvZhiFuBao;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.tv_third)
    TextView mTvThird;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;


    /**
     * Sent as text with the submission, and only the two choose methods change it, so the default
     * 2 is sent if neither option is tapped.
     */
    private int mPayCode=2;//1-阿里支付  2微信支付
    private DialogFactory mDialog;

    /**
     * Request code for the image selector, kept apart from the crop's code 3 so onActivityResult
     * can tell the two results apart.
     */
    private static int REQUEST_IMAGE=10;
    /**
     * The cropped photo accepted for submission, which stays null until a crop result arrives and
     * keeps submit disabled while null.
     */
    private File mCameraFile;
    /**
     * Target path of the crop in progress, kept in the saved state so a recreated activity can
     * still use it when the crop result returns.
     */
    private File mCropFile;
    private static final String CROP_FILE = "cropFile";


    public static void newInstance(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Restores the crop path before init, so a crop that finishes after the activity was
        // recreated still finds its file.
        if (savedInstanceState != null && savedInstanceState.getString(CROP_FILE) != null) {
            mCropFile = new File(savedInstanceState.getString(CROP_FILE));
        }
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCropFile != null) {
            outState.putString(CROP_FILE, mCropFile.getAbsolutePath());
        }
    }

    private void init() {
        // Starts disabled because neither an order number nor a photo exists yet.
        mTvSubmit.setEnabled(false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void showAddReturnOverDueSuccess() {
        ToastUtils.show(this,R.string.commit_success);
        finish();
    }

    @Override
    public void showAddReturnOverDueFailure(String resultMsg) {
        ToastUtils.show(this,resultMsg);

    }

    @Override
    public void showError() {
        super.showError();
        ToastUtils.show(mContext,"提交失败,请稍后重试");
    }

    @OnClick({R.id.left_tv, R.id.tv_find_order, R.id.iv_take_photo, R.id.tv_wei_xin, R.id.tv_zhi_fu_bao,R.id.tv_submit})
    public void onViewClicked(View view) {
        // Drops a tap that SystemUtil judges too close to the previous one, so a quick second tap
        // on submit is ignored.
        if(SystemUtil.isDoubleClick()){
            return ;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_find_order:
                H5Activity.actionStart(this,4);
                break;
            case R.id.iv_take_photo:
                checkCameraPermission();
                break;
            case R.id.tv_wei_xin:
                initWeiXinChoose();
                break;
            case R.id.tv_zhi_fu_bao:
                initZhiFuBaoChoose();
                break;
            case R.id.tv_submit:
                //提交
                String sid=SPUtils.getSession();
                String orderId=mEtOrderNum.getText().toString().trim();
                // The pay code goes as text, for example "1" after choosing Alipay, and the photo
                // is the cropped file, never the raw selection. Success shows a toast and
                // finishes, while failure only shows the message and leaves the form for another
                // try.
                mPresenter.addReturnOverDue(sid,orderId,""+mPayCode,mCameraFile);
                break;
        }
    }
    private void checkCameraPermission(){
        // The selector opens only from the granted callback, so camera and storage permission must
        // be in place before a photo can be picked.
        PermissionUtils.checkCameraStoragePermission(mContext, new PermissionUtils.GrantAction() {
            @Override
            public void onGrantedAction() {
                selectOrderPicture();
            }
        });
    }
    private void selectOrderPicture(){
        // Single-image mode with a camera tile, whose result returns under REQUEST_IMAGE and goes
        // on to cropping.
        MultiImageSelector.create()
                .showCamera(true)
                .single()
                .start(this,REQUEST_IMAGE);
    }

    private void initZhiFuBaoChoose() {
        mPayCode=1;
        // Highlights the chosen channel and resets the other to the plain background with black
        // text, so one option appears selected.
        mTvZhiFuBao.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mTvZhiFuBao.setTextColor(ContextCompat.getColor(this,R.color.white));
        mTvWeiXin.setBackgroundColor(ContextCompat.getColor(this,R.color.common_bg));
        mTvWeiXin.setTextColor(ContextCompat.getColor(this,R.color.black));
    }

    /**
     * Mirror of initZhiFuBaoChoose with the roles swapped, setting the code back to 2.
     */
    private void initWeiXinChoose() {
        mPayCode=2;
        mTvWeiXin.setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
        mTvWeiXin.setTextColor(ContextCompat.getColor(this,R.color.white));

        mTvZhiFuBao.setBackgroundColor(getResources().getColor(R.color.common_bg));
        mTvZhiFuBao.setTextColor(ContextCompat.getColor(this,R.color.black));
    }

    /**
     * Shows a bottom dialog with album, camera and cancel choices, which is built on first use and
     * afterwards only re-shown if it is hidden.
     */
    private void showPopUpWindow() {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.take_photo_layout, null);
        setPopViewListeners(view);
        if (mDialog == null) {
            mDialog = new DialogFactory.Builder(mContext, "")
                    .setContentView(view)
                    .setGravity(Gravity.BOTTOM)
                    .setVoffset(100)
                    .create();
            mDialog.show();
        } else {
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }
    }
    private void setPopViewListeners(View view) {
        TextView albumTv = (TextView) view.findViewById(R.id.tv_photo_album);
        TextView takePhotoTv = (TextView) view.findViewById(R.id.tv_take_photo);
        TextView cancelTv = (TextView) view.findViewById(R.id.tv_cancel);
        // Both picking buttons start the same single-image selector as selectOrderPicture, differ
        // only in whether the camera tile shows, and close the dialog afterwards.
        albumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiImageSelector.create()
                        .showCamera(false)
                        .single()
                        .start(CustomerServiceActivity.this,REQUEST_IMAGE);
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        takePhotoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiImageSelector.create()
                        .showCamera(true)
                        .single()
                        .start(CustomerServiceActivity.this,REQUEST_IMAGE);

                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * Runs after each edit of the order number, so the submit button tracks whether the field is
     * blank.
     */
    @OnTextChanged(value = R.id.et_order_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        checkButtonEnable();
    }

    private void checkButtonEnable() {
        String orderId=mEtOrderNum.getText().toString().trim();
        // Whitespace-only input counts as empty because of the trim, so for example "  " with a
        // photo still leaves submit disabled.
        if(TextUtils.isEmpty(orderId) || mCameraFile==null){
            mTvSubmit.setEnabled(false);
        }else {
            mTvSubmit.setEnabled(true);
        }
    }

    /**
     * Empty hook, because only the after-change callback drives the button state.
     */
    @OnTextChanged(value = R.id.et_order_num, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result falls through without touching either file.
        if(resultCode== Activity.RESULT_OK){
            if(requestCode==REQUEST_IMAGE){
                // The selector returns the chosen paths under this key, and in single mode the
                // first entry is the picked image.
                List<String> pictures = data.getStringArrayListExtra("select_result");
                if(pictures.size()>0){
                    // Passes 3 as the code matched by the branch below, with 480, 480 as the crop
                    // size. mCameraFile is assigned only once the crop result arrives.
                    mCropFile= CameraUtils.cropPicture(this,3,new File(pictures.get(0)),CameraUtils.getPhotoFileName(),480,480);
                }
            }else if(requestCode==3){
                // Only at this point does the crop target become the submitted photo. It is shown
                // centre-cropped and the button state is re-checked, which enables submit if an
                // order number is already filled in.
                mCameraFile=mCropFile;
                String orderUrl=mCameraFile.getAbsolutePath();
                if(!TextUtils.isEmpty(orderUrl)){
                    Glide.with(this)
                            .load(orderUrl)
                            .centerCrop()
                            .into(mIvTakePhoto);
                }
                checkButtonEnable();
            }
        }
    }

    /**
     * Also empty, like beforeTextChanged, because afterTextChanged does the work.
     */
    @OnTextChanged(value = R.id.et_order_num, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
