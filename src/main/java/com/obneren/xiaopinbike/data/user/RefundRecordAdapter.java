/*
 * Shows refund records with a formatted amount, creation time and a colored status label,
 * forwarding taps to the shared OnItemClickListener with the bean and its position. setData
 * replaces and addData appends, both copying into the adapter's own list and rebinding every row,
 * and both ignore null or empty input. getStatus and getStatusColor turn the integer status into
 * the label text and its color resource.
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
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordBean;
import com.obneren.xiaopinbike.listener.OnItemClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 退款记录
 */
public class RefundRecordAdapter extends RecyclerView.Adapter<RefundRecordAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Filled only by copying through setData and addData.
     */
    private List<RefundRecordBean> mListBeans = new ArrayList<>();
    private OnItemClickListener<RefundRecordBean> mItemClickListener;

    public RefundRecordAdapter(Context context) {
        mContext = context;
        mListBeans = new ArrayList<>();
    }

    public void setItemClickListener(OnItemClickListener<RefundRecordBean> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setData(List<RefundRecordBean> list) {
        // Empty input returns early, so setData cannot be used to clear the rows already shown.
        if (list == null || list.size() == 0) {
            return;
        }
        mListBeans.clear();
        mListBeans.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<RefundRecordBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        mListBeans.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RefundRecordBean refundRecordBean = mListBeans.get(position);
        // The amount is converted to double and formatted by CommonUtils.getMoneyString.
        holder.mTvAmount.setText(CommonUtils.getMoneyString(refundRecordBean.getAmount().doubleValue()));
        // createdAt is divided by 1000 before being formatted by stamp2stringWithMillisecond.
        holder.mTvCreatedAt.setText(DateUtils.stamp2stringWithMillisecond(refundRecordBean.getCreatedAt().longValue() / 1000));
        holder.mTvStatus.setText(getStatus(refundRecordBean.getStatus()));
        holder.mTvStatus.setTextColor(mContext.getResources().getColor(getStatusColor(refundRecordBean.getStatus())));

        // position is the value captured when this row was bound.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, refundRecordBean, position);
            }
        });
    }


    /**
     * Status 1 is under review, 2 refund succeeded, 3 refund failed, 4 application cancelled; any
     * other value gives empty text. The switch unboxes status, so null throws
     * NullPointerException.
     */
    private String getStatus(Integer status) {
        switch (status) {
            case 1:
                return "审核中";
            case 2:
                return "退款成功";
            case 3:
                return "退款失败";
            case 4:
                return "取消申请";
        }
        return "";
    }

    /**
     * Status 1 maps to orange and 2 to green; every other value, failed and cancelled included,
     * uses the third text color.
     */
    private int getStatusColor(Integer status) {
        switch (status) {
            case 1:
                return R.color.orange_FD821D;
            case 2:
                return R.color.green_4CCE6C;
        }
        return R.color.thirdTextColor;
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
