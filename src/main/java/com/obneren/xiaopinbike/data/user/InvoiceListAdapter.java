/*
 * Shows a selectable list of rides: start time, vehicle kind, rent and return sites, and amount
 * paid. setData replaces the rows and addData extends them, both into one list the adapter owns.
 * Each row's checkbox is visible only while isShow is set, and its tick mirrors the ride's own
 * choose flag. When a listener is set, tapping a row flips that flag, reports the tap and redraws
 * the list. chooseAll sets every flag at once, and getData returns the live list, so callers read
 * the choices straight from the rides.
 */
package com.obneren.xiaopinbike.data.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garterex.right_core.util.DateUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.ViewHolder> {

    private Context mContext;

    /**
     * setData and addData copy into this list rather than keeping the caller's list.
     */
    private List<XiaoPinRouteResp> mListBeans = new ArrayList<>();

    private OnItemClickListener<XiaoPinRouteResp> mItemClickListener;

    /**
     * When false every checkbox is GONE, but the choose flags are still kept.
     */
    private boolean isShow;

    public InvoiceListAdapter(Context context) {
        this.mContext = context;
        mListBeans = new ArrayList<>();
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener<XiaoPinRouteResp> itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * A null list is ignored, while an empty one clears all rows.
     */
    public void setData(List<XiaoPinRouteResp> data) {
        if (data == null)
            return;
        mListBeans.clear();
        mListBeans.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so passing the same page twice shows those rides twice.
     */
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invoice, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
         XiaoPinRouteResp bean = mListBeans.get(position);
        holder.mCheckBox.setVisibility(isShow ? View.VISIBLE : View.GONE);
        holder.mCheckBox.setChecked(bean.isChoose());

        // The start time is divided by 1000 before formatting; e.g. 1,700,000,000,000 becomes
        // 1,700,000,000.
        holder.mTvTime.setText(DateUtils.stamp2stringWithMillisecond(bean.getStartTime() / 1000));
        // Only types 1 and 2 set a label; any other value leaves whatever text the recycled row
        // last held.
        if (bean.getMopedType() == 1) {
            holder.mTvOrderType.setText("助力车");
        } else if (bean.getMopedType() == 2) {
            holder.mTvOrderType.setText("自行车");
        }
        holder.mTvStartSite.setText(bean.getSitenameRent());
        holder.mTvEndSite.setText(bean.getSitenameReturn());
        holder.mTvSpent.setText(String.format("%s元", String.valueOf(bean.getTradeAmount())));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The flag only flips when a listener is set; with none, a tap does nothing.
                    if (bean.isChoose()) {
                        bean.setChoose(false);
                    } else {
                        bean.setChoose(true);
                    }
                    mItemClickListener.onItemClick(v, bean, position);
                    // Redraws every row so the changed tick appears; the listener has already seen
                    // the new flag value.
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
        TextView mTvOrderType;
        @BindView(R.id.tv_start_site)
        TextView mTvStartSite;
        @BindView(R.id.tv_end_site)
        TextView mTvEndSite;
        @BindView(R.id.tv_spent)
        TextView mTvSpent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets every ride's flag, shown or not, then redraws; the ticks are visible only while isShow
     * is set.
     */
    public void chooseAll(boolean choose) {
        for (XiaoPinRouteResp bean : mListBeans) {
            bean.setChoose(choose);
        }
        notifyDataSetChanged();
    }
}
