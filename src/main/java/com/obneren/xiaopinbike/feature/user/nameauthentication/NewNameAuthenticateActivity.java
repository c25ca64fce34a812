/*
 * Lets a user verify their identity in one of two ways, picked with a radio group: name plus ID
 * card number, or an uploaded passport photo. Text watchers enable the ID submit button once both
 * fields hold text, and a successful photo upload enables the passport submit button. Clicks
 * validate the input and send it, with the session read at start-up, to the injected presenter.
 * The presenter answers through the View callbacks: validation success saves the certification
 * state through SPUtils and returns RESULT_OK to the caller, while failures only show a toast.
 * Another callback takes a certify URL and opens it in the Alipay app, or offers a web page when
 * that app is missing.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.garterex.right_core.imageloader.ImageLoadStrategy;
import com.garterex.right_core.imageloader.ImageLoader;
import com.garterex.right_core.util.BitmapUtils;
import com.garterex.right_core.util.RegexUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.pay.bean.AliAuthenReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.util.app.ImageTools;
import com.obneren.xiaopinbike.util.app.PayUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * Description: 实名认证页面
 */
public class NewNameAuthenticateActivity extends AppBaseActivity<NameAuthenticatePresenter> implements NameAuthenticateContract.View {

    /**
     * Switches between the ID card panel and the other-certificate panel.
     */
    @BindView(R.id.rg_certification_type)
    RadioGroup mRgCertificationType;
    @BindView(R.id.rb_id_card_certification)
    RadioButton mRbIdCardCertification;
    @BindView(R.id.rb_other_certification)
    RadioButton mRbOtherCertification;
    @BindView(R.id.ll_id_card_certification)
    LinearLayout mLlIdCardCertification;
    @BindView(R.id.ll_other_certification)
    LinearLayout mLlOtherCertification;
    @BindView(R.id.sp_certificate_type)
    Spinner mSpCertificateType;
    @BindView(R.id.iv_passport)
    ImageView mIvPassport;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_photo_upload)
    TextView mTvPhotoUpload;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;
    @BindView(R.id.bt_id_card_authenticate)
    TextView mBtIdCardAuthenticate;
    @BindView(R.id.bt_other_authenticate)
    TextView mBtOtherAuthenticate;

    /**
     * Public so a caller can match this activity's result in its own onActivityResult.
     */
    public static final int REQUEST_CODE = 13;
    private String mName;
    private String mIdCard;
    /**
     * Server URL of the uploaded passport photo; null or empty means no photo, and the passport
     * submit is refused in that state.
     */
    private String passportPicUrl;
    /**
     * Read once in onInitActivity; while it is null neither submit button sends anything to the
     * presenter.
     */
    private String sessionId;
    /**
     * Tags the image picker's result so onActivityResult can tell it apart from other results.
     */
    private static final int REQUEST_IMAGE = 10;
    private String certifyId = null;

    /**
     * The context must be an Activity, because the cast below fails for any other Context; the
     * result comes back to that activity under REQUEST_CODE.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, NewNameAuthenticateActivity.class);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        sessionId = SPUtils.getSession();
        // The views are already bound here, since each step touches the bound fields.
        initView();
        initImageView();
        initListener();
    }

    private void initView() {
        mEtName.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Puts the passport area back into its empty state: no image, upload hint shown, delete icon
     * hidden. Used at start-up and by the delete click.
     */
    private void initImageView() {
        mIvPassport.setImageResource(0);
        mTvPhotoUpload.setVisibility(View.VISIBLE);
        mIvDelete.setVisibility(View.GONE);
    }

    private void initListener() {
        /**
         * 监听姓名输入框
         */
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is stored untrimmed, so "  " enables the button; the click handler
                // trims it to "" and then shows the name prompt.
                mName = s.toString();
                if (!TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mIdCard)) {
                    mBtIdCardAuthenticate.setEnabled(true);
                } else {
                    mBtIdCardAuthenticate.setEnabled(false);
                }
            }
        });
        /**
         * 监听身份证号输入框
         */
        mEtIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mIdCard = s.toString();
                if (!TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mIdCard)) {
                    mBtIdCardAuthenticate.setEnabled(true);
                } else {
                    mBtIdCardAuthenticate.setEnabled(false);
                }
            }
        });
        /**
         * 监听证件类型单选框
         */
        mRgCertificationType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The chosen option's label grows to 20 against 16 for the other, and only its
                // panel stays visible.
                switch (checkedId) {
                    case R.id.rb_id_card_certification:
                        mRbIdCardCertification.setTextSize(20);
                        mRbOtherCertification.setTextSize(16);
                        mLlIdCardCertification.setVisibility(View.VISIBLE);
                        mLlOtherCertification.setVisibility(View.GONE);
                        break;
                    case R.id.rb_other_certification:
                        mRbIdCardCertification.setTextSize(16);
                        mRbOtherCertification.setTextSize(20);
                        mLlIdCardCertification.setVisibility(View.GONE);
                        mLlOtherCertification.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        /**
         * 监听证件类型下拉选择框
         */
        mSpCertificateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Indexes the document_type array by spinner position, so that array must list
                // entries in the same order as the spinner.
                String[] certificateTypes = getResources().getStringArray(R.array.document_type);
                ToastUtils.show(mContext,certificateTypes[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Building the user component with UserModule(this) and injecting fills mPresenter before
        // any click can use it.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_authenticate_new;
    }

    @Override
    protected void initImmersionBar() {
        // Fits content below the status bar, tints it with the app green and keeps its icons
        // light.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.green_35CA8A)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void getNameAuthenticateUrlSuccess(AliAuthenReq aliAuthenReq) {
        // The certify id goes to preferences before the hand-off, so it stays stored after control
        // passes to the external app.
        certifyId = aliAuthenReq.getCertify_id();
        SPUtils.saveCertifyId(certifyId);
        doVerify(aliAuthenReq.getCertifyUrl());
    }

    private void doVerify(String verifyUrl) {
        boolean isInstalledAlipay = hasApplication();
        if (isInstalledAlipay) {
            Intent action = new Intent(Intent.ACTION_VIEW);
            StringBuilder sb = new StringBuilder();
            // The verify URL is percent-encoded so its own ? and & characters stay inside the url
            // parameter instead of splitting the outer query.
            sb.append("alipays://platformapi/startapp?");
            sb.append("appId=20000067&url=");
            sb.append(URLEncoder.encode(verifyUrl));
            action.setData(Uri.parse(sb.toString()));
            startActivity(action);
        } else {
            // With no handler for the alipays scheme, the user is asked whether to open the web
            // page in a browser; declining only closes the dialog.
            new AlertDialog.Builder(this).setMessage("是否下载并安装支付宝完成认证?")
                    .setPositiveButton("好的", (dialog, which) -> {
                Intent action = new Intent(Intent.ACTION_VIEW);
                action.setData(Uri.parse("https://m.alipay.com"));
                startActivity(action);
            }).setNegativeButton("算了", (dialog, which) -> dialog.dismiss()).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 检测支付宝是否安装
     */
    private boolean hasApplication() {
        // Asks for any activity that can view an alipays: URI; a non-empty match list counts as
        // the app being installed.
        PackageManager manager = getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }

    @Override
    public void getNameAuthenticateUrlFailure(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void identityValidateSuccess() {
        // The name and ID number saved here are the trimmed values the click handler read before
        // sending.
        ToastUtils.show(this, R.string.name_authenticate_success);
        SPUtils.saveCertificationState(true);
        SPUtils.saveRealName(mName);
        SPUtils.saveIDCard(mIdCard);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller gets RESULT_OK with "result" = 1 in the extras.
        bundle.putInt("result", 1);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void identityValidateFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void passportValidateSuccess() {
        // Unlike the ID card path, this stores no name or ID number, only the certification state.
        ToastUtils.show(this, R.string.name_authenticate_success);
        //更新认证状态
        SPUtils.saveCertificationState(true);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result", 1);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void passportValidateFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /**
     * Finishes without calling setResult, so a caller that used actionStart gets RESULT_CANCELED.
     */
    @Override
    public void authenticateSuccess() {
        ToastUtils.show(mContext,"实名认证成功");
        finish();
    }

    @Override
    public void authenticateFailure(String msg) {
        ToastUtils.show(mContext,msg);
    }

    @Override
    public void getDepositAuthenticateUrlSuccess(String depositAuthenticateUrl) {
        // Hands the deposit URL to PayUtils, with this activity as the context.
        PayUtils.aLiPay(this,depositAuthenticateUrl);
    }

    @Override
    public void getDepositAuthenticateUrlFailure(String msg) {
        ToastUtils.show(mContext,msg);
    }

    @Override
    public void reportSuccess(String passportPicUrl) {
        // The field is overwritten even with an empty URL, but the view and the submit button
        // change only when the URL is non-empty.
        this.passportPicUrl = passportPicUrl;
        if (!TextUtils.isEmpty(passportPicUrl)){
            mTvPhotoUpload.setVisibility(View.GONE);
            mIvDelete.setVisibility(View.VISIBLE);
            mBtOtherAuthenticate.setEnabled(true);
            //加载图片
            ImageLoader.builder(mContext)
                    .setImageView(mIvPassport)
                    .setUrl(this.passportPicUrl)
                    .setErrorResId(R.drawable.default_head)
                    .setMode(ImageLoadStrategy.Mode.CENTER_CROP)
                    .build().load();
        }
    }

    @Override
    public void reportFailure(String msg) {
        ToastUtils.show(mContext,msg);
    }

    @OnClick({R.id.bt_id_card_authenticate, R.id.iv_passport, R.id.iv_delete, R.id.bt_other_authenticate, R.id.iv_back, R.id.iv_help_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_id_card_authenticate:
                // Both fields are read fresh and trimmed here rather than taken from the watcher
                // values, so surrounding spaces never reach the checks or the presenter.
                mName = mEtName.getText().toString().trim();
                mIdCard = mEtIdCard.getText().toString().trim();
                if (TextUtils.isEmpty(mName)){
                    ToastUtils.show(mContext,"请输入您的姓名");
                    break;
                }
                if (TextUtils.isEmpty(mIdCard)){
                    ToastUtils.show(mContext,"请输入身份证号码");
                    break;
                }
                // Checks run in order: empty name, empty ID, name format, then ID format; only the
                // first failure is shown.
                if (!RegexUtils.isLegalName(mName)) {
                    ToastUtils.show(this, R.string.correct_name);
                    return;
                }
                if (!RegexUtils.isLegalId(mIdCard)) {
                    ToastUtils.show(this, R.string.correct_id_num);
                    return;
                }
                if (sessionId != null) {
                    mPresenter.identityValidate(sessionId, mName, mIdCard);
                }
                break;
            case R.id.iv_passport:
                checkCameraPermission();
                break;
            case R.id.iv_delete:
                // Clearing the URL as well keeps the passport submit from sending the photo that
                // was just removed.
                initImageView();
                passportPicUrl = "";
                mBtOtherAuthenticate.setEnabled(false);
                break;
            case R.id.bt_other_authenticate:
                // A missing session skips the photo check too, so such a click does nothing at
                // all.
                if (sessionId != null) {
                    if (TextUtils.isEmpty(passportPicUrl)){
                        ToastUtils.show(mContext,"请上传您的护照照片");
                        break;
                    }
                    mPresenter.passportValidate(sessionId, passportPicUrl);
                }
                break;
            case R.id.iv_help_center:
                CustomerHelpNewActivity.actionStart(mContext);
                break;
            default:
                break;
        }
    }

    private void checkCameraPermission() {
        // selectPassportPicture is passed to PermissionUtils as the callback for the camera and
        // storage check.
        PermissionUtils.checkCameraStoragePermission(mContext, this::selectPassportPicture);
    }

    /**
     * 选择护照图片
     */
    private void selectPassportPicture() {
        // The picker allows one image at a time and offers the camera; its result returns under
        // REQUEST_IMAGE.
        MultiImageSelector.create()
                .showCamera(true)
                .single()
                .start(this, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                // The picker returns the chosen paths under "select_result"; only the first path
                // is used.
                List<String> resultImgs = data.getStringArrayListExtra("select_result");
                if (resultImgs.size() > 0) {
                    File file = null;
                    try {
                        file = new File(resultImgs.get(0));
                        Bitmap bitmap = ImageTools.getBitmapFromUri(Uri.fromFile(file), this);
                        // The decoded bitmap is saved as a copy in the cache directory, and then that
                        // copy is uploaded.
                        file = BitmapUtils.saveBitmapFile(bitmap, new File(getCacheDir(), file.getName()).getAbsolutePath());
                        // The upload answers through reportSuccess or reportFailure.
                        mPresenter.uploadImage(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.show(mContext,"图片处理失败，请重新选择");
                    }
                }
            }
        }
    }
}
