/*
 * Screen for appealing the fee of one ride order: it shows the order's details, lets the rider
 * pick a fee question, asks the presenter for the order's appeal info, and then refuses with a
 * prompt, submits at once, or asks for a reason first. One AppealReq, mReq, is filled across these
 * steps and sent by the presenter's appeal call. Presenter callbacks move the bottom panel between
 * setBottomView's five states. A second presenter call loads the orders that can still be appealed
 * into a popup, from which the rider can switch the order shown.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.AppealResp;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide.GuideReturnParkingActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionUploadRecordActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.widget.BothEndsTextView;
import com.obneren.xiaopinbike.widget.popup.OrderListSelectPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 申诉费用
 */
public class FeeAppealActivity extends AppBaseActivity<FeeAppealPresenter> implements FeeAppealContract.View {

	private static final String  ORDER_INFO         = "order_info";
	/**
	 * Bottom-panel states passed to setBottomView; each one picks which views below the order
	 * details are visible.
	 */
	private static final int     NO_APPEAL          = 1;
	private static final int     FEE_QUESTION       = 2;
	private static final int     APPEAL_REASON      = 3;
	private static final int     FAULT_UPLOAD       = 4;
	private static final int     APPEAL_RESULT      = 5;
	@BindView(R.id.tv_order_status)
	TextView                     mTvOrderStatus;
	@BindView(R.id.tv_type_and_time)
	TextView                     mTvTypeAndTime;
	@BindView(R.id.tv_start_site)
	TextView                     mTvStartSite;
	@BindView(R.id.tv_end_site)
	TextView                     mTvEndSite;
	@BindView(R.id.betv_paid_expense)
	BothEndsTextView             mBetvPaidExpense;
	@BindView(R.id.betv_total_cost)
	BothEndsTextView             mBetvTotalCost;
	@BindView(R.id.betv_dis_amount)
	BothEndsTextView             mBetvDisAmount;
	@BindView(R.id.ll_other_order)
	LinearLayout                 mLlOtherOrder;
	@BindView(R.id.view_line2)
	View                         mViewLine2;
	@BindView(R.id.ll_nonsupport)
	LinearLayout                 mLlNonsupport;
	@BindView(R.id.rg_fee_question)
	RadioGroup                   mRgFeeQuestion;
	@BindView(R.id.et_fee_time)
	EditText                     mEtFeeTime;
	@BindView(R.id.bt_appeal_reason_submit)
	Button                       mBtAppealReasonSubmit;
	@BindView(R.id.tv_appeal_reason)
	TextView                     mTvAppealReason;
	@BindView(R.id.ll_fault_upload)
	LinearLayout                 mLlFaultUpload;
	@BindView(R.id.tv_appeal_result)
	TextView                     mTvAppealResult;
	@BindView(R.id.tv_upload_record)
	TextView                     mTvUploadRecord;
	@BindView(R.id.ll_fee_question)
	LinearLayout                 mLlFeeQuestion;
	@BindView(R.id.ll_appeal_reason)
	LinearLayout                 mLlAppealReason;
	@BindView(R.id.ll_appeal_result)
	LinearLayout                 mLlAppealResult;
	/**
	 * 其他骑行订单弹窗
	 */
	private OrderListSelectPopup mOrderListSelectPopup;
	/**
	 * 可申诉的骑行订单列表
	 */
	private List<XiaoPinRouteResp>         mOrderList = new ArrayList<>();
	/**
	 * 当前骑行订单信息
	 */
	private XiaoPinRouteResp     mOrderInfo;
	/**
	 * 申诉请求实体类
	 */
	private AppealReq            mReq;
	@BindView(R.id.ll_contact_service)
	LinearLayout                 mLlContactService;
	/**
	 * Built on first use by showPromptDialog and reused for every later message.
	 */
	private DialogFactory        mPromptDialog;

