/*
 * Lists a user's points records in a RecyclerView, each row showing the event name, the signed
 * points and the creation time formatted to the minute. Callers fill the list with setData for the
 * first page and addData for later pages; both copy the items into the adapter's own list and
 * redraw every row. Only rows with negative points get a trailing arrow and pass their record to
 * the optional OnIntegralListListener when tapped.
 */
package com.obneren.xiaopinbike.data.user;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garterex.right_core.util.DateUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.UserLevelDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class IntegralListAdapter extends RecyclerView.Adapter<IntegralListAdapter.ViewHolder> {
    private List<UserLevelDetailInfo> mList;

    public void setOnIntegralListListener(OnIntegralListListener onIntegralListListener) {
        this.mOnIntegralListListener = onIntegralListListener;
    }

    private OnIntegralListListener mOnIntegralListListener;
    private Context mContext;


    public IntegralListAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current rows stay; an empty list clears every row.
     */
    public void setData(List<UserLevelDetailInfo> list) {
        if (list == null) {
            return;
        }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Appends to the current rows, for example a page of 10 after 20 gives 30, then refreshes the
     * whole list.
     */
    public void addData(List<UserLevelDetailInfo> list) {
        if (list == null) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IntegralListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.integral_list_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralListAdapter.ViewHolder viewHolder, int i) {
        UserLevelDetailInfo userLevelDetailInfo = mList.get(i);
        viewHolder.mTvName.setText(userLevelDetailInfo.getEventTypeName());
        Integer points = userLevelDetailInfo.getPoints();
        // Positive values get a plus sign: 5 shows 行为分+5, -3 shows 行为分-3 and 0 shows 行为分0.
        viewHolder.mTvInitial.setText("行为分" + (points > 0 ? "+" + points : points));
        viewHolder.mTvTime.setText(DateUtils.stamp2stringWithMinute(userLevelDetailInfo.getCreateTime()));
        // Negative entries show an arrow and can be opened
        if (points < 0) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.right_arrow_enter);
            viewHolder.mTvInitial.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            viewHolder.mTvInitial.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The click handler is replaced on every bind and keeps this row's record and points; the
        // listener field is read at tap time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (points < 0) {
                    if (mOnIntegralListListener != null) {
                        mOnIntegralListListener.onClick(userLevelDetailInfo);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnIntegralListListener {
        void onClick(UserLevelDetailInfo userLevelDetailInfo);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_integral)
        TextView mTvInitial;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
