/*
 * Real-name verification screen with two paths chosen by a radio group. The ID-card path checks
 * the name and number locally, then calls the presenter's identityValidate. The passport path
 * picks a photo through the image selector and uploads it with uploadImage; the returned URL
 * arrives in reportSuccess, and submitting sends it to passportValidate. Presenter results come
 * back through the contract's View callbacks, and a successful check stores the certification
 * state in SPUtils and returns RESULT_OK with "result" = 1. An Alipay certify URL received from
 * the presenter opens the Alipay app, or offers a download page if no app can handle the link.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.imageloader.ImageLoadStrategy;
import com.garterex.right_core.imageloader.ImageLoader;
import com.garterex.right_core.util.RegexUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.pay.bean.AliAuthenReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.util.app.PayUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * @Description: 实名认证
 */
public class NameAuthenticateActivity extends AppBaseActivity<NameAuthenticatePresenter> implements NameAuthenticateContract.View {

    @BindView(R.id.iv_passport)
    ImageView mIvPassport;
    @BindView(R.id.rg_certification_type)
    RadioGroup mRgCertificationType;
    @BindView(R.id.ll_id_card_certification)
    LinearLayout mLlIdCardCertification;
    @BindView(R.id.ll_passport_certification)
    LinearLayout mLlPassportCertification;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;
    @BindView(R.id.bt_goto_authenticate)
    TextView mBtGotoAuthenticate;

    @BindView(R.id.authentication_progress)
    ImageView mAuthenticationProgress;
    @BindView(R.id.authentication_text)
    TextView mAuthenticationText;

    /**
     * mName and mIdCard are captured on each ID-card submit, so identityValidateSuccess saves the
     * values from the most recent submit.
     */
    private String mName;
    private String mIdCard;
    /**
     * Set only by reportSuccess; a passport submit is refused while it is empty.
     */
    private String passportPicUrl;

    /**
     * Request code used by actionStart, so callers can match this screen's result in their own
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 13;
    /**
     * Identifies the image-selector result in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 10;

    /**
     * Filled from getNameAuthenticateUrlSuccess at the same time it is persisted.
     */
    private String certifyId=null;

    /**
     * The context is cast to Activity, so passing a non-Activity context throws
     * ClassCastException.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, NameAuthenticateActivity.class);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initProgress();
        initEditText();
        initImageView();
        initListener();
    }

    /**
     * Screen width in pixels, set by initProgress.
     */
    private int width;

