/*
 * Runs the customer-help screen: a paged grid of help entries, a list of common questions, a card
 * for the user's most recent ride, and a contact popup that offers online chat or a phone call.
 * The presenter does all network work and answers through the View callbacks in this class, which
 * fill the question list, pick the ride for the card, store the service phone number and decide
 * whether an appeal screen may open. The ride shown on the card is kept in mRouteResp and shared
 * by the card click, the three appeal entries and the appeal callback. The phone flow runs from a
 * permission check to a confirm dialog to doCall, which places the call, watches call state and
 * falls back to the system dialer after one second. The layout views and the adapters are built in
 * onInitActivity before any presenter result can arrive.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.user.FunctionLeadAdapter;
import com.obneren.xiaopinbike.data.user.QuestionAdapter;
import com.obneren.xiaopinbike.data.user.bean.AllMopedRouteReq;
import com.obneren.xiaopinbike.data.user.bean.FunctionBean;
import com.obneren.xiaopinbike.data.user.bean.OnlineCustomerHelpResp;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.feedback.FeedbackActivity;
import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebActivity;
import com.obneren.xiaopinbike.feature.rent.parking.ParkingApplyActivity;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport.RiderReportActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.AccidentCenterActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.ArtificialAppealActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal.DispatchAppealActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce.DispatchReduceActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.FeeAppealActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.lost.LostFoundActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionUploadRecordActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.suggestion.SuggestionAndFeedbackActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.suggestion.SuggestionActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.TravelRouteNewActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.DensityUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.itemdecoration.GridSpacingItemDecoration;
import com.obneren.xiaopinbike.widget.page.HorizontalPageLayoutManager;
import com.obneren.xiaopinbike.widget.page.PagingScrollHelper;
import com.obneren.xiaopinbike.widget.popup.CustomerSelectPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Description:客服与帮助
 */
