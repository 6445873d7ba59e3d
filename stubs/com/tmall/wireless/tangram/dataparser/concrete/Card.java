/*
 * Stand-in for Tangram's Card (com.alibaba.android:tangram), the group of cells that one JSON
 * object of the page describes: its type, style, cells ("items") and the address of more cells to
 * load ("load", fetched page by page through CardLoadSupport).
 */
package com.tmall.wireless.tangram.dataparser.concrete;

import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Card {
    public String id;

    public String type;

    public Style style = new Style();

    /** Address of more cells; empty when the card has all of its cells. */
    public String load;

    /** Next page that CardLoadSupport asks for, from 1. */
    public int page = 1;

    public boolean hasMore;

    public boolean loading;

    public boolean loaded;

    public JSONObject extras;

    TangramEngine engine;

    private final List<BaseCell> cells = new ArrayList<>();

    public List<BaseCell> getCells() {
        return cells;
    }

    /**
     * Number of cells in a row.
     */
    public int getColumnCount() {
        return 1;
    }

    public void addCell(BaseCell cell) {
        cell.parent = this;
        cell.serviceManager = engine;
        cells.add(cell);
    }

    public void addCells(List<BaseCell> newCells) {
        if (newCells == null) {
            return;
        }
        for (BaseCell cell : newCells) {
            addCell(cell);
        }
    }

    /**
     * Shows the card's cells as they now stand.
     */
    public void notifyDataChange() {
        if (engine != null) {
            engine.refresh();
        }
    }

    public void setEngine(TangramEngine engine) {
        this.engine = engine;
        for (BaseCell cell : cells) {
            cell.serviceManager = engine;
        }
    }
}
