/*
 * Shows ride coupons in a RecyclerView row by row, setting amount, validity date, name, remark and
 * a status-dependent colour scheme, and reports row taps through OnItemClickListener. Data arrives
 * through the constructor, or through setData or addData, and each of these triggers a full
 * refresh. Each holder saves its views' layout text colours when it is created, so a coupon with
 * status 1 can undo the grey applied to a recycled row with status 2 or 3.
 */
package com.obneren.xiaopinbike.data.pay;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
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
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;

import java.util.ArrayList;
import java.util.List;

public class RideCouponAdapter extends RecyclerView.Adapter<RideCouponAdapter.ViewHolder> {

    private Context mContext;
    private OnItemClickListener mListener;
    //数据
    private List<RideCouponResp> mRespList = new ArrayList<>();

    public RideCouponAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * The caller's list becomes the adapter's backing list, so later setData and addData calls
     * change that same list.
     */
    public RideCouponAdapter(Context context, List<RideCouponResp> respList) {
        this.mContext = context;
        this.mRespList = respList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RideCouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ride_coupon_new, parent, false);
        return new RideCouponAdapter.ViewHolder(view);
    }

    /**
     * Appends and notifies a full data change rather than an inserted range, so every visible row
     * is rebound.
     */
    public void addData(List<RideCouponResp> list) {
        mRespList.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * The argument must not be the adapter's own backing list, because clear runs before addAll
     * and would leave nothing to copy.
     */
    public void setData(List<RideCouponResp> list) {
        mRespList.clear();
        mRespList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RideCouponAdapter.ViewHolder holder, int position) {
        final RideCouponResp couponResp = mRespList.get(position);
        // A null amount shows as "0.0". Otherwise the value's own string form is shown.
        if (couponResp.getAmount() != null) {
            holder.mTvCouponAmount.setText(String.valueOf(couponResp.getAmount()));
        } else {
            holder.mTvCouponAmount.setText("0.0");
        }
        // Formats the effective date with DateUtils using the year-month-day pattern. When the
        // date is null, only the label prefix is shown.
        if (couponResp.getEffectiveData() != null) {
            holder.mTvValidityPeriod.setText(String.format("有效期至 %s", DateUtils.turnMillisecondToTime(couponResp.getEffectiveData(), "yyyy-MM-dd")));
        } else {
            holder.mTvValidityPeriod.setText("有效期至 ");
        }
        holder.mTvTitle.setText(couponResp.getRedEnvelopeName());
        // Empty or null remarks set an empty string, so a recycled row never keeps the previous
        // coupon's remark.
        if (!TextUtils.isEmpty(couponResp.getRedEnvelopeRemark())) {
            holder.mTvDescribe.setText(couponResp.getRedEnvelopeRemark());
        } else {
            holder.mTvDescribe.setText("");
        }
        holder.mTvxdlj.setVisibility(View.VISIBLE);
        // Statuses 2 and 3 grey the text colours and status 1 restores the layout colours; null or
        // other codes leave the status text as it was.
        if (couponResp.getStatus() != null) {
            //可用1 已使用2 已过期3
            if (couponResp.getStatus() == 1) {
                // The indexes follow the order of mDefaultColors in the ViewHolder constructor: 0
                // is the title, 1 the description, 2 the amount, 3 the validity, 4 the status, 5
                // the yuan label and 6 mTvxdlj.
                holder.mTvTitle.setTextColor(holder.mDefaultColors[0]);
                holder.mTvDescribe.setTextColor(holder.mDefaultColors[1]);
                holder.mTvCouponAmount.setTextColor(holder.mDefaultColors[2]);
                holder.mTvValidityPeriod.setTextColor(holder.mDefaultColors[3]);
                holder.mTvStatus.setTextColor(holder.mDefaultColors[4]);
                holder.mTvYuan.setTextColor(holder.mDefaultColors[5]);
                holder.mTvxdlj.setTextColor(holder.mDefaultColors[6]);
                holder.mTvStatus.setText("指定区域可用");
            } else if (couponResp.getStatus() == 2) {
                holder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvDescribe.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvCouponAmount.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvValidityPeriod.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvYuan.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvxdlj.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvStatus.setText("已使用");
            } else if (couponResp.getStatus() == 3) {
                holder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvDescribe.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvCouponAmount.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvValidityPeriod.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvYuan.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvxdlj.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                holder.mTvStatus.setText("已过期");
            }
        }
        // The listener captures the coupon and its bind-time position. Data changes here always
        // notify a full change, so rows are rebound and the captured position matches the list
        // again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and a tap does nothing until setOnItemClickListener
                // has been called.
                if (mListener != null) {
                    mListener.onItemClick(v, couponResp, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mRespList.size();
    }

    /**
     * Holds the seven row views plus the text colours they had when first inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_describe)
        TextView mTvDescribe;
        @BindView(R.id.tv_coupon_amount)
        TextView mTvCouponAmount;
        @BindView(R.id.tv_validity_period)
        TextView mTvValidityPeriod;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_yuan)
        TextView mTvYuan;
        @BindView(R.id.tv_xdlj)
        TextView mTvxdlj;

        /**
         * Captured once, before any bind has recoloured the views, so it always holds the layout's
         * own colours.
         */
        final ColorStateList[] mDefaultColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must run after ButterKnife.bind, or the fields would still be null.
            mDefaultColors = new ColorStateList[]{mTvTitle.getTextColors(), mTvDescribe.getTextColors(),
                    mTvCouponAmount.getTextColors(), mTvValidityPeriod.getTextColors(),
                    mTvStatus.getTextColors(), mTvYuan.getTextColors(), mTvxdlj.getTextColors()};
        }
    }

    /**
     * Receives the tapped row's view, its coupon and the position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RideCouponResp resp, int position);
    }
}