public class CustomerHelpNewActivity extends AppBaseActivity<CustomerHelpNewPresenter> implements CustomerHelpNewContract.View {
    /**
     * Flags passed to the presenter with each appeal-info request; the presenter hands the same
     * value back to rentAppealInfoSuccess, which uses it to choose which check and which screen
     * follow.
     */
    private static final int IS_FEE_APPEAL = 1;//骑行费申诉
    private static final int IS_DISPATCH_APPEAL = 2;//调度费申诉
    private static final int IS_DISPATCH_REDUCE = 3;//调度费减免申请
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.tv_type_and_time)
    TextView mTvTypeAndTime;
    @BindView(R.id.tv_start_site)
    TextView mTvStartSite;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.ll_moped_order)
    LinearLayout mLlMopedOrder;
    @BindView(R.id.tv_end_site)
    TextView mTvEndSite;
    /**
     * 菜单
     */
    @BindView(R.id.rv_page)
    RecyclerView mRvPage;
    @BindView(R.id.ll_page_dot)
    LinearLayout mLlPageDot;
    /**
     * Created in initRecyclerView; initListener and getCommonProblemSuccess both use it, so it
     * must exist before either runs.
     */
    private QuestionAdapter mAdapter;
    /**
     * Service number used by every dial path; set from SPUtils when the contact button is tapped
     * and from getPhoneSuccess when the presenter returns it.
     */
    private String mPhoneNum;
    // 拨号弹框
    private DialogFactory mDialogFactory;
    /**
     * Built on first use and then reused, like mDialogFactory.
     */
    private DialogFactory mSecondDialogFactory;
    /**
     * Reused like the others, but faultReport rewrites its text on each reuse, so it shows the
     * current mPhoneNum.
     */
    private DialogFactory mFaultReportFactory;
    /**
     * Shared by every prompt; showPromptDialog swaps its text before showing it again.
     */
    private DialogFactory mPromptDialog;
    /**
     * 是否跳到拨号界面
     */
    private boolean mIsJumpToDial;
    /**
     * Checked by the one-second dialer fallback in doCall; doCall resets it to false before each
     * call.
     */
    private boolean mJumpOut;
    /**
     * The call-state listener registered by the latest doCall; kept so it can be unregistered
     * before a new one is made and in onDestroy.
     */
    private PhoneStateListener mPhoneStateListener;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CustomerHelpNewActivity.class);
        context.startActivity(intent);

    }

    /**
     * currentItem is put into the intent here, but nothing in this class reads it.
     */
    public static void actionStart(Context context, int currentItem) {
        Intent intent = new Intent(context, CustomerHelpNewActivity.class);
        intent.putExtra("currentItem", currentItem);
        context.startActivity(intent);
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
        return R.layout.activity_customer_help_new;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the ride card reflects the latest ride; with
        // no session the card is hidden straight away through setOrderData(null).
        if (!TextUtils.isEmpty(SPUtils.getSession())) {
            mPresenter.getXiaoPinMopedRoute(new AllMopedRouteReq(SPUtils.getSession(), "1", "2"), true);
        } else {
            setOrderData(null);
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.green_35CA8A)
                .statusBarDarkFont(false).init();
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The chat SDK is set up here, once per process, so toCustomerOnline can open its chat
        // screen later.
        if (!Unicorn.isInit()) {
            Unicorn.initSdk();
        }//初始化客服SDK
        // Order matters: initView builds the contact popup that getPhoneSuccess opens, and
        // initRecyclerView creates mAdapter before initListener attaches to it and before initData
        // starts requests whose results fill it.
        initView();
        initRecyclerView();
        initData();
        initListener();
    }

    /**
     * One dot per page of the help grid; filled by setIndicatorLayout and read by the page-change
     * listener, so it must be filled before any page change is delivered.
     */
    private ImageView[] dotViews;
    private FunctionLeadAdapter mFunctionLeadAdapter;
    /**
     * Created in initView; getPhoneSuccess, the contact button and xpSystemSettingInfoSuccess all
     * use it.
     */
    private CustomerSelectPopup customerSelectPopup;

    private void initView() {
        PagingScrollHelper scrollHelper = new PagingScrollHelper();
        //4列两行的分页LayoutManager
        HorizontalPageLayoutManager manager = new HorizontalPageLayoutManager(2, 4);
        scrollHelper.setUpRecycleView(mRvPage);
        // On each page change, selects the dot whose index matches the new page and turns every
        // other dot gray.
        scrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                for (int i = 0; i < dotViews.length; i++) {
                    if (index == i) {
                        dotViews[i].setSelected(true);
                        dotViews[i].setImageResource(R.drawable.circle_green_4cce6c);
                    } else {
                        dotViews[i].setSelected(false);
                        dotViews[i].setImageResource(R.drawable.circle_gray_26222222);
                    }
                }
            }
        });
        mRvPage.setLayoutManager(manager);
        mRvPage.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(mContext, 5), true));
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        mRvPage.setHorizontalScrollBarEnabled(true);
        // getFunctionBeans builds a new list on each call; the adapter and the dot count below use
        // separate lists with the same ten entries.
        mFunctionLeadAdapter = new FunctionLeadAdapter(mContext, getFunctionBeans());
        mRvPage.setAdapter(mFunctionLeadAdapter);
        //设置指引条数
        if (getFunctionBeans().size() % 8 != 0) {
            // With the ten entries, 10 % 8 = 2, so this branch runs and 10 / 8 + 1 = 2 dots are
            // made; with exactly 8 or 16 entries the else branch would give 1 or 2.
            setIndicatorLayout(getFunctionBeans().size() / 8 + 1);
        } else {
            setIndicatorLayout(getFunctionBeans().size() / 8);
        }
        // Dispatches on the entry's label text, so each case must match a label in
        // getFunctionBeans exactly; a label with no matching case does nothing on click. Every
        // case first requires a session.
        mFunctionLeadAdapter.setOnClickListener((v, data, position) -> {
            switch (data.getTvFunction()) {
                case "自助还车":
                    if (TextUtils.isEmpty(SPUtils.getSession())) {
                        ToastUtils.show(mContext, "请先登录");
                        return;
                    }
                    // When the user has a current rent, its id, moped number and whether its pay
                    // status is 0 go to the instruction page; otherwise the page opens with the
                    // mode number alone.
                    if (SPUtils.getUserInfo() != null) {
                        if (SPUtils.getUserInfo().getMopedRent() != null) {
                            InstructionWebActivity.actionStart(mContext, 4, SPUtils.getUserInfo().getMopedRent().getId() + "",
                                    SPUtils.getUserInfo().getMopedRent().getMopedNo(), SPUtils.getUserInfo().getMopedRent().getPayStatus() == 0);
                        } else {
                            InstructionWebActivity.actionStart(mContext, 4);
                        }
                    } else {
                        InstructionWebActivity.actionStart(mContext, 4);
                    }
                    break;
                case "超区续电":
                    if (TextUtils.isEmpty(SPUtils.getSession())) {
                        ToastUtils.show(mContext, "请先登录");
                        return;
                    }
                    if (SPUtils.getUserInfo() != null) {
                        if (SPUtils.getUserInfo().getMopedRent() != null) {
                            InstructionWebActivity.actionStart(mContext, 3, SPUtils.getUserInfo().getMopedRent().getId() + "",
                                    SPUtils.getUserInfo().getMopedRent().getMopedNo(), SPUtils.getUserInfo().getMopedRent().getPayStatus() == 0);
                        } else {
                            InstructionWebActivity.actionStart(mContext, 3);
                        }
                    } else {
                        InstructionWebActivity.actionStart(mContext, 3);
                    }
                    break;
                case "建议与反馈":
                    if (TextUtils.isEmpty(SPUtils.getSession())) {
                        ToastUtils.show(mContext, "请先登录");
                        return;
                    }
                    SuggestionAndFeedbackActivity.actionStart(mContext);
                    break;
                //调度费减免申请
                case "调度费减免":
                    if (TextUtils.isEmpty(SPUtils.getSession())) {
                        ToastUtils.show(mContext, "请先登录");
                        return;
                    }
                    // Appeals are about the ride on the card; with no ride there the user is told
                    // there is nothing to appeal and no request is sent.
                    if (mRouteResp == null) {
                        ToastUtils.show(mContext, "无骑行订单可申诉");
                        return;
                    }
                    // Only the session and the card's rent id are sent; the reply comes back in
                    // rentAppealInfoSuccess with IS_DISPATCH_REDUCE, which decides whether the
                    // reduction screen opens.
                    AppealReq dispatchReduceReq = new AppealReq();
                    dispatchReduceReq.setSessionId(SPUtils.getSession());
                    dispatchReduceReq.setRentId(mRouteResp.getId());
                    mPresenter.rentAppealInfo(dispatchReduceReq, IS_DISPATCH_REDUCE);
                    break;
                case "调度费申诉":
                    if (TextUtils.isEmpty(SPUtils.getSession())) {
                        ToastUtils.show(mContext, "请先登录");
                        return;
                    }
                    if (mRouteResp == null) {
                        ToastUtils.show(mContext, "无骑行订单可申诉");
                        return;
                    }
                    AppealReq req5 = new AppealReq();
                    req5.setSessionId(SPUtils.getSession());
                    req5.setRentId(mRouteResp.getId());
                    mPresenter.rentAppealInfo(req5, IS_DISPATCH_APPEAL);
                    break;
                case "骑行费申诉":
                    if (TextUtils.isEmpty(SPUtils.getSession())) {
                        ToastUtils.show(mContext, "请先登录");
                        return;
                    }
                    if (mRouteResp == null) {
                        ToastUtils.show(mContext, "无骑行订单可申诉");
                        return;
                    }
                    AppealReq req4 = new AppealReq();
                    req4.setSessionId(SPUtils.getSession());
                    req4.setRentId(mRouteResp.getId());
                    mPresenter.rentAppealInfo(req4, IS_FEE_APPEAL);
                    break;
                case "事故处理中心":
                    if (TextUtils.isEmpty(SPUtils.getSession())) {
                        ToastUtils.show(mContext, "请先登录");
                        return;
                    }
                    AccidentCenterActivity.actionStart(mContext);
                    break;
                case "问题上报记录":
                    if (TextUtils.isEmpty(SPUtils.getSession())) {
                        ToastUtils.show(mContext, "请先登录");
                        return;
                    }
                    QuestionUploadRecordActivity.actionStart(mContext);
                    break;
                case "人工投诉":
                    if (TextUtils.isEmpty(SPUtils.getSession())) {
                        ToastUtils.show(mContext, "请先登录");
                        return;
                    }
                    ArtificialAppealActivity.actionStart(mContext);
                    break;
                case "失物寻找":
                    if (TextUtils.isEmpty(SPUtils.getSession())) {
                        ToastUtils.show(mContext, "请先登录");
                        return;
                    }
                    LostFoundActivity.actionStart(mContext);
                    break;
            }
        });
        //在线客服拨打电话popwindow
        customerSelectPopup = new CustomerSelectPopup(mContext);
        // Both contact options go through a permission check first; the chat needs the microphone
        // and the phone option needs call permission, and each action runs only once granted.
        customerSelectPopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View v, String data, int position) {
                // position carries the id of the view that was tapped inside the popup, not a list
                // index.
                switch (position) {
                    case R.id.ll_customer_online://在线客服
                        PermissionUtils.checkMicPermission(mContext, "应用申请获取麦克风权限",
                                "在授权弹窗中选择允许后，才可以进行语音联系在线客服操作",
                                () -> toCustomerOnline());
                        break;
                    case R.id.ll_customer_phone://电话客服
                        PermissionUtils.checkCallPermission(mContext, "应用申请获取电话权限",
                                "在授权弹窗中选择允许后，才可以进行电话拨打联系客服操作",
                                () -> makeCall());
                        break;
                }
            }
        });
    }

    /**
     * Ten entries in display order; with two rows of four per page they fill one full page of
     * eight and two entries on a second page.
     */
    private List<FunctionBean> getFunctionBeans() {
        List<FunctionBean> functionBeans = new ArrayList<>();
        FunctionBean functionOne = new FunctionBean(R.mipmap.ic_service_accident_center, "事故处理中心");
        FunctionBean functionTwo = new FunctionBean(R.mipmap.ic_service_over_recharge, "超区续电");
        FunctionBean functionThree = new FunctionBean(R.mipmap.ic_service_dispatch_fee_appeal, "调度费申诉");
        FunctionBean functionFour = new FunctionBean(R.mipmap.ic_service_fee_appeal, "骑行费申诉");
        FunctionBean functionFive = new FunctionBean(R.mipmap.ic_service_suggestion_feedback, "建议与反馈");
        FunctionBean functionSix = new FunctionBean(R.mipmap.ic_service_self_help_return, "自助还车");
        FunctionBean functionSeven = new FunctionBean(R.mipmap.ic_service_dispatch_fee_reduce, "调度费减免");
        FunctionBean functionEight = new FunctionBean(R.mipmap.ic_service_artificial_appeal, "人工投诉");
        FunctionBean functionNine = new FunctionBean(R.mipmap.ic_service_lost_found, "失物寻找");
        FunctionBean functionTen = new FunctionBean(R.mipmap.ic_service_question_report_record, "问题上报记录");
        functionBeans.add(functionOne);
        functionBeans.add(functionTwo);
        functionBeans.add(functionThree);
        functionBeans.add(functionFour);
        functionBeans.add(functionFive);
        functionBeans.add(functionSix);
        functionBeans.add(functionSeven);
        functionBeans.add(functionEight);
        functionBeans.add(functionNine);
        functionBeans.add(functionTen);
        return functionBeans;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new QuestionAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * True from initData until the first phone result. This keeps the number fetched at startup
     * from opening the contact popup; only later fetches triggered by the contact button show it.
     */
    private boolean isStart = false;

    /**
     * Marks the startup phone fetch so getPhoneSuccess does not open the contact popup on its own;
     * the other requests fill the popup's online state and the question list.
     */
    private void initData() {
        isStart = true;
        mPresenter.getCustomerServicePhone();
        mPresenter.xpSystemSettingInfo();

        // The common questions are per operator; without a stored operator id the list is not
        // requested and stays empty.
        OperatorBean operatorBeans = SPUtils.getOperatorInfo();
        if (operatorBeans != null && operatorBeans.getId() != null) {
            mPresenter.getCommonProblem(operatorBeans.getId());
        }
    }

    private void initListener() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_bt_primary, R.color.main_route_line, R.color.main_accent);
        // Pull-to-refresh reloads the questions for the stored operator; with no operator id the
        // spinner is stopped here, because no success or failure callback would come to stop it.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            OperatorBean operatorInfo = SPUtils.getOperatorInfo();
            if (operatorInfo == null || operatorInfo.getId() == null) {
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
            mPresenter.getCommonProblem(operatorInfo.getId());
        });
        // Each question opens its H5 page in a web screen.
        mAdapter.setOnItemClickListener(new QuestionAdapter.OnItemClickListener() {
            @Override
            public void onClick(QuestionBean questionBean) {
                H5Activity.actionStart(mContext, questionBean.getH5Url());
            }
        });
    }

    //设置指引
    private void setIndicatorLayout(int imgNumber) {
        // Each dot is 6 dp square; the side margins are raw pixels, not dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                (DensityUtils.dp2px(mContext, 6), DensityUtils.dp2px(mContext, 6));
        lp.setMargins(8, 0, 8, 0);
        dotViews = new ImageView[imgNumber];
        for (int i = 0; i < imgNumber; i++) {
            //循环加入底部圆点
            ImageView view = new ImageView(this);
            view.setLayoutParams(lp);
            view.setImageResource(R.drawable.circle_gray_26222222);
            if (i == 0) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
            dotViews[i] = view;
            // Each pass resets dot 0 to green, so the first page starts selected whatever the
            // count.
            dotViews[0].setImageResource(R.drawable.circle_green_4cce6c);
            mLlPageDot.addView(view);
        }
    }

    /**
     * 前往在线客服
     */
    private void toCustomerOnline() {
        //参数初始化
        String memberNo = "";
        // The moped number of the current rent is passed to the chat session, or an empty string
        // when there is no rent.
        if (SPUtils.getUserInfo() != null && SPUtils.getUserInfo().getMopedRent() != null) {
            memberNo = SPUtils.getUserInfo().getMopedRent().getMopedNo();
        }
        // The ConsultSource strings are passed to the chat SDK as they stand, and the chat screen
        // opens with the title given here.
        ConsultSource source = new ConsultSource("mian", memberNo, "android");
        Unicorn.openServiceActivity(mContext, "在线客服", source);
    }

    /**
     * 检查拨打电话
     */
    private void checkCall() {
        PermissionUtils.checkCallPermission(mContext, "应用申请获取电话权限",
                "在授权弹窗中选择允许后，才可以进行电话拨打联系客服操作",
                () -> makeCall());
    }

    /**
     * Shows the confirm dialog for a call; its right button starts doCall, and the permission
     * check has already been done by the caller.
     */
    private void makeCall() {
        // The dialog is built once, so its message keeps the phone number known when it was first
        // created; later changes to mPhoneNum are not shown. The second-call dialog behaves the
        // same way.
        if (mDialogFactory == null) {
            mDialogFactory = new DialogFactory.Builder(mContext)
                    .setTitle("")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(mPhoneNum)
                    .setLeftBtnListener(dialog -> mDialogFactory.dismiss())
                    .setRightBtnText("呼叫")
                    .setRightBtnListener(dialog -> doCall(dialog))
                    .create();
            mDialogFactory.show();
        } else {
            mDialogFactory.show();
        }
    }

    /**
     * Places the call directly with ACTION_CALL; without CALL_PHONE permission it returns with no
     * message and no call, which leaves the dialer fallback in doCall to handle it.
     */
    private void call() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhoneNum));
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Resets both flags so each call is judged on its own, places the call, then swaps in a new
     * call-state listener; after one second, if no ringing or off-hook state has been seen, the
     * system dialer is opened with the number instead.
     */
    private void doCall(DialogFactory dialogFactory) {
        mJumpOut = false;
        mIsJumpToDial = false;
        call();
        dialogFactory.dismiss();
        TelephonyManager manager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // The previous listener is removed first so only one listener stays registered, whatever
        // the number of calls.
        if (mPhoneStateListener != null) {
            manager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Ringing or off-hook means the call went through, which cancels the dialer fallback; idle
        // is only logged.
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                super.onCallStateChanged(state, phoneNumber);
                Log.e("ContactService", "state=" + state);
                if (TelephonyManager.CALL_STATE_OFFHOOK == state) {//摘机状态
                    // This flag is cleared again at the start of each doCall, so the one-second
                    // dialer fallback is checked for every call.
                    mIsJumpToDial = true;
                }
                if (TelephonyManager.CALL_STATE_RINGING == state) {//响铃状态
                    mIsJumpToDial = true;
                }
                if (TelephonyManager.CALL_STATE_IDLE == state) {//未处于通话状态和响铃状态
                    Log.e("ContactService", "Idle");
                }
            }
        };
        try {
            manager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            // From Android 12 the call state needs READ_PHONE_STATE; the call has gone out, so
            // the dialer is not opened over it.
            mIsJumpToDial = true;
        }
        // A one-shot timer for the one-second fallback; its task runs off the main thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Example: if the call was blocked for lack of permission, no state arrives within
                // 1000 ms, the flag is still false, and the dialer opens.
                if (!mIsJumpToDial) {
                    try {
                        // Toasts and starting activities must happen on the UI thread, so the work
                        // is posted there.
                        runOnUiThread(() -> {
                            if (!mJumpOut) {
                                ToastUtils.show(mContext, "需要权限");
                                jumpToDial();
                            }
                        });
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the call-state listener so it does not outlive the screen.
        if (mPhoneStateListener != null) {
            TelephonyManager manager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            manager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            mPhoneStateListener = null;
        }
        super.onDestroy();
    }

    private void jumpToDial() {
        // ACTION_DIAL only fills in the number in the dialer and needs no call permission, so it
        // still works where ACTION_CALL was refused.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; a grant places the call at once, and a refusal only
        // shows a toast.
        if (requestCode == 1) {//权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //同意授权
                call();
            } else {//拒绝授权
                ToastUtils.show(mContext, "您拒绝了权限无法通话");
            }
        }
    }

    /**
     * 检查第二次拨打电话
     */
    private void checkSecondCall() {
        // Same as makeCall, but uses the second dialog and the permission check without custom
        // text.
        PermissionUtils.checkCallPermission(mContext, () -> makeSecondCall());
    }

    private void makeSecondCall() {
        if (mSecondDialogFactory == null) {
            mSecondDialogFactory = new DialogFactory.Builder(mContext)
                    .setTitle("")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(mPhoneNum)
                    .setLeftBtnListener(dialog -> mSecondDialogFactory.dismiss())
                    .setRightBtnText("呼叫")
                    .setRightBtnListener(dialog -> doCall(dialog))
                    .create();
            mSecondDialogFactory.show();
        } else {
            mSecondDialogFactory.show();
        }
    }

    /**
     * Used by the fault-report dialog: the call permission is checked when its call button is
     * tapped, and doCall runs only once granted.
     */
    private void checkCall(DialogFactory dialog) {
        PermissionUtils.checkCallPermission(mContext, "应用申请获取电话权限",
                "在授权弹窗中选择允许后，才可以进行电话拨打联系客服操作",
                new PermissionUtils.GrantAction() {
                    @Override
                    public void onGrantedAction() {
                        doCall(dialog);
                    }
                });
    }

    /**
     * 故障上报
     */
    private void faultReport() {
        // The first show builds the dialog with the current number; later shows rewrite the text
        // so a number that changed since is shown.
        if (mFaultReportFactory == null) {
            mFaultReportFactory = new DialogFactory.Builder(mContext, "故障上报")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage("请联系客服上报故障\n客服电话" + mPhoneNum)
                    .setLeftBtnListener(dialog -> mFaultReportFactory.dismiss())
                    .setRightBtnText("呼叫")
                    .setRightBtnListener(dialog -> checkCall(dialog))
                    .create();
            mFaultReportFactory.show();
        } else {
            mFaultReportFactory.getTvContent().setText("请联系客服上报故障\n客服电话" + mPhoneNum);
            mFaultReportFactory.show();
        }
    }

    private void showPromptDialog(String message) {
        // Reused for every prompt; the text is replaced each time, so only the latest message is
        // shown.
        if (mPromptDialog == null) {
            mPromptDialog = new DialogFactory.Builder(mContext, "温馨提示")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(message)
                    .setLeftBtnVisibility(false)
                    .setRightBtnText("确定")
                    .setRightBtnListener(dialog -> mPromptDialog.dismiss())
                    .create();
            mPromptDialog.show();
        } else {
            mPromptDialog.getTvContent().setText(message);
            mPromptDialog.show();
        }
    }

    @OnClick({R.id.left_tv, R.id.bt_contact, R.id.tv_car_feedback, R.id.tv_faults,
            R.id.tv_suggestion, R.id.tv_violation, R.id.tv_all_order, R.id.ll_moped_order, R.id.tv_parking_apply})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any case runs.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.bt_contact: {
                // The cached number is read on each tap; if it is empty, a new fetch is started
                // and getPhoneSuccess opens the popup when it arrives, since isStart is false by
                // then.
                mPhoneNum = SPUtils.getCustomerServicePhone();
                if (TextUtils.isEmpty(mPhoneNum)) {
                    mPresenter.getCustomerServicePhone();
                } else {
                    customerSelectPopup.showPopupWindow();
                }
                break;
            }
            case R.id.tv_car_feedback:
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    ToastUtils.show(mContext, "请先登录");
                    return;
                }
                FeedbackActivity.actionStart(mContext);
                break;
            case R.id.tv_faults:
                faultReport();
                break;
            case R.id.tv_suggestion:
                SuggestionActivity.actionStart(mContext);
                break;
            case R.id.tv_parking_apply:
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    ToastUtils.show(mContext, "请先登录");
                    return;
                }
                ParkingApplyActivity.actionStart(mContext);
                break;
            case R.id.tv_violation:
                RiderReportActivity.actionStart(this, true);
                break;
            case R.id.tv_all_order:
                TravelRouteNewActivity.actionStart(mContext);
                break;
            case R.id.ll_moped_order:
                // The card opens the detail of the ride it shows; with no ride a toast is shown
                // instead.
                if (mRouteResp != null) {
                    TravelRouteInfoNewActivity.actionStart(mContext, mRouteResp);
                } else {
                    ToastUtils.show(mContext, "订单为空");
                }
                break;
        }
    }

    @Override
    public void getPhoneSuccess(String data) {
        mPhoneNum = data;
        // If the startup fetch fails, getPhoneFailure clears isStart, so the next successful
        // fetch shows the popup.
        if (!isStart) {
            customerSelectPopup.showPopupWindow();
        }
        isStart = false;
    }

    @Override
    public void getPhoneFailure(String message) {
        // Clearing the flag here means a later successful fetch, such as one from the contact
        // button, opens the popup.
        isStart = false;
        ToastUtils.show(mContext, message);
    }

    @Override
    public void getCommonProblemSuccess(List<QuestionBean> cases) {
        // Stops the refresh spinner whether the load came from startup or from a pull.
        mSwipeRefreshLayout.setRefreshing(false);
        mStatusLayout.showContent();
        mAdapter.setData(cases);
    }

    @Override
    public void getCommonProblemFailue(String message) {
        ToastUtils.show(mContext, message);
        mSwipeRefreshLayout.setRefreshing(false);
        // The failure message is shown both as a toast and inside the empty-state view.
        mStatusLayout.showEmptyData(R.drawable.moped_route_empty, message);
    }

    @Override
    public void xpSystemSettingInfoSuccess(OnlineCustomerHelpResp resp) {
        if (customerSelectPopup != null) {
            // A null response passes 0 to the popup.
            customerSelectPopup.refreshOnlineView(resp != null ? resp.getMaintainStatus() : 0);
        }
    }

    @Override
    public void xpSystemSettingInfoFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    /**
     * 当前展示的订单
     */
    private XiaoPinRouteResp mRouteResp;
    /**
     * The first ride of the latest page, kept even when the card shows the second ride.
     */
    private XiaoPinRouteResp mLatestRouteResp;

    @Override
    public void getAllMopedRouteSuccess(PageHelper<XiaoPinRouteResp> pageHelper, boolean isRefresh) {
        // With a null or empty list nothing is changed, so the card keeps whatever it showed
        // before.
        if (pageHelper != null && pageHelper.getList() != null && pageHelper.getList().size() > 0) {
            mLatestRouteResp = pageHelper.getList().get(0);
            // The first ride is shown unless its pay status is 0; in that case the second ride is
            // shown if there is one, otherwise the card is hidden. Example: statuses [0, 2] show
            // the second ride; [1, 2] show the first.
            if (mLatestRouteResp != null && mLatestRouteResp.getPayStatus() != 0) { //已完成或待支付 取第一条
                setOrderData(mLatestRouteResp);
            } else {
                if (pageHelper.getList().size() > 1) {
                    setOrderData(pageHelper.getList().get(1));
                } else {
                    setOrderData(null);
                }
            }
        }
    }

    /**
     * Stores the ride that the card click and the appeal entries work on, and fills the card; null
     * hides the card and makes those entries report that there is no ride.
     */
    private void setOrderData(XiaoPinRouteResp resp) {
        mRouteResp = resp;
        if (mRouteResp != null) {
            mLlMopedOrder.setVisibility(View.VISIBLE);
            // The card shows the ride's end time, formatted from milliseconds.
            String time = DateUtils.turnMillisecondToTime(mRouteResp.getEndTime());
            // Only moped types 1 and 2 set the text; any other type leaves the previous text in
            // place.
            if (mRouteResp.getMopedType() == 1) {//助力车
                mTvTypeAndTime.setText("助力车 | " + time);
            } else if (mRouteResp.getMopedType() == 2) {//自行车
                mTvTypeAndTime.setText("自行车 | " + time);
            }
            mTvStartSite.setText(mRouteResp.getSitenameRent());
            mTvEndSite.setText(mRouteResp.getSitenameReturn());
            // Pay statuses 0, 1 and 2 each set their own label and color; a null or other status
            // leaves the previous label.
            if (mRouteResp.getPayStatus() != null) {
                switch (mRouteResp.getPayStatus()) {
                    case 0:
                        mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.green_4CCE6C));
                        mTvOrderStatus.setText("骑行中");
                        break;
                    case 1:
                        mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.orange_FD821D));
                        mTvOrderStatus.setText("待支付");
                        break;
                    case 2:
                        mTvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                        mTvOrderStatus.setText("已完成");
                        break;
                }
            }
        } else {
            mLlMopedOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAllMopedRouteFailure(String message) {
        // A failed load hides the card, so the appeal entries stop working on an older ride.
        setOrderData(null);
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "获取最新订单信息失败" : message);
    }

    @Override
    public void getAllMopedRouteEmpty() {
        setOrderData(null);
    }

    @Override
    public void rentAppealInfoSuccess(RentAppealInfoResp resp, int flag) {
        // With a null response or no ride on the card the callback does nothing and shows nothing.
        if (resp != null && mRouteResp != null) {
            // The appeal-period check is applied first for all three flags: when the returned
            // appeal-day value is greater than the ride's start time, the order is out of its
            // appeal period. Example: a value of 2000 against a start of 1500 shows the prompt and
            // stops here.
            if (resp.getRentAppealDay() > mRouteResp.getStartTime()) {
                showPromptDialog("该订单已超申诉期，不支持申诉");
                return;
            }
            switch (flag) {
                case IS_FEE_APPEAL://骑行费申诉
                    FeeAppealActivity.actionStart(mContext, mRouteResp);
                    break;
                case IS_DISPATCH_APPEAL://调度费申诉
                    // A ride with a dispatch amount of zero or less has nothing to appeal.
                    if (mRouteResp.getDispatchAmount() <= 0) {
                        showPromptDialog("该订单无调度费，不支持申诉");
                    } else if (resp.getIsReduction() == 1 && (resp.getIsReductionStatus() == 0 || resp.getIsReductionStatus() == 1)) {
                        showPromptDialog("该订单已申请调度费减免，不支持申诉");
                    } else {
                        DispatchAppealActivity.actionStart(mContext, mRouteResp);
                    }
                    break;
                case IS_DISPATCH_REDUCE://调度费减免申请
                    // The count used is compared with the count allowed. Example: 3 used of 3
                    // allowed shows the prompt; 2 of 3 opens the reduction screen.
                    if (resp.getRiderReductionNum() >= resp.getRentReductionNum()) {
                        showPromptDialog("近30天调度费减免次数已用完，无法申请减免");
                    } else {
                        DispatchReduceActivity.actionStart(mContext, mRouteResp);
                    }
                    break;
            }
        }
    }

    @Override
    public void rentAppealInfoFailure(String message) {
        // A default text is used when the server gives no message.
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "获取当前订单申诉信息失败" : message);
    }
}
