/*
 * RecyclerView adapter for coin records. setData replaces the rows and addData appends to them.
 * Each row maps the record's type code to a label, and shows the score change and the record's
 * creation time. Only type 1 gets a plus sign and green text; types 2 and 3 show the value as
 * given in the normal text colour. The adapter keeps its own list, and both set and add redraw the
 * whole list.
 */
package com.obneren.xiaopinbike.data.rent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.rent.bean.CoinRecordBean;
import com.obneren.xiaopinbike.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CoinRecordAdapter extends RecyclerView.Adapter<CoinRecordAdapter.ViewHolder> {

    private Context mContext;
    private List<CoinRecordBean> mListBeans = new ArrayList<>();
    private OnItemClickListener<CoinRecordBean> mItemClickListener;

    public CoinRecordAdapter(Context context) {
        this.mContext = context;
        mListBeans = new ArrayList<>();
    }

    public void setItemClickListener(OnItemClickListener<CoinRecordBean> listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Null or empty input returns early, so an empty result leaves the previous rows on screen
     * instead of clearing them.
     */
    public void setData(List<CoinRecordBean> listBeans) {
        if (listBeans == null || listBeans.size() == 0) {
            return;
        }
        mListBeans.clear();
        mListBeans.addAll(listBeans);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows, for loading further pages. Null or empty input does
     * nothing.
     */
    public void addData(List<CoinRecordBean> listBeans) {
        if (listBeans == null || listBeans.size() == 0) {
            return;
        }
        mListBeans.addAll(listBeans);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coin_record, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CoinRecordBean itemBean = mListBeans.get(position);
        // A null entry still occupies a position but leaves its holder's views as they were.
        if (itemBean != null) {
            // Type 1 is a gain: a change of 5 shows as "+5" in green. For types 2 and 3 the number
            // is printed as is, so any minus sign comes from the value itself.
            if (1 == itemBean.getType()) {
                holder.mTvType.setText("签到");
                holder.mTvNum.setText("+" + itemBean.getScoreChange());
                holder.mTvNum.setTextColor(mContext.getResources().getColor(R.color.green_4CCE6C));
            } else if (2 == itemBean.getType()) {
                holder.mTvType.setText("骑行币兑换");
                holder.mTvNum.setText("" + itemBean.getScoreChange());
                holder.mTvNum.setTextColor(mContext.getResources().getColor(R.color.main_normal_text));
            } else if (3 == itemBean.getType()) {
                holder.mTvType.setText("骑行币过期");
                holder.mTvNum.setText("" + itemBean.getScoreChange());
                holder.mTvNum.setTextColor(mContext.getResources().getColor(R.color.main_normal_text));
            }
            holder.mTvTime.setText(itemBean.getCreateTime());
        }
    }

    @Override
    public int getItemCount() {
        return mListBeans.size();
    }

    /**
     * Static holder whose three TextViews are filled by ButterKnife in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_type)
        TextView mTvType;
        @BindView(R.id.item_tv_time)
        TextView mTvTime;
        @BindView(R.id.item_tv_num)
        TextView mTvNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
