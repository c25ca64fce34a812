/*
 * Lists ride orders in a plain RecyclerView, one item_moped_route row per XiaoPinRouteResp.
 * onBindViewHolder turns each record's end time, ride duration, vehicle type, pay status and
 * amount into row text and icons. It also attaches a click handler that forwards the record and
 * its position to the listener set through setItemClickListener. The listener may be set or
 * replaced at any time, because it is read when a row is clicked, not when the row is bound.
 */
package com.obneren.xiaopinbike.data.user;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class TravelRouteXiaoPinAdapter extends RecyclerView.Adapter<TravelRouteXiaoPinAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this empty list with the one passed in, and getItemCount reads its
     * size directly, so a non-null list must be given.
     */
    private List<XiaoPinRouteResp> mListBeans = new ArrayList<>();
    private OnItemClickListener<XiaoPinRouteResp> mItemClickListener;

    public TravelRouteXiaoPinAdapter(Context context, List<XiaoPinRouteResp> Beans) {
        this.mContext = context;
        this.mListBeans = Beans;
    }

    public void setItemClickListener(OnItemClickListener<XiaoPinRouteResp> itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_moped_route, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        XiaoPinRouteResp xiaoPinRouteResp = mListBeans.get(position);
        if (xiaoPinRouteResp.getStartTime() != null && xiaoPinRouteResp.getEndTime() != null) {
            String endTime = DateUtils.turnMillisecondToTime(xiaoPinRouteResp.getEndTime().longValue());
            holder.mTvTime.setText("|" + endTime);
        }
        if (xiaoPinRouteResp.getStartTime() != null && xiaoPinRouteResp.getEndTime() != null) {
            // Duration is end minus start in milliseconds, so a ride from 1000 to 61000 passes
            // 60000 to the formatter.
            String time = DateUtils.millisecondToMinuteSeconds(xiaoPinRouteResp.getEndTime() - xiaoPinRouteResp.getStartTime());
            holder.mTvRideDistanceAndTime.setText("骑行" + time);
            // Vehicle types 1 and 2 each set a label; any other type leaves the label text as it
            // was.
            if (xiaoPinRouteResp.getMopedType() == 1) {
                holder.mTvOrderType.setText("助力车");
            } else if (xiaoPinRouteResp.getMopedType() == 2) {
                holder.mTvOrderType.setText("自行车");
            }
        }
        // The status color is reset on every bind before the status switch runs.
        holder.mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
        if (xiaoPinRouteResp.getPayStatus() != null) {
            switch (xiaoPinRouteResp.getPayStatus()) {
                // Status 0 sets only the text, not the icon.
                case 0:
                    holder.mTvOrderStatus.setText("骑行中");
                    break;
                case 1:
                    holder.mTvOrderStatus.setText("待支付");
                    holder.mIvOrderStatus.setImageResource(R.drawable.order_wait);
                    break;
                case 2:
                    holder.mIvOrderStatus.setImageResource(R.drawable.order_finish);
                    holder.mTvOrderStatus.setText("已完成");
                    break;
            }
            // The amount is shown only when a pay status exists and at least one amount is
            // present. When both amounts are set, the final order amount is used instead of the
            // trade amount.
            if (xiaoPinRouteResp.getFinalOrderAmount() != null || xiaoPinRouteResp.getTradeAmount() != null) {
                String prefix = mContext.getString(R.string.my_wallet_money1, CommonUtils.getMoneyString((xiaoPinRouteResp.getFinalOrderAmount() != null ? xiaoPinRouteResp.getFinalOrderAmount() : xiaoPinRouteResp.getTradeAmount()).doubleValue()));
                SpannableString spannableString = new SpannableString(prefix);
                // shrink the trailing character to half size
                spannableString.setSpan(new RelativeSizeSpan(0.5f), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.mTvSpent.setText(spannableString);
            }
        }

        // The lambda captures the record and position of this bind, so a click reports the values
        // the row was last bound with.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, xiaoPinRouteResp, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListBeans.size();
    }

    /**
     * Static nested holder whose constructor binds the six annotated views from the row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_order_type)
        TextView mTvOrderType;
        @BindView(R.id.tv_order_status)
        TextView mTvOrderStatus;
        @BindView(R.id.iv_order_status)
        ImageView mIvOrderStatus;
        @BindView(R.id.tv_ride_distance_and_time)
        TextView mTvRideDistanceAndTime;
        @BindView(R.id.tv_spent)
        TextView mTvSpent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
