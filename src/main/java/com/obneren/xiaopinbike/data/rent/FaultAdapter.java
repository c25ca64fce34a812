/*
 * Shows fault types as check box rows inside a vlayout DelegateAdapter, placed by the layout
 * helper passed in, and records which ones the user picked. The picked state lives in
 * mCheckedFault, not in the views. onBindViewHolder sets each box from membership in that list,
 * and a tap on a row adds or removes the bean and then redraws every row. Callers read the result
 * through getCheckedFault, which hands back that same list.
 */
package com.obneren.xiaopinbike.data.rent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.rent.bean.FaultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 故障类型适配器
 */
public class FaultAdapter extends DelegateAdapter.Adapter<FaultAdapter.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<FaultBean> mFaultBeans;
    /**
     * Picked beans in the order they were tapped. contains and remove match entries with the
     * bean's equals, so the box state follows equality rather than identity.
     */
    private List<FaultBean> mCheckedFault = new ArrayList<>();

    public FaultAdapter(Context context, LayoutHelper layoutHelper, List<FaultBean> faultBeans) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mFaultBeans = faultBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fault, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final FaultBean faultBean = mFaultBeans.get(position);
        if (mCheckedFault.contains(faultBean)) {
            holder.cbFault.setChecked(true);
        } else {
            holder.cbFault.setChecked(false);
        }
        holder.cbFault.setText(faultBean.getFaultContent());
        // The listener sits on the whole row, not only the check box. The box's current state
        // decides whether the tap removes or adds the bean. The full redraw that follows then sets
        // every box again from mCheckedFault.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.cbFault.isChecked()) {
                    mCheckedFault.remove(faultBean);
                    // notifyDataSetChanged rebinds all rows rather than just this position, so
                    // each toggle costs a full pass over the list.
                    notifyDataSetChanged();
                } else {
                    mCheckedFault.add(faultBean);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before its data is set.
        return mFaultBeans == null ? 0 : mFaultBeans.size();
    }

    /**
     * Returns the live list rather than a copy, so later taps also change a list a caller already
     * holds.
     */
    public List<FaultBean> getCheckedFault() {
        return mCheckedFault;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_fault)
        CheckBox cbFault;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
