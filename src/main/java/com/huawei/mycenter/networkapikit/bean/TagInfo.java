package com.huawei.mycenter.networkapikit.bean;

/**
 * One benefit tag of a search result, read from the result's extension info.
 */
public class TagInfo {
    private String title;

    public String getTitle() {
        return title;
    }
}
