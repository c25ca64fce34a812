/*
 * Bound service that tracks the rider's position during a ride. A client binds, receives
 * LocationBinder and calls startLocation, which creates a LocationUtil that reports each fix back
 * through locationData. Each fix is rounded to six decimals, sent to the server as a one-point
 * trace for the stored bicycle number, and added to a running distance that the client reads
 * through getRidingDistance. Calling stopLocation, or destroying the service, releases the
 * LocationUtil.
 */
package com.obneren.xiaopinbike.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.obneren.xiaopinbike.Config;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.RentService;
import com.obneren.xiaopinbike.data.rent.bean.UploadLatLng;
import com.obneren.xiaopinbike.data.rent.bean.UploadLocationReq;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @description 位置上传服务 骑行时上传骑车人位置
 */
public class UploadLocationService extends Service implements LocationUtil.LocationInterface {

    private static final String TAG = "UploadLocationService";

    /**
     * Set by UploadLocationService_MembersInjector.injectRentModel.
     */
    @Inject
    IRentModel rentModel;

    private LocationUtil mLocationUtil;
    private LocationBinder mBinder;
    /**
     * The last rounded fix, null until the first fix arrives. Neither it nor the distance total is
     * reset by stop, so a later start on the same instance continues the total and measures its
     * first new fix from the last old one.
     */
    private LatLng mLastLatLng;

    /**
     * 骑行距离
     */
    private double mRidingDistance;

    @Override
    public void onCreate() {
        super.onCreate();
        // The binder is created once per service instance, so every bind returns the same object.
        mBinder = new LocationBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases location updates even if the client never called stopLocation.
        stop();
    }

    @Override
    public void locationData(AMapLocation barions) {

        // BigDecimal takes the exact double value before rounding half-up to six decimals; for
        // example, latitude 30.12345678 becomes 30.123457. The same rounded values are both
        // uploaded and used for distance.
        BigDecimal bigDecimal1 = new BigDecimal(barions.getLatitude());
        BigDecimal bigDecimal2 = new BigDecimal(barions.getLongitude());
        bigDecimal1 = bigDecimal1.setScale(6, BigDecimal.ROUND_HALF_UP);
        bigDecimal2 = bigDecimal2.setScale(6, BigDecimal.ROUND_HALF_UP);

        //上传位置
        uploadLocation(bigDecimal1.doubleValue(), bigDecimal2.doubleValue());

        LatLng newLatLng = new LatLng(bigDecimal1.doubleValue(), bigDecimal2.doubleValue());
        if (mLastLatLng == null) {//第一次定位
            mLastLatLng = newLatLng.clone();
        } else {
            // Steps of 20 m or less are not counted, but the last point still moves to the new
            // fix, so slow drift never adds up. Three 15 m steps add 0, while a single 25 m step
            // adds 25.
            float distance = AMapUtils.calculateLineDistance(mLastLatLng, newLatLng);
            if (distance > 20) {
                //只把大于20米的距离累计
                mRidingDistance += distance;//累计骑行距离
            }
            mLastLatLng = newLatLng.clone();
            Log.e(TAG, "累计骑行距离" + mRidingDistance);
        }
    }

    /**
     * 位置上传
     *
     * @param lat 纬度
     * @param lon 经度
     */
    private void uploadLocation(double lat, double lon) {
        // Each fix is uploaded on its own, tagged with the bicycle number stored in SPUtils, and
        // the request body is the JSON string of the request object.
        String bikeCode = SPUtils.getBicycleNo();
        UploadLatLng location = new UploadLatLng(String.valueOf(lat), String.valueOf(lon));
        List<UploadLatLng> traceList = new ArrayList<>();
        traceList.add(location);
        UploadLocationReq req = new UploadLocationReq();
        req.setBicycleLockNo(bikeCode);
        req.setTraceList(traceList);
        String body = new Gson().toJson(req);

        // A new Retrofit client is built for every upload. The call runs on the io scheduler and
        // its result is delivered on the main thread. A failure is only logged, so that fix is not
        // resent.
        new Retrofit.Builder()
                .baseUrl(Config.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RentService.class)
                .uploadLocation(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Log.e(TAG, "位置上传成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "位置上传失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 开始定位
     */
    private void start() {
        Log.e(TAG, "开启定位服务");
        // The same LocationUtil is reused on later starts until stop() releases it.
        if (mLocationUtil == null) {
            // This service is passed as the location callback, so fixes arrive in locationData.
            mLocationUtil = new LocationUtil(this, this, false, 60000);
        }
        mLocationUtil.startLocation();
    }

    /**
     * 停止定位
     */
    private void stop() {
        Log.e(TAG, "停止定位服务");
        // Does nothing if no LocationUtil exists, so calling it from both stopLocation and
        // onDestroy causes no error.
        if (mLocationUtil != null) {
            mLocationUtil.stopLocation();
            mLocationUtil.onDestroy();
            // Clearing the reference makes the next start create a fresh LocationUtil.
            mLocationUtil = null;
        }
    }

    /**
     * Handed to binding clients; its methods run on this service instance and share its location
     * and distance state.
     */
    public class LocationBinder extends Binder {
        /**
         * 开始定位
         */
        public void startLocation() {
            start();
        }

        /**
         * 获取骑行距离 单位:米
         */
        public double getRidingDistance() {
            // Rounds half-up to two decimals without changing the stored total; for example,
            // 1234.5678 becomes 1234.57.
            BigDecimal bigDecimal = new BigDecimal(mRidingDistance);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            Log.e(TAG, "骑行距离:" + bigDecimal);
            return bigDecimal.doubleValue();
        }

        /**
         * 停止定位
         */
        public void stopLocation() {
            stop();
        }

    }
}
