/*
 * Shows a list of bike rides as one section of a vlayout DelegateAdapter, placed by the
 * LayoutHelper the caller supplies. Each row turns one ride record into text: start time, bike
 * number, ride minutes, distance in kilometres and fee in yuan.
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.BicycleRouteResp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BicycleRouteAdapter extends DelegateAdapter.Adapter<BicycleRouteAdapter.ViewHolder> {

    /**
     * Returned as is by onCreateLayoutHelper, so the caller decides how this section is laid out.
     */
    private LayoutHelper mLayoutHelper;
    private Context mContext;

    /**
     * This is the caller's list, read directly; null gives zero rows.
     */
    private List<BicycleRouteResp> mListBeans;

    public BicycleRouteAdapter(LayoutHelper layoutHelper, Context context, List<BicycleRouteResp> listBeans) {
        mLayoutHelper = layoutHelper;
        mContext = context;
        mListBeans = listBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bicycle_route, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        BicycleRouteResp bicycleRouteResp = mListBeans.get(i);
        long beginTime = bicycleRouteResp.getBeginTime();
        // The start time is read as epoch milliseconds and formatted to the second in the device's
        // default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatter1 = formatter.format(new Date(beginTime));
        int rentTime = bicycleRouteResp.getRentTime();
        double tradeAmount = bicycleRouteResp.getTradeAmount();
        String bicycleNo = bicycleRouteResp.getBicycleNo();
        double distance = bicycleRouteResp.getDistance();
        viewHolder.mTvTime.setText(formatter1);
        viewHolder.mTvBicycleNum.setText(bicycleNo);
        viewHolder.mTvRideTime.setText("骑行时间:" + rentTime + "分钟");
        // Dividing by 1000 turns the distance into kilometres; anything under one kilometre shows
        // a fixed 0, e.g. 800 shows 0 and 2500 shows 2.5.
        if (distance / 1000 < 1) {
            viewHolder.mTvRideDistance.setText("骑行里程:0公里");
        } else {
            // The quotient is appended with the double's default formatting, so 1000 shows as 1.0.
            viewHolder.mTvRideDistance.setText("骑行里程:" + distance / 1000 + "公里");
        }
        // The fee is also appended as a double, so an amount of 3 shows as 3.0.
        viewHolder.mTvRideExpense.setText("骑行费用:" + tradeAmount + "元");
    }

    @Override
    public int getItemCount() {
        return mListBeans == null ? 0 : mListBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_bicycle_num)
        TextView mTvBicycleNum;
        @BindView(R.id.tv_ride_time)
        TextView mTvRideTime;
        @BindView(R.id.tv_ride_distance)
        TextView mTvRideDistance;
        @BindView(R.id.tv_ride_expense)
        TextView mTvRideExpense;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
