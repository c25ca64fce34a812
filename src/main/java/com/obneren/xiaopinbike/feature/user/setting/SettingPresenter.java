/*
 * Drives the settings screen. It sends logout, version-check and account-cancellation requests
 * through the two injected models and reports each outcome to the view. It also measures or clears
 * the Glide and WebView caches on worker threads. Each request goes through enqueue with an
 * ApiSubscriber whose onNext picks a success or failure callback from the response code. Cache
 * work starts a plain Thread and returns to the UI thread through runOnUiThread, so mContext must
 * be an Activity. The model fields are set only after the constructor returns, so no request may
 * be made from the constructor.
 */
package com.obneren.xiaopinbike.feature.user.setting;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.garterex.right_core.util.CleanUtils;
import com.garterex.right_core.util.FileUtils;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.VersionReq;
import com.obneren.xiaopinbike.data.user.bean.VersionResponse;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.File;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    /**
     * Set by SettingPresenter_MembersInjector after construction; used by logout and checkVersion.
     */
    @Inject
    IUserModel userModel;
    /**
     * Used only by the two account-cancellation requests.
     */
    @Inject
    IUserNewModel userNewModel;

    @Inject
    public SettingPresenter(SettingContract.View mView) {
        super(mView);
    }

    @Override
    public void logout() {
        // The session id read from SPUtils is sent as it is; an empty or null value is not checked
        // here.
        String sessionId = SPUtils.getSession();
        enqueue(userModel.logout(sessionId), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                // A codeId of 1 is the only success value; any other code shows the server's
                // codeDes text.
                if (response.getCodeId() == 1) {
                    mView.showLogoutSuccess();
                } else {
                    mView.showLogoutFailure(response.getCodeDes());
                }
            }

            @Override
            public void onError(Throwable t) {
                // super runs first, so the subscriber's own error handling happens before the view
                // shows its generic error.
                super.onError(t);
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void clearCache() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide requires disk-cache clearing off the main thread, which is why this runs
                // on the worker Thread.
                Glide.get(mContext).clearDiskCache();//清理Glide 的disk缓存
                CleanUtils.cleanWebViewCache(mContext);
                //只能在主线程调用所以这里切回主线程执行
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(mContext).clearMemory();
                        // Reached only after both the disk and memory caches are cleared, so the
                        // view is told once both are emptied.
                        mView.clearCacheSuccess();
                    }
                });
            }
        }).start();
    }

    @Override
    public void calculateCache() {
        new Thread(() -> {
            //获取glide 的disk缓存
            File path = Glide.getPhotoCacheDir(mContext);
            // Measured on the worker so file access stays off the UI thread. Sizes of 0.01 or less
            // are reported as 0, e.g. 0.004 shows 0 while 0.25 shows 0.25.
            float costlySize = (float) FileUtils.getFileOrFilesSize(path.getPath(), 3);
            ((Activity) mContext).runOnUiThread(() -> mView.displayCacheSize(((costlySize > 0.01) ? costlySize : 0)));
        }).start();
    }

    /**
     * 检查版本
     */
    @Override
    public void checkVersion() {
        // The request carries the fixed value "1", and Gson turns it into the JSON string the
        // model sends.
        VersionReq versionReq = new VersionReq("1");
        String json = new Gson().toJson(versionReq);
        // No onError override here, so failures are left entirely to ApiSubscriber's default
        // handling.
        enqueue(userModel.checkVersion(json), new ApiSubscriber<BaseResponse<VersionResponse>>(mContext) {
            @Override
            public void onNext(BaseResponse<VersionResponse> response) {
                if (response.getCodeId() == 1) {
                    mView.showCheckVersionSuccess(response.getResData());
                }else {
                    mView.showCheckVersionFailure(response.getCodeDes());
                }
            }
        });
    }

    /**
     * 是否可以注销账号
     */
    @Override
    public void isCancellationOut() {
        enqueue(userNewModel.isCancellationOut(), new ApiSubscriber<BaseDataResponse<String>>(mContext) {
            @Override
            public void onNext(BaseDataResponse<String> result) {
              // Only codes 50013, 50014 and 50015 lead to the success callback; every other code,
              // including 0, goes to the failure callback with the server message.
              if(result.getCode() == 50013||result.getCode() == 50014||result.getCode() == 50015){
                  mView.isCancellationOutSuccess(result.getMessage());
              }else {
                  mView.isCancellationOutFailure(result.getMessage());
              }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    /**
     * 确认注销账号
     */
    @Override
    public void cancellationOut() {
        enqueue(userNewModel.cancellationOut(), new ApiSubscriber<BaseDataResponse<String>>(mContext) {
            @Override
            public void onNext(BaseDataResponse<String> result) {
                // Unlike the other requests, this one treats code 0 as success.
                if (result.getCode() == 0) {
                    mView.cancellationOutSuccess(result.getMessage());
                } else {
                    mView.cancellationOutFailure(result.getMessage());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
