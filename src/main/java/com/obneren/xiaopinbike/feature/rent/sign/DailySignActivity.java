/*
 * Shows the daily sign-in screen: available points, ride-coin balance with a month-end expiry
 * prompt, a seven-slot sign-in streak strip, and a two-column grid of redemption items. Every
 * onResume calls initData, which sends three presenter requests. The presenter answers through the
 * DailySignContract.View callbacks at the end of the class, which fill the views or show a toast.
 * Tapping the sign button calls daySign, and its success callback runs initData again so all three
 * areas reload. The page callback refills mExchangeList, the list handed to the adapter in
 * initView, and then notifies the adapter.
 */
package com.obneren.xiaopinbike.feature.rent.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.ExchangeCenterAdapter;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterBean;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterPageReq;
import com.obneren.xiaopinbike.data.usernew.bean.DailySignResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.coin.CoinRecordActivity;
import com.obneren.xiaopinbike.feature.rent.exchange.ExchangeCenterActivity;
import com.obneren.xiaopinbike.feature.rent.exchange.detail.ExchangeDetailActivity;
import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebActivity;
import com.obneren.xiaopinbike.feature.rent.score.ScoreRecordActivity;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.widget.itemdecoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 签到
 */
public class DailySignActivity extends AppBaseActivity<DailySignPresenter> implements DailySignContract.View {

    public static final int REQUEST_CODE = 15;

