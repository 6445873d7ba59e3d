/*
 * Holds one response of comments: the data list, a cursor string and a total count, each under the
 * key named in its annotation.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import java.util.List;

import unnamed.RemoteFieldName;

public class CommentListInfo {

    @RemoteFieldName(name = "cursor")
    private String cursor;

    @RemoteFieldName(name = "data")
    private List<Comment> data;

    /**
     * total is a boxed Integer and stays null when unset; auto-unboxing it then throws
     * NullPointerException.
     */
    @RemoteFieldName(name = "total")
    private Integer total;

    public String getCursor() {
        return this.cursor;
    }

    public List<Comment> getData() {
        return this.data;
    }

    public Integer getTotal() {
        return this.total;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setData(List<Comment> data) {
        this.data = data;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
