/*
 * Offers three kinds of complaint and sends each one onward. Fee and dispatch complaints need a
 * stored session and open the order picker with type 1 or 2. The other kind needs no login and
 * opens AppealSubmitActivity directly with type 0 and no order. Back closes the screen.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;

/**
 * 人工申诉--选择反馈信息界面
 */
public class ArtificialAppealActivity extends AppBaseActivity<ArtificialAppealPresenter> implements ArtificialAppealContract.View {

    /**
     * These codes become ComplainReq's apply type in AppealSubmitActivity, where 1 and 2 require
     * an order and 0 falls into the no-order branch.
     */
    public static final int FEE_QUESTION = 1;//骑行费反馈
    public static final int DISPATCH_QUESTION = 2;//调度反馈
    public static final int OTHER_QUESTION = 0;//其他反馈

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ArtificialAppealActivity.class);
        context.startActivity(intent);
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
    protected int getLayoutId() {
        return R.layout.activity_artificial_complain;
    }

    /**
     * Nothing to set up here; the view bindings and the click handler do all the work.
     */
    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

    }


    @OnClick({R.id.left_tv, R.id.cl_fee_question, R.id.cl_dispatch_question, R.id.cl_other_question})
    public void onViewClicked(View view) {
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv://返回
                finish();
                break;
            case R.id.cl_fee_question://骑行费投诉申诉（选择骑行订单）
                // An empty session stops here with a toast, so the order picker opens only for a
                // logged-in user.
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    ToastUtils.show(mContext,"\u8bf7\u5148\u767b\u5f55");
                    return;
                }
                AppealOrderSelectActivity.actionStart(mContext, FEE_QUESTION);
                break;
            case R.id.cl_dispatch_question://调度费投诉申诉（选择骑行订单）
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    ToastUtils.show(mContext,"\u8bf7\u5148\u767b\u5f55");
                    return;
                }
                AppealOrderSelectActivity.actionStart(mContext, DISPATCH_QUESTION);
                break;
            case R.id.cl_other_question://其他申诉（直接填写申诉提交界面）
                // Passing null makes AppealSubmitActivity hide the order card and ask only for
                // text and phone.
                AppealSubmitActivity.actionStart(mContext, OTHER_QUESTION, null);
                break;
        }
    }
}