    @BindView(R.id.tv_points)
    TextView mTvPoints;
    @BindView(R.id.tv_ride_coin)
    TextView mTvRideCoin;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.cl_coin_mall)
    ConstraintLayout mClCoinMall;
    @BindView(R.id.ll_exchange_list)
    LinearLayout mLlExchangeList;
    @BindView(R.id.tv_sign_day_num)
    TextView mTvSignDayNum;
    @BindView(R.id.tv_to_sign)
    TextView mTvToSign;
    @BindView(R.id.tv_prompt01)
    TextView mTvPrompt01;
    @BindView(R.id.tv_day_01)
    TextView mTvDay01;
    @BindView(R.id.cb_day_01)
    CheckBox mCbDay01;
    @BindView(R.id.tv_day_02)
    TextView mTvDay02;
    @BindView(R.id.cb_day_02)
    CheckBox mCbDay02;
    @BindView(R.id.tv_day_03)
    TextView mTvDay03;
    @BindView(R.id.cb_day_03)
    CheckBox mCbDay03;
    @BindView(R.id.tv_day_04)
    TextView mTvDay04;
    @BindView(R.id.cb_day_04)
    CheckBox mCbDay04;
    @BindView(R.id.tv_day_05)
    TextView mTvDay05;
    @BindView(R.id.cb_day_05)
    CheckBox mCbDay05;
    @BindView(R.id.tv_day_06)
    TextView mTvDay06;
    @BindView(R.id.cb_day_06)
    CheckBox mCbDay06;
    @BindView(R.id.tv_day_07)
    TextView mTvDay07;
    @BindView(R.id.cb_day_07)
    CheckBox mCbDay07;
    @BindView(R.id.tv_expire_coin)
    TextView mTvExpireCoin;
    @BindView(R.id.tv_expire_date)
    TextView mTvExpireDate;
    @BindView(R.id.group_expire_prompt)
    Group mGroupExpirePrompt;
    @BindView(R.id.iv_vip_shop)
    ImageView mIvVipShop;

    private GridLayoutManager mLayoutManager;
    /**
     * Assigned once; pointRedemptionPageSuccess clears and refills this same object instead of
     * assigning a new list, because this is the instance initView passed to ExchangeCenterAdapter.
     */
    private List<ExchangeCenterBean> mExchangeList = new ArrayList<>();
    private ExchangeCenterAdapter mExchangeCenterAdapter;

    /**
     * 起始方法
     *
     * @param context
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DailySignActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_sign_new;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    /**
     * On API 21 and later the content is laid out under a transparent status bar with dark icons;
     * on API 19 and 20 the status bar is only made translucent; below 19 the window is left
     * unchanged.
     */
    @Override
    protected void initImmersionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21版本以上
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is only honoured by the platform from API 23, so on
            // 21 and 22 the icons keep their default colour.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;//内容延伸到状态栏下，状态栏使用深色图标
            window.getDecorView().setSystemUiVisibility(option);
            // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19-20版本
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Data is reloaded here rather than in onInitActivity, so it is fetched again whenever the
     * screen returns to the foreground, including when the screens opened from onViewClicked are
     * closed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Two columns, scrolling vertically; the decoration below uses the same span count of 2
        // and an 11 dp gap converted to pixels.
        mLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(mContext, 11), true));
        mExchangeCenterAdapter = new ExchangeCenterAdapter(mContext, mExchangeList);
        mRecyclerView.setAdapter(mExchangeCenterAdapter);

        // The signature is built from the current time, so each initView produces a new cache key
        // and Glide fetches the banner again instead of reusing a cached copy.
        Glide.with(mContext)
                .load("https://xiaopin-picture-server.oss-cn-beijing.aliyuncs.com/picture-data/jfimg_vip_shop@3x240516.png")
                .centerCrop()
                .placeholder(R.drawable.palceholder_square_radius)
                .error(R.drawable.palceholder_square_radius)
                .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                .into(mIvVipShop);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The three requests are independent; each result arrives through its own Success or
        // Failure callback below.
        mPresenter.queryUserScoreNow();
        mPresenter.queryBaseInfo();
        // The operator id is concatenated with an empty string to turn it into the String the
        // request constructor takes.
        mPresenter.pointRedemptionPage(new ExchangeCenterPageReq(SPUtils.getSession(), "1", "10", SPUtils.getOperatorId() + ""), true);
    }

    /**
     * 设置数据
     *
     * @param bean
     */
    private void setData(DailySignResp bean) {
        mTvRideCoin.setText(bean.getScore() + "");
        mTvExpireCoin.setText(bean.getExpireScore() + "个骑行币");
        mTvExpireDate.setText(DateUtils.getLastDayOfMonth());
        // INVISIBLE rather than GONE keeps the group's space in the layout, so the surrounding
        // views do not move when expireScore is 0.
        mGroupExpirePrompt.setVisibility(bean.getExpireScore() == 0 ? View.INVISIBLE : View.VISIBLE);
        // A ConstraintLayout Group applies its visibility to the views it references during
        // layout, so a layout pass is requested after changing it.
        mGroupExpirePrompt.requestLayout();
        mTvSignDayNum.setText(bean.getContinueSignDay() + "天");
        // Once today's sign-in is recorded the button is disabled, so daySign cannot be sent again
        // from this screen that day.
        mTvToSign.setEnabled(!bean.getTodaySign());
        if (bean.getTodaySign()) {
            mTvPrompt01.setText("今日已签到，连续签到7天，可得到10个骑行币哦～");
        } else {
            mTvPrompt01.setText("连续签到7天，可得到10个骑行币哦～");
        }

        // All seven labels are reset first because setData runs on every refresh; without this, a
        // slot marked "today" by an earlier response would keep that label.
        mTvDay01.setText("第1天");
        mTvDay02.setText("第2天");
        mTvDay03.setText("第3天");
        mTvDay04.setText("第4天");
        mTvDay05.setText("第5天");
        mTvDay06.setText("第6天");
        mTvDay07.setText("第7天");
        // Marks which slot is today. If today is already signed, today is the last completed day,
        // slot n; otherwise it is the next one, slot n + 1. Example: a streak of 3 not yet signed
        // labels day 4; a streak of 3 signed today labels day 3. A streak of 0 always labels day
        // 1. A streak of 7 not signed today, or any value outside 0–7, labels no slot.
        switch (bean.getContinueSignDay()) {
            case 0:
                mTvDay01.setText("今天");
                break;
            case 1:
                if (bean.getTodaySign()) {
                    mTvDay01.setText("今天");
                } else {
                    mTvDay02.setText("今天");
                }
                break;
            case 2:
                if (bean.getTodaySign()) {
                    mTvDay02.setText("今天");
                } else {
                    mTvDay03.setText("今天");
                }
                break;
            case 3:
                if (bean.getTodaySign()) {
                    mTvDay03.setText("今天");
                } else {
                    mTvDay04.setText("今天");
                }
                break;
            case 4:
                if (bean.getTodaySign()) {
                    mTvDay04.setText("今天");
                } else {
                    mTvDay05.setText("今天");
                }
                break;
            case 5:
                if (bean.getTodaySign()) {
                    mTvDay05.setText("今天");
                } else {
                    mTvDay06.setText("今天");
                }
                break;
            case 6:
                if (bean.getTodaySign()) {
                    mTvDay06.setText("今天");
                } else {
                    mTvDay07.setText("今天");
                }
                break;
            case 7:
                if (bean.getTodaySign()) {
                    mTvDay07.setText("今天");
                }
                break;
        }

        // Slot i is checked and enabled exactly when the streak is at least i. Example: a streak
        // of 3 checks and enables days 1–3 and leaves days 4–7 unchecked and disabled.
        mCbDay01.setChecked(bean.getContinueSignDay() >= 1);
        mCbDay01.setEnabled(bean.getContinueSignDay() >= 1);
        mTvDay01.setEnabled(bean.getContinueSignDay() >= 1);
        mCbDay02.setChecked(bean.getContinueSignDay() >= 2);
        mCbDay02.setEnabled(bean.getContinueSignDay() >= 2);
        mTvDay02.setEnabled(bean.getContinueSignDay() >= 2);
        mCbDay03.setChecked(bean.getContinueSignDay() >= 3);
        mCbDay03.setEnabled(bean.getContinueSignDay() >= 3);
        mTvDay03.setEnabled(bean.getContinueSignDay() >= 3);
        mCbDay04.setChecked(bean.getContinueSignDay() >= 4);
        mCbDay04.setEnabled(bean.getContinueSignDay() >= 4);
        mTvDay04.setEnabled(bean.getContinueSignDay() >= 4);
        mCbDay05.setChecked(bean.getContinueSignDay() >= 5);
        mCbDay05.setEnabled(bean.getContinueSignDay() >= 5);
        mTvDay05.setEnabled(bean.getContinueSignDay() >= 5);
        mCbDay06.setChecked(bean.getContinueSignDay() >= 6);
        mCbDay06.setEnabled(bean.getContinueSignDay() >= 6);
        mTvDay06.setEnabled(bean.getContinueSignDay() >= 6);
        mCbDay07.setChecked(bean.getContinueSignDay() >= 7);
        mCbDay07.setEnabled(bean.getContinueSignDay() >= 7);
        mTvDay07.setEnabled(bean.getContinueSignDay() >= 7);
    }

    /**
     * Inflates one exchange item view, sets its left margin from a dp value, binds picture, name
     * and price, and opens ExchangeDetailActivity on tap. A null itemBean does nothing.
     */
    private void addExchangeItem(ExchangeCenterBean itemBean, int leftMargin) {
        if (itemBean != null) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_exchange_center, null);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            layoutParams.setMargins(DensityUtils.dp2px(mContext, leftMargin), 0, 0, 0);
            itemView.setLayoutParams(layoutParams);
            ImageView ivPic = itemView.findViewById(R.id.item_iv_exchange_pic);
            TextView tvName = itemView.findViewById(R.id.item_tv_exchange_name);
            TextView tvPrice = itemView.findViewById(R.id.item_tv_exchange_price);
            // An empty or null picture URL skips loading, so the ImageView keeps whatever the item
            // layout defines.
            if (!TextUtils.isEmpty(itemBean.getPageUrl())) {
                Glide.with(mContext)
                        .load(itemBean.getPageUrl())
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(ivPic);
            }
            tvName.setText(itemBean.getRedemptionName());
            tvPrice.setText(itemBean.getCostPoints().intValue());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExchangeDetailActivity.actionStart(mContext, itemBean);
                }
            });
        }
    }

    @OnClick({R.id.left_tv, R.id.tv_points, R.id.tv_point_to_use, R.id.iv_vip_shop, R.id.iv_vip_question,
            R.id.ll_ride_coin, R.id.tv_to_sign, R.id.cl_coin_mall})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped, which also prevents a second daySign request from a
        // double tap on the sign button.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_to_sign://签到
                mPresenter.daySign();
                break;
            case R.id.cl_coin_mall://骑行币商城
                ExchangeCenterActivity.actionStart(mContext);
                break;
            case R.id.ll_ride_coin://骑行币
                CoinRecordActivity.actionStart(mContext);
                break;
            case R.id.tv_points://积分
                ScoreRecordActivity.actionStart(mContext);
                break;
            case R.id.iv_vip_question://过期说明
                InstructionWebActivity.actionStart(mContext, 2);
                break;
            // Both ids fall through to the same call.
            case R.id.iv_vip_shop://逛小品商城
            case R.id.tv_point_to_use://去使用
                CommonUtils.toXiaoPinShopWXMini(mContext);
                break;
        }
    }

    @Override
    public void queryBaseInfoSuccess(DailySignResp response) {
        // A null response leaves the previously shown sign-in values on screen and only shows a
        // toast.
        if (response != null) {
            setData(response);
        } else {
            ToastUtils.show(mContext, "未获取到签到信息");
        }
    }

    @Override
    public void queryBaseInfoFailure(String msg) {
        // The presenter's message is shown when present; an empty or null message falls back to
        // the default text.
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "获取签到信息失败，请重试或联系客服" : msg);
    }

    @Override
    public void daySignSuccess() {
        ToastUtils.show(mContext, "签到成功");
        // After signing, the points, sign-in state and mall list are requested again.
        initData();
    }

    @Override
    public void daySignFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "签到失败，请重试或联系客服" : msg);
    }

    @Override
    public void pointRedemptionPageSuccess(PageHelper<ExchangeCenterBean> pageHelper, boolean totalCount) {
        // A null page, a null list or an empty list hides the whole coin-mall section instead of
        // showing an empty grid.
        if (pageHelper != null && pageHelper.getList() != null && pageHelper.getList().size() > 0) {
            mExchangeList.clear();
            mExchangeList.addAll(pageHelper.getList());
            if (mExchangeCenterAdapter != null) {
                mExchangeCenterAdapter.notifyDataSetChanged();
            }
            mClCoinMall.setVisibility(View.VISIBLE);
        } else {
            mClCoinMall.setVisibility(View.GONE);
        }
    }

    @Override
    public void pointRedemptionPageFailure(String msg) {
        // The list is not cleared on failure; the section is hidden, so its stale items are not
        // visible.
        mClCoinMall.setVisibility(View.GONE);
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "获取兑换活动列表失败" : msg);
    }

    @Override
    public void queryUserScoreNowSuccess(Double score) {
        // A null score is shown as "0.00"; any other value is formatted by
        // CommonUtils.getMoneyString.
        mTvPoints.setText(score != null ? CommonUtils.getMoneyString(score) : "0.00");
    }

    @Override
    public void queryUserScoreNowFailure(String msg) {
        ToastUtils.show(mContext, (TextUtils.isEmpty(msg)) ? "未获取到用户可用积分" : msg);
    }
}
