package com.garterex.right_core.mvp;

/**
 * What every presenter may tell its screen.
 */
public interface BaseView {

    void showNetWorkError(int type, String msg);

    void showError();

    void showEmptyData();

    void showLoading();
}
