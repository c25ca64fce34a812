/*
 * Three position tests that each say whether the given index is the last on its page, column or
 * row.
 */
package com.obneren.xiaopinbike.widget.page;

public interface PageDecorationLastJudge {
    boolean isPageLast(int position);

    boolean isLastColumn(int parent);

    boolean isLastRow(int parent);
}
