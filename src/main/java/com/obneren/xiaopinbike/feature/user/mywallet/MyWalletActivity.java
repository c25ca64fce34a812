/*
 * Wallet screen that shows balance, coupon count, deposit status and riding-card days, and routes
 * taps to the related payment screens. Each onResume asks the presenter for coupons, user info and
 * month cards; the presenter answers through the MyWalletContract.View callbacks, which fill the
 * bound views. showGetUserInfoSuccess stores the user, then initBalance derives the balance texts
 * and the deposit status that onViewClicked later reads. Balance, deposit and recharge taps are
 * gated on the saved certification state and open a real-name prompt when it is false.
 */
package com.obneren.xiaopinbike.feature.user.mywallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.data.user.bean.AccounsBean;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardResp;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.authentication.DepositDecentralizationActivity;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalancePreViewActivity;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.pay.billingdetails.BillingDetailsActivity;
import com.obneren.xiaopinbike.feature.pay.depositrefund.depositpreview.DepositPreviewActivity;
import com.obneren.xiaopinbike.feature.pay.refund.BalanceRefundActivity;
import com.obneren.xiaopinbike.feature.pay.returnsuccess.ReturnForgiftSuccessActivity;
import com.obneren.xiaopinbike.feature.pay.ridecoupon.RideCouponActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.cyclingcard.CyclingCardActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NewNameAuthenticateActivity;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.PayUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

