/*
 * Shows billing-detail rows inside a vlayout DelegateAdapter section. The layout helper passed in
 * is handed back from onCreateLayoutHelper, and each row shows a pay channel, a minute-precision
 * time, a trade-type label and an amount. Trade-type codes pick the label in onBindViewHolder, and
 * channel codes go through getRechargePayType. The list is the caller's own and is read directly,
 * and a null list counts as empty.
 */
package com.obneren.xiaopinbike.data.pay.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.garterex.right_core.util.DateUtils;
import com.obneren.xiaopinbike.R;

import java.util.List;

public class BillingDetailsAdapter extends DelegateAdapter.Adapter<BillingDetailsAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<BillingDetailBean> mBillingDetailBeans;
    private String mType;

    public BillingDetailsAdapter(LayoutHelper layoutHelper, Context context, List<BillingDetailBean> billingDetailBeans, String type) {
        this.mLayoutHelper = layoutHelper;
        this.mContext = context;
        this.mBillingDetailBeans = billingDetailBeans;
        this.mType = type;
    }

    /**
     * This constructor leaves mType null.
     */
    public BillingDetailsAdapter(LayoutHelper layoutHelper, Context context, List<BillingDetailBean> billingDetailBeans) {
        this.mLayoutHelper = layoutHelper;
        this.mContext = context;
        this.mBillingDetailBeans = billingDetailBeans;
    }

    /**
     * vlayout lays out this adapter's rows with the helper it returns, which is the same instance
     * on every call.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_billing_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BillingDetailBean bill = mBillingDetailBeans.get(position);
        // Unknown channel codes give an empty string, so the pay-type text is cleared.
        holder.tvPayType.setText(getRechargePayType(bill.getTradeChannel()));
        //时间
        holder.tvPayTime.setText(DateUtils.stamp2stringWithMinute(bill.getUpdatedAt() / 1000));

        // Types 1 and 6 share the ride-debit label; any other type clears the type text and
        // the amount text.
        switch (bill.getTradeType()) {
            case 1:
            case 6: //同是骑行扣款
                // The amount becomes text with the yuan suffix appended; the same form is used in
                // every labelled case below.
                holder.tvPayMoney.setText(String.valueOf(bill.getTradeAmount() + "元"));
                holder.tvType.setText("骑行扣款");
                break;
            case 2:
                holder.tvType.setText("账户充值");
                holder.tvPayMoney.setText(String.valueOf(bill.getTradeAmount() + "元"));
                break;
            case 3:
                holder.tvType.setText("余额退款");
                holder.tvPayMoney.setText(String.valueOf(bill.getTradeAmount() + "元"));
                break;
            case 4:
                holder.tvType.setText("缴纳押金");
                holder.tvPayMoney.setText(String.valueOf(bill.getTradeAmount() + "元"));
                break;
            case 5:
                holder.tvType.setText("押金退款");
                holder.tvPayMoney.setText(String.valueOf(bill.getTradeAmount() + "元"));
                break;
            case 7:
                holder.tvType.setText("购买骑行卡");
                holder.tvPayMoney.setText(String.valueOf(bill.getTradeAmount() + "元"));
                break;
                //八代表tradeType类型是积分兑换的账单明细
            case 8:
                holder.tvType.setText("积分兑换");
                holder.tvPayMoney.setText(String.valueOf(bill.getTradeAmount() + "元"));
                break;
            default:
                holder.tvType.setText("");
                holder.tvPayMoney.setText("");
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mBillingDetailBeans == null ? 0 : mBillingDetailBeans.size();
    }

    /**
     * Maps channel codes to labels: 1 is the wallet, 11 Alipay, 12 WeChat and 14 the bank label.
     * Any other code, such as 2, falls through and gives "".
     */
    private String getRechargePayType(int payType) {
        String type = "";
        switch (payType) {
            case 1:
                type = "钱包";
                break;
            case 11:
                type = "支付宝";
                break;
            case 12:
                type = "微信";
                break;
            case 14:
                type = "工商银行";
                break;
        }
        return type;
    }

    /**
     * Maps codes 1, 2 and 3 to the bank-card, Alipay and WeChat payment labels; any other code
     * gives "".
     */
    private String getRefundPayType(int payType) {
        String type = "";
        switch (payType) {
            case 1:
                type = "银行卡支付";
                break;
            case 2:
                type = "支付宝支付";
                break;
            case 3:
                type = "微信支付";
                break;
        }
        return type;
    }

    /**
     * ButterKnife.bind fills the four annotated fields when the holder is constructed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_pay_money)
        TextView tvPayMoney;
        @BindView(R.id.tv_pay_time)
        TextView tvPayTime;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
