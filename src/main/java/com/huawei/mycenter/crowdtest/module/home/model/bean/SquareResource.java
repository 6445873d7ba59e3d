/*
 * Wraps one column entry whose details arrive as a JSON string, columnInfo, and are turned into a
 * ResourceInfo the first time they are requested.
 */
package com.huawei.mycenter.crowdtest.module.home.model.bean;

import com.huawei.mycenter.util.JsonUtil;

/**
 * 单个资源位置
 */
public class SquareResource {
    public static final int TYPE_TASK = 0;
    public static final int TYPE_MEDIA = 1;

    private String columnID;
    private int columnType;
    private String columnInfo;

    private ResourceInfo resourceInfo;

    public String getColumnID() {
        return columnID;
    }

    public String getColumnInfo() {
        return columnInfo;
    }

    public int getColumnType() {
        return columnType;
    }

    public ResourceInfo getResourceInfo() {
        // The result is parsed lazily and cached, so once it is set, later setColumnInfo calls do
        // not refresh it. If parsing yields null, the next call parses again.
        if (resourceInfo == null) {
            resourceInfo = JsonUtil.parseObjectAs(columnInfo, ResourceInfo.class);
        }
        return resourceInfo;
    }

    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    public void setColumnInfo(String columnInfo) {
        this.columnInfo = columnInfo;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    /**
     * Setting the value directly means columnInfo is never parsed for this instance.
     */
    public void setResourceInfo(ResourceInfo resourceInfo) {
        this.resourceInfo = resourceInfo;
    }
}
