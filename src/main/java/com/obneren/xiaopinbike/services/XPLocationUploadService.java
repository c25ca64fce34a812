/*
 * Runs as a foreground Android service that, while a ride is active, takes location fixes, sums
 * the distance between accepted consecutive fixes and recomputes the ride fee on a timer. Callers
 * start it with actionStartService and bind with actionBindService, and the returned
 * LocationBinder starts location updates and reads the distance and fee. Each fix goes through
 * locationData, which drops jumps, adds to the static mRidingDistance and persists it through
 * SPUtils so that onCreate can resume from it. The fee comes from calculateNowCharge, which reads
 * the charge rule, start time and current time from the stored user info and publishes the result
 * in the static spentMoneyStr.
 */
package com.obneren.xiaopinbike.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.garterex.right_core.util.DigitalUtils;
import com.obneren.xiaopinbike.PublicBicycleApplication;
import com.obneren.xiaopinbike.data.rent.RentService;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.services.servicereclient.HttpClient;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.overlay.AMapUtil;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 前台定位服务：累计骑行距离，并每5s计算一次当前费用
 */

public class XPLocationUploadService extends Service implements LocationUtil.LocationInterface {

    private static final String TAG = XPLocationUploadService.class.getSimpleName();

    /**
     * Used as the notification channel id on Android O and later and also passed to the builder;
     * the two ids must match for the notification to post.
     */
    private static final String CHANNEL_ID_STRING = "com.obneren.xiaopinbike";

    private LocationUtil mLocationUtil;
    /**
     * Location request period in milliseconds; start() sets it to 4000 and locationData derives
     * its jump threshold from it.
     */
    private long mLocateInterval;
    /**
     * Last accepted fix, which the next fix is measured from; it stays null until the first fix
     * arrives.
     */
    private LatLng mLastLatLng;
    /**
     * True when the previous fix was discarded as a jump, so a second discard in a row re-anchors
     * on the new point.
     */
    private boolean mLastFixRejected;
    private Timer mTimer;

    /**
     * Guards start() so that repeated startLocation calls do not start the locator twice.
     */
    private boolean mInLocating = false;

    private LocationBinder mBinder;


    private Notification mNotification;
    private Notification.Builder mNotificationBuilder;
    private RemoteViews mRemoteViews;
    private Handler mHandler;


    //当前服务是否在骑小品
    private boolean isXPRiding = SPUtils.getUserInfo() == null || SPUtils.getUserInfo().getMopedRent() != null;
    //除第一个阶梯时间外的阶梯时间
    private int secondTime;
    //除第一个阶梯价格外的阶梯价格
    private double secondCharge;
    //最高收费
    private Double maxCharge;
    //骑行分钟数
    private int rentMinutes = 0;
    //已花费的费用
    public static String spentMoneyStr = "0.00";

    /**
     * Numeric fee from the last calculation, compared against the cap before it is formatted into
     * spentMoneyStr.
     */
    private double spentMoney = 0;

    private RentService mRentService;
    private long beginTime;
    //免费时长
    private int freeTime;
    //第一个阶梯时间
    private int firstTime;
    //第一个阶梯价格
    private double firstCharge;

    /**
     * On Android O and later the service must be started with startForegroundService and must then
     * call startForeground promptly, which onCreate does.
     */
    public static void actionStartService(Context context) {
        Intent intent = new Intent(context, XPLocationUploadService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running, so binding alone also runs
     * onCreate, with its startForeground and fee timer.
     */
    public static void actionBindService(Context context, ServiceConnection serviceConnection) {
        Intent intent = new Intent(context, XPLocationUploadService.class);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * unbindService throws IllegalArgumentException when the connection is not bound, so a
     * repeated call only prints the stack trace.
     */
    public static void actionUnbindService(Context context, ServiceConnection serviceConnection) {
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static void actionStopService(Context context) {
        try {
            Intent intent = new Intent(context, XPLocationUploadService.class);
            context.getApplicationContext().stopService(intent);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first so the foreground notification is posted right after a
        // startForegroundService call.
        createNotificationAndStartForegroundService();
        // Restores the distance that locationData persisted, so a restarted service continues the
        // running total instead of starting from zero.
        mRidingDistance = SPUtils.getRidingDistance();
        mRentService = HttpClient.getInstance().getRentService();
        mBinder = new LocationBinder();
        initHandler();
        initTimer();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start refreshes the riding-type flag and clears the cached rule fields, and the
        // next calculateNowCharge reloads them.
        initCalculateData();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onUnbind sets mBinder to null, so the binder is recreated here when needed.
        if (mBinder == null) {
            mBinder = new LocationBinder();
        }
        initCalculateData();
        return mBinder;
    }

    /**
     * Synchronized on the service like calculateNowCharge, so this reset cannot interleave with a
     * calculation running on the timer thread.
     */
    private synchronized void initCalculateData() {
        // Counts as a moped ride when no user info is stored or when the stored user has a moped
        // rent; otherwise the regular rent's begin time is used.
        isXPRiding = SPUtils.getUserInfo() == null || SPUtils.getUserInfo().getMopedRent() != null;
        freeTime = 0;
        firstTime = 0;
        beginTime = 0;
    }

    private void createNotificationAndStartForegroundService() {
        mNotification = createMyNotification();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) PublicBicycleApplication.getInstance()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID_STRING,
                    "小品出行", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Notification id 1; on O and later the channel above must be registered before this call
        // for the notification to show.
        startForeground(1, mNotification);
    }

    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 10) {
                    Notification notification = mNotification;
                }
            }
        };
    }

