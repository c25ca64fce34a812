/*
 * Feeds a vlayout DelegateAdapter section with one row per suggestion-feedback record, using the
 * LayoutHelper the caller hands in. Each row is inflated from item_advice_reply, and its views are
 * bound through ViewHolder's Butter Knife fields. onBindViewHolder fills in the advice time and
 * content. If the record has replies it also shows the first reply with its time, and otherwise
 * the default reply text. The list is held as given, so the count and contents follow the caller's
 * list.
 */
package com.obneren.xiaopinbike.data.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.garterex.right_core.util.DateUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.SuggestionFeedbackResp;

import java.util.List;

public class SuggestionFeedbackAdapter extends DelegateAdapter.Adapter<SuggestionFeedbackAdapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * May be null; getItemCount then reports zero, so RecyclerView asks onBindViewHolder for no
     * position.
     */
    private List<SuggestionFeedbackResp> mFeedbackRespList;



    public SuggestionFeedbackAdapter(LayoutHelper layoutHelper,
                                     Context context, List<SuggestionFeedbackResp> feedbackRespList) {
        mLayoutHelper = layoutHelper;
        mContext = context;
        mFeedbackRespList = feedbackRespList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_advice_reply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SuggestionFeedbackResp suggestionFeedbackResp = mFeedbackRespList.get(position);
        List<SuggestionFeedbackResp.AdviceReplyListBean> adviceReplyList = suggestionFeedbackResp.getAdviceReplyList();

        // Visibility is set in both branches below because holders are recycled. A row that showed
        // a reply must hide it when it is rebound to a record without one.
        holder.mIvDivideLine.setVisibility(View.VISIBLE);
        if (suggestionFeedbackResp.getAdviceReplyList().size() > 0) {
            holder.mTvDefaultReply.setVisibility(View.GONE);
            holder.mTvReplyContent.setVisibility(View.VISIBLE);
            // Only the first reply is shown, even when the list holds several.
            holder.mTvReplyContent.setText(adviceReplyList.get(0).getReply());

            holder.mTvReplyTime.setVisibility(View.VISIBLE);
            // The stored reply time is divided by 1000 with long division before formatting, so
            // 1234567 becomes 1234 and the remainder is dropped.
            holder.mTvReplyTime.setText(DateUtils.stamp2stringWithMillisecond(adviceReplyList.get(0).getRepliedAt() / 1000L));
        } else {
            holder.mTvDefaultReply.setVisibility(View.VISIBLE);
            holder.mTvReplyContent.setVisibility(View.GONE);
            holder.mTvReplyTime.setVisibility(View.GONE);
        }
        // The creation time goes through the same divide-by-1000 step as the reply time.
        holder.mTvAdviceTime.setText(DateUtils.stamp2stringWithMillisecond(suggestionFeedbackResp.getCreatedTime() / 1000L));
        holder.mTvAdviceContent.setText(suggestionFeedbackResp.getFeedbackContent());
    }


    @Override
    public int getItemCount() {
        return mFeedbackRespList == null ? 0 : mFeedbackRespList.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. The constructor
     * binds all annotated fields from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_advice)
        TextView mTvAdvice;
        @BindView(R.id.tv_advice_time)
        TextView mTvAdviceTime;
        @BindView(R.id.v_base)
        View mVBase;
        @BindView(R.id.v_regular_triangle)
        View mVRegularTriangle;
        @BindView(R.id.tv_advice_content)
        TextView mTvAdviceContent;
        @BindView(R.id.tv_default_reply)
        TextView mTvDefaultReply;
        @BindView(R.id.tv_reply_content)
        TextView mTvReplyContent;
        @BindView(R.id.tv_reply_time)
        TextView mTvReplyTime;
        @BindView(R.id.ll_reply)
        LinearLayout mLlReply;
        @BindView(R.id.iv_divide_line)
        ImageView mIvDivideLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
