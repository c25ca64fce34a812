// Replacement for vlayout (com.alibaba.android.vlayout.layout.LinearLayoutHelper) over androidx: one item per row.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
}
