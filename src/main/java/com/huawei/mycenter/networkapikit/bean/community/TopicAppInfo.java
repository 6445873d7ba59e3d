package com.huawei.mycenter.networkapikit.bean.community;

/**
 * What a link in a topic's detail text opens: type 1 an app (value is its AppInfo JSON), type 2 a
 * web page (value is the address).
 */
public class TopicAppInfo {
    private int type;

    private String value;

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
