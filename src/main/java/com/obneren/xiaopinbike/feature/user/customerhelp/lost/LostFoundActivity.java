/*
 * Lost-item report form. On start it builds one request tied to the session and asks the presenter
 * for the orders the user may appeal. Its listeners copy the item type, description and order
 * choice into that shared request. Presenter results return through the view callbacks, which fill
 * the order panel and the picker popup. Submit is enabled only when type and description are both
 * set, and it sends the request as it stands.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.lost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.rent.bean.LostFoundReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.widget.popup.OrderListSelectPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 遗失物品页面
 */
public class LostFoundActivity extends AppBaseActivity<LostFoundPresenter> implements LostFoundContract.View {

    @BindView(R.id.rg_lost_property)
    RadioGroup mRgLostProperty;
    @BindView(R.id.et_desc)
    EditText mEtDesc;
    @BindView(R.id.ll_order)
    LinearLayout mLlOrder;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_end_site)
    TextView mTvEndSite;
    @BindView(R.id.rg_order_verify)
    RadioGroup mRgOrderVerify;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Backs the picker popup: the same list instance is passed to setData and refilled in place by
     * each result callback.
     */
    private List<XiaoPinRouteResp> mOrderList = new ArrayList<>();
    /**
     * Order currently shown in the panel, or null when none was found; the "most recent" option
     * copies from it.
     */
    private XiaoPinRouteResp mOrderInfo;

    /**
     * The single request every listener writes into and submit sends; created in initData before
     * the listeners are wired.
     */
    private LostFoundReq mReq;

    private OrderListSelectPopup mOrderListSelectPopup;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, LostFoundActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lost_found;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initData();

        initListener();
    }

    /**
     * mReq and the popup are created before the presenter call and before initListener, since the
     * listeners and the result callbacks use both.
     */
    private void initData() {
        mReq = new LostFoundReq();
        mReq.setSessionId(SPUtils.getSession());

        mOrderListSelectPopup = new OrderListSelectPopup(mContext);

        //查询可申诉的订单列表
        mPresenter.canAppealRecordList(new CanAppealOrderReq(SPUtils.getSession(), "1"));
    }

    private void initListener() {

        //物品 单选监听
        mRgLostProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the three radio ids to type codes "1" to "3"; any other id keeps the
                // earlier type.
                switch (checkedId) {
                    case R.id.rb_lost_property_01:
                        mReq.setLostPropertyType("1");
                        break;
                    case R.id.rb_lost_property_02:
                        mReq.setLostPropertyType("2");
                        break;
                    case R.id.rb_lost_property_03:
                        mReq.setLostPropertyType("3");
                        break;
                    default:
                        break;
                }
                checkData();
            }
        });

        //遗失物品描述
        mEtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the full current text; clearing the box empties the description
                // and disables submit.
                mReq.setLostPropertyDescription(s.toString());
                checkData();
            }
        });

        //订单选择
        mRgOrderVerify.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_order_verify_01:
                        //最近一单消费订单信息
                        if (mOrderInfo != null) {
                            mReq.setOrderNo(mOrderInfo.getOrderNo());
                            // The request's start-time field is filled from the order's end time,
                            // formatted the same way as mTvOrderTime.
                            mReq.setOrderStartTime(DateUtils.turnMillisecondToTime(mOrderInfo.getEndTime()));
                        }
                        checkData();
                        break;
                    case R.id.rb_order_verify_02:
                        //消费订单列表
                        if (mOrderList == null || mOrderList.size() == 0) {
                            ToastUtils.show(mContext, "暂无可申诉的订单");
                            return;
                        }
                        // Picking an order in the popup later checks option 01, whose listener
                        // copies that order into the request.
                        mOrderListSelectPopup.showPopupWindow();
                        break;
                    case R.id.rb_order_verify_03:
                        //无需验证
                        mReq.setOrderNo("");
                        mReq.setOrderStartTime("");
                        checkData();
                        break;
                    default:
                        break;
                }
            }
        });

        //选择了某个订单
        mOrderListSelectPopup.setClickListener(new OnClickListener<XiaoPinRouteResp>() {
            @Override
            public void onClick(View view, XiaoPinRouteResp orderInfo, int position) {
                // A null item is ignored and the popup stays open.
                if (orderInfo == null)
                    return;

                setOrderData(orderInfo);

                // setOrderData runs first so that mOrderInfo already holds the picked order when
                // this check fires the option-01 listener.
                mRgOrderVerify.check(R.id.rb_order_verify_01);

                mOrderListSelectPopup.dismiss();
            }
        });

    }

    //设置订单信息，如果没有则选择无需
    private void setOrderData(XiaoPinRouteResp orderInfo) {
        // Only stores and shows the order; it reaches mReq when option 01's listener runs.
        mOrderInfo = orderInfo;

        if (orderInfo != null) {
            mLlOrder.setVisibility(View.VISIBLE);
            mTvOrderTime.setText(DateUtils.turnMillisecondToTime(orderInfo.getEndTime()));
            mTvEndSite.setText(orderInfo.getSitenameReturn());
            mTvEndSite.setVisibility(View.VISIBLE);
        } else {
            // With no order, the panel still shows with a placeholder and the site is hidden.
            // Checking "no verification" fires its listener, which clears the order in the
            // request.
            mLlOrder.setVisibility(View.VISIBLE);
            mTvOrderTime.setText("暂无");

            mTvEndSite.setVisibility(View.GONE);
            //没有数据时选择无需
            mRgOrderVerify.check(R.id.rb_order_verify_03);
            mRgOrderVerify.setEnabled(false);
        }

    }

    /**
     * Order fields are not checked, so any order option allows submit once type and description
     * are both non-empty.
     */
    private void checkData() {
        if (mReq == null) {
            mTvSubmit.setEnabled(false);
            return;
        }
        //是否选择物品类型和写物品描述
        if (TextUtils.isEmpty(mReq.getLostPropertyType()) || TextUtils.isEmpty(mReq.getLostPropertyDescription())) {
            mTvSubmit.setEnabled(false);
            return;
        }

        mTvSubmit.setEnabled(true);
    }

    @OnClick({R.id.left_tv, R.id.tv_submit})
    public void onViewClicked(View view) {
        // A click that SystemUtil.isDoubleClick flags is dropped before any action.
        if (SystemUtil.isDoubleClick())
            return;

        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_submit:
                // Sends the shared request; success finishes the screen, while failure keeps the
                // form for another try.
                mPresenter.lostPropertyReport(mReq);
                break;
            default:
                break;
        }
    }

    @Override
    public void canAppealRecordListSuccess(List<XiaoPinRouteResp> orderList) {
        // Refilled in place so the popup's reference stays current. Index 0 is then shown as the
        // default, so a non-empty list is expected here.
        mOrderList.clear();
        mOrderList.addAll(orderList);

        mOrderListSelectPopup.setData(mOrderList);

        //默认选择最近一笔订单
        setOrderData(mOrderList.get(0));
    }

    @Override
    public void canAppealRecordListEmpty() {
        // Shows the placeholder state through setOrderData(null), which also selects "no
        // verification".
        mOrderList.clear();
        setOrderData(null);
    }

    /**
     * Clears the list, shows the failure and leaves the order panel as it was.
     */
    @Override
    public void canAppealRecordListFailure(String msg) {
        mOrderList.clear();
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "获取可申诉订单列表失败" : msg);
    }

    @Override
    public void lostPropertyReportSuccess() {
        // The toast is shown before finish so it is still visible after the screen closes.
        ToastUtils.show(mContext, "提交成功");
        finish();
    }

    @Override
    public void lostPropertyReportFailure(String msg) {
        // An empty message falls back to fixed text; the form stays open.
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "提交失败" : msg);
    }
}
