/*
 * Gives each item, the first included, a top offset of space and leaves the other sides untouched.
 */
package com.obneren.xiaopinbike.widget.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直列表项之间（及首项上方）留 space，不改左右
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public VerticalItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // No bottom offset is set, so no space follows the last item.
        outRect.top = space;
    }
}
