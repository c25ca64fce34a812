/*
 * Screen for buying cycling cards. On start it asks the presenter for the cards on sale and shows
 * them in a list or an empty notice; a tap opens a pay popup that starts an Alipay or WeChat
 * purchase through the presenter. When the presenter returns payment data, the activity hands it
 * to PayUtils and sets mWaitPayResult. The pay-result events come back later through the two
 * @Subscribe handlers, and only the first one after a launch is acted on. A successful payment
 * opens the user's card list.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.eventbus.ALiPayEvent;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.user.CyclingBuyCardAdapter;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist.MyCardListActivity;
import com.obneren.xiaopinbike.util.app.PayUtils;
import com.obneren.xiaopinbike.widget.popup.CyclingCardPayPopup;
import com.obneren.xiaopinbike.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 骑行卡购买：在售骑行卡列表，支付宝/微信购买；右上角进入我的骑行卡
 */
public class CyclingCardActivity extends AppBaseActivity<CyclingCardPresenter> implements CyclingCardContract.View {

    private RecyclerView mRecyclerView;
    private TextView mTvEmpty;
    /**
     * Created once in onInitActivity; getMonthCardSuccess replaces its data only when the list is
     * non-empty.
     */
    private CyclingBuyCardAdapter mAdapter;
    /**
     * 本页发起了支付、正在等支付结果（支付结果事件会发给所有页面）
     */
    private boolean mWaitPayResult;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, CyclingCardActivity.class));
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
        return R.layout.activity_cycling_card;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getLeftTv().setOnClickListener(v -> finish());
        // The title bar's right text opens the list of cards the user already owns.
        titleBar.getRightTv().setOnClickListener(v -> MyCardListActivity.actionStart(mContext));
        mRecyclerView = findViewById(R.id.recycler_view);
        mTvEmpty = findViewById(R.id.tv_empty);
        mAdapter = new CyclingBuyCardAdapter(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Item taps pass the tapped bean straight into showPayPopup.
        mAdapter.setOnItemClickListener(this::showPayPopup);
        // Loading starts here, after the views and adapter exist, because the result callbacks
        // write into them.
        mPresenter.getMonthCard();
    }

    private void showPayPopup(CyclingCardBean bean) {
        CyclingCardPayPopup popup = new CyclingCardPayPopup(mContext);
        popup.setData(bean);
        popup.setClickListener((view, cardBean, payType) -> {
            // Any pay type other than WEI_XIN_PAY is treated as Alipay.
            if (payType == CyclingCardPayPopup.WEI_XIN_PAY) {
                // A WeChat order is requested only when the client app is installed; otherwise
                // nothing is ordered and a toast asks the user to install it.
                if (PayUtils.judgeHasInstallWeChat(mContext)) {
                    mPresenter.weChatPayCard(cardBean.getId());
                } else {
                    ToastUtils.show(mContext, "你还未安装微信客户端,请安装");
                }
            } else {
                mPresenter.aliPayCard(cardBean.getId());
            }
        });
        popup.showPopupWindow();
    }

    @Override
    public void getMonthCardSuccess(CyclingCardResp resp) {
        // A null response and a null list are both treated as empty.
        List<CyclingCardBean> cards = resp == null ? null : resp.getMonthlyCards();
        boolean hasCard = cards != null && !cards.isEmpty();
        mRecyclerView.setVisibility(hasCard ? View.VISIBLE : View.GONE);
        mTvEmpty.setVisibility(hasCard ? View.GONE : View.VISIBLE);
        // On an empty result the adapter keeps whatever it held before, but the list is hidden, so
        // old rows are not seen.
        if (hasCard) {
            mAdapter.setData(cards);
        }
    }

    @Override
    public void getMonthCardFailure(String msg) {
        mRecyclerView.setVisibility(View.GONE);
        mTvEmpty.setVisibility(View.VISIBLE);
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void aliPayCardSuccess(String orderInfo) {
        // Set before launching the payment, so the result event that follows is not dropped by
        // onPayResult.
        mWaitPayResult = true;
        PayUtils.aLiPay(this, orderInfo);
    }

    @Override
    public void weChatPayCardSuccess(WeChatPayBean bean) {
        mWaitPayResult = true;
        PayUtils.startWeChatPay(this, bean);
    }

    @Override
    public void payCardFailure(String msg) {
        // TextUtils.isEmpty covers both null and "", so either one falls back to the generic
        // purchase-failed text.
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "购买失败" : msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onALiPayEvent(ALiPayEvent event) {
        onPayResult(event.isSuccsed());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinPayEvent(WXPayEntryActivity.WeiXinPayEvent event) {
        // WeChat counts as success only with code 0; every other code is shown as not completed.
        onPayResult(event.getCode() == 0);
    }

    private void onPayResult(boolean success) {
        // Ignores results for payments this screen did not start, as well as any repeat event
        // after the first.
        if (!mWaitPayResult) {
            return;
        }
        // Cleared before reacting, so a second event for the same payment cannot open the card
        // list again.
        mWaitPayResult = false;
        if (success) {
            ToastUtils.show(mContext, "购买成功");
            MyCardListActivity.actionStart(mContext);
        } else {
            ToastUtils.show(mContext, "支付未完成");
        }
    }

    @Override
    public void showNetWorkError(int type, String msg) {
        // Keeps the base handling and also shows the message as a toast; the presenter reports
        // list-loading network errors through this with type 1.
        super.showNetWorkError(type, msg);
        ToastUtils.show(mContext, msg);
    }
}
