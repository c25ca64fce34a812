/*
 * Shows purchasable cycling cards in a RecyclerView, with each row built from one card bean. A row
 * shows the card name, the saving, the discount price, the crossed-out original price, the usage
 * area and three restriction tags. The adapter keeps its own list: setData replaces it and addData
 * extends it, and both redraw every row. Tapping a row hands its bean to the listener set through
 * setOnItemClickListener.
 */
package com.obneren.xiaopinbike.data.user;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CyclingBuyCardAdapter extends RecyclerView.Adapter<CyclingBuyCardAdapter.ViewHolder> {

    /**
     * Owned by the adapter: incoming lists are copied in, so later changes to the caller's list do
     * not show up here.
     */
    private List<CyclingCardBean> mRespList = new ArrayList<>();
    private Context mContext;
    /**
     * May stay null, in which case row taps do nothing.
     */
    private OnItemClickListener mListener;

    public CyclingBuyCardAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cycling_card_item2, parent, false);
        return new ViewHolder(view);
    }

    public void addData(List<CyclingCardBean> respList) {
        // Appends after the existing cards; a null list throws from addAll.
        mRespList.addAll(respList);
        notifyDataSetChanged();
    }

    public void setData(List<CyclingCardBean> respList) {
        // Clearing first means only the new cards remain, e.g. 5 old and 3 new give 3 rows.
        mRespList.clear();
        mRespList.addAll(respList);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CyclingCardBean bean = mRespList.get(position);
        holder.mTvCardName.setText(bean.getCardName());
        // The saving is price minus discount price, e.g. 30 and 20 show a saving of 10.00.
        holder.mTvSaveMoney.setText("劲省" + CommonUtils.getMoneyString(CommonUtils.subBigDecimal(bean.getPrice(), bean.getDiscountPrice())) + "元");
        holder.mTvCardMoney.setText(bean.getDiscountPrice() + "");
        holder.mTvCardOldPrice.setText(bean.getPrice() + "元");
        // setFlags replaces all of the paint's flags with strike-through and anti-aliasing, so the
        // original price is drawn crossed out.
        holder.mTvCardOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // This is set on every bind, so a recycled holder always shows the buy label.
        holder.mTvBuy.setVisibility(View.VISIBLE);
        holder.mTvCardRange.setText("使用范围：" + bean.getAreaUse());
        holder.mTvTag1.setText("限" + bean.getAreaLimit() + "使用");
        holder.mTvTag2.setText("可抵扣" + bean.getDayLimit() + "次");
        // The deduct type chooses the third tag: 0 shows a per-use cap in yuan, 1 a cap of the
        // starting price, and 2 a percentage; any other value sets no text on it.
        switch (bean.getDeductType()) {
            case 0:
                holder.mTvTag3.setText("每次最多抵扣" + bean.getDiscountLimit() + "元");
                break;
            case 1:
                holder.mTvTag3.setText("每次最多抵扣起步价");
                break;
            case 2:
                // The percentage is truncated toward zero, e.g. 85.6 shows 85%.
                holder.mTvTag3.setText("每次最多可抵扣" + new Double(bean.getDiscountPer()).intValue() + "%");
                break;
        }

        // The listener is read at tap time, so one set after binding is still used.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRespList.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; binding fills the fields from the
     * inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_card_name)
        TextView mTvCardName;
        @BindView(R.id.tv_save_money)
        TextView mTvSaveMoney;
        @BindView(R.id.tv_card_money)
        TextView mTvCardMoney;
        @BindView(R.id.tv_card_old_price)
        TextView mTvCardOldPrice;
        @BindView(R.id.tv_buy)
        TextView mTvBuy;
        @BindView(R.id.tv_card_range)
        TextView mTvCardRange;
        @BindView(R.id.tv_tag1)
        TextView mTvTag1;
        @BindView(R.id.tv_tag2)
        TextView mTvTag2;
        @BindView(R.id.tv_tag3)
        TextView mTvTag3;
        @BindView(R.id.rl_bg)
        RelativeLayout mRlBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the whole bean of the tapped row, with no view or position.
     */
    public interface OnItemClickListener{
        void onClick(CyclingCardBean bean);
    }
}
