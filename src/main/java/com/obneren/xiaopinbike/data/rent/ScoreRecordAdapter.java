/*
 * Shows score records in a RecyclerView, one row per ScoreRecordBean. setData replaces the rows
 * and addData appends to them; both copy the given beans into the adapter's own list and ask
 * RecyclerView to redraw. onCreateViewHolder inflates a row, and its ViewHolder binds the
 * TextViews through ButterKnife. onBindViewHolder fills those views from the bean at that
 * position: a label chosen by type code, the signed and colored score change, and the creation
 * time.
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
import com.obneren.xiaopinbike.data.rent.bean.ScoreRecordBean;
import com.obneren.xiaopinbike.listener.OnItemClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ScoreRecordAdapter extends RecyclerView.Adapter<ScoreRecordAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Never reassigned after construction, so getItemCount and onBindViewHolder read it without a
     * null check.
     */
    private List<ScoreRecordBean> mListBeans = new ArrayList<>();
    private OnItemClickListener<ScoreRecordBean> mItemClickListener;

    public ScoreRecordAdapter(Context context) {
        this.mContext = context;
        mListBeans = new ArrayList<>();
    }

    public void setItemClickListener(OnItemClickListener<ScoreRecordBean> mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Replaces every row with the given beans. A null or empty list leaves the current rows
     * unchanged rather than clearing them. The beans are copied into this adapter's list, so later
     * changes to the caller's list do not show up here.
     */
    public void setData(List<ScoreRecordBean> listBeans) {
        if (listBeans != null && listBeans.size() != 0) {
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the existing rows and ignores null or empty input. notifyDataSetChanged
     * rebinds every row, not only the new ones.
     */
    public void addData(List<ScoreRecordBean> listBeans) {
        if (listBeans != null && listBeans.size() != 0) {
            mListBeans.addAll(listBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so that the row's layout params are resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coin_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ScoreRecordBean item = mListBeans.get(position);
        // A null entry skips binding entirely, so a reused holder keeps the text it showed last.
        if (item != null) {
            // Type codes 1 to 8 each map to a fixed label. Any other code, negatives included,
            // shows "--".
            if (1 == item.getType()) {
                holder.mTvType.setText("签到");
            } else if (2 == item.getType()) {
                holder.mTvType.setText("兑换");
            } else if (3 == item.getType()) {
                holder.mTvType.setText("过期");
            } else if (4 == item.getType()) {
                holder.mTvType.setText("消费");
            } else if (5 == item.getType()) {
                holder.mTvType.setText("好评");
            } else if(6 == item.getType()) {
                holder.mTvType.setText("用户骑行");
            } else if(7 == item.getType()) {
                holder.mTvType.setText("人工");
            } else if(8 == item.getType()) {
                holder.mTvType.setText("骑行调整计费");
            } else {
                holder.mTvType.setText("--");
            }

            // Only a strictly positive change gets a leading "+" and the green color; for example,
            // 5 shows as "+" followed by getMoneyString(5). Zero and negative values use the
            // formatter's output unchanged, with the normal text color.
            if (item.getScoreChange() > 0) {
                holder.mTvNum.setText("+" + CommonUtils.getMoneyString(item.getScoreChange()));
                holder.mTvNum.setTextColor(mContext.getResources().getColor(R.color.green_4CCE6C));
            } else {
                holder.mTvNum.setText(CommonUtils.getMoneyString(item.getScoreChange()));
                holder.mTvNum.setTextColor(mContext.getResources().getColor(R.color.main_normal_text));
            }
            // The time string is shown exactly as stored, with no formatting.
            String time = item.getCreateTime();
            holder.mTvTime.setText(time);
        }
    }

    @Override
    public int getItemCount() {
        return mListBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_type)
        TextView mTvType;

        @BindView(R.id.item_tv_time)
        TextView mTvTime;

        @BindView(R.id.item_tv_num)
        TextView mTvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
