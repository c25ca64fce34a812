/*
 * Shows ride orders (XiaoPinRouteResp) as rows with vehicle type and end time, rent and return
 * site names, a colored pay status and a background that marks the selected order. The list given
 * to the constructor is kept as-is, not copied, so the caller owns it and must notify the adapter
 * after changing it. onCreateViewHolder inflates a row whose views are bound through ButterKnife,
 * onBindViewHolder fills them for a position, and row taps go to an optional OnItemClickListener
 * with the bean and position.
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
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 *  Description： 助力车订单Adapter
 */
public class MopedOrderAdapter extends RecyclerView.Adapter<MopedOrderAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The empty list here is replaced by the constructor argument, so it never holds data itself.
     */
    private List<XiaoPinRouteResp> mListBeans = new ArrayList<>();
    /**
     * Optional; while null, row taps do nothing.
     */
    private OnItemClickListener<XiaoPinRouteResp> mItemClickListener;

    public MopedOrderAdapter(Context context, List<XiaoPinRouteResp> list) {
        mContext = context;
        mListBeans = list;
    }

    public void setItemClickListener(OnItemClickListener<XiaoPinRouteResp> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_moped_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry skips every view update below but still gets a click listener, which then
        // passes null as the bean.
        final XiaoPinRouteResp listBean = mListBeans.get(position);
        if (listBean != null) {
            // The end time is read as milliseconds and formatted by
            // DateUtils.turnMillisecondToTime.
            String time = DateUtils.turnMillisecondToTime(listBean.getEndTime().longValue());
            // Type 1 is labelled moped and type 2 bicycle, both followed by the time; any other
            // type leaves the text from the holder's previous binding.
            if (listBean.getMopedType() == 1) {
                holder.mTvTypeAndTime.setText("助力车 | " + time);
            } else if (listBean.getMopedType() == 2) {
                holder.mTvTypeAndTime.setText("自行车 | " + time);
            }

            holder.mTvStartSite.setText(listBean.getSitenameRent());
            holder.mTvEndSite.setText(listBean.getSitenameReturn());
            // Pay status 0 shows riding in green, 1 awaiting payment in orange and 2 completed in
            // the third text color; null or any other value leaves color and text unchanged.
            if (listBean.getPayStatus() != null) {
                switch (listBean.getPayStatus()) {
                    case 1:
                        holder.mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.orange_FD821D));
                        holder.mTvOrderStatus.setText("待支付");
                        break;
                    case 0:
                        holder.mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.green_4CCE6C));
                        holder.mTvOrderStatus.setText("骑行中");
                        break;
                    case 2:
                        holder.mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                        holder.mTvOrderStatus.setText("已完成");
                        break;
                }
            }

            // The bean's isChoose flag selects a green-stroked rounded background, otherwise a
            // plain white rounded one.
            holder.itemView.setBackground(mContext.getResources().getDrawable(listBean.isChoose() ? R.drawable.shape_white_stroke_green_with_corner_12 : R.drawable.shape_white_rect_with_corner_12));
        }
        // The listener is read at tap time, so setting it after binding still takes effect;
        // position is the value captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, listBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListBeans.size();
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_type_and_time)
        TextView mTvTypeAndTime;
        @BindView(R.id.item_tv_order_status)
        TextView mTvOrderStatus;
        @BindView(R.id.item_tv_start_site)
        TextView mTvStartSite;
        @BindView(R.id.item_tv_end_site)
        TextView mTvEndSite;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
