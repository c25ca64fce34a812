/*
 * Backs a list of recharge-amount options shown as check boxes, each labelled with its amount and,
 * when a gift exists, a smaller orange gift line beneath. setData replaces the whole list and
 * setChoose moves the single highlighted row. Taps are only reported to the OnItemClickListener,
 * so the caller decides whether to call setChoose. Rows are drawn in reverse order of the list, so
 * the last bean appears at the top.
 */
package com.obneren.xiaopinbike.feature.pay.balancerecharge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.pay.bean.RechargeGiftBean;
import com.obneren.xiaopinbike.util.app.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class RechargeMoneyRecyclerAdapter extends RecyclerView.Adapter<RechargeMoneyRecyclerAdapter.MyHolder> {
    private Context mContext;
    private List<RechargeGiftBean> mList;
    private OnItemClickListener mListener;
    /**
     * Adapter position of the checked row; -1 means no row is chosen.
     */
    private int choose = -1;

    public RechargeMoneyRecyclerAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Copies the given items into the adapter's own list rather than keeping the caller's list,
     * then redraws every row.
     */
    public void setData(List<RechargeGiftBean> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Refreshes only the previously chosen row and the new one, so the old row loses its check
     * mark and green text while the new row gains them, without rebinding the rest.
     */
    public void setChoose(int choose) {
        int oldChoose = this.choose;
        this.choose = choose;
        LogUtil.e(oldChoose + "+" + choose);
        //通知矫正UI
        notifyItemChanged(oldChoose);
        notifyItemChanged(choose);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.recharge_money_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Maps position to the list in reverse: with 3 items, position 0 reads index 2 and
        // position 2 reads index 0.
        final RechargeGiftBean price = mList.get(mList.size() - 1 - position);
        String amount = mContext.getString(R.string.pay_detail_start_price, String.valueOf(price.getRechargeAmount()));
        if (price.getGiftAmount() > 0) {
            String gift = mContext.getString(R.string.recharge_gift, String.valueOf(price.getGiftAmount()));
            String money = amount + "\n" + gift;
            SpannableString spannableString = new SpannableString(money);
            // The gift text is the tail of the combined string, so its span runs from length minus
            // gift length to the end, drawn at 75% size.
            spannableString.setSpan(new RelativeSizeSpan(0.75f), spannableString.length() - gift.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            holder.mCheckBox.setTextColor(mContext.getResources().getColor(R.color.main_black));
            // The colour span starts at amount.length(), so it covers the newline and the gift
            // line and leaves the amount in the check box's own text colour.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FD821D")), amount.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mCheckBox.setText(spannableString);
        } else {
            holder.mCheckBox.setText(amount);
        }

        // Reset on every bind because holders are reused, so a recycled row would otherwise keep
        // an earlier row's checked state.
        holder.mCheckBox.setChecked(false);
        if (choose == position) {
            holder.mCheckBox.setChecked(true);
            holder.mCheckBox.setTextColor(mContext.getResources().getColor(R.color.green_4CCE6C));
        } else {
            holder.mCheckBox.setTextColor(mContext.getResources().getColor(R.color.main_normal_text));
        }

        // Reports the adapter position captured at bind time, not the list index, to the listener.
        holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private CheckBox mCheckBox;

        public MyHolder(View itemView) {
            super(itemView);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }
}
