/*
 * Holds one page of comments (the comments, a paging cursor and the total count), each as a plain
 * get/set field.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.util.List;

import unnamed.RemoteFieldName;

/**
 * 获取评论列表实体类
 */

public class CommentListInfo {

    //翻页游标
    @RemoteFieldName(name = "cursor")
    private String cursor;

    //评论列表信息
    @RemoteFieldName(name = "data")
    private List<Comment> data;

    //评论总数
    @RemoteFieldName(name = "total")
    private Integer total;

    public String getCursor() {
        return cursor;
    }

    public List<Comment> getData() {
        return data;
    }

    /**
     * total is an Integer, so it is null rather than 0 when never set, and unboxing it into an int
     * would then throw.
     */
    public Integer getTotal() {
        return total;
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
