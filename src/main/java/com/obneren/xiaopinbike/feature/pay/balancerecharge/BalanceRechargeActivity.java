/*
 * Lets the user top up their balance by tapping a preset amount from a list sent by the server, or
 * by typing an amount, and then paying through Alipay or WeChat Pay. On start it reads an optional
 * default amount, asks the presenter for the preset list, and wires up the pay-type radio group,
 * the preset grid and the amount field. Typing in the field clears the preset highlight and shows
 * the highest gift tier reached. Tapping charge checks real-name certification, validates the
 * amount and asks the presenter for an order in the chosen channel; the answer arrives through the
 * View callbacks showZhiFuBaoOrderInfo or showWeChatOrderInfo. Alipay results return through
 * PayHandler, WeChat results through an EventBus event, and a success sets RESULT_OK for callers
 * that used actionStartForResult.
 */
package com.obneren.xiaopinbike.feature.pay.balancerecharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.garterex.right_core.util.TextAndEditUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.pay.bean.RechargeGiftBean;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.adapter.RechargeMoneyRecyclerAdapter;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NewNameAuthenticateActivity;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.PayUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceRechargeActivity extends AppBaseActivity<BalanceRechargePresenter> implements BalanceRechargeContract.View {

    /**
     * Pay-type codes held in mPayType. ZHI_FU_BAO_PAY is also the Message.what value that
     * PayHandler handles and that onDestroy removes.
     */
    public static final int ZHI_FU_BAO_PAY = 1;
    public static final int WEI_XIN_PAY = 2;
    private static final String COME_FROM = "comeFrom";
    /**
     * Request code used by both actionStartForResult variants; callers match on it to receive the
     * RESULT_OK set after a successful payment.
     */
    public static final int REQUEST_CODE = 113;
    private static final String DEFAULT_AMOUNT = "defaultAmount";
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_recharge_tips)
    TextView tvRechargeTips;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.rb_zhifubao)
    RadioButton rbZhifubao;
    @BindView(R.id.tv_zhifubao)
    TextView tvZhifubao;
    @BindView(R.id.tv_ali_pay_desc)
    TextView tvZhifubaoDesc;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.tv_charge_protocol)
    TextView mTvChargeProtocol;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_recharge_tips_new)
    TextView tvRechargeTipsNew;
    @BindView(R.id.et_other_amount)
    EditText mEtOtherAmount;
    /**
     * Amount of the last charge attempt, kept so the WeChat result handler can show what was paid.
     */
    private double dMoney;
    private int mPayType = BalanceRechargeActivity.ZHI_FU_BAO_PAY;
    /**
     * Text of the tapped preset amount. It stays "0" until a preset is tapped, so charging with an
     * empty field and no preset passes the empty check and then fails the zero check.
     */
    private String mPayAmount = "0";

    private RechargeMoneyRecyclerAdapter mAdapter;
    /**
     * Lowest amount accepted by charge: zero minus the stored balance, rounded to two places. For
     * example, a stored balance of -3.20 gives 3.20, so any charge under 3.20 is refused; a
     * balance of 5.00 gives -5.00, so any positive amount passes.
     */
    private double needPay;

    /**
     * Receives the Alipay result from the worker thread. onDestroy sets it to null, so a result
     * that arrives later is dropped.
     */
    private PayHandler mPayHandler;
    /**
     * Preset tiers in the order the presenter delivered them; both the grid click handler and the
     * gift-tip lookup index into this list.
     */
    private List<RechargeGiftBean> mList = new ArrayList<>();

    private String comeFrom = "";//标识从哪个页面过来
    private Double mDefaultAmount = 0.00;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BalanceRechargeActivity.class);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, because it is cast to call startActivityForResult.
     */
    public static void actionStartForResult(Context context, Double defaultAmount) {
        Intent intent = new Intent(context, BalanceRechargeActivity.class);
        intent.putExtra(DEFAULT_AMOUNT, defaultAmount);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Fragment variant: the result goes to the fragment's onActivityResult, and the context is
     * used only to build the intent.
     */
    public static void actionStartForResult(Context context, Double defaultAmount, Fragment fragment) {
        Intent intent = new Intent(context, BalanceRechargeActivity.class);
        intent.putExtra(DEFAULT_AMOUNT, defaultAmount);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPayComponent.builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Pan mode shifts the window instead of resizing it, so the amount field stays visible
        // above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // A missing extra gives 0.00, which init treats as no default amount.
        mDefaultAmount = getIntent().getDoubleExtra(DEFAULT_AMOUNT, 0.00);
        // init runs before initListener, so the default amount written into the field does not
        // trigger setRechargeTips. initData must also run before initListener, because
        // initListener attaches a click listener to mAdapter.
        init();
        initData();
        initListener();
    }

    private void initData() {
        // Two-column vertical grid of preset amount cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        mAdapter = new RechargeMoneyRecyclerAdapter(mContext);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The list arrives later through rechargeGiftListSuccess; until then mList is empty, so
        // typed amounts show no gift tip.
        mPresenter.requestRechargeGiftList();

    }

    private void initListener() {
        //选择支付方式
        rgPayType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_zhifubao) {
                mPayType = BalanceRechargeActivity.ZHI_FU_BAO_PAY;
            } else if (checkedId == R.id.rb_wechat) {
                mPayType = BalanceRechargeActivity.WEI_XIN_PAY;
            }
        });
        // The last four characters of the protocol label are passed as the span range to
        // TextAndEditUtils, whose click handler opens the agreement page; changing the label's
        // wording changes which characters are clickable.
        String protocolText = mTvChargeProtocol.getText().toString().trim();
        TextAndEditUtils.RequestBean requestBean = new TextAndEditUtils.
                RequestBean(protocolText, protocolText.length() - 4, protocolText.length(), mTvChargeProtocol);
        TextAndEditUtils.textColorChange(mContext, requestBean, view -> {
            //跳转到协议界面
            H5Activity.actionStart(mContext, 3);
        });

        //自定义View的点击事件
        mAdapter.setOnItemClickListener(new RechargeMoneyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a preset highlights it and clears the typed amount. Clearing the field
                // fires setRechargeTips, which returns early on empty text, so this new preset
                // choice is kept.
                mAdapter.setChoose(position);
                //置空输入框
                mEtOtherAmount.setText("");
                // The grid position is mirrored into mList: with three tiers, position 0 reads
                // mList.get(2) and position 2 reads mList.get(0).
                mPayAmount = String.valueOf(mList.get(mList.size() - 1 - position).getRechargeAmount());
            }
        });

        mEtOtherAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setRechargeTips();
            }
        });
    }

    /**
     * Chooses the gift tip for the typed amount and clears any preset highlight.
     */
    private void setRechargeTips() {
        String string = mEtOtherAmount.getText().toString();
        if (TextUtils.isEmpty(string)) {
            tvRechargeTipsNew.setText("");
            return;
        }
        // Any non-empty input calls setChoose(-1). charge reads the field first whenever it is
        // non-empty, so a typed amount always wins over a preset.
        mAdapter.setChoose(-1);
        Double doubleInput;
        try {
            // Partial input that is not a number clears the tip instead of throwing.
            doubleInput = Double.valueOf(string);
        } catch (NumberFormatException e) {
            // incomplete input such as "."
            tvRechargeTipsNew.setText("");
            return;
        }
        // Walks mList from the end and shows the first tier whose recharge amount is at most the
        // input and whose gift is above zero. If the tiers are ordered smallest first, this is the
        // highest tier reached: with tiers 50→5 and 100→15, typing 120 shows the 100 tier, typing
        // 60 shows the 50 tier, and typing 30 shows nothing.
        for (int i = mList.size() - 1; i >= 0; i--) {
            RechargeGiftBean bean = mList.get(i);
            if (bean.getRechargeAmount() - doubleInput <= 0 && bean.getGiftAmount() > 0) {
                tvRechargeTipsNew.setText(getString(R.string.recharge_gift_tips, bean.getRechargeAmount(), bean.getGiftAmount()));
                return;
            }
        }
        // The tip is cleared when no tier is reached or no reached tier has a gift.
        tvRechargeTipsNew.setText("");
    }

    private void init() {
        mPayHandler = new PayHandler(mContext);
        // A zero default counts as no default and leaves the field empty; otherwise the Double's
        // own text, such as 12.5, is written into the field.
        if (null != mDefaultAmount && 0 != mDefaultAmount) {
            //设置默认金额
            mEtOtherAmount.setText("" + mDefaultAmount);
        }
        // A missing stored balance is treated as 0.00.
        String userBalance = SPUtils.getUserBalance();
        String balance = TextUtils.isEmpty(userBalance) ? "0.00" : userBalance;
        needPay = 0.00 - Double.parseDouble(balance);
        // Rounds needPay to two decimals by formatting it and parsing it back; a balance of -3.456
        // gives a minimum charge of 3.46.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String format = decimalFormat.format(needPay);
        needPay = Double.parseDouble(format);
        // The Alipay promotion text is shown exactly as it is stored in preferences.
        tvZhifubaoDesc.setText(SPUtils.getAliActivityContent());

        setEditTextSelection();
    }

    private void setEditTextSelection() {
        // Numeric input with a decimal point but no sign flag, so the keyboard offers no minus
        // sign.
        mEtOtherAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Puts the cursor after any default amount that init wrote into the field.
        mEtOtherAmount.setSelection(mEtOtherAmount.getText().toString().length());
    }

    @OnClick({R.id.left_tv, R.id.tv_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                this.finish();
                break;
            case R.id.tv_charge:
                // Charging requires the stored real-name certification flag; without it, a dialog
                // offers to open the authentication screen.
                if (SPUtils.getCertificationState()) {
                    charge();
                } else {
                    authenticateWarning();
                }
                break;
            default:
                break;
        }
    }

    private void authenticateWarning() {
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("根据国家要求，完善实名认证才可用车")
                .setPositiveButton("去完善", (dialog1, which) -> NewNameAuthenticateActivity.actionStart(mContext))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }


    private void charge() {
        // A typed amount takes priority; only an empty field falls back to mPayAmount.
        String payStr = mEtOtherAmount.getText().toString().trim();

        if (!TextUtils.isEmpty(payStr)) {
            // Rejects text that does not parse or is not above zero, for example "." or "0".
            boolean moneyCorrect = checkTheMoney();
            if (!moneyCorrect) {
                ToastUtils.show(mContext, "请输入合法金额");
                return;
            }
        } else {
            if (TextUtils.isEmpty(mPayAmount)) {
                ToastUtils.show(mContext, "请选择或输入充值金额");
                return;
            }
            payStr = mPayAmount;
        }
        dMoney = Double.parseDouble(payStr);
        // Refuses zero and any amount below needPay, then clears the field. With needPay at 3.20,
        // a charge of 3.00 is refused and 3.20 passes.
        if (dMoney == 0 || dMoney < needPay) {
            ToastUtils.show(mContext, "充值后余额不能小于等于0元");
            mEtOtherAmount.setText("");
            return;
        }
        pay(dMoney);
    }

    private void pay(double dMoney) {
        // The handler keeps the amount so the Alipay success screen can show it.
        mPayHandler.setdMoney(dMoney);
        // The order price is always sent with two decimals, rounded half up; for example, 10.1 is
        // sent as "10.10".
        BigDecimal big = new BigDecimal(dMoney);
        big = big.setScale(2, BigDecimal.ROUND_HALF_UP);
        String priceForOrder = big.toString();
        switch (mPayType) {
            case BalanceRechargeActivity.ZHI_FU_BAO_PAY:
                mPresenter.requestZhiFuBaoPay(priceForOrder);
                break;
            case BalanceRechargeActivity.WEI_XIN_PAY:
                // A WeChat order is requested only when the WeChat app is found; otherwise a toast
                // asks the user to install it and nothing is sent.
                boolean appInstalled = PayUtils.judgeHasInstallWeChat(mContext);
                if (appInstalled) {
                    mPresenter.requestWeChatPay(priceForOrder);

                } else {
                    ToastUtils.show(mContext, "你还未安装微信客户端,请安装");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Parses the trimmed field. Text that does not parse is caught, logged and treated as invalid,
     * and so is any value that is not above zero.
     */
    private boolean checkTheMoney() {
        String s = mEtOtherAmount.getText().toString().trim();
        boolean result = false;
        try {
            double v = Double.parseDouble(s);
            if (v > 0) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Presenter callback with the Alipay order string; payment starts at once.
     */
    @Override
    public void showZhiFuBaoOrderInfo(String orderInfo) {
        startZhiFuBaoPay(orderInfo);
    }

    @Override
    public void showRequestZhiFuBaoInfoFailure(String failureInfo) {
        ToastUtils.show(mContext, failureInfo);
    }

    @Override
    public void showWeChatOrderInfo(WeChatPayBean orderInfo) {
        startWeChatPay(orderInfo);
    }

    /**
     * Generic request failure: the base class handles it first, then a retry toast is shown.
     */
    @Override
    public void showError() {
        super.showError();
        ToastUtils.show(mContext, "请求失败,请稍后重试");
    }

    @Override
    public void showRequestWeChatInfoFailure(String failureInfo) {
        ToastUtils.show(mContext, failureInfo);
    }

    /**
     * Replaces the tier list completely, so repeated deliveries do not pile up; mList and the
     * adapter receive the same data.
     */
    @Override
    public void rechargeGiftListSuccess(List<RechargeGiftBean> data) {
        mList.clear();
        mList.addAll(data);
        mAdapter.setData(data);
    }

    @Override
    public void rechargeGiftListFailure(String failureInfo) {
        ToastUtils.show(mContext, failureInfo);
    }

    private void startZhiFuBaoPay(String orderInfo) {
        // payV2 blocks while the Alipay flow runs and then returns its result map. Posting that
        // map as a ZHI_FU_BAO_PAY message moves handling back to the thread the handler was
        // created on.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(BalanceRechargeActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, false);
            Message msg = new Message();
            msg.what = BalanceRechargeActivity.ZHI_FU_BAO_PAY;
            msg.obj = result;
            // Reads the field once, after the payment returns; if onDestroy has already set it to
            // null, the result is dropped.
            PayHandler handler = mPayHandler;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void startWeChatPay(WeChatPayBean orderInfo) {
        // The charge button stays disabled until getWeiXinPayResult receives a result event, which
        // blocks a second order while WeChat is open.
        tvCharge.setEnabled(false);
        PayReq request = new PayReq();
        request.appId = orderInfo.getAppid();
        request.partnerId = orderInfo.getPartnerid();
        request.prepayId = orderInfo.getPrepay_id();
        request.nonceStr = orderInfo.getNonce_str();
        request.timeStamp = orderInfo.getTimestamp();
        request.sign = orderInfo.getSign();
        // Fixed package value that WeChat Pay expects in an app payment request.
        request.packageValue = "Sign=WXPay";
        request.extData = "app data"; // optional
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.sendReq(request);
    }

    /**
     * EventBus delivers WXPayEntryActivity's result on the main thread. Code 0 is handled as
     * success; any other code only re-enables the charge button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWeiXinPayResult(WXPayEntryActivity.WeiXinPayEvent event) {
        if (event == null) return;
        if (event.getCode() == 0) {
            tvCharge.setEnabled(true);
            // RESULT_OK lets a caller that used actionStartForResult react to the payment; the
            // amount shown is dMoney from the last charge.
            setResult(RESULT_OK, new Intent());
            CommonUtils.showPayResult((Activity) mContext, "充值成功", dMoney);
        } else {
            tvCharge.setEnabled(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    /**
     * 避免使用handlder内存泄漏
     */
    public static class PayHandler extends Handler {

        /**
         * The class is static, so it holds no hidden reference to the activity; instead it keeps
         * the context passed in init and casts it to Activity when a result arrives.
         */
        private Context context;
        /**
         * Amount set by pay before the order request is made, and shown on the success screen.
         */
        private double dMoney;

        public void setdMoney(double dMoney) {
            this.dMoney = dMoney;
        }

        public PayHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            // Only ZHI_FU_BAO_PAY messages are handled. The resultStatus entry decides success,
            // which sets RESULT_OK and shows the result screen with dMoney; any other status does
            // nothing visible.
            switch (msg.what) {
                case BalanceRechargeActivity.ZHI_FU_BAO_PAY:
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    /**
                     * 系统返回的信息，并非是支付宝后台返回的支付结果
                     * 是支付宝告诉系统支付结果，再由系统告诉客户端
                     * 支付结果未返回之前，商家服务端不要进行其它动作
                     * 建议商家服务端在受到支付通知再进行
                     */
                    String resultStatus = result.get("resultStatus");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ((Activity) context).setResult(RESULT_OK, new Intent());
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        CommonUtils.showPayResult(((Activity) context), "充值成功", dMoney);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        String memo = result.get("memo");
                        if (!TextUtils.isEmpty(memo)) {
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued Alipay results and sets the field to null, so the worker thread, which
        // reads it again after paying, posts nothing afterwards.
        if (mPayHandler != null) {
            mPayHandler.removeMessages(ZHI_FU_BAO_PAY);
            mPayHandler = null;
        }
    }

}
