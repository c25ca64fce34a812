/*
 * Loads one page of billing records for the billing-details view through four request methods that
 * share one pattern. Each builds a request from the saved session and the given time range, turns
 * it into JSON with Gson, signs that JSON with CommonUtils.getSign and enqueues the matching
 * IPayModel call with an ApiSubscriber. The subscriber sends each reply to exactly one of
 * showDetails, showEmptyData or showDetailsFailure, or to showNetWorkError when the network fails.
 * The methods differ in request type, model call, whether a page size is sent and the error code
 * given to the view. payModel is field-injected, so it must be set before any method runs.
 */
package com.obneren.xiaopinbike.feature.pay.billingdetails;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.BillingDetailBean;
import com.obneren.xiaopinbike.data.pay.bean.GetRechargeConsumerDetailReq;
import com.obneren.xiaopinbike.data.pay.bean.GetRefundDetailReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class BillingDetailsPresenter extends BasePresenter<BillingDetailsContract.View>
    implements BillingDetailsContract.Presenter {
  /**
   * Set by BillingDetailsPresenter_MembersInjector after the constructor returns, and null until
   * then.
   */
  @Inject
  IPayModel payModel;

  /**
   * The view goes to BasePresenter, which holds it as mView for the reply callbacks below.
   */
  @Inject
  public BillingDetailsPresenter(BillingDetailsContract.View mView) {
    super(mView);
  }

  @Override
  public void getConsumeDetail(String startTime, String endTime, boolean isRefresh) {
    GetRechargeConsumerDetailReq rechargeConsumerDetailReq = new GetRechargeConsumerDetailReq(SPUtils.getSession(), startTime, endTime);
    // The same JSON string is both signed and sent, so the signature covers exactly the body the
    // server gets.
    String body = new Gson().toJson(rechargeConsumerDetailReq);
    String sign = CommonUtils.getSign(body);
    enqueue(
        payModel.getConsumeDetail(body, sign),
        new ApiSubscriber<BaseResponse<PageHelper<BillingDetailBean>>>(mContext) {
          @Override
          public void onNext(BaseResponse<PageHelper<BillingDetailBean>> baseResponse) {
            // A code id of 1 is the only success value; any other value passes the server's
            // codeDes to showDetailsFailure.
            if (baseResponse.getCodeId() == 1) {
              PageHelper<BillingDetailBean> pageHelper = baseResponse.getResData();
              // A page counts as empty when it is null, its totalCount is zero or less, or its
              // list is null or empty; for example totalCount 5 with an empty list still shows the
              // empty state.
              if (pageHelper == null || pageHelper.getTotalCount() <= 0
                  || pageHelper.getList() == null || pageHelper.getList().size() <= 0) {
                mView.showEmptyData();
              } else {
                // isRefresh is passed through unchanged so the view decides whether to replace or
                // append.
                mView.showDetails(pageHelper, isRefresh);
              }
            } else {
              mView.showDetailsFailure(baseResponse.getCodeDes());
            }
          }

          @Override
          public void handleNetError(String errorMsg) {
            // The base handling runs first, then the view gets error code 1, the same code
            // getChargeDetails uses.
            super.handleNetError(errorMsg);
            mView.showNetWorkError(1, errorMsg);
          }
        });
  }

  @Override
  public void getChargeDetails(String startTime, String endTime, String pageSize, boolean isRefresh) {
    GetRechargeConsumerDetailReq rechargeConsumerDetailReq = new GetRechargeConsumerDetailReq(SPUtils.getSession(), startTime, endTime, pageSize);
    String body = new Gson().toJson(rechargeConsumerDetailReq);
    String sign = CommonUtils.getSign(body);
    enqueue(
        payModel.getRechargeDetails(body, sign),
        new ApiSubscriber<BaseResponse<PageHelper<BillingDetailBean>>>(mContext) {
          @Override
          public void onNext(BaseResponse<PageHelper<BillingDetailBean>> baseResponse) {
            if (baseResponse.getCodeId() == 1) {
              PageHelper<BillingDetailBean> pageHelper = baseResponse.getResData();
              if (pageHelper == null || pageHelper.getTotalCount() <= 0
                  || pageHelper.getList() == null || pageHelper.getList().size() <= 0) {
                mView.showEmptyData();
              } else {
                mView.showDetails(pageHelper, isRefresh);
              }
            } else {
              mView.showDetailsFailure(baseResponse.getCodeDes());
            }
          }

          @Override
          public void handleNetError(String errorMsg) {
            super.handleNetError(errorMsg);
            mView.showNetWorkError(1, errorMsg);
          }
        });
  }

  @Override
  public void getConsumerDetails(String startTime, String endTime, String pageSize, boolean isRefresh) {
    GetRechargeConsumerDetailReq rechargeConsumerDetailReq = new GetRechargeConsumerDetailReq(SPUtils.getSession(), startTime, endTime, pageSize);
    String body = new Gson().toJson(rechargeConsumerDetailReq);
    String sign = CommonUtils.getSign(body);
    enqueue(
        payModel.getConsumerDetails(body, sign),
        new ApiSubscriber<BaseResponse<PageHelper<BillingDetailBean>>>(mContext) {
          @Override
          public void onNext(BaseResponse<PageHelper<BillingDetailBean>> baseResponse) {
            if (baseResponse.getCodeId() == 1) {
              PageHelper<BillingDetailBean> pageHelper = baseResponse.getResData();
              if (pageHelper == null || pageHelper.getTotalCount() <= 0
                  || pageHelper.getList() == null || pageHelper.getList().size() <= 0) {
                mView.showEmptyData();
              } else {
                mView.showDetails(pageHelper, isRefresh);
              }
            } else {
              mView.showDetailsFailure(baseResponse.getCodeDes());
            }
          }

          @Override
          public void handleNetError(String errorMsg) {
            super.handleNetError(errorMsg);
            mView.showNetWorkError(2, errorMsg);
          }
        });
  }

  @Override
  public void getRefundDetails(String startTime, String endTime, boolean isRefresh) {
    GetRefundDetailReq getRefundDetailReq = new GetRefundDetailReq(SPUtils.getSession(), startTime, endTime);
    String body = new Gson().toJson(getRefundDetailReq);
    String sign = CommonUtils.getSign(body);
    enqueue(
        payModel.getRefundDetails(body, sign),
        new ApiSubscriber<BaseResponse<PageHelper<BillingDetailBean>>>(mContext) {
          @Override
          public void onNext(BaseResponse<PageHelper<BillingDetailBean>> baseResponse) {
            if (baseResponse.getCodeId() == 1) {
              PageHelper<BillingDetailBean> pageHelper = baseResponse.getResData();
              if (pageHelper == null || pageHelper.getTotalCount() <= 0
                  || pageHelper.getList() == null || pageHelper.getList().size() <= 0) {
                mView.showEmptyData();
              } else {
                mView.showDetails(pageHelper, isRefresh);
              }
            } else {
              mView.showDetailsFailure(baseResponse.getCodeDes());
            }
          }

          @Override
          public void handleNetError(String errorMsg) {
            super.handleNetError(errorMsg);
            mView.showNetWorkError(3, errorMsg);
          }
        });
  }

}
