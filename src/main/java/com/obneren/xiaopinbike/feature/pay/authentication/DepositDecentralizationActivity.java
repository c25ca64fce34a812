/*
 * Screen that lets the user confirm removing deposit authentication without paying. onInitActivity
 * builds a CurrencyPopup whose sure choice calls the presenter's goToDecentralization. The
 * bt_refund_deposit button opens that popup, and iv_back closes the screen. The presenter answers
 * through the contract callbacks: success finishes the screen, and failure shows codeDes as a
 * toast while the screen stays open.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.widget.popup.CurrencyPopup;

/**
 * 去除押金认证，不需要支付
 */
public class DepositDecentralizationActivity extends AppBaseActivity<DepositDecentralizationPresenter> implements DepositDecentralizationContract.View {

    /**
     * ButterKnife binds these fields by id; the binding clears them again when it unbinds.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_warning)
    TextView mTvWarning;
    @BindView(R.id.bt_refund_deposit)
    TextView mBtRefundDeposit;
    /**
     * Created in initUi; a bt_refund_deposit click before onInitActivity has run would find this
     * field null.
     */
    private CurrencyPopup decentralizationPopup;


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DepositDecentralizationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_decentralization;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initUi is called explicitly here, and the popup exists only after this point.
        initUi();
    }

    @Override
    protected void initUi() {
        // The base setup runs first, then the popup is added on top of it.
        super.initUi();
        decentralizationPopup = new CurrencyPopup(mContext);
        // Each setter returns the popup, so the two button labels, the title, the info text and
        // the listener all go onto the same object.
        decentralizationPopup.setmBtCancel(R.string.decentralization_cancle)
                .setmBtSure(R.string.decentralization_sure)
                .setmTvTitle(R.string.decentralization_title)
                .setmTvInfo(R.string.decentralization_info)
                .setClickListener(new OnClickListener<String>() {
                    @Override
                    public void onClick(View view, String s, int position) {
                        // Only the value "sure" starts the request; any other value is ignored.
                        // Calling equals on s assumes the popup always passes a string.
                        if (s.equals("sure")) {
                            //发出去押金认证的网路请求
                            mPresenter.goToDecentralization();
                        }
                    }
                });

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Uses the same pay component as the authentication screen; this injection sets the
        // mPresenter that the popup's listener calls.
        DaggerPayComponent.builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.iv_back, R.id.bt_refund_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.bt_refund_deposit:
                // Only opens the popup; the network request waits until the user confirms it
                // there.
                decentralizationPopup.showPopupWindow();

                break;
        }
    }


    @Override
    public void getDepositDecentralizationUrlSuccess(String resData) {
        //直接finish这个页面就行
        finish();
    }

    @Override
    public void getDepositDecentralizationUrlFailure(String codeDes) {
        // The screen stays open, so the user can open the popup and confirm again.
        ToastUtils.show(mContext, codeDes);

    }
}
