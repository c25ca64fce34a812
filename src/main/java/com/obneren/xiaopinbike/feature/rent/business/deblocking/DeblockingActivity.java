/*
 * Runs the unlock screen for a rented vehicle: it picks a route from its launch extras, drives
 * that route, and shows a 25-second progress bar while waiting. Bicycles unlock over Bluetooth
 * through BluetoothClientUtil and then report to the presenter. Mopeds with an imei run a chain of
 * BikeBluetoothClientUtil commands whose replies come back through result(int, String, boolean),
 * and mopeds without one go straight to a network rent request. The shared field mProgressGap
 * links both halves: presenter success callbacks set it to 100, and the timer reads it on each
 * tick to advance, show success or time out.
 */
package com.obneren.xiaopinbike.feature.rent.business.deblocking;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothLendBean;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeRentReq;
import com.obneren.xiaopinbike.data.rent.bean.RFIDStateBean;
import com.obneren.xiaopinbike.data.rent.bean.ReportXiaoPinFaultsReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.util.app.BikeBluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.BluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.widget.ColorArcProgressBar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 开锁页面
 */

public class DeblockingActivity extends AppBaseActivity<DeblockingPresenter> implements DeblockingContract.View, BluetoothClientUtil.CallBack, BikeBluetoothClientUtil.CallBack {

