/*
 * Shows a list of refund reasons as check boxes in a RecyclerView and records each tick on the
 * matching RefundReasonBean. The adapter keeps the list passed to its constructor, so choices are
 * written straight back into the caller's beans. Each check-box change updates its bean through
 * the listener set in onBindViewHolder, and getReportContents later collects every bean marked as
 * chosen.
 */
package com.obneren.xiaopinbike.data.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.pay.bean.RefundReasonBean;

import java.util.ArrayList;
import java.util.List;

public class RefundReasonAdapter extends RecyclerView.Adapter<RefundReasonAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This is the caller's own list, not a copy, and getItemCount and onBindViewHolder both read
     * it directly.
     */
    private List<RefundReasonBean> mReportBeans = new ArrayList<>();
    /**
     * Reused result buffer, so getReportContents returns the same list object on every call.
     */
    private List<RefundReasonBean> mReportContents = new ArrayList<>();

    public RefundReasonAdapter(Context context, List<RefundReasonBean> reportBeans) {
        this.mReportBeans = reportBeans;
        this.mContext = context;
    }

    //返回选中的集合
    public List<RefundReasonBean> getReportContents() {
        // Rebuilds the buffer from scratch on each call, which also clears any list a caller kept
        // from an earlier call. With beans A, B and C where only B is chosen, the result is [B].
        mReportContents.clear();
        for (RefundReasonBean mReportBean : mReportBeans) {
            if (mReportBean.isChoose()) {
                mReportContents.add(mReportBean);
            }
        }
        return mReportContents;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_reason_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RefundReasonBean bean = mReportBeans.get(position);
        // An empty or null reason skips setText, so a recycled holder keeps whatever text it
        // showed before.
        if (!TextUtils.isEmpty(bean.getRefundReason())) {
            holder.mCbReasonContent.setText(bean.getRefundReason());
        }
        // Detaching the old listener first stops setChecked from firing the previous row's
        // listener, which would otherwise write this row's state into another bean.
        holder.mCbReasonContent.setOnCheckedChangeListener(null);
        holder.mCbReasonContent.setChecked(bean.isChoose());
        // The lambda captures this row's bean, so toggling the box updates the isChoose flag that
        // getReportContents reads.
        holder.mCbReasonContent.setOnCheckedChangeListener((buttonView, isChecked) -> bean.setChoose(isChecked));

    }

    @Override
    public int getItemCount() {
        return mReportBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_reason_content)
        CheckBox mCbReasonContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
