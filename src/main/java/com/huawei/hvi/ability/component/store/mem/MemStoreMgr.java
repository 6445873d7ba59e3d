/*
 * Keeps in-memory key-value data in named buckets: an outer map from bucket name to an inner
 * HashMap, where a null or empty bucket name means one default bucket. Every locked read, write,
 * removal and clear reaches its bucket through getMemStoreMap, which creates buckets on first
 * touch, even for reads. The one-argument overloads act on the default bucket. Typed getters fetch
 * the raw object via getObj. They return it if it has the matching wrapper type, parse it if it is
 * a String, and otherwise return a sentinel: false, null or the type's MIN_VALUE.
 */
package com.huawei.hvi.ability.component.store.mem;

import com.huawei.hvi.ability.util.MathUtils;
import com.huawei.hvi.ability.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 内存存储提供类
 */
final class MemStoreMgr {
    /**
     * 默认名字
     */
    private static final String DEFAULT_MAP_NAME = "default_mem_store";

    /**
     * 实例对象
     */
    public static final MemStoreMgr INSTANCE = new MemStoreMgr();

    /**
     * One lock guards the outer map and all inner HashMaps, none of which are thread-safe
     * themselves.
     */
    private final Object lock = new Object();

    private Map<String, HashMap<String, Object>> mapOfMemStoreMap = new HashMap<String, HashMap<String, Object>>();

    private MemStoreMgr() {
    }

    /**
     * 获取单例对象
     */
    public static MemStoreMgr getInstance() {
        return INSTANCE;
    }

    /**
     * Must run with the lock held, because on a miss it stores a new bucket; a read of an unknown
     * bucket therefore leaves an empty bucket behind.
     */
    private HashMap<String, Object> getMemStoreMap(String key) {
        if (StringUtils.isEmpty(key)) {
            key = DEFAULT_MAP_NAME;
        }
        HashMap<String, Object> map = mapOfMemStoreMap.get(key);
        if (map == null) {
            map = new HashMap<String, Object>();
            mapOfMemStoreMap.put(key, map);
        }
        return map;
    }

    /**
     * 清除存储数据
     */
    public void clear() {
        // Empties only the default bucket; other named buckets keep their data.
        clear(null);
    }

    /**
     * 清除存储数据
     */
    public void clear(String key) {
        synchronized (lock) {
            HashMap<String, Object> map = getMemStoreMap(key);
            // Only the contents are removed; the bucket stays registered in the outer map.
            map.clear();
        }
    }

    /**
     * 判断是否存在
     *
     * @param name 待检查的关键字
     * @return 是否存在的标识符，true代表存在
     */
    public boolean contains(String name) {
        return contains(null, name);
    }

    /**
     * 获取键值是否存在
     */
    public boolean contains(String key, String name) {
        // An empty name is rejected before locking and reported as absent.
        if (StringUtils.isEmpty(name)) {
            return false;
        }
        synchronized (lock) {
            HashMap<String, Object> map = getMemStoreMap(key);
            return map.containsKey(name);
        }
    }

    /**
     * 获取所有数据
     *
     * @param name 数据键值
     */
    public Map<String, Object> getAll(String name) {
        // Shallow copy taken under the lock, so callers can iterate it without locking, while the
        // values themselves are the stored references.
        Map<String, Object> map = new HashMap<String, Object>();
        synchronized (lock) {
            // Here the argument is a bucket name, not an entry name.
            map.putAll(getMemStoreMap(name));
        }

        return map;
    }

    /**
     * 获取并解析boolean类型
     * 
     * @param name 键值
     * @return 返回布尔类型
     */
    public boolean getBoolean(String name) {
        return getBoolean(null, name);
    }

    /**
     * 获取布尔类型
     */
    public boolean getBoolean(String key, String name) {
        Object value = getObj(key, name);
        if (value == null) {
            return false;
        }
        // Only Boolean or String values are read; for example a stored Integer 1 gives false.
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            try {
                // Boolean.parseBoolean is true only for "true" in any letter case, so "yes" or "1"
                // give false.
                return Boolean.parseBoolean((String) value);
            } catch (Exception e) {
                return false;
            }
        }

