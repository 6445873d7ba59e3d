/*
 * Stand-in for Tangram's grid card (com.alibaba.android:tangram): a card of "container-nColumn"
 * type, whose cells stand in rows of that many columns.
 */
package com.tmall.wireless.tangram.structure.card;

import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.dataparser.concrete.Style;

public class GridCard extends Card {
    public GridCard(int column) {
        GridStyle gridStyle = new GridStyle();
        gridStyle.column = column;
        style = gridStyle;
    }

    @Override
    public int getColumnCount() {
        return ((GridStyle) style).column;
    }

    /**
     * The style of a grid card, with its number of columns.
     */
    public static class GridStyle extends Style {
        public int column = 1;
    }
}
