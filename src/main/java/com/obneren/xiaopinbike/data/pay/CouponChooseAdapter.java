/*
 * Shows ride coupons in a RecyclerView, one row each with amount, expiry date, name, remark, an
 * area note and a checkbox. setData replaces the list and addData extends it, and each is followed
 * by a full refresh that rebinds every visible row. onBindViewHolder fills a row from the coupon
 * at its position. The id given to setCouponId decides which row is checked, and tapping a
 * checkbox reports that coupon's id and amount to the registered callback.
 */
package com.obneren.xiaopinbike.data.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garterex.right_core.util.DateUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;

import java.util.ArrayList;
import java.util.List;

public class CouponChooseAdapter extends RecyclerView.Adapter<CouponChooseAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty so addData and setData work with the one-argument constructor. The two-argument
     * constructor stores the caller's list itself, so later adds and clears change that same list.
     */
    private List<RideCouponResp> mRespList = new ArrayList<>();

    private ClickCallBack mListener;
    /**
     * Id of the selected coupon; a row is checked when its coupon id equals this value, and -1
     * selects no row. It stays 0 until setCouponId is called.
     */
    private long id;
    private int position;

    public void setClickCallBack(ClickCallBack listener) {
        mListener = listener;
    }

    public void setCouponId(long id) {
        this.id = id;
    }

    public CouponChooseAdapter(Context context) {
        mContext = context;
    }

    public CouponChooseAdapter(Context context, List<RideCouponResp> list) {
        mContext = context;
        mRespList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_coupon, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 添加优惠券数据
     *
     * @param list
     */
    public void addData(List<RideCouponResp> list) {
        mRespList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 设置优惠券数据
     *
     * @param list
     */
    public void setData(List<RideCouponResp> list) {
        mRespList.clear();
        mRespList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RideCouponResp resp = mRespList.get(position);
        // A missing amount shows as 0.0 rather than the text null.
        if (resp.getAmount() != null)
            holder.mTvCouponAmount.setText(String.valueOf(resp.getAmount()));
        else
            holder.mTvCouponAmount.setText("0.0");

        if (resp.getEffectiveData() != null) {
            // The expiry value is converted to a long and formatted with a year-month-day pattern.
            // Without it, the label keeps only its prefix, so a recycled row does not keep the
            // previous row's date.
            String time = DateUtils.turnMillisecondToTime(resp.getEffectiveData().longValue(), "yyyy-MM-dd");
            holder.mTvValidityPeriod.setText(String.format("有效期至 %s", time));
        } else
            holder.mTvValidityPeriod.setText("有效期至 ");

        holder.mTvTitle.setText(resp.getRedEnvelopeName());
        // Remark and status are set to empty text when absent, because recycled holders would
        // otherwise keep the previous row's text.
        if (!TextUtils.isEmpty(resp.getRedEnvelopeRemark()))
            holder.mTvDescribe.setText(resp.getRedEnvelopeRemark());
        else
            holder.mTvDescribe.setText("");
        // Only status 1 shows the area note; null or any other value clears it.
        if (resp.getStatus() != null && resp.getStatus() == 1)
            holder.mTvStatus.setText("指定区域可用");
        else
            holder.mTvStatus.setText("");

        // Evaluated again on every bind so a recycled row never keeps a stale check. With
        // setCouponId(5), only the row whose coupon id is 5 is checked; with -1, none is.
        if (id != -1 && id == resp.getId()) {
            holder.mCheckBox.setChecked(true);
        } else {
            holder.mCheckBox.setChecked(false);
        }

        // A new listener is set on each bind and captures this row's coupon. A tap forces the box
        // checked instead of letting it toggle off, then reports the id and the amount, or 0.0
        // when the amount is missing. Other rows' boxes are not cleared here; they change only
        // when rows are bound again.
        holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CheckBox) v).setChecked(true);
                if (mListener != null)
                    mListener.onClick(resp.getId(), resp.getAmount() != null ? resp.getAmount() : 0.0);
            }
        });
    }



    @Override
    public int getItemCount() {
        return mRespList.size();
    }

    /**
     * Holds the row's views. ButterKnife fills the annotated fields in the constructor through the
     * generated binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_describe)
        TextView mTvDescribe;
        @BindView(R.id.tv_coupon_amount)
        TextView mTvCouponAmount;
        @BindView(R.id.tv_validity_period)
        TextView mTvValidityPeriod;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.ll_content)
        LinearLayout mLlContent;
        @BindView(R.id.cb_choose)
        CheckBox mCheckBox;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);

        }

    }

    /**
     * Receives the tapped coupon's id and its amount, already defaulted to 0.0 when the coupon has
     * none.
     */
    public interface ClickCallBack {
        void onClick(long id, double amount);
    }

}