        return false;
    }

    /**
     * 获取并解析双精度类型
     * 
     * @param name 键值
     * @return 返回双精度类型
     */

    public double getDouble(String name) {
        return getDouble(null, name);
    }

    /**
     * 获取双精度类型
     */
    public double getDouble(String key, String name) {
        Object value = getObj(key, name);
        if (value == null) {
            // Double.MIN_VALUE is the smallest positive double, so a missing value reads as a tiny
            // positive number, not a negative one.
            return Double.MIN_VALUE;
        }
        if (value instanceof Double) {
            return (Double) value;
        } else if (value instanceof String) {
            return MathUtils.parseDouble((String) value, Double.MIN_VALUE);
        }

        return Double.MIN_VALUE;
    }

    /**
     * 获取并解析浮点类型
     * 
     * @param name 键值
     * @return 返回浮点类型
     */
    public float getFloat(String name) {
        return getFloat(null, name);
    }

    /**
     * 获取浮点类型 *
     */
    public float getFloat(String key, String name) {
        Object value = getObj(key, name);
        if (value == null) {
            return Float.MIN_VALUE;
        }

        // No conversion between boxed types: a stored Double falls through to Float.MIN_VALUE.
        if (value instanceof Float) {
            return (Float) value;
        } else if (value instanceof String) {
            return MathUtils.parseFloat((String) value, Float.MIN_VALUE);
        }

        return Float.MIN_VALUE;
    }

    /**
     * 获取并解析整数类型
     *
     * @return 解析后整数
     */
    public int getInt(String name) {
        return getInt(null, name);
    }

    /**
     * 获取整数类型
     */
    public int getInt(String key, String name) {

        Object value = getObj(key, name);
        if (value == null) {
            return Integer.MIN_VALUE;
        }
        // For example a stored Long 5L returns Integer.MIN_VALUE, while a stored "42" is handed to
        // MathUtils.parseInt.
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof String) {
            return MathUtils.parseInt((String) value, Integer.MIN_VALUE);
        }

        return Integer.MIN_VALUE;
    }

    /**
     * 获取并解析长整型
     * 
     * @return 解析后长整型
     */

    public long getLong(String name) {
        return getLong(null, name);
    }

    /**
     * 获取长整型
     */
    public long getLong(String key, String name) {
        Object value = getObj(key, name);
        if (value == null) {
            return Long.MIN_VALUE;
        }

        // A stored Integer is not widened; it returns Long.MIN_VALUE.
        if (value instanceof Long) {
            return (Long) value;
        } else if (value instanceof String) {
            return MathUtils.parseLong((String) value, Long.MIN_VALUE);

        }

        return Long.MIN_VALUE;

    }

    /**
     * 获取原对象
     * 
     * @param name 键值
     * @return 获取对应原对象
     */
    public Object getObj(String name) {
        return getObj(null, name);
    }

    /**
     * 返回原对象
     */
    public Object getObj(String key, String name) {
        // An empty name returns null, the same as an absent entry or a stored null.
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        synchronized (lock) {
            HashMap<String, Object> map = getMemStoreMap(key);
            return map.get(name);
        }
    }

    /**
     * 获取字符串
     * 
     * @param name 键值
     * @return 字符串对象
     */
    public String getString(String name) {
        return getString(null, name);
    }

    /**
     * 获取字符串
     */
    public String getString(String key, String name) {
        Object value = getObj(key, name);
        // Non-String values such as Integer 3 yield null rather than "3".
        if (value == null || !(value instanceof String)) {

            return null;
        }

        return (String) value;
    }

    /**
     * 存储对应值
     * 
     * @param name 键值
     * @param value 原对象
     */
    public void put(String name, Object value) {
        put(null, name, value);
    }

    /**
     * 添加对应值
     */
    public void put(String key, String name, Object value) {
        // Empty names are silently ignored; a null value is stored and later reads like a missing
        // entry.
        if (StringUtils.isEmpty(name)) {
            return;
        }
        synchronized (lock) {
            HashMap<String, Object> map = getMemStoreMap(key);
            map.put(name, value);
        }
    }

    /**
     * 删除对应键值
     * 
     * @param name 键值
     */

    public void remove(String name) {
        remove(null, name);
    }

    /**
     * 删除关健字
     */
    public void remove(String key, String name) {
        // Unlike put, the name is not checked, and an unknown bucket gets created before the
        // removal.
        synchronized (lock) {
            HashMap<String, Object> map = getMemStoreMap(key);
            map.remove(name);
        }
    }
}
