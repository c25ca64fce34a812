/*
 * Bottom popup that shows a vehicle number, the expected total cost, the wallet balance and the
 * amount left to pay, and lets the user pick one of two payment types. The caller fills the texts
 * with setData, may enable or disable confirm with setEnsureEnable, and reads getPayType when its
 * listener gets the confirm event. The views are read right after setContentView elsewhere in
 * these popups, so the setters here need the popup to have been constructed first.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Description:<支付对话框><br>
 */
public class PrepaidPopup extends BasePopupWindow {

    @BindView(R.id.tv_moped_no)
    TextView mTvMopedNo;
    @BindView(R.id.tv_expect_total_cost)
    TextView mTvExpectTotalCost;
    @BindView(R.id.tv_wallet_balance)
    TextView mTvWalletBalance;
    @BindView(R.id.tv_expect_to_pay)
    TextView mTvExpectToPay;
    @BindView(R.id.tv_ensure)
    TextView mTvEnsure;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;


    /**
     * Payment type codes returned by getPayType; mPayType starts at 1 and changes only when a
     * radio button is found checked.
     */
    public static final int ZHI_FU_BAO_PAY = 1;
    public static final int WEI_XIN_PAY = 2;
    private OnClickListener<String> mClickListener;

    //默认是支付宝支付
    private int mPayType = ZHI_FU_BAO_PAY;

    public PrepaidPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_prepaid);
        setPopupGravity(Gravity.BOTTOM);
        // Outside taps are ignored, so the popup ends only through cancel or a dismiss call made
        // by the caller.
        setOutSideDismiss(false);
    }

    public void setClickListener(OnClickListener<String> listener) {
        mClickListener = listener;
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    private void initListener() {
        rgPayType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_ali_pay) {
                mPayType = ZHI_FU_BAO_PAY;
            } else if (checkedId == R.id.rb_we_chat) {
                mPayType = WEI_XIN_PAY;
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }

    public void setData(String mopedNo, Double expectTotalCost, Double walletBalance) {
        mTvMopedNo.setText("车辆编号：" + mopedNo);
        mTvExpectTotalCost.setText(expectTotalCost == null ? "" + 0.0 : "" + expectTotalCost);
        mTvWalletBalance.setText((walletBalance == null ? "" + 0.0 : "" + walletBalance));
        // The amount to pay is expected cost minus balance, with each null read as 0.0: cost 12.5
        // and balance 10.0 show 2.5, and cost 5.0 with balance 8.0 shows -3.0.
        mTvExpectToPay.setText("" + ((expectTotalCost == null ? 0.0 : expectTotalCost)
                - (walletBalance == null ? 0.0 : walletBalance)));
    }

    public void setEnsureEnable(boolean enable) {
        mTvEnsure.setEnabled(enable);
    }

    public int getPayType() {
        // Reads the radio group on each call; if neither button is checked, the last stored type
        // is returned, which is 1 by default.
        int checkedId = rgPayType.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_ali_pay) {
            mPayType = ZHI_FU_BAO_PAY;
        } else if (checkedId == R.id.rb_we_chat) {
            mPayType = WEI_XIN_PAY;
        }
        return mPayType;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ensure:
                if (null != mClickListener) {
                    // Confirm only notifies the listener with "ensure" and 0 and does not dismiss,
                    // so the caller decides when to close.
                    mClickListener.onClick(view, "ensure", 0);
                }
                break;
        }
    }
}
