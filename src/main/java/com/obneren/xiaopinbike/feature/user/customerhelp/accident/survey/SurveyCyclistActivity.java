/*
 * Shows the accident survey form, gathers the answers into one SurveyBean and submits it through
 * the presenter. The identity passed at launch picks which question groups are shown and which
 * answers checkData requires; with identity 0 the bean also takes the order number from the
 * intent. Each radio group, text field, the checkbox and the time popup writes into the bean and
 * then calls checkData, which enables submit only when the required answers are present. A chosen
 * photo is decoded, copied into the cache directory and uploaded; only the uploadImageSuccess
 * callback stores its URL and adds the thumbnail.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garterex.right_core.util.BitmapUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.SurveyBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.ImageTools;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.ShowPhotoView;
import com.obneren.xiaopinbike.widget.popup.DateTimeSelectPopup;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 骑游用户调查
 */
public class SurveyCyclistActivity extends AppBaseActivity<SurveyCyclistPresenter> implements
        SurveyCyclistContract.View {
    /**
     * Intent extra keys written by the actionStart methods and read back in onInitActivity and
     * initData.
     */
    private static final String IDENTITY = "identity";
    private static final String ORDER_NO = "orderNo";

    @BindView(R.id.ll_impaired)
    LinearLayout mLlImpaired;
    @BindView(R.id.rg_impaired)
    RadioGroup mRgImpaired;
    @BindView(R.id.ll_repair)
    LinearLayout mLlRepair;
    @BindView(R.id.rg_repair)
    RadioGroup mRgRepair;
    @BindView(R.id.ll_accident_type)
    LinearLayout mLlAccidentType;
    @BindView(R.id.rg_accident_type)
    RadioGroup mRgAccidentType;
    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.et_accident_course_des)
    EditText mEtAccidentCourseDes;
    @BindView(R.id.show_photo_layout)
    LinearLayout mShowPhotoLayout;
    @BindView(R.id.iv_take_photo)
    ImageView mIvTakePhoto;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.cb_accredit)
    CheckBox mCbAccredit;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    // 最多添加一张图片
    private static final int MAX_PHOTO = 1;
    /**
     * Request code passed to the image picker, so onActivityResult can tell its result apart.
     */
    private static final int REQUEST_IMAGE = 10;

    /**
     * Survey type from the intent, also sent as the bean's report type. 0 shows all three extra
     * question groups and 1 or 3 hide them; any other value leaves them as the layout sets them.
     */
    private int mIdentity = 0;
    private File mCameraFile;
    private SurveyBean mSurveyBean;
    /**
     * URL of the single uploaded photo. It is set on upload success, reset to empty on delete, and
     * copied into the bean's description URLs each time.
     */
    private String mDescPicUrls;
    private DateTimeSelectPopup mDateTimeSelectPopup;

    /**
     * Starts the form without an order number; if identity is 0 here, getStringExtra returns null
     * and the bean's order number stays null.
     */
    public static void actionStart(Context context, int identity) {
        Intent intent = new Intent(context, SurveyCyclistActivity.class);
        intent.putExtra(IDENTITY, identity);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, int identity, String orderNo) {
        Intent intent = new Intent(context, SurveyCyclistActivity.class);
        intent.putExtra(IDENTITY, identity);
        intent.putExtra(ORDER_NO, orderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_survey_cyclist;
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
    protected void onInitActivity(Bundle savedInstanceState) {
        // Falls back to -1 when the extra is missing. That value matches no branch in initView,
        // and checkData treats it like every identity other than 0.
        mIdentity = getIntent().getIntExtra(IDENTITY, -1);
        // Order matters. initData must create mSurveyBean before the listeners write into it, and
        // initView must create the date popup before initListener sets its click listener.
        initData();
        initView();
        initListener();
    }

    private void initData() {
        mSurveyBean = new SurveyBean();
        mSurveyBean.setReportType(mIdentity);

        // 身份为 0 时需要传订单编号
        if (mIdentity == 0) {
            mSurveyBean.setOrderNo(getIntent().getStringExtra(ORDER_NO));
        }
    }

    private void initView() {
        if (mIdentity == 0) {
            mLlImpaired.setVisibility(View.VISIBLE);
            mLlRepair.setVisibility(View.VISIBLE);
            mLlAccidentType.setVisibility(View.VISIBLE);
        } else if (mIdentity == 1 || mIdentity == 3) {
            mLlImpaired.setVisibility(View.GONE);
            mLlRepair.setVisibility(View.GONE);
            mLlAccidentType.setVisibility(View.GONE);
        }

        mDateTimeSelectPopup = new DateTimeSelectPopup(mContext);
    }

    private void initListener() {
        // Each option stores a fixed label in the bean. The third option combines the labels of
        // the first two.
        mRgImpaired.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_impaired_01:
                    mSurveyBean.setWhatProblem("受伤");
                    break;
                case R.id.rb_impaired_02:
                    mSurveyBean.setWhatProblem("物品受损");
                    break;
                case R.id.rb_impaired_03:
                    mSurveyBean.setWhatProblem("受伤、物品受损");
                    break;
                default:
                    break;
            }
            // Re-checked after every change, so the submit button always follows the current
            // answers.
            checkData();

        });

        mRgRepair.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_repair_01:
                    mSurveyBean.setNeedFixMoped("是");
                    break;
                case R.id.rb_repair_02:
                    mSurveyBean.setNeedFixMoped("否");
                    break;
                default:
                    break;
            }
            checkData();
        });


        mRgAccidentType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_accident_type_01:
                    mSurveyBean.setAccidentType("单方事故");
                    break;
                case R.id.rb_accident_type_02:
                    mSurveyBean.setAccidentType("双方事故");
                    break;

            }

            checkData();
        });

        mEtAccidentCourseDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw text. Since TextUtils.isEmpty only checks length, text made of
                // spaces still counts as filled in.
                mSurveyBean.setAccidentDescription(s.toString());
                checkData();
            }
        });


        mEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The number gets no format check; any non-empty text satisfies checkData.
                mSurveyBean.setContactPhone(s.toString());
                checkData();
            }
        });

        mCbAccredit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking disables submit at once. Checking runs the full check rather than
                // enabling submit directly, because other answers may still be missing.
                if (isChecked) {
                    checkData();
                } else {
                    mTvSubmit.setEnabled(false);
                }
            }
        });

        mDateTimeSelectPopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View v, String obj, int position) {
                // The popup's text is shown and stored unchanged as the accident time.
                mTvSelectTime.setText(obj);
                mSurveyBean.setAccidentTime(obj);
                checkData();
            }
        });
    }

    /**
     * Identity 0 needs seven bean values plus the checked box: problem, repair choice, accident
     * type, time, description, photo URL and phone. Any other identity needs only the last four
     * plus the box. For example, identity 1 with time, description and phone filled but no
     * uploaded photo keeps submit disabled until uploadImageSuccess sets the URL.
     */
    private void checkData() {
        if (mSurveyBean != null) {

            if (mIdentity == 0) {
                if (!TextUtils.isEmpty(mSurveyBean.getWhatProblem())
                        && !TextUtils.isEmpty(mSurveyBean.getNeedFixMoped())
                        && !TextUtils.isEmpty(mSurveyBean.getAccidentType())
                        && !TextUtils.isEmpty(mSurveyBean.getAccidentTime())
                        && !TextUtils.isEmpty(mSurveyBean.getAccidentDescription())
                        && !TextUtils.isEmpty(mSurveyBean.getAccidentDescriptionUrls())
                        && !TextUtils.isEmpty(mSurveyBean.getContactPhone()) && mCbAccredit.isChecked()

                ) {
                    mTvSubmit.setEnabled(true);
                } else {
                    mTvSubmit.setEnabled(false);
                }
            } else {
                if (
                        !TextUtils.isEmpty(mSurveyBean.getAccidentTime())
                                && !TextUtils.isEmpty(mSurveyBean.getAccidentDescription())
                                && !TextUtils.isEmpty(mSurveyBean.getAccidentDescriptionUrls())
                                && !TextUtils.isEmpty(mSurveyBean.getContactPhone()) && mCbAccredit.isChecked()

                ) {
                    mTvSubmit.setEnabled(true);
                } else {
                    mTvSubmit.setEnabled(false);
                }
            }
        } else {
            // The bean is null only before initData has run.
            mTvSubmit.setEnabled(false);
        }
    }

    /**
     * 故障照片
     */
    private void checkCameraPermission() {
        // Passes selectFaultPicture as the callback the permission helper runs for camera and
        // storage access.
        PermissionUtils.checkCameraStoragePermission(mContext, this::selectFaultPicture);
    }

    private void selectFaultPicture() {
        // Asks the picker only for the free slots: MAX_PHOTO 1 minus the thumbnails already shown,
        // so 1 when none is shown.
        MultiImageSelector.create()
                .showCamera(true)
                .count(MAX_PHOTO - mShowPhotoLayout.getChildCount())
                .multi()
                .start(SurveyCyclistActivity.this, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                // The picker returns the chosen file paths as a string list under this key; a null
                // or empty list skips the loop.
                List<String> resultList = data.getStringArrayListExtra("select_result");
                if (resultList != null && resultList.size() > 0) {
                    for (int i = 0; i < resultList.size(); i++) {
                        if (!TextUtils.isEmpty(resultList.get(i))) {
                            try {
                                File file = new File(resultList.get(i));
                                Uri uri = Uri.fromFile(file);
                                Bitmap fileBitmap = ImageTools.getBitmapFromUri(uri, this);
                                // Decodes the picked image, saves a copy in the cache directory, and
                                // uploads that copy. An IOException skips only that image.
                                File compressFile = BitmapUtils.saveBitmapFile(fileBitmap, new File(getCacheDir(), file.getName()).getAbsolutePath());
                                mPresenter.uploadImage(compressFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.show(mContext, "图片处理失败");
                            }
                        }
                    }
                }
                // uploadImageSuccess repeats this check after it has added the thumbnail, so the
                // button is hidden once a photo is in place.
                if (mShowPhotoLayout.getChildCount() >= 1) {
                    mIvTakePhoto.setVisibility(View.GONE);
                }
            } else if (requestCode == 3) { // 拍照
                String filePath = mCameraFile.getAbsolutePath();
                if (!TextUtils.isEmpty(filePath)) {
                    Glide.with(this).load(filePath).centerCrop().into(mIvTakePhoto);
                }
            }
        }
    }

    /**
     * Removes the thumbnail at position and clears the stored URL. Only one photo is allowed, so
     * none remains, and checkData then disables submit.
     */
    private void deletePhoto(int position) {
        mShowPhotoLayout.removeViewAt(position);
        mDescPicUrls = "";
        mSurveyBean.setAccidentDescriptionUrls(mDescPicUrls);
        checkData();
        // Renumbers the remaining thumbnails so each stored position equals its index again.
        // Without this, a later delete could remove the wrong child or go out of range. For
        // example, after deleting index 0 of two, the survivor becomes 0.
        for (int i = 0; i < mShowPhotoLayout.getChildCount(); i++) {
            ShowPhotoView tempView = (ShowPhotoView) mShowPhotoLayout.getChildAt(i);
            tempView.setPosition(i);
        }

        // With no thumbnail left, the take-photo button comes back so a new photo can be picked.
        if (mShowPhotoLayout.getChildCount() >= 1) {
            mIvTakePhoto.setVisibility(View.GONE);
        } else {
            mIvTakePhoto.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.left_tv, R.id.tv_select_time, R.id.iv_take_photo, R.id.tv_submit})
    public void onViewClicked(View view) {

        // Quick repeated taps are dropped before any branch runs, so a double tap does not submit
        // twice.
        if (SystemUtil.isDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;

            case R.id.tv_select_time:
                if (mDateTimeSelectPopup != null) {
                    mDateTimeSelectPopup.showPopupWindow();
                }
                break;

            case R.id.iv_take_photo:
                checkCameraPermission();
                break;

            case R.id.tv_submit:
                // Sends the bean as it stands; the button is only enabled while checkData accepts
                // it.
                mPresenter.addQuestionRecord(mSurveyBean);
                break;
        }
    }

    //**************************************SurveyCyclistContract.View method*******************************************

    @Override
    public void uploadImageSuccess(String path) {
        // The returned path becomes the description URL and is also loaded as the thumbnail. It
        // replaces any earlier URL rather than being added to a list.
        mDescPicUrls = path;
        mSurveyBean.setAccidentDescriptionUrls(mDescPicUrls);
        checkData();

        ShowPhotoView showPhotoView = new ShowPhotoView(mContext);
        mShowPhotoLayout.addView(showPhotoView);
        // The position is the new child's index, the last one. deletePhoto receives it back
        // through the delete click.
        showPhotoView.loadImage(path, (mShowPhotoLayout.getChildCount() - 1));
        showPhotoView.setOnPhotoDeleteClick(new ShowPhotoView.OnPhotoDeleteClick() {
            @Override
            public void onClick(int position) {
                deletePhoto(position);
            }
        });

        if (mShowPhotoLayout.getChildCount() >= 1) {
            mIvTakePhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadImageFailure(String error) {
        ToastUtils.show(mContext, error);
    }

    @Override
    public void addQuestionRecordSuccess() {
        ToastUtils.show(mContext, "提交成功");
        // Opens the help screen on success; this activity is finished, so it does not stay on the
        // back stack.
        CustomerHelpNewActivity.actionStart(mContext);
        finish();
    }

    @Override
    public void addQuestionRecordFailure(String error) {
        // Uses a fixed message when the error text is null or empty.
        ToastUtils.show(mContext, !TextUtils.isEmpty(error) ? error : "提交失败");
    }
}