    //progress gap to sync progress bar and text
    private int mProgressGap = 4;
    /**
     * Handle of the progress timer, set in onSubscribe; closeRxTask disposes it so the exit paths
     * stop the ticks before finish().
     */
    private Disposable mDisposable;
    /**
     * Value stored in the tick counter once success has been shown. Being negative it cannot equal
     * a real progress value, which starts at 4 and only grows, so the next tick recognises it and
     * closes the page.
     */
    private static final int SUCCESS_PROGRESS = -100;
    /**
     * Starting progress and the normal per-tick step of mProgressGap: at 4 per tick progress goes
     * 8, 12, … and reaches 100 on the 24th tick, one tick before the 25-tick timer ends, which
     * counts as a timeout.
     */
    private static final int INIT_PROGRESS = 4;
    public static final int REQUEST_CODE = 0x10;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.test)
    ColorArcProgressBar mColorArcProgressBar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.deblocking_iv)
    ImageView mIvDeblocking;
    private String mMopedNo, lockNo, lockPassword, nonceStr;
    private boolean isBicycler;
    private String imei;
    private BluetoothLendBean bean;

    /**
     * Bicycle launch, carrying the lock number and password that BluetoothClientUtil needs;
     * nothing starts when SystemUtil.isDoubleActivity() returns true. The extra keys must match
     * those read in onInitActivity.
     */
    public static void actionStart(Context context, String nonceStr, String mMopedNo, String lockNo, String lockPassword, boolean isBicycler) {
        if (SystemUtil.isDoubleActivity()) {
            return;
        }
        Intent intent = new Intent(context, DeblockingActivity.class);
        intent.putExtra("lockNo", lockNo);
        intent.putExtra("nonce_str", nonceStr);
        intent.putExtra("mMopedNo", mMopedNo);
        intent.putExtra("lockPassword", lockPassword);
        intent.putExtra("isBicycler", isBicycler);
        context.startActivity(intent);
    }

    /**
     * Moped launch, carrying the imei instead of lock data; an empty imei later sends the screen
     * to the network rent request instead of Bluetooth.
     */
    public static void actionStart(Context context, String nonceStr, String mMopedNo, boolean isBicycler, String imei) {
        if (SystemUtil.isDoubleActivity()) {
            return;
        }
        Intent intent = new Intent(context, DeblockingActivity.class);
        intent.putExtra("mMopedNo", mMopedNo);
        intent.putExtra("nonce_str", nonceStr);
        intent.putExtra("isBicycler", isBicycler);
        intent.putExtra("imei", imei);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        mMopedNo = getIntent().getStringExtra("mMopedNo");
        nonceStr = getIntent().getStringExtra("nonce_str");
        isBicycler = getIntent().getBooleanExtra("isBicycler", false);
        // The bicycle route unlocks over Bluetooth; the listener restarts the scan when Bluetooth
        // is switched on, and the outcome arrives in result(int).
        if (isBicycler) {
            mIvDeblocking.setImageResource(R.drawable.deblocking_bicycle_icon);
            mColorArcProgressBar.setImage(R.drawable.deblocking_bicycle_icon);
            lockNo = getIntent().getStringExtra("lockNo");
            lockPassword = getIntent().getStringExtra("lockPassword");
            BluetoothClientUtil.getInstance().setContext(mContext).check(lockNo, mMopedNo, lockPassword, this::result, new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean b) {
                    if (b) {
                        BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                    }
                }
            });
        } else {
            mIvDeblocking.setImageResource(R.drawable.deblocking_icon);
            mColorArcProgressBar.setImage(R.drawable.deblocking_icon);
            imei = getIntent().getStringExtra("imei");
            // With an imei the moped goes over Bluetooth. Terminal type 4 and above start with
            // command 5 and a bean with zero total miles. Lower types start with command 3, whose
            // reply rebuilds the bean from the lock's reported miles.
            if (!TextUtils.isEmpty(imei)) {
                if (SPUtils.getTerminalType() >= 4) {
                    bean = new BluetoothLendBean();
                    bean.setMopedNo(mMopedNo);
                    bean.setSessionId(SPUtils.getSession());
                    bean.setTotalMiles("0");
                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(imei, 5, this::result, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean b) {
                            if (b) {
                                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(5);
                            }
                        }
                    });
                } else {
                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(imei, 3, this::result, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean b) {
                            if (b) {
                                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(3);
                            }
                        }
                    });
                }
            } else {
                // Without an imei the unlock is a plain network request, answered through
                // sendPinBikeRentSuccess or sendPinBikeRentFailure.
                mPresenter.pinBikeRent(new PinBikeRentReq(SPUtils.getSession(), mMopedNo), nonceStr);
            }
        }
        // The timer starts on every route, so a route that never reports back ends by timeout
        // after about 24 seconds.
        createProgressText();
    }

    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deblocking;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter; RentModule receives this activity when the component is built.
        DaggerRentComponent.builder().appComponent(appComponent).rentModule(new RentModule(this)).build().inject(this);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // 开锁进度
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private Runnable finishLoading = new Runnable() {
        // Failure exit: shows a toast, stops the timer (which also resets mProgressGap to 4), then
        // closes the page.
        @Override
        public void run() {
            ToastUtils.show(mContext, "开锁失败！");
            closeRxTask();
            finish();
        }
    };

    private void createProgressText() {
        // Emits 25 ticks, the first after one second and then one per second. Ticks are produced
        // on an io thread but handled on the main thread, so the view updates in onNext run on the
        // UI thread.
        Observable.intervalRange(1, 25, 1, 1, TimeUnit.SECONDS)//每秒一次，共25次
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            // Per-subscription progress, starting at 4 and raised by mProgressGap on each tick.
            private int progress = INIT_PROGRESS;

            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            // Each tick picks one case from mProgressGap and progress. A gap of 1 to 3 shows
            // failure and sets the gap to 0, while a gap of 0 or progress equal to
            // SUCCESS_PROGRESS closes the page. Otherwise progress grows by the gap. Example: a
            // success reply arriving at progress 40 sets the gap to 100, the next tick makes 140,
            // shows 100% and stores SUCCESS_PROGRESS, and the tick after that closes the page.
            @Override
            public void onNext(Long aLong) {
                /**
                 * controller progress
                 */
                if (mProgressGap > 0 && mProgressGap < INIT_PROGRESS) {//开锁失败
                    if (mTvProgress != null) {
                        mTvProgress.setText("开锁失败");
                    }
                    mProgressGap = 0;
                } else if (mProgressGap == 0) {
                    // Calls this observer's own onComplete, not the stream's, to dispose the timer
                    // and close the page.
                    onComplete();
                } else if (progress == SUCCESS_PROGRESS) {
                    onComplete();
                } else {
                    progress += mProgressGap;

                    // In this class a gap above 4 is set only by the success callbacks, so passing
                    // 100 this way means the request succeeded. The marker replaces the value so
                    // the following tick closes the page instead of adding again.
                    if (progress >= 100 && mProgressGap > INIT_PROGRESS) {//当前值大于等于100，并且网络请求已经完成
                        progress = SUCCESS_PROGRESS;
                        if (mTvProgress != null) {
                            mTvProgress.setText("开锁成功(100%)");
                        }
                        mProgressBar.setProgress(100);
                        mColorArcProgressBar.setCurrentValues(100);

                    } else if (progress >= 100 && mProgressGap == INIT_PROGRESS) {//开锁请求超时
                        // A gap still at 4 when progress hits 100 means no success arrived within
                        // 24 ticks; this is treated as a timeout and the page closes without a
                        // message.
                        onComplete();
                    } else if (progress != SUCCESS_PROGRESS) {
                        if (mTvProgress != null) {
                            mTvProgress.setText(String.format("开锁中(%d%%)", progress));
                        }
                        mProgressBar.setProgress(progress);
                        mColorArcProgressBar.setCurrentValues(progress);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                int gap = mProgressGap;

                // Disposing first stops further ticks from calling finish() again while the page
                // is closing.
                closeRxTask();

                finish();
            }
        });
    }

    private void closeRxTask() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Also clears any success (100) or failure (0 to 3) value left in mProgressGap by
        // restoring the normal step of 4.
        mProgressGap = INIT_PROGRESS;
    }

    @Override
    public void sendPinBikeRentSuccess() {//开锁成功
        // Does not close the page itself: the next tick turns the jump to 100 into the success
        // display, and the tick after that closes it.
        mProgressGap = 100;
    }

    @Override
    public void sendPinBikeRentFailure(String message) {//开锁失败
        // Failure closes at once, stopping the timer first so no later tick acts on a finishing
        // page.
        ToastUtils.show(mContext, message);
        closeRxTask();
        finish();
    }

    @Override
    public void bluetoothLendSuccess() {//蓝牙开锁成功
        // Same hand-off as sendPinBikeRentSuccess: the timer, not this callback, closes the page.
        mProgressGap = 100;
    }

    @Override
    public void bluetoothLendFailure(String message) {//开锁失败
        ToastUtils.show(mContext, message);
        closeRxTask();
        finish();
    }

    /**
     * BluetoothClientUtil回调
     */
    @Override
    public void result(int i) {
        // Bicycle lock outcome. Code 1 disconnects and reports success to the presenter with the
        // nonce. Code 2 disconnects and shows a toast but leaves the timer running, so the page
        // closes on timeout. Other codes are ignored.
        switch (i) {
            case 1://开锁成功
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                mPresenter.bicyclerSuccess(new BicycleRentReq(SPUtils.getSession(), mMopedNo), nonceStr);
                break;
            case 2://开锁失败
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                ToastUtils.show(mContext, "开锁失败！");
                break;
        }
    }

    /**
     * EventBus delivers the fault report on the main thread; the report is sent to the presenter
     * and the unlock is abandoned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void faultFeedback(ReportXiaoPinFaultsReq req) {
        mPresenter.reportXiaoPinFaults(req);
        ToastUtils.show(mContext, "开锁失败");
        closeRxTask();
        finish();
    }

    /**
     * Number of -2 results seen so far, so the first one retries and the second gives up.
     */
    int count = 0;

    /**
     * BikeBluetoothClientUtil回调
     */
    @Override
    public void result(int type, String value, boolean b) {
        // Moped Bluetooth replies, keyed by the command type that produced them. With go-ahead
        // statuses, terminal type 2 sends 3, then 0, then calls bluetoothLend. Type 3 sends 3,
        // then 5, then 6 together with the lend, and type 4 and up start at 5, then send 6 with
        // the lend. For types 0, 3 and 5 value is read with length(), so it must not be null
        // there.
        switch (type) {
            case -2://第一次异常时重试，再次异常则提示切换通讯模式
                // Second -2 in a row: reset the count, stop the timer and offer the switch dialog.
                if (count > 0) {
                    count = 0;
                    closeRxTask();
                    bluetoothSwitchDialog(mContext, -2);
                } else {
                    count++;
                    // On the first -2 the timer keeps running while BikeBluetoothClientUtil is
                    // asked to retry.
                    BikeBluetoothClientUtil.retry();
                }
                break;
            case -1:
                // A -1 gives up at once, with no retry.
                closeRxTask();
                bluetoothSwitchDialog(mContext, -1);
                break;
            case 0:
                // A value that is not two characters counts as a go-ahead. A two-character status
                // must read 0 through getInt to proceed; otherwise only a toast is shown and the
                // page later times out.
                if (value.length() != 2) {
                    mPresenter.bluetoothLend(bean, nonceStr);
                } else {
                    if (BikeBluetoothClientUtil.getInt(value) == 0) {
                        mPresenter.bluetoothLend(bean, nonceStr);
                    } else {
                        ToastUtils.show(mContext, "开锁失败，请重试");
                    }
                }
                break;
            case 3:
                if (value.length() != 2) {
                    // The reply's state details supply the total miles for a new lend bean before
                    // the next command is sent.
                    RFIDStateBean rfidStateBean = BikeBluetoothClientUtil.getDetail(value);

                    bean = new BluetoothLendBean();
                    bean.setMopedNo(mMopedNo);
                    bean.setSessionId(SPUtils.getSession());
                    bean.setTotalMiles("" + rfidStateBean.getTotalMiles());

                    // Terminal types 3 and 4 continue with command 5, others with command 0.
                    if (3 == SPUtils.getTerminalType() || 4 == SPUtils.getTerminalType()) {
                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(imei, 5, this::result, new BluetoothStateListener() {
                            @Override
                            public void onBluetoothStateChanged(boolean b) {
                                if (b) {
                                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(5);
                                }
                            }
                        });
                    } else {
                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(imei, 0, this::result, new BluetoothStateListener() {
                            @Override
                            public void onBluetoothStateChanged(boolean b) {
                                if (b) {
                                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(0);
                                }
                            }
                        });
                    }
                } else {
                    if (BikeBluetoothClientUtil.getInt(value) == 0) {
                        RFIDStateBean rfidStateBean = BikeBluetoothClientUtil.getDetail(value);

                        bean = new BluetoothLendBean();
                        bean.setMopedNo(mMopedNo);
                        bean.setSessionId(SPUtils.getSession());
                        bean.setTotalMiles("" + rfidStateBean.getTotalMiles());

                        if (3 == SPUtils.getTerminalType() || 4 == SPUtils.getTerminalType()) {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(imei, 5, this::result, new BluetoothStateListener() {
                                @Override
                                public void onBluetoothStateChanged(boolean b) {
                                    if (b) {
                                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(5);
                                    }
                                }
                            });
                        } else {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(imei, 0, this::result, new BluetoothStateListener() {
                                @Override
                                public void onBluetoothStateChanged(boolean b) {
                                    if (b) {
                                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(0);
                                    }
                                }
                            });
                        }
                    } else if (BikeBluetoothClientUtil.getInt(value) == 5) {
                        BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                        mPresenter.pinBikeRent(new PinBikeRentReq(SPUtils.getSession(), mMopedNo), nonceStr);
                    }
                }
                break;
            case 5:
                // A nonzero two-character status stops here with a toast. Otherwise command 6 is
                // sent and the lend request goes out at the same time, without waiting for command
                // 6's reply, which matches no case above and is ignored.
                if (value.length() == 2 && BikeBluetoothClientUtil.getInt(value) != 0) {
                    ToastUtils.show(mContext, "开锁失败，请重试");
                    return;
                }
                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(imei, 6, this::result, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean b) {
                        if (b) {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(6);
                        }
                    }
                });
                mPresenter.bluetoothLend(bean, nonceStr);
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose; both answers close the page, and
     * only 是 stores false through SPUtils.saveIsOpenBluetooth.
     */
    public void bluetoothSwitchDialog(Context context, int bluetoothType) {
        new AlertDialog.Builder(context).setTitle("温馨提示").setMessage("蓝牙链接失败！是否切换通讯模式继续完成操作？").setPositiveButton("是", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                SPUtils.saveIsOpenBluetooth(false);
                dialog.dismiss();
                finish();
            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).setCancelable(false).create().show();
    }

    /**
     * The back press is swallowed, so the page closes only through its own finish() calls.
     */
    @Override
    public void onBackPressed() {
    }
}
