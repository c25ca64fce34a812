/*
 * Lists the user's cycling cards, showing name, expiry date, remaining days and uses, usage area,
 * limits and deduction rule for each, with an optional check box marking one chosen card. Cards
 * enter through setData, which replaces, or addData, which appends; both copy into the adapter's
 * own list and rebind every row. Calling setCardId turns on selection mode, after which every row
 * shows its check box and only the row whose id equals cardId is checked. Row taps go to the
 * adapter's own OnItemClickListener with the tapped card.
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
import com.garterex.right_core.util.TextAndEditUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 我的骑行卡
 */
public class MyCyclingCardAdapter extends RecyclerView.Adapter<MyCyclingCardAdapter.ViewHolder> {


    private Context mContext;
    /**
     * -1 means no card chosen; compared with each bean's id on bind.
     */
    private long cardId = -1;
    /**
     * Only setCardId sets this, and nothing sets it back to false, so the check boxes stay visible
     * once selection mode starts.
     */
    private boolean isChoose = false;
    private List<CyclingCardBean> mRespList = new ArrayList<>();
    private OnItemClickListener mListener;

    public MyCyclingCardAdapter(Context context) {
        mContext = context;
    }

    /**
     * The callback passes just the tapped card, not the view or position.
     */
    public interface OnItemClickListener {
        void onClick(CyclingCardBean card);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously checked row clears and the new one
     * becomes checked.
     */
    public void setCardId(long cardId) {
        this.isChoose = true;
        this.cardId = cardId;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cycling_card_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * list must not be null, since addAll throws on null.
     */
    public void addData(List<CyclingCardBean> list) {
        mRespList.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<CyclingCardBean> list) {
        mRespList.clear();
        mRespList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CyclingCardBean bean = mRespList.get(position);
        holder.mTvCardName.setText(bean.getCardName());
        // Expiry is held in milliseconds and passed to stamp2string as seconds.
        holder.mTvCardDate.setText("有效期" + DateUtils.stamp2string(bean.getExpiredTime() / 1000));
        // Whole seconds left divided by 86400 and rounded up; e.g. 129600 s left is 1.5 days,
        // giving 2. A card expired half a day ago gives ceil(-0.5) = -0.0, cast to 0.
        String timeStr = "剩余" + (int) Math.ceil((double) (bean.getExpiredTime() / 1000 - System.currentTimeMillis() / 1000) / (60 * 60 * 24)) + "天";
        String countStr = "剩余" + bean.getRemainingTimes() + "次";
        // Indices 2 and length-1 bound the number between the two-character prefix and
        // one-character suffix; for a five-character string with a two-digit count they are 2 and
        // 4.
        TextAndEditUtils.textColorChange(mContext, new TextAndEditUtils.RequestBean(timeStr, 2, timeStr.length() - 1, holder.mTvCardTime), null);
        TextAndEditUtils.textColorChange(mContext, new TextAndEditUtils.RequestBean(countStr, 2, countStr.length() - 1, holder.mTvCardNum), null);

        holder.mTvCardRange.setText("使用范围：" + bean.getAreaUse());
        holder.mTvTag1.setText("限" + bean.getAreaLimit() + "使用");
        holder.mTvTag2.setText("可抵扣" + bean.getDayLimit() + "次");

        // Deduct type 0 shows a cap in yuan, 1 the starting fare, 2 a percentage truncated to int
        // (85.7 becomes 85); other types leave tag3 as previously bound.
        switch (bean.getDeductType()) {
            case 0:
                holder.mTvTag3.setText("每次最多抵扣" + bean.getDiscountLimit() + "元");
                break;
            case 1:
                holder.mTvTag3.setText("每次最多抵扣起步价");
                break;
            case 2:
                holder.mTvTag3.setText("每次最多可抵扣" + new Double(bean.getDiscountPer()).intValue() + "%");
                break;
        }
        // Visibility and checked state are both set on every bind because holders are reused
        // across cards.
        if (isChoose) {
            holder.mCbIUnchoose.setVisibility(View.VISIBLE);
        } else {
            holder.mCbIUnchoose.setVisibility(View.GONE);
        }

        if (cardId == bean.getId()) {
            holder.mCbIUnchoose.setChecked(true);
        } else {
            holder.mCbIUnchoose.setChecked(false);
        }

        // A new listener per bind captures this row's bean, so a reused holder reports its current
        // card.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_card_name)
        TextView mTvCardName;
        @BindView(R.id.tv_card_date)
        TextView mTvCardDate;
        @BindView(R.id.tv_card_time)
        TextView mTvCardTime;
        @BindView(R.id.tv_card_num)
        TextView mTvCardNum;
        @BindView(R.id.tv_card_range)
        TextView mTvCardRange;
        @BindView(R.id.tv_tag1)
        TextView mTvTag1;
        @BindView(R.id.tv_tag2)
        TextView mTvTag2;
        @BindView(R.id.tv_tag3)
        TextView mTvTag3;
        @BindView(R.id.cb_unchoose)
        CheckBox mCbIUnchoose;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
