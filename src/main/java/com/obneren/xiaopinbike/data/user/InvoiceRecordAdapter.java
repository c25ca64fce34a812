/*
 * Lists invoice records, each showing amount, creation time, title and a status label colored by
 * state. setData replaces the rows and addData appends them. A tap hands the record and its
 * position to the listener if one is set. Unlike the ride lists there is no selection state or
 * checkbox.
 */
package com.obneren.xiaopinbike.data.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garterex.right_core.util.DateUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.InvoiceBean;
import com.obneren.xiaopinbike.listener.OnItemClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票记录适配器
 */

public class InvoiceRecordAdapter extends RecyclerView.Adapter<InvoiceRecordAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Always the adapter's own list; setData and addData copy into it.
     */
    private List<InvoiceBean> mListBeans = new ArrayList<>();
    private OnItemClickListener<InvoiceBean> mItemClickListener;

    public InvoiceRecordAdapter(Context context) {
        this.mContext = context;
        mListBeans = new ArrayList<>();
    }

    public void setItemClickListener(OnItemClickListener<InvoiceBean> itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Null and empty lists are both ignored, so setData cannot clear rows already shown.
     */
    public void setData(List<InvoiceBean> data) {
        if (data == null || data.size() == 0)
            return;
        mListBeans.clear();
        mListBeans.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<InvoiceBean> data) {
        if (data == null || data.size() == 0)
            return;
        mListBeans.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final InvoiceBean invoiceBean = mListBeans.get(position);
        // The amount is unboxed before formatting, so a record with a null amount throws here.
        holder.mTvAmount.setText(CommonUtils.getMoneyString(invoiceBean.getAmount().doubleValue()));
        // The creation time is divided by 1000 before formatting, as in the ride list; e.g.
        // 1,650,000,000,000 becomes 1,650,000,000.
        holder.mTvCreatedAt.setText(DateUtils.stamp2stringWithMillisecond(invoiceBean.getCreatedAt() / 1000));
        holder.mTvStatus.setText(getStatus(invoiceBean.getStatus()));
        // Only status 1 turns green; 2 and any other value get the third text color. Both branches
        // set a color, so a recycled row doesn't stay green.
        if (invoiceBean.getStatus() == 1) {
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.green_4CCE6C));
        } else {
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
        }
        holder.mTvTitle.setText(invoiceBean.getInvoiceTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // position is the value from this bind, passed along with the record.
                    mItemClickListener.onItemClick(v, invoiceBean, position);
                }
            }
        });
    }

    /**
     * 开票状态
     */
    private String getStatus(Integer status) {
        // Switching on an Integer unboxes it, so a null status throws; codes other than 1 and 2
        // give an empty label.
        switch (status) {
            // 开票中
            case 1:
                return "开票中";
            // 已开票
            case 2:
                return "已开票";
            default:
                return "";
        }
    }

    @Override
    public int getItemCount() {
        return mListBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_createdAt)
        TextView mTvCreatedAt;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
