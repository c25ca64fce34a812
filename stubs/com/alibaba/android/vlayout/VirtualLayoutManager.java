// Replacement for vlayout (com.alibaba.android.vlayout.VirtualLayoutManager) over androidx: a vertical GridLayoutManager
// whose columns the DelegateAdapter's sections set (a linear section spans the whole row).
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class VirtualLayoutManager extends GridLayoutManager {
    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }

    void layOut(final DelegateAdapter adapter) {
        final int columns = adapter.columns();
        setSpanCount(columns);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return columns / adapter.sectionColumns(position);
            }
        });
    }
}
