package com.huawei.mycenter.util;

import android.text.TextUtils;

/**
 * 值比较
 */
public class ValueUtils {

    /**
     * 字符串是否不同
     *
     * @param one  为准更新的值
     * @param many old
     * @return 不同返回true, 相同返回false
     */
    public static boolean isDifferent(Object one, Object many) {
        // Two nulls count as the same.
        if (one == null && many == null) {
            return false;
        }
        // Values are compared by their JSON serialization, so distinct objects that serialize
        // identically count as equal.
        return !TextUtils.equals(JsonUtil.toJsonString(one), JsonUtil.toJsonString(many));
    }


}
