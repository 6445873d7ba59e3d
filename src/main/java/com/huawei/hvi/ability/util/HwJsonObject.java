/*
 * Map-backed JSON builder. put unwraps nested HwJsonObject values, and lists of them, into plain
 * maps, so toString can serialize the whole tree through GsonUtils.toJson.
 */
package com.huawei.hvi.ability.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HwJsonObject {

    private Map<String, Object> data =  new HashMap<String, Object>();

    public  HwJsonObject() {

    }

    /**
     * The given map is stored directly, so changes made through either reference are shared.
     */
    public  HwJsonObject(Map<String, Object> data) {
        this.data = data;
    }

    public Object get(String key) {
        return data.get(key);
    }

    public Map<String, Object> getData() {
        return data;
    }

    public String getString(String key) {
        Object value = data.get(key);
        return value == null ? null : value.toString();
    }

    public void put(String key, Object value) {
        if (value instanceof HwJsonObject) {
            data.put(key, ((HwJsonObject) value).getData());
        } else  if (value instanceof List) {
            List list = (List) value;
            if (!ArrayUtils.isEmpty(list)) {
                // Only the first element is checked. A list such as [a, b] becomes [a.getData(),
                // b.getData()], while empty lists and other lists are stored as given.
                if (list.get(0) instanceof HwJsonObject) {
                    List data = new ArrayList<Map<String,Object>>();
                    for (HwJsonObject m : (List<HwJsonObject>)list) {
                        data.add(m.getData());
                    }
                    this.data.put(key, data);
                    return;
                }
            }
            data.put(key, value);
        } else {
            data.put(key, value);
        }
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(data);
    }
}
