package com.huawei.mycenter.commonkit.base.view.customize;

/**
 * Even gaps between the cells of a grid list: gap pixels between columns and between rows, none at
 * the outer edges.
 */
public class GridGapDecoration extends GridSpacingDecoration {
    public GridGapDecoration(int gap) {
        super(gap, gap, 0, 0);
    }
}
