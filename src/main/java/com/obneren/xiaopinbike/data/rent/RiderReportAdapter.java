/*
 * RecyclerView adapter that shows one checkbox per fault option. Ticking a box writes the choice
 * straight into that FaultSelectBean, and getReportContents then gathers the ticked beans from the
 * same list.
 */
package com.obneren.xiaopinbike.data.rent;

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
import com.obneren.xiaopinbike.data.rent.bean.FaultSelectBean;

import java.util.ArrayList;
import java.util.List;

public class RiderReportAdapter extends RecyclerView.Adapter<RiderReportAdapter.ViewHolder> {

    private List<FaultSelectBean> mReportBeans = new ArrayList<>();
    private List<FaultSelectBean> mReportContents = new ArrayList<>();
    private Context mContext;

    public RiderReportAdapter(Context context, List<FaultSelectBean> faults) {
        // Stores the caller's list by reference, so the adapter and the caller share the beans and
        // their choices. The list must not be null, because getItemCount calls size on it.
        mReportBeans = faults;
        mContext = context;
    }

    /**
     * Clears and refills one reused list on every call, so a result kept from an earlier call
     * changes on the next call.
     */
    public List<FaultSelectBean> getReportContents() {
        mReportContents.clear();
        for (FaultSelectBean rent : mReportBeans) {
            if (rent.isChoose()) {
                mReportContents.add(rent);
            }
        }
        return mReportContents;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fault_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FaultSelectBean bean = mReportBeans.get(position);
        // Null or empty text is set to blank so a recycled row does not keep the previous row's
        // label.
        if (!TextUtils.isEmpty(bean.getFaultContent())) {
            holder.mCbFaultContent.setText(bean.getFaultContent());
        } else {
            holder.mCbFaultContent.setText("");
        }
        // Removes the old listener before setChecked, so restoring this row's state cannot fire a
        // listener that still points at the bean this holder showed before.
        holder.mCbFaultContent.setOnCheckedChangeListener(null);
        holder.mCbFaultContent.setChecked(bean.isChoose());

        holder.mCbFaultContent.setOnCheckedChangeListener((buttonView, isChecked) -> bean.setChoose(isChecked));
    }

    @Override
    public int getItemCount() {
        return mReportBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_fault_content)
        CheckBox mCbFaultContent;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
