/*
 * RecyclerView adapter for shop goods. Each row shows a Glide-loaded picture, the name, a yuan
 * price and a score value. A tap first checks that a phone number and a token are stored through
 * SPUtils. If either is empty, a toast asks the user to log in again; otherwise WxShareUtils opens
 * a WeChat mini program page for that commodity id. The list is the caller's own object, shown as
 * is.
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
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.rent.bean.ShopGoodBean;
import com.obneren.xiaopinbike.listener.OnItemClickListener;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.wxapi.WxShareUtils;

import java.util.List;

public class ExchangeGoodsAdapter extends RecyclerView.Adapter<ExchangeGoodsAdapter.ViewHolder> {

    private Context mContext;
    private List<ShopGoodBean> mList;
    private OnItemClickListener<ShopGoodBean> mOnItemClickListener;

    /**
     * Keeps the caller's list by reference; the caller must notify the adapter after changing it,
     * and a null list makes getItemCount throw.
     */
    public ExchangeGoodsAdapter(Context context, List<ShopGoodBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_goods, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopGoodBean itemBean = mList.get(position);
        if (itemBean != null) {
            if (!TextUtils.isEmpty(itemBean.getPageUrl())) {
                Glide.with(mContext).load(itemBean.getPageUrl()).centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(holder.mIvExchangePic);
            } else {
                // With no URL, it still loads a null model instead of skipping Glide. This
                // replaces any earlier request on the recycled ImageView and lets Glide show the
                // placeholder drawable.
                Glide.with(mContext).load((String) null)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(holder.mIvExchangePic);
            }
            holder.mTvExchangeName.setText(itemBean.getCommodityName());
            // Prefixes the minimum price with the yuan sign and a space; a value of 9.9 shows as
            // "¥ 9.9".
            holder.mTvExchangePrice.setText("¥ " + itemBean.getMinPrice());
            // The mTvOriginPrice view shows the minimum score count as text, not a price.
            holder.mTvOriginPrice.setText("" + itemBean.getMinScores());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Login is checked on each tap, not at bind time, so a session that ends after
                    // the list is drawn is still caught.
                    if (TextUtils.isEmpty(SPUtils.getUserPhoneNum()) || TextUtils.isEmpty(SPUtils.getToken())) {
                        ToastUtils.show(mContext, "登录异常，请重新登录");
                    } else {
                        // Passes launch arguments and a page path built from the item id; an id of
                        // 12 gives "/pages/index/goodsDetail?commodityId=12".
                        WxShareUtils.toWXMini(mContext,
                                0,
                                "YOUR_WX_APP_ID",
                                "YOUR_WX_MINI_PROGRAM_ID",
                                "/pages/index/goodsDetail?commodityId=" + itemBean.getId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holder whose four views are filled by ButterKnife when it is constructed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_exchange_pic)
        ImageView mIvExchangePic;
        @BindView(R.id.item_tv_exchange_name)
        TextView mTvExchangeName;
        @BindView(R.id.item_tv_exchange_price)
        TextView mTvExchangePrice;
        @BindView(R.id.item_tv_origin_price)
        TextView mTvOriginPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
