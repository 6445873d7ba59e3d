/*
 * Holds a key, value and name as strings; no constructor or setter in this class assigns them.
 */
package com.huawei.mycenter.module.base.view.widget;

/**
 * key-value item
 *
 */
public class KeyValueItem {
    private String key;
    private String value;
    private String name;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