    private void initTimer() {
        // A daemon timer, so its thread does not keep the process alive; onDestroy cancels it.
        mTimer = new Timer(true);
        // Runs once synchronously so spentMoneyStr is current before the first scheduled run.
        calculateNowCharge();
        // First run comes after 3000 ms and later runs every 5000 ms on the timer thread, and
        // message 10 is posted to the handler after each calculation.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                calculateNowCharge();
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(10);
                }
            }
        }, 3000, 5000);
    }


    private Notification createMyNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationBuilder = new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING);
        } else {
            mNotificationBuilder = new Notification.Builder(getApplication());
        }

        //通知栏item点击后回到应用
        Intent backIntent = new Intent(this, MainActivity.class);

        // FLAG_UPDATE_CURRENT reuses any matching PendingIntent and replaces its extras, so
        // tapping the notification opens MainActivity.
        PendingIntent operation = PendingIntent.getActivity(this, 0, backIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Ongoing and not auto-cancelled, so the user cannot swipe the notification away and
        // tapping it does not remove it.
        mNotificationBuilder.setAutoCancel(false).setOngoing(true).setContentIntent(operation);

        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        return mNotificationBuilder.build();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mBinder = null;
        Log.e(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    public class LocationBinder extends Binder {
        /**
         * Location updates start only through this call; binding alone does not start them.
         */
        public void startLocation() {
            start();
        }

        public String getRidingDistanceStr() {
            // Rounds half-up to one decimal, e.g. 1234.56 becomes 1234.6; the unit is whatever
            // getDistanceInTwoPoint returns.
            BigDecimal b = new BigDecimal(mRidingDistance).setScale(1, BigDecimal.ROUND_HALF_UP);
            Log.e(TAG, "骑行距离:" + b);
            String dis = String.valueOf(b.doubleValue());
            return dis;
        }

        public double getRidingDistance() {
            // Two-decimal value of the same total, without the division by 1000 that
            // getNowRidingDistance applies.
            return DigitalUtils.double2doubleKeep2(mRidingDistance);
        }


        public String getCharge() {
            // Returns the string that calculateNowCharge last wrote, "0.00" before any
            // calculation.
            return spentMoneyStr;
        }


    }


    private void start() {
        if (mLocationUtil == null) {
            // Changing this interval also changes the jump threshold in locationData.
            mLocateInterval = 4 * 1000;
            mLocationUtil = new LocationUtil(this, this, mLocateInterval);
        }
        if (!mInLocating) {
            Log.e(TAG, "开启定位服务");
            mInLocating = true;
            mLocationUtil.startLocation();
        }
    }

    private void stop() {
        Log.e(TAG, "停止定位服务");
        if (mLocationUtil != null) {
            mInLocating = false;
            mLocationUtil.stopLocation();
            mLocationUtil.onDestroy();
        }
    }

    //计算费用
    public synchronized void calculateNowCharge() {
        // Refreshed on every tick, so a switch between moped and regular rent in the stored user
        // info takes effect on the next run.
        isXPRiding = SPUtils.getUserInfo() == null || SPUtils.getUserInfo().getMopedRent() != null;
        // Without user info, a charge rule, a first step time or a current time there is nothing
        // to compute, so the fee reads as zero.
        if (SPUtils.getUserInfo() == null
                || SPUtils.getUserInfo().getAllChargeRule() == null
                || SPUtils.getUserInfo().getAllChargeRule().getFirstTime() == null
                || SPUtils.getUserInfo().getNowDate() == null) {
            spentMoneyStr = "0.00";
            Log.e(TAG, "计算费用异常----spentMoneyStr=" + spentMoneyStr);
            return;
        } else {
            Log.e(TAG, "开始计算费用");
        }
        freeTime = SPUtils.getUserInfo().getAllChargeRule().getFreeTime();
        firstTime = SPUtils.getUserInfo().getAllChargeRule().getFirstTime();
        firstCharge = SPUtils.getUserInfo().getAllChargeRule().getFirstCharge();
        secondTime = SPUtils.getUserInfo().getAllChargeRule().getSecondTime();
        secondCharge = SPUtils.getUserInfo().getAllChargeRule().getSecondCharge();
        maxCharge = SPUtils.getUserInfo().getAllChargeRule().getMaxCharge();
        if (isXPRiding) {
            beginTime = SPUtils.getUserInfo().getMopedRent().getStartTime();
        } else {
            beginTime = SPUtils.getUserInfo().getRent().getBeginTime();
        }
        //骑行时长==时间差按分钟向上取整
        rentMinutes = (int) Math.ceil((SPUtils.getUserInfo().getNowDate() - beginTime)
                / (60.0 * 1000));

        // Minutes use the stored current time rather than the device clock and round up, so 61,000
        // ms elapsed counts as 2. With freeTime 5, firstTime 30, firstCharge 1.0, secondTime 30
        // and secondCharge 1.0: 4 minutes is free, 20 minutes costs 1.00, 60 minutes takes the
        // exact branch for 1 + 1 = 2.00 and 61 minutes takes the remainder branch for 1 + 1 + 1 =
        // 3.00.
        if (rentMinutes <= freeTime) {
            spentMoney = 0;
            spentMoneyStr = "0.00";
        } else if (rentMinutes <= firstTime) {
            spentMoney = firstCharge;
            spentMoneyStr = DigitalUtils.double2StringKeep2(spentMoney);
        } else {
            // Integer division counts only full later steps, and the else branch charges a started
            // step as a whole one.
            if ((rentMinutes - firstTime) % secondTime == 0) { //能被整除
                spentMoney = firstCharge + ((rentMinutes - firstTime) / secondTime * secondCharge);
                spentMoneyStr = DigitalUtils.double2StringKeep2(spentMoney);
            } else {
                spentMoney = firstCharge + ((rentMinutes - firstTime) / secondTime * secondCharge
                        + secondCharge);
                spentMoneyStr = DigitalUtils.double2StringKeep2(spentMoney);
            }
        }

        //达到最高收费
        if (maxCharge != null && spentMoney > maxCharge) {
            // The cap applies only when the rule sets one; a null maxCharge leaves the stepped fee
            // unchanged.
            spentMoney = maxCharge;
            spentMoneyStr = DigitalUtils.double2StringKeep2(spentMoney);
        }

        Log.e(TAG, "计算费用----spentMoneyStr=" + spentMoneyStr);
    }


    /**
     * Static so callers can read the total without binding; the persisted copy is saved as an int,
     * so a restore drops the fraction.
     */
    public static double mRidingDistance;

    public static double getNowRidingDistance() {
        // Divides the total by 1000 and keeps two decimals, e.g. 1234.0 gives 1.23.
        return DigitalUtils.double2doubleKeep2(mRidingDistance / 1000.0);
    }

    @Override
    public void locationData(AMapLocation aMapLocation) {
        LatLng nowLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        if (mLastLatLng == null) {
            // The first fix only sets the anchor and adds no distance.
            mLastLatLng = nowLatLng.clone();
        } else {
            double distanceInTwoPoint = LocationUtil
                    .getDistanceInTwoPoint(mLastLatLng, nowLatLng);
            Log.e(TAG, "两次定位距离----" + DigitalUtils.double2StringKeep1(distanceInTwoPoint));
            // 两次定位间距离过大视为定位误差，丢弃
            if (distanceInTwoPoint > mLocateInterval / 1000L * 10) {
                // Threshold is 4000 / 1000 * 10 = 40. A lone rejected fix leaves mLastLatLng on the
                // last accepted point; a second one in a row becomes the new anchor.
                if (mLastFixRejected) {
                    mLastLatLng = nowLatLng.clone();
                }
                mLastFixRejected = !mLastFixRejected;
                return;
            }
            // An accepted fix clears the flag, so the count of rejections in a row starts again.
            mLastFixRejected = false;
            mRidingDistance += distanceInTwoPoint;
            mLastLatLng = nowLatLng.clone();
            Log.e(TAG, "累计骑行距离" + mRidingDistance);
            String disStr = AMapUtil.getFriendlyLength((int) mRidingDistance);
            // Saved on every accepted fix so the total survives a service restart, and onCreate
            // reads it back.
            SPUtils.saveRidingDistance((int) mRidingDistance);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates before the timer and handler are torn down.
        stop();
        Log.e(TAG, "onDestroy");
        if (mTimer != null) {
            // cancel stops future runs and purge drops the cancelled task from the queue.
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (mHandler != null) {
            // Removes any message 10 that the timer has posted but the handler has not yet
            // handled.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

}
