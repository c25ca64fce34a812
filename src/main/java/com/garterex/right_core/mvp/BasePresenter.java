package com.garterex.right_core.mvp;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obneren.xiaopinbike.subscriber.ApiSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view and the host Activity (the view itself, or the Activity of a Fragment view; a
 * Fragment view must already be attached when the presenter is built). Requests started through
 * enqueue run on the io scheduler, deliver on the main thread and are disposed by detachView.
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;
    protected Context mContext;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter(V view) {
        mView = view;
        if (view instanceof Activity) {
            mContext = (Activity) view;
        } else if (view instanceof Fragment) {
            mContext = ((Fragment) view).getActivity();
        }
    }

    protected <T> void enqueue(Observable<T> observable, ApiSubscriber<T> subscriber) {
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }

    /**
     * Disposes every request still running; the host calls it when its view is destroyed.
     */
    public void detachView() {
        mDisposables.clear();
    }
}