public class MyWalletActivity extends AppBaseActivity<MyWalletPresenter> implements MyWalletContract.View {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.ll_balance)
    LinearLayout mLlBalance;
    @BindView(R.id.tv_coupon_num)
    TextView mTvCouponNum;
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.tv_deposit_status)
    TextView mTvDepositStatus;
    @BindView(R.id.ll_deposit)
    LinearLayout mLlDeposit;
    @BindView(R.id.tv_bill_info)
    TextView mTvBillInfo;
    @BindView(R.id.tv_balance)
    TextView mTvBlance;
    @BindView(R.id.tv_recharge_blance)
    TextView mTvRechargeBlance;
    @BindView(R.id.tv_give_blance)
    TextView mTvGiveBlance;
    @BindView(R.id.ll_card)
    LinearLayout mLlCard;
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;


    /**
     * Set only in showGetUserInfoSuccess; initBalance reads it without a null check, so it must
     * run after this is assigned.
     */
    private UserInfo mUserInfo;
    //余额金额
    private String mBalanceAmount = "0.00";
    //押金状态
    private static int mUserDepositStatus = -1;

    /**
     * Built once and reused on later resumes; only the first page of five status "1" coupons is
     * requested, since the screen only shows the total count.
     */
    private RiderCouponReq mCouponReq;
    private Boolean mHasDeposit = null;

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
        return R.layout.activity_my_wallet_new;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

    }

    /**
     * Sends three independent requests; their callbacks may arrive in any order, and each updates
     * only its own views.
     */
    private void initData() {
        // The session id is captured when the request is first built, so a session saved after
        // that is not picked up by this activity instance.
        if (mCouponReq == null) {
            mCouponReq = new RiderCouponReq();
            mCouponReq.setPageNo("1");
            mCouponReq.setPageSize("5");
            mCouponReq.setSessionId(SPUtils.getSession());
            mCouponReq.setStatus("1");

        }
        mPresenter.getRideCouponList(mCouponReq);
        mPresenter.getUserInfo();
        mPresenter.getMonthCard();
    }

    /**
     * Reloading here rather than in onInitActivity refreshes the wallet each time the user comes
     * back from recharge, refund or card screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Ids listed here must each be bound in the view binding; tv_recharge and tv_balance_refund
     * are bound for clicks only and have no field.
     */
    @OnClick({R.id.iv_back, R.id.ll_balance, R.id.ll_coupon, R.id.tv_bill_info, R.id.ll_deposit, R.id.tv_recharge, R.id.ll_card, R.id.tv_balance_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_balance:
                // The certification check runs before navigation, so an unverified user sees the
                // prompt and stays on this screen.
                if (!SPUtils.getCertificationState()) {
                    authenticateWarning();
                    return;
                }
                // Passes the last shown balance string, which stays "0.00" until user info has
                // loaded with a balance entry.
                BalancePreViewActivity.actionStart(mContext, mBalanceAmount);
                break;
            case R.id.tv_balance_refund:
                BalanceRefundActivity.actionStart(mContext);
                break;
            case R.id.ll_coupon:
                RideCouponActivity.actionStart(mContext);
                break;
            case R.id.tv_bill_info:
                BillingDetailsActivity.actionStart(mContext, false);
                break;
            case R.id.ll_deposit:
                if (!SPUtils.getCertificationState()) {
                    authenticateWarning();
                    return;
                }
                // The status is a static field starting at -1, so before any user info arrives, or
                // for values other than 1 and 2, tapping the deposit row opens nothing.
                switch (mUserDepositStatus) {
                    case 1:
                        DepositDecentralizationActivity.actionStart(mContext);
                        break;
                    case 2:
                        DepositPreviewActivity.actionStart(mContext);
                        break;
                }
                break;
            case R.id.tv_recharge:
                if (!SPUtils.getCertificationState()) {
                    authenticateWarning();
                    return;
                }
                BalanceRechargeActivity.actionStart(mContext);
                break;
            case R.id.ll_card:
                CyclingCardActivity.actionStart(mContext);
                break;
        }
    }

    /**
     * The positive button opens real-name authentication; the negative button just closes the
     * dialog.
     */
    private void authenticateWarning() {
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示").setMessage("根据国家要求，完善实名认证才可用车")
                .setPositiveButton("去完善", (dialog, which) -> {
                    NewNameAuthenticateActivity.actionStart(mContext);
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }


    /**
     * Each text starts at "0.00" and is only replaced when the account has a 余额 entry.
     */
    private void initBalance() {
        String blance = "0.00";
        String rechargeBlance = "0.00";
        String giveBlance = "0.00";
        AccounsBean accouns = mUserInfo.getAccouns();
        AccounsBean.Balence balence;
        // The assignment inside the condition fetches the balance entry once and skips it when
        // either the accounts or the entry are null.
        if (accouns != null && (balence = accouns.get余额()) != null) {
            blance = CommonUtils.getMoneyString(balence.getBalance());
            // mBalanceAmount keeps its previous value when no entry exists, so mTvAmount can show
            // an older balance while the detail texts show "0.00".
            mBalanceAmount = blance;
            rechargeBlance = CommonUtils.getMoneyString(balence.getRechargeBalance());
            giveBlance = CommonUtils.getMoneyString(balence.getGiftBalance());
            SPUtils.saveUserBalance(mBalanceAmount);
        }
        mTvAmount.setText(mBalanceAmount);
        mTvBlance.setText(blance);
        mTvRechargeBlance.setText(rechargeBlance);
        mTvGiveBlance.setText(giveBlance);
        //押金状态
        mUserDepositStatus = CommonUtils.getUserStatus(mUserInfo);
        switch (mUserDepositStatus) {
            case 2:
                mLlDeposit.setVisibility(View.VISIBLE);
                mTvDepositStatus.setEnabled(false);
                mTvDepositStatus.setText("已缴纳99元押金");
                break;
            default:
                mLlDeposit.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Persists the user and terminal type before drawing the balance, so other screens reading
     * SPUtils see the same data.
     */
    @Override
    public void showGetUserInfoSuccess(UserInfo userInfo) {
        mUserInfo = userInfo;
        SPUtils.saveUserInfo(userInfo);
        // A null terminal type leaves any previously saved value in place.
        if (userInfo.getTerminalType() != null) {
            SPUtils.saveTerminalType(userInfo.getTerminalType());
        }
        initBalance();
    }

    @Override
    public void showGetUserInfoFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }

    @Override
    public void showReturnForegiftSuccess() {
        ReturnForgiftSuccessActivity.newInstance(mContext);
    }

    @Override
    public void showReturnForegiftFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }

    @Override
    public void getRideCouponListSuccess(PageHelper<RideCouponResp> pageHelper) {
        // Shows the server's total count, not the size of the five-item page; for example, a total
        // of 12 displays "12张".
        if (pageHelper != null) {
            mTvCouponNum.setText(String.format("%s张", String.valueOf(pageHelper.getTotalCount())));
        } else {
            mTvCouponNum.setText("0张");
        }
    }

    @Override
    public void getRideCouponListFailure(String errorMsg) {

    }

    @Override
    public void getDepositAuthenticateUrlSuccess(String orderInfo) {
        PayUtils.aLiPay(this, orderInfo);
    }

    @Override
    public void getDepositAuthenticateUrlFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }

    /**
     * Only the first card in the list is used for the remaining-days label.
     */
    @Override
    public void getMonthCardSuccess(CyclingCardResp data) {
        List<CyclingCardBean> riderMonthlyCardList = data.getRiderMonthlyCardList();
        if (riderMonthlyCardList.size() > 0) {
            // Expiry time is in milliseconds and is cut to whole seconds, like the current time on
            // the next line.
            long end = riderMonthlyCardList.get(0).getExpiredTime() / 1000;
            long loog = end - System.currentTimeMillis() / 1000;
            // Days are rounded up: a card expiring 36 hours from now gives 129600 seconds, 129600
            // / 86400 = 1.5, ceil gives 2, shown as "剩余2天". One hour past expiry gives about
            // -0.04, which ceils to -0.0 and casts to 0.
            mTvCardNum.setText("剩余" + (int) Math.ceil(loog / (60 * 60 * 24.0)) + "天");
            // The color depends on raw seconds, so a card with any time left uses the normal
            // color, and an expired one uses sixthTextColor.
            if (loog > 0) {
                mTvCardNum.setTextColor(getResources().getColor(R.color.main_normal_text));
            } else {
                mTvCardNum.setTextColor(getResources().getColor(R.color.sixthTextColor));
            }
        } else {
            // With no card, the label invites purchase instead of showing days.
            mTvCardNum.setText("购买骑行卡");
            mTvCardNum.setTextColor(getResources().getColor(R.color.main_bt_primary));
        }
    }

    @Override
    public void getMonthCardFauil(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }

    /**
     * Calls the base handling first, then also shows the message as a toast.
     */
    @Override
    public void showNetWorkError(int type, String errorMsg) {
        super.showNetWorkError(type, errorMsg);
        ToastUtils.show(mContext, errorMsg);
    }
}
