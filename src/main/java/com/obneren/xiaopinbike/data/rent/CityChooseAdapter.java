/*
 * RecyclerView adapter that lists operator entries grouped under letter headers. A row shows its
 * upper-cased initial only when that initial differs from the previous row's, so grouping is only
 * correct if setData receives entries sorted by initial. Tapping a name passes that row's
 * OperatorBean to the optional CityChooseListener. The adapter keeps its own list, and setData
 * refills it and redraws everything.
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
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;

import java.util.ArrayList;
import java.util.List;

public class CityChooseAdapter extends RecyclerView.Adapter<CityChooseAdapter.ViewHolder> {

    /**
     * The adapter owns this list; setData copies elements into it rather than keeping the caller's
     * list.
     */
    private List<OperatorBean> mList;
    private Context mContext;

    private CityChooseListener mCityChooseListener;

    public void setCityChooseListener(CityChooseListener cityChooseListener) {
        this.mCityChooseListener = cityChooseListener;
    }

    public CityChooseAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    public void setData(List<OperatorBean> data) {
        // Null input keeps the current rows. An empty list clears them, because clear runs before
        // the empty addAll.
        if (data == null) {
            return;
        }
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.city_choose_item_layout, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final OperatorBean operatorBean = mList.get(i);
        // Visibility is set on both branches because holders are recycled. For initials "a", "A",
        // "b", row 0 shows A, row 1 hides its header (A equals A once upper-cased), and row 2
        // shows B.
        if (i == 0) {
            viewHolder.mTvInitial.setVisibility(View.VISIBLE);
        } else {
            OperatorBean tempBean = mList.get(i - 1);
            if (!operatorBean.getInitial().toUpperCase().equals(tempBean.getInitial().toUpperCase())) {
                viewHolder.mTvInitial.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvInitial.setVisibility(View.GONE);
            }
        }
        viewHolder.mTvInitial.setText(operatorBean.getInitial().toUpperCase());
        viewHolder.mTvName.setText(operatorBean.getName());
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        viewHolder.mTvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCityChooseListener != null) {
                    mCityChooseListener.onClick(operatorBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_initial)
        TextView mTvInitial;

        @BindView(R.id.tv_name)
        TextView mTvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface CityChooseListener {
        void onClick(OperatorBean operatorBean);
    }
}
