/*
 * Shows why the account's phone number cannot be changed yet. It displays the stored login phone
 * and the requested new phone, both masked, plus the blocking item text passed in by the caller.
 * actionStart packs the new phone and the item text into the intent under the two key constants,
 * onInitActivity reads them back, and initView fills the three bound TextViews. The presenter
 * holds nothing for this screen, and the only action is the left button, which opens
 * SettingActivity.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone.change.error;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.setting.SettingActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

public class ChangePhoneErrorActivity extends AppBaseActivity<ChangePhoneErrorPresenter> implements ChangePhoneErrorContract.View {

    /**
     * Intent extra keys shared by actionStart and onInitActivity; both sides must use the same
     * strings.
     */
    private static final String UPDATE_PHONE = "updatePhone";
    private static final String ERROR_DATA = "errorData";
    @BindView(R.id.tv_current_phone)
    TextView mTvCurrentPhone;
    @BindView(R.id.tv_update_phone)
    TextView mTvUpdatePhone;
    @BindView(R.id.tv_error_data)
    TextView mTvErrorData;

    private String mUpdatePhone;
    private String mErrorData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_error;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // updatePhone must be present, because initView wraps it in a StringBuilder, which cannot
        // take null.
        mUpdatePhone = getIntent().getStringExtra(UPDATE_PHONE);
        mErrorData = getIntent().getStringExtra(ERROR_DATA);
        initView();
    }

    private void initView() {
        StringBuilder sb = new StringBuilder(SPUtils.getUserPhoneNum());
        // Replacing indices 3 to 7 masks the middle four digits, so an 11-digit number keeps its
        // first three and last four digits.
        sb.replace(3, 7, "****");
        mTvCurrentPhone.setText("当前登录用户：" + sb.toString());
        String result = "检测出手机号 " + new StringBuilder(mUpdatePhone).replace(3, 7, "****") + " 有以下未处理内容，处理后，再进行修改：";
        SpannableString spannableString = new SpannableString(result);
        // The prefix is six characters plus a space, so the masked number starts at index 7.
        // Indices 7 to 18 cover exactly an 11-character number, which is drawn in #222222.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 7, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvUpdatePhone.setText(spannableString);
        mTvErrorData.setText(" · " + mErrorData);
    }

    public static void actionStart(Context context, String updatePhone, String errorData) {
        Intent intent = new Intent(context, ChangePhoneErrorActivity.class);
        intent.putExtra(UPDATE_PHONE, updatePhone);
        intent.putExtra(ERROR_DATA, errorData);
        context.startActivity(intent);
    }

    @OnClick(R.id.left_tv)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_tv) {
            SettingActivity.actionStart(mContext);
        }
    }
}
