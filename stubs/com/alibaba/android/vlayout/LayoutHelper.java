// Replacement for vlayout (com.alibaba.android.vlayout.LayoutHelper, support-library only) over androidx: how a section
// of a DelegateAdapter is laid out; here the number of columns it takes (1 = one item per row).
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
    public int getSpanCount() {
        return 1;
    }
}
