/*
 * Shows a selectable list of rides in a second row style: end time, ride duration, vehicle kind,
 * payment status with icon, and amount. One list backs the rows; setData replaces its contents,
 * addData extends it, and getData returns it as is. Each bind first blanks the text fields it may
 * not refill, so recycled rows don't show an earlier ride's text. When a listener is set, a tap
 * flips the ride's choose flag, reports the tap and redraws everything. chooseAll sets all flags
 * at once.
 */
package com.obneren.xiaopinbike.data.user;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garterex.right_core.util.DateUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.listener.OnItemClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：可开发票列适配器(新样式)</p>
 */

public class InvoiceListNewAdapter extends RecyclerView.Adapter<InvoiceListNewAdapter.ViewHolder> {

    private Context mContext;

    private List<XiaoPinRouteResp> mListBeans = new ArrayList<>();

    private OnItemClickListener<XiaoPinRouteResp> mItemClickListener;

    private boolean isShow;

    public InvoiceListNewAdapter(Context context) {
        this.mContext = context;
        mListBeans = new ArrayList<>();
    }

    /**
     * Keeps the given list itself, so setData and addData change the caller's list too. A null
     * list here makes the first getItemCount throw.
     */
    public InvoiceListNewAdapter(Context context, List<XiaoPinRouteResp> list) {
        this.mContext = context;
        this.mListBeans = list;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener<XiaoPinRouteResp> itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setData(List<XiaoPinRouteResp> data) {
        if (data == null)
            return;
        mListBeans.clear();
        mListBeans.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<XiaoPinRouteResp> data) {
        if (data == null || data.size() == 0)
            return;
        mListBeans.addAll(data);
        notifyDataSetChanged();
    }

    public List<XiaoPinRouteResp> getData() {
        return mListBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_new, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XiaoPinRouteResp bean = mListBeans.get(position);
        holder.mCheckBox.setVisibility(isShow ? View.VISIBLE : View.GONE);
        holder.mCheckBox.setChecked(bean.isChoose());

        // These three are blanked before the conditional fills below, so a ride without times
        // shows empty fields rather than a recycled row's text.
        holder.mTvTime.setText("");
        holder.mTvRideDistanceAndTime.setText("");
        holder.mTvOrderType.setText("");
        // 结束时间
        if (bean.getEndTime() != null) {
            String endTime = DateUtils.turnMillisecondToTime(bean.getEndTime());
            // The end time is shown after a leading bar separator.
            holder.mTvTime.setText("|" + endTime);
        }

        // 骑行时长
        if (bean.getStartTime() != null && bean.getEndTime() != null) {
            // Duration is end minus start; e.g. start 1,000,000 and end 1,600,000 give 600,000,
            // which DateUtils turns into display text.
            String rideTime = DateUtils.millisecondToMinuteSeconds(bean.getEndTime() - bean.getStartTime());
            holder.mTvRideDistanceAndTime.setText("骑行" + rideTime);
            // 助力车
            if (bean.getMopedType() == 1) {
                holder.mTvOrderType.setText("助力车");
            }
            // 自行车
            else if (bean.getMopedType() == 2) {
                holder.mTvOrderType.setText("自行车");
            }
        }

        holder.mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
        holder.mTvSpent.setText("");
        // 订单状态
        if (bean.getPayStatus() != null) {
            // Unboxes the Integer. Statuses other than 0, 1 and 2 leave the text and icon from the
            // last bind.
            switch (bean.getPayStatus()) {
                case 0: // 骑行中
                    holder.mTvOrderStatus.setText("骑行中");
                    holder.mIvOrderStatus.setImageDrawable(null);
                    break;
                case 1: // 待支付
                    holder.mTvOrderStatus.setText("待支付");
                    holder.mIvOrderStatus.setImageResource(R.drawable.order_wait);
                    break;
                case 2: // 已完成
                    holder.mIvOrderStatus.setImageResource(R.drawable.order_finish);
                    holder.mTvOrderStatus.setText("已完成");
                    break;
            }

            // 金额
            if (bean.getFinalOrderAmount() != null || bean.getTradeAmount() != null) {
                // Prefers the final order amount and falls back to the trade amount when the final
                // one is null.
                String money = mContext.getString(R.string.my_wallet_money1, CommonUtils.getMoneyString((bean.getFinalOrderAmount() != null ? bean.getFinalOrderAmount() : bean.getTradeAmount()).doubleValue()));
                SpannableString spannableString = new SpannableString(money);
                // Only the last character of the formatted string is drawn at half size; e.g. for
                // a seven-character string the span covers index 6 to 7.
                spannableString.setSpan(new RelativeSizeSpan(0.5f), spannableString.length()-1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.mTvSpent.setText(spannableString);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // When a listener is set, the ride's choose flag is flipped before the
                    // listener is called, and every row is redrawn after it.
                    if (bean.isChoose()) {
                        bean.setChoose(false);
                    } else {
                        bean.setChoose(true);
                    }
                    mItemClickListener.onItemClick(v, bean, position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListBeans.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_choose)
        CheckBox mCheckBox;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_order_type)
        TextView mTvOrderType;  // 订单类型
        @BindView(R.id.tv_order_status)
        TextView mTvOrderStatus; // 订单状态
        @BindView(R.id.iv_order_status)
        ImageView mIvOrderStatus; // 订单状态
        @BindView(R.id.tv_ride_distance_and_time)
        TextView mTvRideDistanceAndTime;    // 骑行时长
        @BindView(R.id.tv_spent)
        TextView mTvSpent;  // 订单金额

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets every ride's flag and redraws; the ticks are visible only while isShow is set.
     */
    public void chooseAll(boolean choose) {
        for (XiaoPinRouteResp bean : mListBeans) {
            bean.setChoose(choose);
        }
        notifyDataSetChanged();
    }

}
