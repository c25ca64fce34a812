/*
 * Callback for a tap on a list item, receiving its view, data and position.
 */
package com.obneren.xiaopinbike.listener;

import android.view.View;

public interface OnItemClickListener<T> {

    /**
     * item点击事件触发
     */
    void onItemClick(View view, T data, int position);
}
