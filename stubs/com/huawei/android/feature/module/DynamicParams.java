package com.huawei.android.feature.module;

/*
 * Stand-in for the dynamic-feature SDK's constructor parameter, which no registry serves: a parameter type
 * and its value.
 */

public class DynamicParams {
    private final Class<?> type;

    private final Object value;

    public DynamicParams(Class<?> type, Object value) {
        this.type = type;
        this.value = value;
    }

    public Class<?> getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
