/*
 * Callback for a long press on a list item, receiving its view, data and position.
 */
package com.obneren.xiaopinbike.listener;

import android.view.View;

public interface OnItemLongClickListener<T> {
    /**
     * item长按点击事件触发
     */
    void onItemLongClick(View view, T data, int position);
}
