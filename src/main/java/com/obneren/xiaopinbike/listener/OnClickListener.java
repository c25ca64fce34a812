package com.obneren.xiaopinbike.listener;

import android.view.View;

/**
 * @description 点击事件
 */
public interface OnClickListener<T> {

    /**
     * 点击事件触发方法
     *
     * @param view     被点击的View
     * @param data     响应数据
     * @param position 数据所在列表位置
     */
    void onClick(View view, T data, int position);
}
