/*
 * Base for JSON beans that keeps a lazily created map of extra fields and copies that map on
 * clone, so a clone gets a map of its own.
 */
package com.huawei.wisevideo.sdkdown.bean;

import java.util.HashMap;

import com.google.gson.annotations.Expose;

public class JsonBean implements Cloneable {

    /**
     * With serialize=false, Gson keeps this map out of its output only when it is built to honour
     * Expose annotations.
     */
    @Expose(serialize = false)
    private HashMap<String, Object> allCustomField;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        JsonBean bean = (JsonBean) super.clone();
        // The copy is shallow: the clone gets its own HashMap, but both maps share the same value
        // objects.
        if (allCustomField != null) {
            bean.allCustomField =
                    (HashMap<String, Object>) allCustomField.clone();
        }
        return bean;
    }

    public final HashMap<String, Object> fetchAllCustomField() {
        if (allCustomField == null) {
            allCustomField = new HashMap<>();
        }
        return allCustomField;
    }
}
