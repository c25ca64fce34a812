/*
 * RecyclerView adapter for exchange-center items. Each row shows a picture loaded by Glide, a name
 * and a points cost. Tapping a row opens ExchangeDetailActivity with that row's bean. The list is
 * the caller's own object, used in place.
 */
package com.obneren.xiaopinbike.data.rent;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterBean;
import com.obneren.xiaopinbike.feature.rent.exchange.detail.ExchangeDetailActivity;
import com.obneren.xiaopinbike.listener.OnItemClickListener;

import java.util.List;

public class ExchangeCenterAdapter extends RecyclerView.Adapter<ExchangeCenterAdapter.ViewHolder> {

    private Context mContext;
    private List<ExchangeCenterBean> mList;
    private OnItemClickListener<ExchangeCenterBean> mOnItemClickListener;

    /**
     * Keeps the caller's list by reference, so changes to it show only after the caller calls a
     * notify method. A null list makes getItemCount throw.
     */
    public ExchangeCenterAdapter(Context context, List<ExchangeCenterBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Raw OnItemClickListener parameter, assigned to the typed field without a cast through an
     * unchecked conversion.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exchange_center, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExchangeCenterBean itemBean = mList.get(position);
        if (itemBean != null) {
            // A URL is loaded with centre crop, and the placeholder drawable shows both while
            // loading and on error.
            if (!TextUtils.isEmpty(itemBean.getPageUrl())) {
                Glide.with(mContext).load(itemBean.getPageUrl()).centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(holder.mIvExchangePic);
            } else {
                // Cancels any load started when this recycled holder showed an earlier item, so a
                // late image cannot land on this row; the placeholder is then set directly.
                Glide.clear(holder.mIvExchangePic);
                holder.mIvExchangePic.setImageResource(R.drawable.placeholder);
            }
            holder.mTvExchangeName.setText(itemBean.getRedemptionName());
            // Concatenating with "" gives setText a String instead of a number.
            holder.mTvExchangePrice.setText("" + itemBean.getCostPoints());
            // Set again on every bind so the click captures this position's itemBean, not the one
            // the recycled holder showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExchangeDetailActivity.actionStart(mContext, itemBean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_exchange_pic)
        ImageView mIvExchangePic;
        @BindView(R.id.item_tv_exchange_name)
        TextView mTvExchangeName;
        @BindView(R.id.item_tv_exchange_price)
        TextView mTvExchangePrice;
        @BindView(R.id.tv_to_exchange)
        TextView mTvToExchange;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
