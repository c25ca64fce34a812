/*
 * Runs the splash screen: it checks the app signature, shows a privacy notice until the user
 * agrees, then asks the presenter for advertising of type 3 and moves on to the main screen. When
 * an ad arrives, the first banner's image fills the background, and a three-second countdown label
 * also works as a skip button. Tapping the image opens the banner's H5 url inside the main screen.
 * With no ad, a failed response or a network error, the main screen opens at once. Timers live in
 * mCompositeDisposable, which onDestroy clears.
 */
package com.obneren.xiaopinbike.feature.user.loading;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.SignCheck;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.login.LoginActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.BannerViewPager;
import com.obneren.xiaopinbike.widget.popup.PrivacyNoticeNewPopup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

/**
 * 闪屏页面
 */
public class LoadingActivity extends AppBaseActivity<LoadingPresenter> implements LoadingContract.View  {

    @BindView(R.id.iv_bg)
    ImageView mIvBg;

    @BindView(R.id.giv_anim)
    GifImageView mGivAnim;

    @BindView(R.id.tv_jump)
    TextView mTvJump;

    /**
     * This holds the first banner from a successful ad response. It stays null until then, and
     * while null a tap on the background does nothing.
     */
    private BannerViewPager.BannerBean bean;

    private PrivacyNoticeNewPopup privacyNoticeNewPopup;

    /**
     * Holds timer subscriptions so onDestroy can dispose of them.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * It is created on the main thread, so the runnables it posts run there: the delayed ad
     * request and the countdown label updates.
     */
    Handler mHandler = new Handler();
    /**
     * Countdown length in seconds, which is also the number of ticks taken.
     */
    int time = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*如果不是第一次安装，并且是被带到前台启动的，将其关闭*/
        if (!SPUtils.getsFirstInstall() && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 ) {
            // When it is not the first install and the launch only brings the existing task
            // forward, the splash closes instead of running again.
            finish();
            return;
        }
    }

    private void checkSign() {
        // SignCheck compares the app against the given fingerprint, and only a match moves on to
        // the privacy notice.
        SignCheck signCheck= new SignCheck(this,"35:C9:43:51:F8:1A:0F:B5:80:8B:01:E2:39:39:84:BD:3D:12:DF:B2");
        boolean hasRegister= signCheck.check();
        if(hasRegister) {
            initPrivacyNoticePop();
        }else {
            // On a mismatch a dialog stops the flow. Its button finishes every activity in the
            // task and ends the process.
            new AlertDialog.Builder(this)
                    .setMessage("请前往官方渠道或相关应用商店下载正版'小品出行'app")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        finishAffinity();
                        System.exit(0);
                        }
                    })
                    .show();

        }

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending timers, so none of them can start a screen after this one is
        // destroyed.
        mCompositeDisposable.clear();
        mCompositeDisposable = null;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        SPUtils.isNeedGotoLead();
        // The whole splash flow starts from the signature check.
        checkSign();
    }
    /**
     * 隐私政策弹框
     * */
    private void initPrivacyNoticePop() {
       // The notice flag is reset to false first. It is set to true only while the popup is up.
       SPUtils.saveNoticeShow(false);
        /** 不是第一次安装 和 同意隐私政策 */
        if(!SPUtils.getsFirstInstall() && SPUtils.getIsAgreeNotice()){
            // A returning user who has already agreed skips the popup, and the ad is requested
            // after 2 seconds on the main thread.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getAdvertising(3);
                }
            },2000);
        }else{
            // On a first install, or when the user has not yet agreed, the ad request waits for a
            // choice in the popup.
            privacyNoticeNewPopup = new PrivacyNoticeNewPopup(mContext);
            SPUtils.saveNoticeShow(true);
            privacyNoticeNewPopup.setClickListener(new OnClickListener<String>() {
                @Override
                public void onClick(View position, String content, int index) {
                    // 拒绝
                    if(index == 2){
                        // Index 2 means decline: the refusal is stored and an H5 page opens. The
                        // ad request is not made, so the splash does not move on.
                        SPUtils.saveIsAgreeNotice(false);
                        H5Activity.actionStart(mContext,"https://web.example/H5?id=71");

                    }else{
                        //同意
                        SPUtils.saveIsAgreeNotice(true);
                        // Any other index counts as agreeing. The notice flag is cleared and the
                        // application-level init calls run before the ad request.
                        SPUtils.saveNoticeShow(false);
                        mApplication.initMapPrivacy();
                        mApplication.initQiYu();
                        mApplication.initUMConfigure();
                        mPresenter.getAdvertising(3);
                    }
                }
            });
            privacyNoticeNewPopup.showPopupWindow();
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    /**
     * 跳转H5
     * */
    private void gotoRentH5(String url) {
        // Hands the url to the main screen and closes the splash.
        MainActivity.actionStart(this, url);
        finish();
    }

    /**
     * 延时跳转租车主页
     * */
    private void gotoLead() {
        Disposable disposableTimer = Observable.timer(2000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    MainActivity.actionStart(this);
                    finish();
                });
        mCompositeDisposable.add(disposableTimer);
    }

    /**
     * 倒计时
     * */
    private void countDown() {
        // With time = 3, interval emits 0, 1 and 2 one second apart, so the label reads 3s, 2s,
        // 1s. take(time) then completes the stream, and onComplete opens the main screen.
        Disposable  disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(time)
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        Log.e("aLong","aLong"+aLong);
                        // Ticks arrive off the main thread, so the label update is posted to
                        // mHandler. The null check covers a label that has already been unbound.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(mTvJump!=null&&aLong!=null){
                                    mTvJump.setText((time - aLong) + "s 跳过");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    MainActivity.actionStart(mContext);
                    finish();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 跳转租车主页
     * */
    private void gotoRent() {
        MainActivity.actionStart(this);
        finish();
    }

    /**
     * 跳转登录页面
     * */
    private void gotoLogin() {
        Disposable disposableTimer = Observable.timer(2000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    LoginActivity.actionStart(this);
                    finish();
                });
        mCompositeDisposable.add(disposableTimer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading;
    }

    @OnClick({R.id.iv_bg, R.id.tv_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            // A background tap acts only after an ad banner has loaded.
            case R.id.iv_bg: //H5活动广告
                if(bean != null){
                    gotoRentH5(bean.getH5Url());
                    finish();
                }
                break;
            // The skip label goes straight to the main screen. finish() then leads to onDestroy,
            // which disposes the countdown.
            case R.id.tv_jump:
                MainActivity.actionStart(this);
                finish();
                break;
        }
    }

    @Override
    public void getAdvertisingSuccess(List<BannerViewPager.BannerBean> banners) {
        // Only the first banner is used, and a null or empty list counts as no ad.
        if (banners != null&&banners.size()>0) { // 存在闪屏则延时跳转
            mGivAnim.setVisibility(View.GONE);
            mTvJump.setVisibility(View.VISIBLE);
            bean = banners.get(0);
            Glide.with(mContext).load(bean.getImgUrl()).centerCrop().into(mIvBg);//加载广告图
            countDown();
        } else {//否则直接跳转app主页
            mTvJump.setVisibility(View.GONE);
            gotoRent();
        }

    }

    @Override
    public void getAdvertisingFailure(String message) {
        // A response code other than success still lets the user in.
        gotoRent();
    }

    @Override
    public void showNetWorkError(int errorType, String message) {
        super.showNetWorkError(errorType, message);
        // After the base class handles it, a network error also falls through to the main screen.
        gotoRent();
    }
}
