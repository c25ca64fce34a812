/*
 * Shows a list of FunctionBean items in a RecyclerView, one row per bean, each row a single
 * TextView carrying the bean's text and its drawable resource. The adapter inflates
 * item_function_lead and binds the holder's text view through ButterKnife. On bind it sets the
 * text, the icon and a click handler that passes the view, bean and position to an optional
 * listener.
 */
package com.obneren.xiaopinbike.data.user;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.FunctionBean;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FunctionLeadAdapter extends RecyclerView.Adapter<FunctionLeadAdapter.ViewHolder> {
    private List<FunctionBean> mFunctionBeanList = new ArrayList<>();

    private OnClickListener<FunctionBean> mOnClickListener;

    public void setOnClickListener(OnClickListener<FunctionBean> onClickListener) {
        mOnClickListener = onClickListener;
    }

    private Context mContext;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * once the adapter is notified.
     */
    public FunctionLeadAdapter(Context mContext, List<FunctionBean> functionBeanList) {
        mFunctionBeanList = functionBeanList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_function_lead, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FunctionBean functionBean = mFunctionBeanList.get(position);
        holder.mTvFunction.setText(functionBean.getTvFunction());
        Drawable functionDrawable = mContext.getResources().getDrawable(functionBean.getIvFunction());
        CommonUtils.setDrawables(holder.mTvFunction, null, functionDrawable, null, null);
        // The lambda reads mOnClickListener at click time, so a listener set after rows are bound
        // still receives clicks; without one, clicks do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v, functionBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFunctionBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_function)
        TextView mTvFunction;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
