/*
 * Shows the signed-in user's membership screen: a masked phone number and an avatar read from
 * SPUtils, a level card, an animated score progress bar and a paged list of score-detail records.
 * onInitActivity sets up the views and then calls initData, which ends in refreshPage. refreshPage
 * asks MemberPresenter for page 1 of the list and for the level, and the answers arrive through
 * the MemberContract.View callbacks below. Pull-to-refresh repeats refreshPage, while scrolling to
 * the bottom requests the next page of the last PageHelper received and appends it. The progress
 * animation reposts one Runnable on mHandler and shares progress, progressCount, max and
 * progressDelay with setProgressLoading.
 */
package com.obneren.xiaopinbike.feature.user.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.garterex.right_core.imageloader.ImageLoadStrategy;
import com.garterex.right_core.imageloader.ImageLoader;
import com.garterex.right_core.util.AndroidUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.user.IntegralListAdapter;
import com.obneren.xiaopinbike.data.user.bean.UserLevelBean;
import com.obneren.xiaopinbike.data.user.bean.UserLevelDetailInfo;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.appeal.AppealActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.util.app.SPUtils;

/**
 * 会员
 */
public class MemberActivity extends AppBaseActivity<MemberPresenter> implements MemberContract.View {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_progress_bar)
    TextView mTVProgressBar;
    @BindView(R.id.tv_member_status)
    TextView mTVMemberStatus;
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.tv_user_source)
    TextView mTVUserSource;
    @BindView(R.id.tv_last_source)
    TextView mTvLastSource;
    @BindView(R.id.iv_head_pic)
    ImageView mIvHeadPic;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.scroll_view)
    NestedScrollView svscrollouter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_card)
    LinearLayout mLlCard;
    /**
     * Read in onInitActivity before initView, which uses it as the title bar's top margin so the
     * bar sits below the transparent status bar set up in initImmersionBar.
     */
    private int statusBarHeight;
    private LinearLayoutManager mLayoutManager;
    private IntegralListAdapter mAdapter;
    /**
     * Last page object delivered by getUserLevelDetailListSuccess. It stays null until the first
     * list response, and the scroll listener takes the next page number from it.
     */
    private PageHelper<UserLevelDetailInfo> mPageHelper;

    /**
     * Takes no extras, because every value on the screen comes from SPUtils or the presenter.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MemberActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection sets mPresenter, with this activity serving as the presenter's view through
        // UserModule.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The order matters: the status bar height must exist before initView, and mAdapter must
        // be created in initRecyclerView before initListener registers its click listener on it.
        statusBarHeight = AndroidUtils.getStatusBarHeight(mContext);
        initView();
        initRecyclerView();
        initData();
        initListener();
    }

    private void initData() {
        String avatar = SPUtils.getHeadPic();
        boolean certificationState = SPUtils.getCertificationState();
        // Masks the characters at indexes 3 to 6, so "13812345678" becomes "138****5678".
        // StringBuffer.replace throws if the stored number has fewer than three characters.
        String phoneNum = new StringBuffer(SPUtils.getUserPhoneNum()).replace(3, 7, "****").toString();
        // Fallback image shown when the avatar URL fails to load, chosen by certification state.
        int resid = certificationState ? R.drawable.default_head : R.drawable.default_head_un;
        mTvPhoneNumber.setText(phoneNum);
        ImageLoader.builder(mContext)
                .setImageView(mIvHeadPic)
                .setUrl(avatar)
                .setErrorResId(resid)
                .setMode(ImageLoadStrategy.Mode.CIRCLE)
                .build()
                .load();
        refreshPage();
    }

    private void initView() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTitleBar.getLayoutParams();
        params.setMargins(0, statusBarHeight, 0, 0);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(false)
                .init();
    }

    private void initRecyclerView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new IntegralListAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private int mProgressBarWidth;
    private int mTVProgressBarWidth;
    private LinearLayout.LayoutParams mTVProgressBarLayoutParams;

    /**
     * Example: a score of 150, a current-level exceed of 100 and a next-level exceed of 200 give
     * max 100 and progress 50, and the bar animates from 0 to 50. With no next level, last_min
     * falls back to the score, so max equals progress and the bar fills completely.
     */
    private void setProgressLoading(UserLevelBean bean) {
        //当前行为分
        int current_source = bean.getUserSource().getSourceValue();
        //当前等级行为分设置
        int current_min = 0;
        if (bean.getCurrentLevel() != null)
            current_min = bean.getCurrentLevel().getExceed();
        //下一等级行为分设置
        int last_min = current_source;
        if (bean.getLastLevel() != null)
            last_min = bean.getLastLevel().getExceed();
        //总进度条max
        mHandler.removeCallbacks(runnable);
        progressCount = 0;
        max = last_min - current_min;
        progress = current_source - current_min;
        mProgressBar.setMax(max);
        // With progress 0, the Runnable is never posted, so a max of 0 (score equal to the current
        // level's exceed with no next level) never reaches the division in run.
        if (progress == 0) {
            mProgressBar.setProgress(progress);
        } else {
            // Sets the step delay so the animation takes about 500 ms, kept between 10 and 20 ms.
            // For progress 50: 500/50 = 10, kept. For progress 30: 16, kept. For progress 10: 50,
            // above 20, so it becomes 10. For progress above 500: 0, so it becomes 10.
            long speed = 500 / progress;
            if (speed > 20 || speed < 10)
                speed = 10;
            progressDelay = speed;
            mHandler.postDelayed(runnable, progressDelay);
        }
    }

    private int progress = 0;//当前总进度
    private long progressDelay;//当前progressbar增加延迟
    private int max;//进度条最大值
    private Handler mHandler = new Handler();
    /**
     * Each run draws progressCount, then shifts the score label so its right edge follows the end
     * of the filled bar. Example: a 600 px bar, max 100, progressCount 50 and an 80 px label give
     * a margin of 300 - 80 = 220. The label stays at 0 while it is wider than the filled part. The
     * Runnable reposts itself until progressCount reaches progress.
     */
    private Runnable runnable = new Runnable() {// 定时刷新
        @Override
        public void run() {
            // Stops the chain once the view fields have been cleared by unbinding.
            if (mProgressBar == null)
                return;
            mProgressBar.setProgress(progressCount);
            mTVProgressBarWidth = mTVProgressBar.getWidth();
            mTVProgressBarLayoutParams = (LinearLayout.LayoutParams) mTVProgressBar.getLayoutParams();
            mProgressBarWidth = mProgressBar.getWidth();
            int margin = progressCount * mProgressBarWidth / max - mTVProgressBarWidth;
            if (margin <= 0)
                margin = 0;
            mTVProgressBarLayoutParams.setMargins(margin, 0, 0, 0);
            mTVProgressBar.setLayoutParams(mTVProgressBarLayoutParams);
            if (progressCount < progress) {
                progressCount += 1;
                mHandler.postDelayed(this, progressDelay);
            }
        }
    };


    /**
     * Current animated value, advanced one step per run and reset to 0 by setProgressLoading.
     */
    int progressCount = 0;

    private void initListener() {
        mTitleBar.getLeftTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.getRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5Activity.actionStart(mContext, 11);
            }
        });
        // Starts the page at the top.
        svscrollouter.fullScroll(View.FOCUS_UP);
        // 设置下拉进度的主题颜色
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.main_bt_primary, R.color.main_route_line,
                R.color.main_accent);
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            refreshPage();
        });
        svscrollouter.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height. Paging happens only after a list response with a nonzero page number and
                // a nonzero total page count.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (mPageHelper != null && mPageHelper.getPageNo() != 0 && mPageHelper.getTotalPage() != 0) {
                        if (mPageHelper.isLastPage())
                            ToastUtils.show(mContext, "已无更多数据");
                        else {
                            mSwipeRefreshLayout.setRefreshing(true);
                            // isRefresh is false, so the success callback appends the result with
                            // addData instead of replacing the list. The spinner is cleared by the
                            // success, failure or network-error callback.
                            mPresenter.getUserLevelDetailList(mPageHelper.getNextPage(), 20, false);
                        }
                    }
                }
            }
        });
        mAdapter.setOnIntegralListListener(new IntegralListAdapter.OnIntegralListListener() {
            @Override
            public void onClick(UserLevelDetailInfo userLevelDetailInfo) {
                AppealActivity.actionStart(mContext, userLevelDetailInfo);
            }
        });
    }

    /**
     * Reloads both the first list page (size 20, the same as load-more) and the level card. The
     * spinner stays on until a list callback stops it.
     */
    private void refreshPage() {
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getUserLevelDetailList(1, 20, true);
        mPresenter.getUserLevel();
    }

    @Override
    public void getUserLevelSuccess(UserLevelBean userLevelBean) {
        mTVMemberStatus.setText(userLevelBean.getUserSource().getUserLevelName());
        mLlCard.setBackgroundResource(getImageRes(userLevelBean.getUserSource().getUserLevel()));
        setProgressLoading(userLevelBean);
        mTVUserSource.setText("当前行为分：" + userLevelBean.getUserSource().getSourceValue());
        // No next level means the top level: the text reads "满级" and the progress label shows only
        // the score.
        if (userLevelBean.getLastLevel() != null) {
            mTvLastSource.setText("下一等级 " + userLevelBean.getLastLevel().getExceed());
            mTVProgressBar.setText(userLevelBean.getUserSource().getSourceValue() + "/" + userLevelBean.getLastLevel().getExceed());
        } else {
            mTvLastSource.setText("满级");
            mTVProgressBar.setText(userLevelBean.getUserSource().getSourceValue() + "");
        }

    }

    /**
     * 1.普通会员
     * 2.金牌会员
     * 3.银牌会员
     * 4.白金会员
     * 5.青铜会员
     */
    private int getImageRes(Integer userLevel) {
        // Any level outside 1 to 5 returns 0, and setBackgroundResource(0) removes the card's
        // background.
        switch (userLevel) {
            case 1:
                return R.mipmap.bg_card_normal;
            case 2:
                return R.mipmap.bg_card_gold;
            case 3:
                return R.mipmap.bg_card_silver;
            case 4:
                return R.mipmap.bg_card_platinum;
            case 5:
                return R.mipmap.bg_card_qingtong;
            default:
                return 0;
        }
    }

    @Override
    public void getUserLevelFailue(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void getUserLevelDetailListSuccess(PageHelper<UserLevelDetailInfo> userLevelDetailPage, boolean isRefresh) {
        // showContent runs first so that an empty state shown earlier is cleared. mPageHelper is
        // replaced on every success, so the next load-more continues from this page.
        mSwipeRefreshLayout.setRefreshing(false);
        mPageHelper = userLevelDetailPage;
        mStatusLayout.showContent();
        if (isRefresh) {
            if (mPageHelper.getList() == null || mPageHelper.getList().size() == 0) {
                mStatusLayout.showEmptyData("--暂无记录--");
            } else mAdapter.setData(mPageHelper.getList());
        } else {
            mAdapter.addData(mPageHelper.getList());
        }
    }

    @Override
    public void getUserLevelDetailListFailue(String msg) {
        // mPageHelper is left as it was, so the next bottom scroll sends the same next-page
        // request.
        mSwipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void showNetWorkError(int type, String message) {
        // Either presenter request can land here, since both pass type 1.
        super.showNetWorkError(type, message);
        mSwipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(mContext, message);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending animation step so it does not run after the screen is gone.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
