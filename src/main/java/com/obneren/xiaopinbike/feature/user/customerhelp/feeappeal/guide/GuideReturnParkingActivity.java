/*
 * Shows one guide screen for one of three fee-appeal cases and reports back to its caller through
 * the activity result. A caller starts it with actionStartForResult, which passes an int type in
 * the Intent. onInitActivity reads that type, and initView fills the title, guide image and button
 * text to match it. The confirm button finishes with RESULT_OK. The back button finishes without
 * setting a result, so the caller can tell the two apart by result code under REQUEST_CODE.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;

/**
 * @desc 还车停车相关引导
 */
public class GuideReturnParkingActivity extends AppBaseActivity<GuideReturnParkingPresenter>
        implements GuideReturnParkingContract.View {
    /**
     * Extra key shared by actionStartForResult and onInitActivity; both must use it for the type
     * to arrive.
     */
    private static final String APPEAL_TYPE = "appeal_type";
    public static final int REQUEST_CODE = 0X14C;

    public static final int TYPE_RETURN = 2; //引导还车
    public static final int TYPE_PARKING = 3; //引导停车
    public static final int TYPE_DISPATCH_REDUCE = 4; //调度费减免

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.iv_guide_pic)
    ImageView mIvGuidePic;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    private static final String APPEAL_REQ = "appeal_req";

    private int mType;//2---还车；3---停车；4----调度费减免

    /**
     * The context must be an Activity, since it is cast to one to start for result; the result
     * returns to that activity with REQUEST_CODE.
     */
    public static void actionStartForResult(Context context, int type) {
        Intent intent = new Intent(context, GuideReturnParkingActivity.class);
        intent.putExtra(APPEAL_TYPE, type);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component with a UserModule wrapping this activity, then injects it,
        // which fills the presenter field.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_return_parking;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // A missing extra gives 0, which matches no case in initView, so the layout's own texts
        // stay and no image is loaded.
        mType = getIntent().getIntExtra(APPEAL_TYPE, 0);

        initView();
    }

    private void initView() {

        // Each case sets title, Glide-loaded guide image and button label; return and parking
        // share title and label and differ only in the image.
        switch (mType) {
            case TYPE_RETURN:
                mTitleBar.getCenterTv().setText("骑行费申诉");
                Glide.with(this).load("https://picture-bucket.example/picture-data/jc_img_course_return_moped@3x.png").into(mIvGuidePic);
                mTvSure.setText("提交申诉");
                break;
            case TYPE_PARKING:
                mTitleBar.getCenterTv().setText("骑行费申诉");
                Glide.with(this).load("https://picture-bucket.example/picture-data/jc_img_course_temporary_parking@3x.png").into(mIvGuidePic);
                mTvSure.setText("提交申诉");
                break;
            case TYPE_DISPATCH_REDUCE:
                mTitleBar.getCenterTv().setText("调度费减免");
                Glide.with(this).load("https://picture-bucket.example/picture-data/jc_img_dispatch_reduce_learning_course@3x.png").into(mIvGuidePic);
                mTvSure.setText("申请减免");
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.left_tv, R.id.tv_sure})
    public void onViewClicked(View view) {
        // left_tv finishes with no result set, which Android reports to the caller as
        // RESULT_CANCELED; only tv_sure reports RESULT_OK.
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_sure:
                // The result must be set before finish for the caller to receive it.
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

}
