package com.huawei.mycenter.networkapikit.bean.common;

/**
 * 内容偏好标签.
 */
public class RecommendTag {
    private String tagID;

    private String tagName;

    public String getTagID() {
        return tagID;
    }

    public String getTagName() {
        return tagName;
    }
}
