/*
 * Base observer for server calls. onStart may open a loading popup, and onComplete and onError
 * close it. onError maps the throwable to a user-readable message and passes it to handleNetError.
 * Subclasses supply onNext and may override isShowProgressDialog and handleNetError.
 */
package com.obneren.xiaopinbike.subscriber;

import android.content.Context;
import android.util.Log;

import com.garterex.right_core.exception.ApiException;
import com.garterex.right_core.subscriber.LoadingPopup;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.IOException;
import java.io.InterruptedIOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of a server request. While isShowProgressDialog() is true a loading popup shows until
 * the request ends; a failure is turned into a message for handleNetError; the screens show it.
 */
public abstract class ApiSubscriber<T> extends DisposableObserver<T> {
    private static final String TAG = "ApiSubscriber";

    private final Context mContext;
    private LoadingPopup mLoadingPopup;

    public ApiSubscriber(Context context) {
        mContext = context;
    }

    /**
     * Defaults to no popup; a subclass returns true to get one.
     */
    public boolean isShowProgressDialog() {
        return false;
    }

    @Override
    protected void onStart() {
        // DisposableObserver calls onStart once on subscribe, so the popup lives only from then
        // until a terminal event.
        if (isShowProgressDialog()) {
            mLoadingPopup = new LoadingPopup(mContext);
            mLoadingPopup.startLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
        dismissLoading();
        // The default handleNetError only logs; subclasses override it to show the text.
        handleNetError(getMessage(e));
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    public void handleNetError(String msg) {
        Log.w(TAG, msg);
    }

    /**
     * Nulling the reference makes a second terminal call do nothing.
     */
    private void dismissLoading() {
        if (mLoadingPopup != null) {
            mLoadingPopup.stopLoading();
            mLoadingPopup = null;
        }
    }

    private static String getMessage(Throwable e) {
        if (e instanceof ApiException) {
            return e.getMessage();
        } else if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")，请稍后重试";
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof MalformedJsonException) {
            return "数据解析异常";
        } else if (e instanceof InterruptedIOException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof IOException) {
            return "网络异常，请检查网络设置";
        }
        return "未知错误";
    }
}
