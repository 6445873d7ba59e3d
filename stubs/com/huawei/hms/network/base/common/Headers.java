// Stand-in for the HMS network kit's header view: names compare without case, get gives the last value.
package com.huawei.hms.network.base.common;

import java.util.List;
import java.util.Map;

public class Headers {
    private final Map<String, List<String>> map;

    private Headers(Map<String, List<String>> map) {
        this.map = map;
    }

    public static Headers of(Map<String, List<String>> map) {
        return new Headers(map);
    }

    public String get(String name) {
        String value = null;
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name) && entry.getValue() != null
                    && !entry.getValue().isEmpty()) {
                value = entry.getValue().get(entry.getValue().size() - 1);
            }
        }
        return value;
    }
}
