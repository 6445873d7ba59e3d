/*
 * Holds a lazily created map of extra named values beside a bean's declared fields, and gives each
 * clone its own copy of that map.
 */
package com.huawei.hvi.ability.component.json;

import java.util.HashMap;

import com.google.gson.annotations.Expose;

public class JsonBean implements Cloneable {
    @Expose(serialize = false)
    private HashMap<String, Object> allCustomField;

    /**
     * 对象克隆
     *
     * @return 对象
     * @throws CloneNotSupportedException 不支持克隆异常
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        // 调父类默认方法
        JsonBean o = (JsonBean) super.clone();
        if (allCustomField != null) {
            // The map is copied shallowly, so the clone can add or remove keys independently while
            // stored values stay shared.
            o.allCustomField = (HashMap)allCustomField.clone();
        }

        return o;
    }

    /**
     * fetchAllCustomField
     *
     * @return HashMap<String, Object>
     */
    public final HashMap<String, Object> fetchAllCustomField() {
        // Created on first fetch, so callers always get a non-null, mutable map.
        if (allCustomField == null) {
            allCustomField = new HashMap<String, Object>();
        }
        return allCustomField;
    }
}
