/*
 * Renders the rider's personal-center screen from a cache in SPUtils and from a batch of presenter
 * requests. Each onResume fires all requests again, and the presenter answers through the View
 * callbacks, each filling one area: avatar, member icon, latest trip, totals, balance, coupon,
 * card and point counts. User info is cached before it is shown: getUserInfoSuccess saves the user
 * and the certification flag, then refreshPersonalView reads them back to draw the screen and push
 * a profile to the Unicorn customer-service SDK. Clicks open sub-screens only while a session is
 * stored.
 */
package com.obneren.xiaopinbike.feature.user.personcenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.garterex.right_core.imageloader.ImageLoadStrategy;
import com.garterex.right_core.imageloader.ImageLoader;
import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.DigitalUtils;
import com.garterex.right_core.util.IdCardUtils;
import com.garterex.right_core.util.TextAndEditUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.user.bean.AccounsBean;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardResp;
import com.obneren.xiaopinbike.data.user.bean.HeadPortraitsResponse;
import com.obneren.xiaopinbike.data.user.bean.RiderBean;
import com.obneren.xiaopinbike.data.user.bean.TotalRouteResponse;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.UserLevelBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.pay.ridecoupon.RideCouponNewActivity;
import com.obneren.xiaopinbike.feature.rent.score.ScoreRecordActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.feature.user.cyclingcard.CyclingCardActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.member.MemberActivity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletNewActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NewNameAuthenticateActivity;
import com.obneren.xiaopinbike.feature.user.personaldata.PersonalDataActivity;
import com.obneren.xiaopinbike.feature.user.setting.SettingActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.TravelRouteNewActivity;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;
import java.util.Objects;

/**
 * mPresenter is inherited from the base activity and is filled by the Dagger component built in
 * setupActivityComponent. All data arrives through the contract's View callbacks below.
 */
