/*
 * Plain mutable holder for one tile layout: a path, a bitmap, start and end coordinates, column,
 * row and page counts, and scale and ratio values. It has no logic; callers fill it through the
 * setters and read it back through the getters.
 */
package com.huawei.mycenter.util;

import android.graphics.Bitmap;

public class TileLayout {

    private String path;
    private float scale;
    /**
     * setBitmap stores the caller's reference, so the holder and the caller share one Bitmap
     * object.
     */
    private Bitmap bitmap;
    /**
     * No setter checks its argument or keeps fields consistent with one another, for example start
     * against end.
     */
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    /**
     * Counts stay 0 until set.
     */
    private int columnCount;
    private int rowCount;
    private int pageCount;
    private float ratio;

    public float getScale() {
        return scale;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getStartY() {
        return startY;
    }

    public int getStartX() {
        return startX;
    }

    public String getPath() {
        return path;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getEndY() {
        return endY;
    }

    public int getEndX() {
        return endX;
    }

    public int getPageCount() {
        return pageCount;
    }

    public float getRatio() {
        return ratio;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setEndY(int endY) {
        this.endY = endY;
    }

    public void setEndX(int endX) {
        this.endX = endX;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }
}