	public static void actionStart(Context context, XiaoPinRouteResp orderInfo) {
		Intent intent = new Intent(context, FeeAppealActivity.class);
		intent.putExtra(ORDER_INFO, orderInfo);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_fee_appeal;
	}

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {
		DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this))
				.build().inject(this);
	}

	@Override
	protected void onInitActivity(Bundle savedInstanceState) {
		initView();
		initListener();
	}

	private void initView() {
		// mReq is created before setOrderData, which writes the rent id into it. The popup is
		// created here because initListener, run right after, attaches a listener to it.
		mReq = new AppealReq();
		mReq.setSessionId(SPUtils.getSession());
		setOrderData((XiaoPinRouteResp) getIntent().getSerializableExtra(ORDER_INFO));
		// Starts in the fee-question state, then requests the appealable order list; the reply
		// arrives in canAppealRecordListSuccess, canAppealRecordListEmpty or
		// canAppealRecordListFailure.
		setBottomView(FEE_QUESTION);
		mOrderListSelectPopup = new OrderListSelectPopup(mContext);
		CanAppealOrderReq canAppealOrderReq = new CanAppealOrderReq(SPUtils.getSession(), "1");
		mPresenter.canAppealRecordList(canAppealOrderReq);
	}

	/**
	 * Shows an order in the header and points mReq at its id. With a null order only the rent id
	 * is cleared, and the previous texts stay on screen.
	 */
	private void setOrderData(XiaoPinRouteResp orderInfo) {
		mOrderInfo = orderInfo;
		if (mOrderInfo != null) {
			mReq.setRentId(mOrderInfo.getId());
			String timeStr =
					DateUtils.turnMillisecondToTime(mOrderInfo.getEndTime().longValue());
			// A moped type other than 1 or 2 leaves the type-and-time text unchanged.
			if (mOrderInfo.getMopedType() == 1) {
				mTvTypeAndTime.setText("助力车 | " + timeStr);
			} else if (mOrderInfo.getMopedType() == 2) {
				mTvTypeAndTime.setText("自行车 | " + timeStr);
			}
			mTvStartSite.setText(mOrderInfo.getSitenameRent());
			mTvEndSite.setText(mOrderInfo.getSitenameReturn());
			if (mOrderInfo.getPayStatus() != null) {
				// Pay status 0 and 1 show 0.00 paid and status 2 shows the final amount; any other
				// value leaves the status views as they were.
				switch (mOrderInfo.getPayStatus()) {
					case 0:
						mTvOrderStatus.setTextColor(mContext.getResources()
								.getColor(R.color.green_4CCE6C));
						mTvOrderStatus.setText("骑行中");
						mBetvPaidExpense.setText("已支付费用", "0.00元");
						break;
					case 1:
						mTvOrderStatus.setTextColor(mContext.getResources()
								.getColor(R.color.orange_FD821D));
						mTvOrderStatus.setText("待支付");
						mBetvPaidExpense.setText("已支付费用", "0.00元");
						break;
					case 2:
						mTvOrderStatus.setTextColor(mContext.getResources()
								.getColor(R.color.thirdTextColor));
						mTvOrderStatus.setText("已完成");
						mBetvPaidExpense.setText("已支付费用", CommonUtils
								.getMoneyString(
										mOrderInfo.getFinalOrderAmount()
												.doubleValue()) + "元");
						break;
				}
			}
			mBetvTotalCost.setText("合计费用", CommonUtils.getMoneyString(
					mOrderInfo.getOrderAmount().doubleValue())
					+ "元");
			// Discount is the listed amount minus the final amount, e.g. 5.00 and 3.50 give 1.50元.
			double disAmount = mOrderInfo.getOrderAmount().doubleValue() -
					mOrderInfo.getFinalOrderAmount().doubleValue();
			mBetvDisAmount.setText("优惠金额",
					CommonUtils.getMoneyString(disAmount) + "元");
		} else {
			mReq.setRentId(null);
		}
	}

	/**
	 * 设置底部显示内容
	 *
	 * @param stateType 设置类型
	 */
	private void setBottomView(int stateType) {
		// Every panel is hidden first, so each state shows only its own set; e.g. FEE_QUESTION
		// ends with the divider, other-order row, question group and upload-record link visible.
		mViewLine2.setVisibility(View.GONE);
		mLlOtherOrder.setVisibility(View.GONE);
		mLlNonsupport.setVisibility(View.GONE);
		mLlFeeQuestion.setVisibility(View.GONE);
		mLlAppealReason.setVisibility(View.GONE);
		mLlFaultUpload.setVisibility(View.GONE);
		mLlAppealResult.setVisibility(View.GONE);
		mTvUploadRecord.setVisibility(View.GONE);
		mLlContactService.setVisibility(View.GONE);
		switch (stateType) {
			case NO_APPEAL:
				mViewLine2.setVisibility(View.VISIBLE);
				mLlOtherOrder.setVisibility(View.VISIBLE);
				mLlNonsupport.setVisibility(View.VISIBLE);
				mLlContactService.setVisibility(View.VISIBLE);
				break;
			case FEE_QUESTION:
				mViewLine2.setVisibility(View.VISIBLE);
				mLlOtherOrder.setVisibility(View.VISIBLE);
				mLlFeeQuestion.setVisibility(View.VISIBLE);
				mTvUploadRecord.setVisibility(View.VISIBLE);
				break;
			case APPEAL_REASON:
				mLlAppealReason.setVisibility(View.VISIBLE);
				break;
			case FAULT_UPLOAD:
				mLlFaultUpload.setVisibility(View.VISIBLE);
			// Fault upload also shows the appeal result views.
			case APPEAL_RESULT:
				mLlAppealResult.setVisibility(View.VISIBLE);
				mTvUploadRecord.setVisibility(View.VISIBLE);
				break;
		}
	}

	private void initListener() {
		mEtFeeTime.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each edit that leaves the rental-time field empty disables the reason-submit
				// button, whose handler parses this text.
				mBtAppealReasonSubmit.setEnabled((s != null && (s.length() > 0)));
			}
		});
		mOrderListSelectPopup.setClickListener(new OnClickListener<XiaoPinRouteResp>() {
			@Override
			public void onClick(View v, XiaoPinRouteResp data, int position) {
				// Switching orders updates only the header and mReq's rent id; the bottom panel
				// keeps its current state.
				setOrderData(mOrderList.get(position));
				mOrderListSelectPopup.dismiss();
			}
		});
	}

	/**
	 * 提示窗口
	 */
	private void showPromptDialog(String message) {
		// Only the first call passes the message to the builder; later calls replace the text on
		// the existing dialog before showing it again.
		if (mPromptDialog == null) {
			mPromptDialog = new DialogFactory.Builder(mContext, "温馨提示").setCancelable(false)
					.setGravity(Gravity.CENTER).setMessage(message).setLeftBtnVisibility(false)
					.setRightBtnText("确定")
					.setRightBtnListener(DialogFactory::dismiss).create();
			mPromptDialog.show();
		} else {
			mPromptDialog.getTvContent().setText(message);
			mPromptDialog.show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Sends mReq, which by now holds rent id, remark type and rental time, only when the
		// result is OK and the request code is 332; other results are ignored.
		if (resultCode == RESULT_OK && requestCode == 332) {
			mPresenter.appeal(mReq);
		}
	}


	@OnClick({ R.id.left_tv, R.id.ll_other_order, R.id.tv_question_submit, R.id.bt_appeal_reason_submit, R.id.rl_upload_faults, R.id.tv_upload_record, R.id.iv_contact_service })
	public void onViewClicked(View view) {
		// Clicks that SystemUtil reports as a double click are dropped before any action.
		if (SystemUtil.isDoubleClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.left_tv:
				finish();
				break;
			case R.id.ll_other_order://其他订单
				// The popup opens only when the filtered list has entries. After an empty or
				// failed load the list is cleared, so the toast shows instead.
				if (mOrderList != null && mOrderList.size() != 0) {
					mOrderListSelectPopup.showPopupWindow();
				} else {
					ToastUtils.show(mContext, "暂无可申诉的订单");
				}
				break;
			case R.id.tv_question_submit://申诉费用问题
				if (mRgFeeQuestion.getCheckedRadioButtonId() != View.NO_ID) {
					// Types 1 and 4 clear any rental time left from an earlier choice; types 2 and
					// 3 keep it until the reason submit sets it again.
					switch (mRgFeeQuestion.getCheckedRadioButtonId()) {
						case R.id.rb_question01:
							mReq.setApply1RemarkType(1);
							mReq.setApplyRealRentTime(null);
							break;
						case R.id.rb_question02:
							mReq.setApply1RemarkType(2);
							break;
						case R.id.rb_question03:
							mReq.setApply1RemarkType(3);
							break;
						case R.id.rb_question04:
							mReq.setApply1RemarkType(4);
							mReq.setApplyRealRentTime(null);
							break;
					}
					// The info query uses a separate request, so mReq keeps the remark type that
					// rentAppealInfoSuccess reads when the reply arrives.
					AppealReq req = new AppealReq();
					req.setSessionId(SPUtils.getSession());
					req.setRentId(mOrderInfo != null ? mOrderInfo.getId() : null);
					//查询申诉信息后根据不同类型设置不同布局
					mPresenter.rentAppealInfo(req);
				} else {
					ToastUtils.show(mContext, "请选择对应骑行费问题");
				}
				break;
			case R.id.bt_appeal_reason_submit://申诉原因提交
				// Records the rental time entered by the rider, then opens the guide screen with
				// the remark type; mReq is not sent from this handler.
				mReq.setApplyRealRentTime(Integer.valueOf(mEtFeeTime.getText().toString()));
				GuideReturnParkingActivity
						.actionStartForResult(mContext, mReq.getApply1RemarkType());
				break;
			case R.id.rl_upload_faults://上报故障
				MopedFaultReportActivity.actionStart(FeeAppealActivity.this, true);
				break;
			case R.id.tv_upload_record://上传记录
				QuestionUploadRecordActivity.actionStart(mContext);
				break;
		}
	}

	@Override
	public void rentAppealInfoSuccess(RentAppealInfoResp data) {
		// The checks run in order and the first match wins: appeal window, used-up count for type
		// 2 or 3, order already appealed, this option already failed. For counts, a limit of 3
		// with 3 recorded appeals gives 3 <= 3, so the prompt shows. Only if no check matches is
		// the appeal sent (types 1 and 4) or the reason panel shown (types 2 and 3).
		if (data != null && mOrderInfo != null) {
			// The window has closed when the appeal-day value from the server is greater than the
			// order's start time, compared directly as numbers.
			if (data.getRentAppealDay() > mOrderInfo.getStartTime()) {//判断是否已经超过申诉时间
				showPromptDialog("该订单已超申诉期，不支持申诉");
			} else if (mReq.getApply1RemarkType() == 2 &&
					data.getRentAppealNum() <= data.getRiderAppealNum()) {
				//申诉原因2的申诉次数已用完，弹出窗口
				showPromptDialog("近30天该选项申诉次数已用完，无法申诉");
			} else if (mReq.getApply1RemarkType() == 3 &&
					data.getRentAppealNum() <= data.getRiderAppealOtherRnetNum()) {
				//申诉原因3的申诉次数已用完，弹出窗口
				showPromptDialog("近30天该选项申诉次数已用完，无法申诉");
			} else if (data.getIsApply1Type() == 1) {//判断是否已申诉，则弹窗
				showPromptDialog("该订单已申诉");
			} else if (data.getFailApply1TypeList() != null &&
					data.getFailApply1TypeList().contains(mReq.getApply1RemarkType())) {
				showPromptDialog("该选项已申诉，无法申诉");
			} else if (mReq.getApply1RemarkType() == 1 || mReq.getApply1RemarkType() == 4) {
				//类型1和4直接申诉提交
				mPresenter.appeal(mReq);
			} else {
				//显示申诉原因
				setBottomView(APPEAL_REASON);
				// Shows the reason text for the chosen type; the submit button in this panel is
				// handled in onViewClicked.
				if (mReq.getApply1RemarkType() == 2) {
					mTvAppealReason.setText("申诉原因：忘记还车");
				} else if (mReq.getApply1RemarkType() == 3) {
					mTvAppealReason.setText("申诉原因：车子被他人骑走");
				}
			}
		} else {
			ToastUtils.show(mContext, "获取当前订单申诉信息异常");
		}
	}

	@Override
	public void rentAppealInfoFailure(String message) {
		ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "获取当前订单申诉信息失败" : message);
	}

	@Override
	public void appealSuccess(AppealResp data) {
		// A null reply, or one that has a result but no success, shows the failure state;
		// otherwise the text depends on whether the server has decided yet.
		if (data == null || (data.getHasResult() && !data.getSuccess())) {
			setBottomView(APPEAL_RESULT);
			mTvAppealResult.setText("申诉失败");
			CommonUtils.setDrawables(mTvAppealResult,
					mContext.getResources().getDrawable(R.mipmap.ic_appeal_defeated), null,
					null, null);
		} else {
			// Type 4 goes to the fault-upload state, which also shows the views of the result
			// state.
			if (mReq.getApply1RemarkType() == 4) {
				setBottomView(FAULT_UPLOAD);
			} else {
				setBottomView(APPEAL_RESULT);
			}
			// No result yet means the appeal was accepted for review; both branches use the
			// success icon.
			if (!data.getHasResult()) {
				mTvAppealResult.setText("申诉已提交，等待系统审核。");
				CommonUtils.setDrawables(mTvAppealResult,
						mContext.getResources().getDrawable(R.mipmap.ic_appeal_success), null,
						null, null);
			} else {
				mTvAppealResult.setText("申诉成功");
				CommonUtils.setDrawables(mTvAppealResult,
						mContext.getResources().getDrawable(R.mipmap.ic_appeal_success), null,
						null, null);
			}
		}
	}

	@Override
	public void appealFailure(String message) {
		ToastUtils.show(mContext, message);
	}

	@Override
	public void canAppealRecordListSuccess(List<XiaoPinRouteResp> data) {
		// Keeps rows whose appeal status is not 1 and that have fewer than four failed types; e.g.
		// a failed list of [1, 2, 3, 4] drops the row, while [2] keeps it.
		mOrderList.clear();
		for (XiaoPinRouteResp row : data) {
			if (row.getAppealStatus() != 1 &&
					(row.getFailApply1TypeList() == null ||
							row.getFailApply1TypeList().size() < 4)) {
				mOrderList.add(row);
			}
		}
		// The popup gets this list even when the filter leaves it empty.
		mOrderListSelectPopup.setData(mOrderList);
	}

	@Override
	public void canAppealRecordListEmpty() {
		// Clearing the list makes the other-order row show its toast instead of the popup.
		mOrderList.clear();
	}

	@Override
	public void canAppealRecordListFailure(String message) {
		mOrderList.clear();
		ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "获取可申诉订单列表失败" : message);
	}
}