public class PersonCenterActivity extends AppBaseActivity<PersonCenterPresenter> implements PersonCenterContract.View {
    @BindView(R.id.iv_head_pic)
    ImageView mIvHeadPic;
    @BindView(R.id.iv_member_status)
    ImageView mIvMemberStatus;
    @BindView(R.id.tv_trip_length)
    TextView mTvTripLength;
    @BindView(R.id.tv_trip_status)
    TextView mTvTripStatus;
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.tv_date_times)
    TextView mTvDateTimes;
    @BindView(R.id.tv_date_distance)
    TextView mTvDateDistance;
    @BindView(R.id.tv_date_energy)
    TextView mTvDateEnergy;
    @BindView(R.id.tv_date_day)
    TextView mTvDateDay;
    @BindView(R.id.tv_balance_num)
    TextView mTvBalanceNum;
    @BindView(R.id.tv_coupon_num)
    TextView mTvCouponNum;
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.tv_points)
    TextView mTvPoints;
    @BindView(R.id.tv_no_trip)
    TextView mTvNoTrip;
    @BindView(R.id.tv_trip)
    TextView mTvTrip;

    /**
     * Passed to eLogin when a click finds no stored session.
     */
    private static final String TAG = PersonCenterActivity.class.getSimpleName();

    /**
     * Needs no extras, because the screen loads everything from SPUtils and the presenter.
     */
    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, PersonCenterActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Binds this activity as the view through UserModule so the injected presenter can call
        // back into it.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        setImmersionBar();
    }

    /**
     * On Lollipop and later the status bar becomes transparent with the layout drawn behind it,
     * and the light-status-bar flag asks for dark icons. KitKat only supports the translucent
     * flag, and older versions are left unchanged.
     */
    public void setImmersionBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The translucent flag must be cleared and the system-bar-background flag set, or
            // setStatusBarColor has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // A missing cached phone or balance triggers a fetch. Otherwise the cached values are
        // drawn at once, before onResume's requests return.
        if (TextUtils.isEmpty(SPUtils.getUserPhoneNum()) || TextUtils.isEmpty(SPUtils.getUserBalance())) {
            mPresenter.getUserInfo();
        } else {
            // Masks the middle four digits, e.g. "12345678901" becomes "123****8901". The number
            // must have at least three characters, or replace throws.
            StringBuilder phone = new StringBuilder(SPUtils.getUserPhoneNum()).replace(3, 7, "****");
            mTvPhoneNumber.setText("节能侠" + phone.toString());
            // The range covers the last two characters, e.g. "12.50" gives 3 to 5, and is passed
            // with size 22 to textSizeChange.
            TextAndEditUtils.RequestBean requestBean = new TextAndEditUtils.RequestBean(SPUtils.getUserBalance(), SPUtils.getUserBalance().length() - 2, SPUtils.getUserBalance().length(), mTvBalanceNum);
            TextAndEditUtils.textSizeChange(requestBean, 22);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.person_center_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Runs on every resume, so the screen refreshes after returning from any sub-screen. Each
     * request reports through its own success or failure callback, and no callback reads another's
     * result.
     */
    private void initData() {
        mPresenter.getUserInfo();
        mPresenter.getHeadPortraits();//获取头像
        mPresenter.getUserLevel();//会员等级

        mPresenter.getXiaoPinMopedRoute();//最近的一次行程
        mPresenter.getRideCouponList();//获取优惠券列表
        mPresenter.getMonthCard();//获取月卡列表
        // The totals arrive in showGetTotalRouteSuccess or showGetTotalRouteFailure.
        mPresenter.getTotalRoute(SPUtils.getSession(), "1");
        mPresenter.queryUserScoreNow();//获取可用积分

    }


    /**
     * 刷新头像、手机号、余额，并同步客服用户信息
     */
    private void refreshPersonalView() {
        // Uses the cached avatar path, shows default_head if loading fails, and crops to a circle.
        String headPic = SPUtils.getHeadPic();
        ImageLoader.builder(mContext)
                .setImageView(mIvHeadPic)
                .setUrl(headPic)
                .setErrorResId(R.drawable.default_head)
                .setMode(ImageLoadStrategy.Mode.CIRCLE)
                .build()
                .load();
        // Rider fields overwrite the cache only when non-empty, so a blank server value keeps the
        // previously saved name, ID or phone.
        UserInfo userInfo = SPUtils.getUserInfo();
        String mobileNo = "";
        String realname = "";
        String idCardNo = "";
        if (userInfo != null) {
            RiderBean rider = userInfo.getRider();
            if (rider != null) {
                realname = rider.getRealname();
                idCardNo = rider.getIdCardNo();
                mobileNo = rider.getMobileNo();
                if (!TextUtils.isEmpty(realname)) {
                    SPUtils.saveRealName(realname);
                }
                if (!TextUtils.isEmpty(idCardNo)) {
                    SPUtils.saveIDCard(idCardNo);
                }
                if (!TextUtils.isEmpty(mobileNo)) {
                    SPUtils.saveUserPhoneNum(mobileNo);
                } else {
                    // With no phone from the server, the cached number is still shown.
                    mobileNo = SPUtils.getUserPhoneNum();
                }
                if (!TextUtils.isEmpty(mobileNo)) {
                    StringBuilder phone = new StringBuilder(mobileNo).replace(3, 7, "****");
                    mTvPhoneNumber.setText("节能侠" + phone.toString());
                }
                AccounsBean accouns = userInfo.getAccouns();
                // Starts at "0.00", so a missing account or balance shows zero. The cache is
                // updated only when a balance is present.
                String balance = "0.00";
                if (accouns != null) {
                    AccounsBean.Balence balance1 = accouns.get余额();
                    if (balance1 != null) {
                        balance = CommonUtils.getMoneyString(balance1.getBalance());
                        SPUtils.saveUserBalance(balance);
                    }
                }
                // The balance is drawn here only when a rider exists. Otherwise the text stays as
                // initView or an earlier refresh left it.
                TextAndEditUtils.RequestBean requestBean = new TextAndEditUtils.RequestBean(balance, balance.length() - 2, balance.length(), mTvBalanceNum);
                TextAndEditUtils.textSizeChange(requestBean, 22);
            }
        }


        //设置七鱼客服的用户信息
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        ysfUserInfo.authToken = "auth-token-from-user-server";
        // The profile is read back from SPUtils, not from userInfo, so it reflects the values just
        // saved or the older cache.
        ysfUserInfo.userId = SPUtils.getUserPhoneNum();

        // 已实名且身份证号为18位时，附带年龄和性别
        if (SPUtils.getCertificationState()) {
            // Only an 18-character ID gets age and sex. A null or other-length ID falls back to
            // the shorter certified profile, and the null check must run before length().
            if (SPUtils.getIDCard() == null || SPUtils.getIDCard().length() != 18) {
                ysfUserInfo.data = "[{\"key\":\"real_name\", \"value\":\"" + SPUtils.getRealName()
                        + "\"}, {\"key\":\"mobile_phone\", \"value\":\"" + SPUtils.getUserPhoneNum()
                        + "\"}, {\"key\":\"avatar\", \"value\": \"" + SPUtils.getHeadPic()
                        + "\"}, {\"index\":0, \"key\":\"verified\", \"label\":\"实名认证\", \"value\":\"已认证\"}, {\"index\":1, \"key\":\"dev_type\", \"label\":\"终端类型\", \"value\":\"安卓\"}]";
            }else {
                ysfUserInfo.data = "[{\"key\":\"real_name\", \"value\":\"" + SPUtils.getRealName()
                        + "\"}, {\"key\":\"mobile_phone\", \"value\":\"" + SPUtils.getUserPhoneNum()
                        + "\"}, {\"key\":\"avatar\", \"value\": \"" + SPUtils.getHeadPic()
                        + "\"}, {\"index\":0, \"key\":\"verified\", \"label\":\"实名认证\", \"value\":\"已认证\"}, {\"index\":1, \"key\":\"age\", \"label\":\"年龄\", \"value\":\"" + IdCardUtils.countAge(SPUtils.getIDCard())
                        + "\"}, {\"index\":2, \"key\":\"sex\", \"label\":\"性别\", \"value\":\"" + IdCardUtils.judgeGenderStr(SPUtils.getIDCard())
                        + "\"}, {\"index\":3, \"key\":\"dev_type\", \"label\":\"终端类型\", \"value\":\"安卓\"}]";

            }


        }else {
            // Uncertified users get the same fields with verified set to the uncertified label and
            // no age or sex.
            ysfUserInfo.data = "[{\"key\":\"real_name\", \"value\":\"" + SPUtils.getRealName()
                    + "\"}, {\"key\":\"mobile_phone\", \"value\":\"" + SPUtils.getUserPhoneNum()
                    + "\"}, {\"key\":\"avatar\", \"value\": \"" + SPUtils.getHeadPic()
                    + "\"}, {\"index\":0, \"key\":\"verified\", \"label\":\"实名认证\", \"value\":\"未认证\"}, {\"index\":1, \"key\":\"dev_type\", \"label\":\"终端类型\", \"value\":\"安卓\"}]";
        }

        // Replaces the SDK's user profile each time user info loads.
        Unicorn.setUserInfo(ysfUserInfo);
    }

    /**
     * 显示我的行程
     */
    private void showMineTrip(List<XiaoPinRouteResp> list) {
        // Only the first element is shown, as the latest trip.
        if (list != null && list.size() > 0) {
            mTvNoTrip.setVisibility(View.GONE);
            mTvTrip.setVisibility(View.VISIBLE);
            mTvTripLength.setVisibility(View.VISIBLE);
            XiaoPinRouteResp route = list.get(0);
            String dateStr = DateUtils.turnMillisecondToTime(route.getEndTime(), "yyyy-MM-dd");
            // Moped types 1 and 2 get their own labels. Any other type leaves the previous label
            // text in place.
            if (route.getMopedType() == 1) {
                mTvTrip.setText("助力车" + " | " + dateStr);
            } else if (route.getMopedType() == 2) {
                mTvTrip.setText("自行车" + " | " + dateStr);
            }
            // Duration is end minus start in milliseconds, e.g. 90000 ms is passed to
            // millisecondToMinuteSeconds.
            String time = DateUtils.millisecondToMinuteSeconds(route.getEndTime() - route.getStartTime());
            mTvTripLength.setText("骑行" + time);

            // payStatus is an Integer, and the null check prevents an unboxing exception. 0 means
            // riding (green), 1 awaiting payment (orange) and 2 finished (grey). Other values keep
            // the previous text and colour.
            if (route.getPayStatus() != null) {
                int status = route.getPayStatus();
                switch (status) {
                    case 0:
                        mTvTripStatus.setTextColor(mContext.getResources().getColor(R.color.green_4CCE6C));
                        mTvTripStatus.setText("骑行中");
                        break;
                    case 1:
                        mTvTripStatus.setTextColor(mContext.getResources().getColor(R.color.orange_FD821D));
                        mTvTripStatus.setText("待支付");
                        break;
                    case 2:
                        mTvTripStatus.setTextColor(mContext.getResources().getColor(R.color.thirdTextColor));
                        mTvTripStatus.setText("已完成");
                        break;
                    default:
                        break;
                }
            }

        } else {
            // The empty state shows the no-trip hint, hides both trip rows and clears the status
            // text.
            mTvNoTrip.setVisibility(View.VISIBLE);
            mTvTrip.setVisibility(View.GONE);
            mTvTripLength.setVisibility(View.GONE);
            mTvTripStatus.setText("");
        }

    }

    /**
     * 认证提醒
     */
    private void authenticateWarning() {
        // The positive button opens name authentication. The negative button only dismisses the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示")
                .setMessage("根据国家要求，完善实名认证才可用车")
                .setPositiveButton("去完善", (dialog, which) -> {
                    NewNameAuthenticateActivity.actionStart(mContext);
                })
                .setNegativeButton("取消", null).create().show();
    }


    @OnClick({R.id.img_close, R.id.iv_head_pic, R.id.iv_member_status, R.id.rl_mine_trip,
            R.id.ll_coupon, R.id.ll_card, R.id.ll_saving_tips,
            R.id.rl_mine_wallet, R.id.tv_setting, R.id.tv_points, R.id.tv_help_center,
            R.id.tv_bike_rule, R.id.tv_bike_rider, R.id.tv_phone_number,
            R.id.tv_point_to_use, R.id.tv_business_cooperation})
    public void onViewClicked(View view) {
        // The session check runs before the switch, so every button, even close, shows a toast and
        // the login flow instead of acting when no session is stored.
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            ToastUtils.show(mContext, "请先登录");
            eLogin(TAG);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_head_pic://用户头像
                PersonalDataActivity.actionStart(mContext);
                break;
            case R.id.iv_member_status://会员
                MemberActivity.actionStart(mContext);
                break;
            case R.id.img_close:
                finish();
                // Called after finish to set the exit animation.
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                break;
            case R.id.rl_mine_wallet://我的钱包
                MyWalletNewActivity.actionStart(mContext);
                break;
            case R.id.ll_card://月卡列表
                CyclingCardActivity.actionStart(mContext);
                break;
            case R.id.ll_coupon://券包列表
                RideCouponNewActivity.actionStart(mContext);
                break;
            case R.id.rl_mine_trip://我的行程
                TravelRouteNewActivity.actionStart(mContext);
                break;
            case R.id.tv_points://积分明细
                ScoreRecordActivity.actionStart(mContext);
                break;
            case R.id.tv_setting://设置
                SettingActivity.actionStart(mContext);
                break;
            case R.id.tv_business_cooperation://商务合作
                // The three web entries open H5Activity with the same page address, differing only
                // in the id parameter.
                H5Activity.actionStart(mContext, "https://portal.rental.example/H5?id=73");
                break;
            case R.id.tv_bike_rule://用车规则
                H5Activity.actionStart(mContext, "https://portal.rental.example/H5?id=72");
                break;
            case R.id.tv_bike_rider://用车帮助中心(骑行导航)
                H5Activity.actionStart(mContext, "https://portal.rental.example/H5?id=71");
                break;
            case R.id.tv_phone_number://个人信息
                PersonalDataActivity.actionStart(mContext);
                break;
            case R.id.tv_help_center://帮助中心
                CustomerHelpNewActivity.actionStart(mContext);
                break;
            case R.id.tv_point_to_use:
                CommonUtils.toXiaoPinShopWXMini(mContext);
                break;
            case R.id.ll_saving_tips://充值
                // Recharge needs the certification flag saved by getUserInfoSuccess. Without it,
                // the authentication prompt is shown instead.
                if (!SPUtils.getCertificationState()) {
                    authenticateWarning();
                } else {
                    BalanceRechargeActivity.actionStart(mContext);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // The user is saved first and then read back through SPUtils.getUserInfo. requireNonNull
        // throws if that read returns null.
        SPUtils.saveUserInfo(userInfo);
        if (userInfo.getTerminalType() != null) {
            SPUtils.saveTerminalType(userInfo.getTerminalType());
        }
        Integer authenticationStatus = Objects.requireNonNull(SPUtils.getUserInfo()).getAuthenticationStatus();
        // Only status 1 counts as certified. A null or any other value stores false. This must run
        // before refreshPersonalView, which reads the flag.
        if (authenticationStatus != null && authenticationStatus == 1) {
            SPUtils.saveCertificationState(true);
        } else {
            SPUtils.saveCertificationState(false);
        }
        // Draws the screen from the values just cached.
        refreshPersonalView();
    }

    @Override
    public void getUserInfoFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void getHeadPortraitsSuccess(HeadPortraitsResponse headPortraitsResponse) {
        // Only a non-empty path is cached, but the loader runs either way, with default_head as
        // the error image.
        String headPic = headPortraitsResponse.getFilePath();
        if (!TextUtils.isEmpty(headPic)) {
            SPUtils.saveHeadPic(headPic);
        }
        ImageLoader.builder(mContext)
                .setImageView(mIvHeadPic)
                .setUrl(headPic)
                .setErrorResId(R.drawable.default_head)
                .setMode(ImageLoadStrategy.Mode.CIRCLE)
                .build()
                .load();
    }

    @Override
    public void getHeadPortraitsFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void getUserLevelSuccess(UserLevelBean userLevelBean) {
        // Maps the user's level to an icon through CommonUtils.getLevelIcon.
        mIvMemberStatus.setImageResource(CommonUtils.getLevelIcon(userLevelBean.getUserSource().getUserLevel()));
    }

    @Override
    public void getUserLevelFailue(String msg) {
        ToastUtils.show(mContext, msg);
    }


    @Override
    public void showGetTotalRouteSuccess(TotalRouteResponse totalRouteResponse) {
        // Numbers are concatenated with "" because setText with an int would look up a string
        // resource id.
        mTvDateDay.setText(totalRouteResponse.getUseDays() + "");
        mTvDateTimes.setText(totalRouteResponse.getUseNumber() + "");
        // A negative distance shows 0.0 for both distance and energy.
        if (totalRouteResponse.getDistanceSum() < 0) {
            mTvDateDistance.setText("0.0");
            mTvDateEnergy.setText("0.0");
        } else {
            // The distance is divided by 1000 and then formatted like money. Energy is computed
            // from the distance truncated to an int.
            mTvDateDistance.setText(CommonUtils.getMoneyString(totalRouteResponse.getDistanceSum() / 1000));
            mTvDateEnergy.setText(DigitalUtils.getKcal((int) (1.0 * totalRouteResponse.getDistanceSum())));

        }
    }

    @Override
    public void showGetTotalRouteFailure(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(mContext, msg);
        }
        // Any failure resets all four totals to zero, whether or not a message was toasted.
        mTvDateDay.setText("0");
        mTvDateTimes.setText("0");
        mTvDateDistance.setText("0.0");
        mTvDateEnergy.setText("0.0");
    }


    @Override
    public void getRideCouponListSuccess(PageHelper<RideCouponResp> response) {
        // A null page shows 0 coupons. Otherwise the page's total count is shown, not the size of
        // the returned list.
        if (response != null) {
            mTvCouponNum.setText("" + response.getTotalCount());
        } else {
            mTvCouponNum.setText("0");
        }
    }

    /**
     * Failure leaves the coupon count as it was.
     */
    @Override
    public void getRideCouponListFailure(String msg) {

    }

    @Override
    public void getMonthCardSuccess(CyclingCardResp response) {
        List<?> cards = response.getRiderMonthlyCardList();
        // Shows the number of monthly cards in the list. An empty list shows 0.
        if (cards.size() > 0) {
            mTvCardNum.setText("" + cards.size());
        } else {
            mTvCardNum.setText("0");
        }
    }

    @Override
    public void getMonthCardFauil(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void getAllMopedRouteSuccess(PageHelper<XiaoPinRouteResp> pageHelper) {
        // A null or empty list shows the no-trip state.
        showMineTrip(pageHelper.getList());
    }

    @Override
    public void getAllMopedRouteFailure(String msg) {
        ToastUtils.show(mContext, msg);
        // Failure also falls back to the no-trip state so stale trip data is hidden.
        showMineTrip(null);
    }

    @Override
    public void getAllMopedRouteEmpty() {
        showMineTrip(null);
    }

    @Override
    public void queryUserScoreNowSuccess(Double score) {
        // A null score shows "0.00". Otherwise it uses the same two-decimal money formatting as
        // the balance.
        mTvPoints.setText(score != null ? CommonUtils.getMoneyString(score) : "0.00");
    }

    @Override
    public void queryUserScoreNowFailure(String msg) {
        // Clears the points text and shows a default message when the failure message is empty.
        mTvPoints.setText("");
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "未获取到用户可用积分" : msg);
    }
}
