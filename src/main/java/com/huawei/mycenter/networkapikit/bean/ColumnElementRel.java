/*
 * Pairs a column ID with a last element ID, using constructors that set none, one or both of them.
 */
package com.huawei.mycenter.networkapikit.bean;

public class ColumnElementRel {
    private String columnId;
    private String lastElementId;

    public ColumnElementRel() {
    }

    /**
     * Leaves lastElementId null; use the two-argument form or the setter to fill it.
     */
    public ColumnElementRel(String columnId) {
        this.columnId = columnId;
    }

    public ColumnElementRel(String columnId, String lastElementId) {
        this.columnId = columnId;
        this.lastElementId = lastElementId;
    }

    public String getColumnId() {
        return this.columnId;
    }

    public String getLastElementId() {
        return this.lastElementId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setLastElementId(String lastElementId) {
        this.lastElementId = lastElementId;
    }
}
