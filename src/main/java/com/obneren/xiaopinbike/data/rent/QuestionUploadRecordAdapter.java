/*
 * Lists a user's feedback records (AppealRecordBean) in a RecyclerView and opens a detail screen
 * on tap. A record's data type picks the row content. Type 1 fills the upper panel with title,
 * status, vehicle and time, start and end site, feedback time and paid amount. Types 2 (manual
 * complaint) and 3 (lost item) fill the lower panel with submit time, a category line and, for
 * type 2 only, the description. setData replaces and addData appends to the adapter's own list,
 * and each then redraws every row.
 */
package com.obneren.xiaopinbike.data.rent;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garterex.right_core.util.DateUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.rent.bean.AppealRecordBean;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionDisposeRecord2Activity;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionDisposeRecordActivity;
import com.obneren.xiaopinbike.listener.OnItemClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.widget.BothEndsTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题反馈的记录 Adapter
 */
public class QuestionUploadRecordAdapter extends
    RecyclerView.Adapter<QuestionUploadRecordAdapter.ViewHolder> {

  private Context mContext;
  private OnItemClickListener<AppealRecordBean> mItemClickListener;
  /**
   * Owned by the adapter: setData and addData copy entries into it, so later changes to the
   * caller's list do not show.
   */
  private List<AppealRecordBean> mListBeans = new ArrayList<>();

  public void setItemClickListener(
      OnItemClickListener<AppealRecordBean> itemClickListener) {
    mItemClickListener = itemClickListener;
  }

  public QuestionUploadRecordAdapter(Context context) {
    this.mContext = context;
    this.mListBeans = new ArrayList<>();
  }

  /**
   * A null or empty list is ignored, so this call cannot clear rows already shown; any other list
   * replaces the old entries.
   */
  public void setData(List<AppealRecordBean> dataList) {
    if (dataList != null && dataList.size() != 0) {
      mListBeans.clear();
      mListBeans.addAll(dataList);
      notifyDataSetChanged();
    }
  }

  /**
   * Appends a page of records. A null or empty page changes nothing, and a non-empty one redraws
   * the whole list, not only the new tail.
   */
  public void addData(List<AppealRecordBean> dataList) {
    if (dataList != null && dataList.size() != 0) {
      mListBeans.addAll(dataList);
      notifyDataSetChanged();
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext)
        .inflate(R.layout.item_question_upload_record, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Holders are reused, so each branch sets which panel is visible. A text that a branch does
    // not set keeps what the holder last showed; for example, a type 1 record with
    // apply1RemarkType 5 keeps the previous title.
    final AppealRecordBean itemBean = mListBeans.get(position);
    if (itemBean != null) {
      if (1 == itemBean.getDataType()) {
        holder.mLlBottom01.setVisibility(View.VISIBLE);
        holder.mLlBottom02.setVisibility(View.GONE);

        // For apply type 1 the status always reads as done, whatever the record's apply status is.
        if (1 == itemBean.getApplyType()) {
          //申诉  1-还车失败导致多收时长费用 2-忘记还车 3-车子被他人骑走 4-未骑行仍收费
          int apply1RemarkType = itemBean.getApply1RemarkType();
          switch (apply1RemarkType) {
            case 1:
              holder.mTvQuestionTitle.setText("还车失败，导致多收时长费用");
              break;
            case 2:
              holder.mTvQuestionTitle.setText("忘记还车");
              break;
            case 3:
              holder.mTvQuestionTitle.setText("车子被他人骑走");
              break;
            case 4:
              holder.mTvQuestionTitle.setText("未骑行仍收费");
              break;
          }
          holder.mTvStatus.setText("处理完成");
          holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
        } else if (2 == itemBean.getApplyType()) {
          //调度费   1-调度费申诉 2-调度费减免
          int apply2Type = itemBean.getApply2Type();
          switch (apply2Type) {
            case 1:
              holder.mTvQuestionTitle.setText("调度费申诉");
              break;
            case 2:
              holder.mTvQuestionTitle.setText("调度费减免");
              break;
          }
          // Any non-zero apply status counts as done, and only 0 shows the pending label in
          // orange.
          if (itemBean.getApplyStatus() != 0) {
            holder.mTvStatus.setText("处理完成");
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
          } else {
            holder.mTvStatus.setText("审核中");
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.orange_FD821D));
          }
        }

        //车辆类型 1:助力车  2:自行车
        if (itemBean.getMopedType() == 1) {
          // The vehicle label and rent end time are joined with " | ". A mopedType other than 1 or
          // 2 leaves this text as it was.
          holder.mTvTypeAndTime.setText("助力车"
              + " | "
              + DateUtils.turnMillisecondToTime(itemBean.getRentEndTime()));
        } else if (itemBean.getMopedType() == 2) {
          holder.mTvTypeAndTime.setText("自行车"
              + " | "
              + DateUtils.turnMillisecondToTime(itemBean.getRentEndTime()));
        }
        holder.mTvStartSite.setText(itemBean.getRentStartSiteName());
        holder.mTvEndSite.setText(itemBean.getRentEndSiteName());
        holder.mBetvFeedbackTime
            .setText("反馈时间", DateUtils.turnMillisecondToTime(itemBean.getApplyTime()));
        // getPayRentAmount must not be null here, because doubleValue is called on it. CommonUtils
        // formats the amount, and the yuan unit is appended.
        holder.mBetvPaidAmount.setText("已付金额", CommonUtils
            .getMoneyString(itemBean.getPayRentAmount().doubleValue()) + "元");
      } else if (2 == itemBean.getDataType()) {
        //2-人工投诉
        holder.mLlBottom01.setVisibility(View.GONE);
        holder.mLlBottom02.setVisibility(View.VISIBLE);

        holder.mTvQuestionTitle.setText("人工投诉");
        // The reply label shows only when a reply exists. Otherwise it is blanked, which also
        // clears a label left on a reused holder.
        if (!TextUtils.isEmpty(itemBean.getCompleteReply())) {
          holder.mTvStatus.setText("查看回复");
          holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.green_4CCE6C));
        } else {
          holder.mTvStatus.setText("");
        }
        holder.mTvSubmitTime
            .setText("提交时间：" + DateUtils.turnMillisecondToTime(itemBean.getApplyTime()));
        // Here applyType holds the complaint category, and 0 is a valid code.
        int applyType = itemBean.getApplyType();
        switch (applyType) {
          case 0:
            holder.mTvTypeDesc.setText("其他问题");
            break;
          case 1:
            holder.mTvTypeDesc.setText("骑行费问题");
            break;
          case 2:
            holder.mTvTypeDesc.setText("调度费问题");
            break;
        }
        // Made visible again because type 3 rows hide it and holders are reused.
        holder.mTvQuestionDesc.setVisibility(View.VISIBLE);
        holder.mTvQuestionDesc.setText(itemBean.getApplyRemark());
      } else if (3 == itemBean.getDataType()) {
        //3-失物寻找
        holder.mLlBottom01.setVisibility(View.GONE);
        holder.mLlBottom02.setVisibility(View.VISIBLE);

        holder.mTvQuestionTitle.setText("失物寻找");
        if (!TextUtils.isEmpty(itemBean.getCompleteReply())) {
          holder.mTvStatus.setText("查看回复");
          holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.green_4CCE6C));
        } else {
          holder.mTvStatus.setText("");
        }
        holder.mTvSubmitTime
            .setText("提交时间：" + DateUtils.turnMillisecondToTime(itemBean.getApplyTime()));
        // Lost-item categories use codes 1 to 3; any other code leaves the previous text.
        int applyType = itemBean.getApplyType();
        switch (applyType) {
          case 1:
            holder.mTvTypeDesc.setText("遗失的物品：手机");
            break;
          case 2:
            holder.mTvTypeDesc.setText("遗失的物品：电脑、平板");
            break;
          case 3:
            holder.mTvTypeDesc.setText("遗失的物品：其他");
            break;
        }
        holder.mTvQuestionDesc.setVisibility(View.GONE);
      }

      //反馈记录的item点击，跳转到对应的详情
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (1 == itemBean.getDataType()) {
            QuestionDisposeRecordActivity.actionStart(mContext, itemBean);
          } else if (2 == itemBean.getDataType()
              || 3 == itemBean.getDataType()) {
            QuestionDisposeRecord2Activity.actionStart(mContext, itemBean);
          }
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return mListBeans.size();
  }

  /**
   * A static class, so a holder holds no reference to the adapter. One holder serves both panel
   * layouts, and ButterKnife fills its fields in the constructor.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_ll_bottom_01)
    LinearLayout mLlBottom01;
    @BindView(R.id.item_tv_question_title)
    TextView mTvQuestionTitle;
    @BindView(R.id.item_tv_status)
    TextView mTvStatus;
    @BindView(R.id.item_tv_type_and_time)
    TextView mTvTypeAndTime;
    @BindView(R.id.item_tv_start_site)
    TextView mTvStartSite;
    @BindView(R.id.item_tv_end_site)
    TextView mTvEndSite;
    @BindView(R.id.item_betv_feedback_time)
    BothEndsTextView mBetvFeedbackTime;
    @BindView(R.id.item_betv_paid_amount)
    BothEndsTextView mBetvPaidAmount;

    @BindView(R.id.item_ll_bottom_02)
    LinearLayout mLlBottom02;
    @BindView(R.id.item_tv_submit_time)
    TextView mTvSubmitTime;
    @BindView(R.id.item_tv_type_desc)
    TextView mTvTypeDesc;
    @BindView(R.id.item_tv_question_desc)
    TextView mTvQuestionDesc;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

}
