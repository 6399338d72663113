/*
 * Implementations supply the grid arithmetic; callers pass only an item position n.
 */
package com.veldero.idollove.common.view.listview.pagescroll;

/**
 * 判断各个位置是否为最后一行、最后一列或本页最后一项
 */
public interface PageDecorationLastJudge {
    boolean isLastRow(int n);

    boolean isLastColumn(int n);

    boolean isPageLast(int n);
}
