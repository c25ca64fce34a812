/*
 * Shows the user's wallet: balance split into recharge and gift parts, a count of coupons, a count
 * of owned riding cards, and a prompt about whether cards are on offer. Each onResume fires three
 * presenter requests, and the presenter answers through the View callbacks below, each of which
 * fills only its own labels. The user-info reply is stored in mUserInfo before initBalance reads
 * it, and the balance it yields is also saved to SPUtils. Taps are routed by view id to refund,
 * recharge, coupon, card and billing screens, and recharge is blocked until SPUtils reports the
 * user as certified.
 */
package com.obneren.xiaopinbike.feature.user.mywallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.pay.billingdetails.BillingDetailsActivity;
import com.obneren.xiaopinbike.feature.pay.refund.BalanceRefundActivity;
import com.obneren.xiaopinbike.feature.pay.returnsuccess.ReturnForgiftSuccessActivity;
import com.obneren.xiaopinbike.feature.pay.ridecoupon.RideCouponNewActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.cyclingcard.CyclingCardActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NewNameAuthenticateActivity;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.PayUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

public class MyWalletNewActivity extends AppBaseActivity<MyWalletPresenter> implements MyWalletContract.View {


    //用户状态
    private static int mUserDepositStatus = -1;


    @BindView(R.id.tv_coupon_num)
    TextView mTvCouponNum;

    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_recharge_balance)
    TextView mTvRechargeBalance;
    @BindView(R.id.tv_give_balance)
    TextView mTvGiveBalance;
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.tv_card_prompt)
    TextView mTvCardPrompt;
    @BindView(R.id.tv_card_to_buy)
    TextView mTvCardToBuy;

    /**
     * Starts the screen with no extras, so it needs no arguments from the caller.
     */
    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, MyWalletNewActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet_new2;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // UserModule is given this activity so the component can hand it to MyWalletPresenter as
        // its view; injection is what fills mPresenter before initData uses it.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    /**
     * Left empty because loading happens in onResume, which also runs on first display and again
     * whenever a screen opened from here is closed.
     */
    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

    }

    /**
     * Built once on the first initData and reused on every later resume, so its session and
     * operator id are the values read the first time.
     */
    private RiderCouponReq mCouponReq;

    /**
     * Sends three independent requests without waiting for one another. Because each reply updates
     * only its own views, the order in which the replies arrive does not change the final screen.
     */
    private void initData() {
            //优惠券
            if (mCouponReq == null) {
                mCouponReq = new RiderCouponReq();
                mCouponReq.setPageNo("1");
                mCouponReq.setPageSize("5");
                mCouponReq.setSessionId(SPUtils.getSession());
                mCouponReq.setStatus("1");
                // Appending an empty string turns the operator id into the String the request
                // field expects.
                mCouponReq.setOperatorId(SPUtils.getOperatorId() + "");
            }
        mPresenter.getRideCouponList(mCouponReq);
        //余额
        mPresenter.getUserInfo();
        //获取该运营商当前月卡列表 & 判断用户是否已购买月卡
        mPresenter.getMonthCard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Formatted balance; it stays "0.00" until a user-info reply actually carries a balance
     * object.
     */
    private String mBalanceAmount = "0.00";

    @OnClick({R.id.left_tv, R.id.tv_recharge, R.id.ll_coupon, R.id.ll_card, R.id.tv_balance_refund, R.id.right_tv})
    public void onViewClicked(View view) {
        //充值之前判断用户是否实名认证
        switch (view.getId()) {
            case R.id.left_tv:
                this.finish();
                break;
            case R.id.tv_balance_refund://退款
                BalanceRefundActivity.actionStart(mContext);
                break;
            case R.id.tv_recharge://去充值
                // Only the recharge entry checks the certification flag; refund, coupons, cards
                // and billing open without it.
                if (!SPUtils.getCertificationState()) {
                    //未实名
                    authenticateWarning();
                } else {
                    BalanceRechargeActivity.actionStart(mContext);
                }
                break;

            case R.id.ll_coupon://我的卡券
                RideCouponNewActivity.actionStart(mContext);
                break;
            case R.id.ll_card://我的卡
                CyclingCardActivity.actionStart(mContext);
                break;

            case R.id.right_tv://充值记录
                BillingDetailsActivity.actionStart(mContext, false);
                break;
        }
    }

    /**
     * The positive button opens the name-authentication screen; the negative button has no
     * listener, so tapping it only dismisses the dialog.
     */
    private void authenticateWarning() {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).setTitle("温馨提示")
                .setMessage("根据国家要求，完善实名认证才可用车")
                .setPositiveButton("去完善", (dialog, which) -> NewNameAuthenticateActivity.actionStart(mContext))
                .setNegativeButton("取消", null).create();


        alertDialog.show();
    }


    private UserInfo mUserInfo;

    /**
     * Needs mUserInfo to be non-null, which holds because the only caller sets it first. When the
     * account or its balance object is missing, all three labels show "0.00" and the balance saved
     * in SPUtils is left as it was.
     */
    private void initBalance() {
        String balance = "0.00";
        String rechargeBalance = "0.00";
        String giftBalance = "0.00";

        AccounsBean accouns = mUserInfo.getAccouns();
        if (accouns != null) {
            AccounsBean.Balence balence = accouns.get余额();
            if (balence != null) {
                rechargeBalance = CommonUtils.getMoneyString(balence.getRechargeBalance());
                giftBalance = CommonUtils.getMoneyString(balence.getGiftBalance());
                mBalanceAmount = CommonUtils.getMoneyString(balence.getBalance());
                balance = mBalanceAmount;
                // Persists the formatted total so it can be read outside this screen without
                // another request.
                SPUtils.saveUserBalance(mBalanceAmount);
            }
        }

        mTvBalance.setText(balance);
        mTvRechargeBalance.setText(rechargeBalance);
        mTvGiveBalance.setText(giftBalance);

        // Runs even when no balance object was present, because the status comes from the whole
        // UserInfo.
        mUserDepositStatus = CommonUtils.getUserStatus(mUserInfo);
    }

    @Override
    public void showGetUserInfoSuccess(UserInfo userInfo) {

        // Must be assigned before initBalance, which reads the field rather than the parameter.
        this.mUserInfo = userInfo;

        //保存用户信息
        SPUtils.saveUserInfo(mUserInfo);
        // A missing terminal type is skipped, so a value saved earlier is not replaced with null.
        if (userInfo.getTerminalType() != null)
            SPUtils.saveTerminalType(userInfo.getTerminalType());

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
    public void getRideCouponListSuccess(PageHelper<RideCouponResp> data) {
        // A null page counts as zero coupons rather than hiding the label.
        String totalCount;
        if (data != null) {
            totalCount = String.valueOf(data.getTotalCount());
        } else {
            totalCount = "0";
        }
        SpannableString spannableString = new SpannableString(String.format("我的券%s张", totalCount));
        // The span starts after the three-character prefix and stops before the one-character
        // suffix, so only the number is coloured: with totalCount "12" the text has length 6 and
        // the span covers indices 3 to 5, exclusive of 5.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.orange_FD821D)), 3, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 字体颜色
        mTvCouponNum.setText(spannableString);
    }

    @Override
    public void getRideCouponListFailure(String errorMsg) {

    }


    @Override
    public void getDepositAuthenticateUrlSuccess(String url) {
        //支付宝
        PayUtils.aLiPay(MyWalletNewActivity.this, url);
    }

    @Override
    public void getDepositAuthenticateUrlFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }


    @Override
    public void getMonthCardSuccess(CyclingCardResp cyclingCardResp) {

        // The first list only decides the prompt text and its left icon; it has no effect on the
        // count shown.
        List<CyclingCardBean> monthlyCardList = cyclingCardResp.getMonthlyCards();
        String cardNum = "0";
        if (monthlyCardList != null && monthlyCardList.size() > 0) {
            mTvCardPrompt.setText("骑行卡活动进行中...");
            Drawable activity_drable = mContext.getResources().getDrawable(R.mipmap.pic_wallet_card_selling_lv);
            CommonUtils.setDrawables(mTvCardPrompt, activity_drable, null, null, null);
        } else {
            mTvCardPrompt.setText("当前服务区暂无骑行卡活动～");
            Drawable activity_drable = mContext.getResources().getDrawable(R.mipmap.pic_wallet_nocard_lv);
            CommonUtils.setDrawables(mTvCardPrompt, activity_drable, null, null, null);
        }

        // The second list sets the count and the buy link. With two entries the label reads 2 and
        // the link is hidden, and with a null or empty list the count stays "0" and the link is
        // shown.
        List<CyclingCardBean> riderMonthlyCardList = cyclingCardResp.getRiderMonthlyCardList();
        if (riderMonthlyCardList != null && riderMonthlyCardList.size() > 0) {
            cardNum = String.valueOf(riderMonthlyCardList.size());
            mTvCardToBuy.setVisibility(View.GONE);
        } else {
            mTvCardToBuy.setVisibility(View.VISIBLE);
        }

        SpannableString spannableString = new SpannableString(String.format("我的卡%s张", cardNum));
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.orange_FD821D)), 3, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 字体颜色
        mTvCardNum.setText(spannableString);


    }

    /**
     * Shows the same zero state as an empty success, except that the buy link is hidden and the
     * prompt icon is left unchanged.
     */
    @Override
    public void getMonthCardFauil(String message) {

        mTvCardPrompt.setText("当前服务区暂无骑行卡活动～");
        // Fixed text with a count of 0; the same span bounds colour just the digit.
        SpannableString spannableString = new SpannableString("我的卡0张");
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.orange_FD821D)), 3, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 字体颜色
        mTvCardNum.setText(spannableString);

        mTvCardToBuy.setVisibility(View.GONE);

        ToastUtils.show(mContext, message);
    }


    @Override
    public void showNetWorkError(int errorType, String errorMsg) {
        // The base class handles the error first, then the message is also shown as a toast.
        super.showNetWorkError(errorType, errorMsg);
        ToastUtils.show(mContext, errorMsg);
    }

}