    private void initProgress() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        // The cast assumes the progress image's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAuthenticationProgress.getLayoutParams();
        // Height scales with screen width at a 36:375 ratio using integer division; for example, a
        // width of 1080 gives 1080 * 36 / 375 = 103 pixels.
        layoutParams.height = width * 36 / 375;
        mAuthenticationProgress.setLayoutParams(layoutParams);
    }


    private void initImageView() {
        // Shows a camera icon in the passport slot until reportSuccess replaces it with the
        // uploaded photo.
        ImageLoader.builder(mContext)
                .setImageView(mIvPassport)
                .setUrl("https://picture-server.example/picture-data/cameraIcon@3x.png")
                .setErrorResId(R.drawable.default_head)
                .setMode(ImageLoadStrategy.Mode.CENTER_CROP)
                .build()
                .load();
    }

    private void initListener() {
        mRgCertificationType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Shows exactly one of the two forms; any other checked id leaves visibility
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_id_card_certification:
                        mLlIdCardCertification.setVisibility(View.VISIBLE);
                        mLlPassportCertification.setVisibility(View.GONE);
                        break;
                    case R.id.rb_passport_certification:
                        mLlIdCardCertification.setVisibility(View.GONE);
                        mLlPassportCertification.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    private void initEditText() {
        mEtName.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_authenticate;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component with this activity as the view for UserModule; inject() fills
        // mPresenter through NameAuthenticateActivity_MembersInjector.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getNameAuthenticateUrlSuccess(AliAuthenReq url) {
        // The assignment stores the certify id in the field and persists the same value in one
        // expression.
        SPUtils.saveCertifyId(certifyId=url.getCertify_id());
        doVerify(url.getCertifyUrl());
    }



    /**
     * When an app can handle the Alipay scheme, builds an alipays deep link with the certify URL
     * as its url parameter. The URL is encoded so that its own ?, & and = characters do not split
     * into parameters of the outer link.
     */
    private void doVerify(String url) {
        if (hasApplication()) {
            Intent action = new Intent(Intent.ACTION_VIEW);
            StringBuilder builder = new StringBuilder();
            builder.append("alipays://platformapi/startapp?");
            builder.append("appId=20000067&url=");
            url = URLEncoder.encode(url);
            builder.append(url);

            action.setData(Uri.parse(builder.toString()));
            startActivity(action);
        } else {
            // Without an app for the link, asks the user: the positive button opens the Alipay
            // mobile site in a browser, and the negative one only dismisses the dialog.
            new AlertDialog.Builder(this).setMessage("是否下载并安装支付宝完成认证?")
                    .setPositiveButton("好的", (dialog, which) -> {
                        Intent action = new Intent(Intent.ACTION_VIEW);
                        action.setData(Uri.parse("https://m.alipay.com"));
                        startActivity(action);
                    })
                    .setNegativeButton("算了", (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private boolean hasApplication() {
        PackageManager manager = getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action,
                PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }

    @Override
    public void getNameAuthenticateUrlFailure(String error) {
        ToastUtils.show(this, error);
    }

    @Override
    public void identityValidateSuccess() {
        ToastUtils.show(this, R.string.name_authenticate_success);
        SPUtils.saveCertificationState(true);
        SPUtils.saveRealName(mName);
        SPUtils.saveIDCard(mIdCard);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result", 1);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void identityValidateFailure(String msg) {
        ToastUtils.show(mContext,msg);
    }

    @Override
    public void passportValidateSuccess() {
        ToastUtils.show(this, R.string.name_authenticate_success);
        SPUtils.saveCertificationState(true);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result", 1);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void passportValidateFailure(String msg) {
        ToastUtils.show(mContext,msg);
    }

    @Override
    public void authenticateSuccess() {
        ToastUtils.show(mContext, "实名认证成功");
        finish();
    }

    @Override
    public void authenticateFailure(String error) {
        ToastUtils.show(mContext, error);
    }

    @Override
    public void getDepositAuthenticateUrlSuccess(String url) {
        PayUtils.aLiPay(this,url);
    }

    @Override
    public void getDepositAuthenticateUrlFailure(String error) {
        ToastUtils.show(mContext, error);
    }

    @Override
    public void reportSuccess(String passportPicUrl) {
        this.passportPicUrl = passportPicUrl;
        if (!TextUtils.isEmpty(passportPicUrl)){
            ImageLoader.builder(mContext)
                    .setImageView(mIvPassport)
                    .setUrl(this.passportPicUrl)
                    .setErrorResId(R.drawable.default_head)
                    .setMode(ImageLoadStrategy.Mode.CENTER_CROP)
                    .build()
                    .load();
        }
    }

    @Override
    public void reportFailure(String error) {
        ToastUtils.show(mContext, error);
    }

    @OnClick({ R.id.bt_goto_authenticate, R.id.iv_back,R.id.iv_passport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_goto_authenticate:

                // The session is read once per submit. On the ID-card path a null session makes a
                // valid form silently do nothing, and on the passport path it returns before the
                // photo check.
                String session = SPUtils.getSession();
                if (mRgCertificationType.getCheckedRadioButtonId() == R.id.rb_id_card_certification) {
                    mName = mEtName.getText().toString().trim();
                    mIdCard = mEtIdCard.getText().toString().trim();
                    if (TextUtils.isEmpty(mName)) {
                        ToastUtils.show(mContext, "请输入您的姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(mIdCard)) {
                        ToastUtils.show(mContext, "请输入身份证号码");
                        return;
                    }
                    // Format checks run only after the emptiness checks, so blank fields get their
                    // own messages.
                    if (!RegexUtils.isLegalName(mName)) {
                        ToastUtils.show(this, R.string.correct_name);
                        return;
                    }
                    if (!RegexUtils.isLegalId(mIdCard)) {
                        ToastUtils.show(this, R.string.correct_id_num);
                        return;
                    }

                    if (session!=null){
                        mPresenter.identityValidate(session,mName,mIdCard);
                    }

                } else if (mRgCertificationType.getCheckedRadioButtonId() == R.id.rb_passport_certification) {
                    if (session==null)
                        return;
                    if (TextUtils.isEmpty(passportPicUrl)) {
                        ToastUtils.show(mContext, "请上传您的护照照片");
                        return;
                    }
                    mPresenter.passportValidate(session,passportPicUrl);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_passport:
                // The photo is picked only after the camera and storage permission check calls
                // back into selectPassportPicture.
                checkCameraPermission();
                break;

        }
    }

    private void checkCameraPermission() {
        PermissionUtils.checkCameraStoragePermission(mContext, this::selectPassportPicture);
    }

    /**
     * 选择的证件图片
     */
    private void selectPassportPicture() {
        // Single selection with a camera option; the chosen path returns to onActivityResult under
        // REQUEST_IMAGE.
        MultiImageSelector.create()
                .showCamera(true)
                .single()
                .start(this, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and data is assumed to be non-null when the result
        // is RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                List<String> pathList = data.getStringArrayListExtra("select_result");
                // Only the first selected path is uploaded; an empty list uploads nothing.
                if (pathList.size() > 0) {
                    File file = new File(pathList.get(0));
                    mPresenter.uploadImage(file);
                }
            }
        }
    }
}
