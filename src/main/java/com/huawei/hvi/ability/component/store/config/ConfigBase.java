package com.huawei.hvi.ability.component.store.config;

import com.huawei.hvi.ability.component.store.mem.MemStoreUtil;
import com.huawei.hvi.ability.component.store.sp.SPStoreUtil;
import com.huawei.hvi.ability.util.ArrayUtils;
import com.huawei.hvi.ability.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Each instance reads and writes one named store, made of an in-memory map and a persisted file.
 * Methods without "SP" touch memory only; "WithSP" methods also use the file.
 */
public abstract class ConfigBase {

    private static final String CONFIG_NAME = "CommonConfig";

    private String configName;

    protected ConfigBase(String configName) {
        this.configName = configName;

        // A null name falls back to the shared "CommonConfig" store, so every subclass passing
        // null shares the same keys. An empty name is kept as given.
        if (configName == null) {
            this.configName = CONFIG_NAME;
        }
    }

    private String getConfigName() {
        return configName;
    }

    /**
     * 清空内存缓存
     */
    public void clear() {
        MemStoreUtil.clear(getConfigName());
    }

    /**
     * 清空配置文件
     */
    public void clearSP() {
        SPStoreUtil.clear(getConfigName());
    }

    /**
     * 内存缓存和配置文件同时清空
     */
    public void clearWithSP() {
        MemStoreUtil.clear(getConfigName());
        SPStoreUtil.clear(getConfigName());
    }

    /**
     * commitWithSP
     *
     * @param key   关键字
     * @param value 值
     */
    public void commitWithSP(String key, long value) {
        // Memory is updated first, then written through SPStoreUtil.commit, where putWithSP uses
        // SPStoreUtil.put.
        MemStoreUtil.put(getConfigName(), key, value);
        SPStoreUtil.commit(getConfigName(), key, value);
    }

    /**
     * commitWithSP
     *
     * @param key   关键字
     * @param value 值
     */
    public void commitWithSP(String key, String value) {
        MemStoreUtil.put(getConfigName(), key, value);
        SPStoreUtil.commit(getConfigName(), key, value);
    }

    /**
     * 是否包含
     *
     * @param key 关键字
     * @return true为包含，否则反之
     */
    public boolean contain(String key) {
        return MemStoreUtil.contains(getConfigName(), key);
    }

    /**
     * 内存缓存和配置文件是否包含
     *
     * @param key 关键字
     * @return true为包含，否则反之
     */
    public boolean containWithSP(String key) {
        // Memory is checked first, so the file is read only on a memory miss.
        if (MemStoreUtil.contains(getConfigName(), key)) {
            return true;
        }
        return SPStoreUtil.contains(getConfigName(), key);
    }

    /**
     * 获取全部
     *
     * @return Map<String, Object>
     */
    public Map<String, Object> getAll() {
        return MemStoreUtil.getAll(getConfigName());
    }

    /**
     * 内存缓存和配置文件获取全部
     *
     * @return Map<String, Object>
     */
    public Map<String, Object> getAllWithSp() {
        // File entries are added after memory entries, so on a shared key the file value replaces
        // the in-memory one in the result.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> memAll = getAll();
        if (ArrayUtils.isNotEmpty(memAll)) {
            map.putAll(memAll);
        }
        Map spAll = SPStoreUtil.getAll(getConfigName());
        if (ArrayUtils.isNotEmpty(spAll)) {
            map.putAll(spAll);
        }
        return map;
    }

    /**
     * 获取
     *
     * @param key 关键字
     * @return 内容
     */
    public boolean getBoolean(String key) {
        return MemStoreUtil.getBoolean(getConfigName(), key);
    }

    /**
     * 获取
     *
     * @param key 关键字
     * @return 默认内容
     */
    public boolean getBoolean(String key, boolean defValue) {
        if (MemStoreUtil.contains(getConfigName(), key)) {
            return MemStoreUtil.getBoolean(getConfigName(), key);
        } else {
            return defValue;
        }
    }

    /**
     * 获取
     *
     * @param key 关键字
     * @return 默认内容
     */
    public boolean getBooleanWithSP(String key) {
        return getBooleanWithSP(key, false);
    }

    /**
     * 获取
     *
     * @param key 关键字
     * @return 默认内容
     */
    public boolean getBooleanWithSP(String key, boolean defValue) {

        // Read order for every WithSP getter: memory, then file. A file hit is copied into memory
        // so later reads skip the file. A miss in both returns defValue and caches nothing.
        if (MemStoreUtil.contains(getConfigName(), key)) {
            return MemStoreUtil.getBoolean(getConfigName(), key);
        } else if (SPStoreUtil.contains(getConfigName(), key)) {
            defValue = SPStoreUtil.getBoolean(getConfigName(), key, defValue);
            MemStoreUtil.put(getConfigName(), key, defValue);
        }
        return defValue;
    }

    /**
     * getDouble
     *
     * @param key 关键字
     * @return getDouble
     */
    public double getDouble(String key) {
        return MemStoreUtil.getDouble(getConfigName(), key);
    }

    /**
     * getDouble
     *
     * @param key 关键字
     * @return getDouble
     */
    public double getDouble(String key, double defValue) {
        if (MemStoreUtil.contains(getConfigName(), key)) {
            return MemStoreUtil.getDouble(getConfigName(), key);
        } else {
            return defValue;
        }
    }

    /**
     * getDouble
     *
     * @param key 关键字
     * @return getDouble
     */
    public double getDoubleWithSP(String key) {
        // Double.MIN_VALUE is the smallest positive double (about 4.9E-324), not a negative
        // number. A missing key therefore yields a tiny positive value.
        return getDoubleWithSP(key, Double.MIN_VALUE);
    }

    /**
     * getDouble
     *
     * @param key 关键字
     * @return getDouble
     */
    public double getDoubleWithSP(String key, double defValue) {

        if (MemStoreUtil.contains(getConfigName(), key)) {
            return MemStoreUtil.getDouble(getConfigName(), key);
        } else if (SPStoreUtil.contains(getConfigName(), key)) {
            defValue = SPStoreUtil.getDouble(getConfigName(), key, defValue);
            MemStoreUtil.put(getConfigName(), key, defValue);
        }
        return defValue;
    }

    /**
     * 获取
     *
     * @param key 关键字
     * @return float
     */
    public float getFloat(String key) {
        return MemStoreUtil.getFloat(getConfigName(), key);
    }

    /**
     * 获取
     *
     * @param key 关键字
     * @return float
     */
    public float getFloat(String key, float defValue) {
        if (MemStoreUtil.contains(getConfigName(), key)) {
            return MemStoreUtil.getFloat(getConfigName(), key);
        } else {
            return defValue;
        }
    }

    /**
     * getFloat
     *
     * @param key 关键字
     * @return float
     */
    public float getFloatWithSP(String key) {
        // Float.MIN_VALUE is the smallest positive float (about 1.4E-45), not a negative number.
        return getFloatWithSP(key, Float.MIN_VALUE);
    }

    /**
     * getFloat
     *
     * @param key 关键字
     * @return float
     */
    public float getFloatWithSP(String key, float defValue) {

        if (MemStoreUtil.contains(getConfigName(), key)) {
            return MemStoreUtil.getFloat(getConfigName(), key);
        } else if (SPStoreUtil.contains(getConfigName(), key)) {
            defValue = SPStoreUtil.getFloat(getConfigName(), key, defValue);
            MemStoreUtil.put(getConfigName(), key, defValue);
        }
        return defValue;
    }

    /**
     * getInt
     *
     * @param key 关键字
     * @return int
     */
    public int getInt(String key) {
        return MemStoreUtil.getInt(getConfigName(), key);
    }

    /**
     * getInt
     *
     * @param key 关键字
     * @return int
     */
    public int getInt(String key, int defValue) {
        if (MemStoreUtil.contains(getConfigName(), key)) {
            return MemStoreUtil.getInt(getConfigName(), key);
        } else {
            return defValue;
        }
    }

    /**
     * getInt
     *
     * @param key 关键字
     * @return int
     */
    public int getIntWithSP(String key) {
        // Integer.MIN_VALUE (-2147483648) is the value returned when neither memory nor the file
        // has the key.
        return getIntWithSP(key, Integer.MIN_VALUE);
    }

    /**
     * getInt
     *
     * @param key 关键字
     * @return int
     */
    public int getIntWithSP(String key, int defValue) {

        if (MemStoreUtil.contains(getConfigName(), key)) {
            return MemStoreUtil.getInt(getConfigName(), key);
        } else if (SPStoreUtil.contains(getConfigName(), key)) {
            defValue = SPStoreUtil.getInt(getConfigName(), key, defValue);
            MemStoreUtil.put(getConfigName(), key, defValue);
        }
        return defValue;
    }

    /**
     * getLong
     *
     * @param key 关键字
     * @return getLong
     */
    public long getLong(String key) {
        return MemStoreUtil.getLong(getConfigName(), key);
    }

    /**
     * getLong
     *
     * @param key 关键字
     * @return getLong
     */
    public long getLong(String key, int defValue) {
        if (MemStoreUtil.contains(getConfigName(), key)) {
            return MemStoreUtil.getLong(getConfigName(), key);
        } else {
            return defValue;
        }
    }

    /**
     * getLong
     *
     * @param key 关键字
     * @return getLong
     */
    public long getLongWithSP(String key) {
        return getLongWithSP(key, Long.MIN_VALUE);
    }

    /**
     * getLong
     *
     * @param key 关键字
     * @return getLong
     */
    public long getLongWithSP(String key, long defValue) {

        if (MemStoreUtil.contains(getConfigName(), key)) {
            return MemStoreUtil.getLong(getConfigName(), key);
        } else if (SPStoreUtil.contains(getConfigName(), key)) {
            defValue = SPStoreUtil.getLong(getConfigName(), key, defValue);
            MemStoreUtil.put(getConfigName(), key, defValue);
        }
        return defValue;
    }

    /**
     * 获取
     *
     * @param key 关键字
     * @return 对象
     */
    public Object getObj(String key) {
        return MemStoreUtil.getObj(getConfigName(), key);
    }

    public <T> T getObjWithSP(String key, Class<T> clazz) {

        T t = null;
        // An in-memory value is returned only if its class equals clazz exactly. A subclass or
        // other type yields null, and the file is not consulted in that case.
        if (MemStoreUtil.contains(getConfigName(), key)) {
            Object storedValue = MemStoreUtil.getObj(getConfigName(), key);
            if (storedValue != null && storedValue.getClass().equals(clazz)) {
                t = (T) storedValue;
            }
        } else if (SPStoreUtil.contains(getConfigName(), key)) {
            // The file holds the JSON written by putWithSP(String, Object). The parsed object, or
            // null, is cached in memory.
            t = GsonUtils.fromJson(SPStoreUtil.getString(getConfigName(), key), clazz);
            MemStoreUtil.put(getConfigName(), key, t);
        }
        return t;
    }

    /**
     * 获取
     *
     * @param key 关键字
     * @return 内容
     */
    public String getString(String key) {
        return MemStoreUtil.getString(getConfigName(), key);
    }

    /**
     * 获取
     *
     * @param key 关键字
     * @return 内容
     */
    public String getString(String key, String defValue) {
        if (MemStoreUtil.contains(getConfigName(), key)) {
            return MemStoreUtil.getString(getConfigName(), key);
        } else {
            return defValue;
        }
    }

    /**
     * 获取
     *
     * @param key 关键字
     * @return 默认内容
     */
    public String getStringWithSP(String key) {
        return getStringWithSP(key, null);
    }

    /**
     * 获取
     *
     * @param key 关键字
     * @return 默认内容
     */
    public String getStringWithSP(String key, String defValue) {

        if (MemStoreUtil.contains(getConfigName(), key)) {
            return MemStoreUtil.getString(getConfigName(), key);
        } else if (SPStoreUtil.contains(getConfigName(), key)) {
            defValue = SPStoreUtil.getString(getConfigName(), key, defValue);
            MemStoreUtil.put(getConfigName(), key, defValue);
        }
        return defValue;
    }

    /**
     * put
     *
     * @param key   key
     * @param value value
     */
    public void put(String key, double value) {
        MemStoreUtil.put(getConfigName(), key, value);
    }

    /**
     * put
     *
     * @param key   key
     * @param value value
     */
    public void put(String key, float value) {
        MemStoreUtil.put(getConfigName(), key, value);
    }

    /**
     * put
     *
     * @param key   key
     * @param value value
     */
    public void put(String key, int value) {
        MemStoreUtil.put(getConfigName(), key, value);
    }

    /**
     * put
     *
     * @param key   key
     * @param value value
     */
    public void put(String key, long value) {
        MemStoreUtil.put(getConfigName(), key, value);
    }

    /**
     * 加入
     *
     * @param key   关键字
     * @param value 对象
     */
    public void put(String key, Object value) {
        MemStoreUtil.put(getConfigName(), key, value);
    }

    /**
     * 加入
     *
     * @param key   关键字
     * @param value 内容
     */
    public void put(String key, String value) {
        MemStoreUtil.put(getConfigName(), key, value);
    }

    /**
     * 加入
     *
     * @param key   关键字
     * @param value 内容
     */
    public void put(String key, boolean value) {
        MemStoreUtil.put(getConfigName(), key, value);
    }

    /**
     * 加入，内存和配置文件一并更新
     *
     * @param key   key
     * @param value value
     */
    public void putWithSP(String key, double value) {
        MemStoreUtil.put(getConfigName(), key, value);
        SPStoreUtil.put(getConfigName(), key, value);
    }

    /**
     * 加入，内存和配置文件一并更新
     *
     * @param key   key
     * @param value value
     */
    public void putWithSP(String key, float value) {
        MemStoreUtil.put(getConfigName(), key, value);
        SPStoreUtil.put(getConfigName(), key, value);
    }

    /**
     * 加入，内存和配置文件一并更新
     *
     * @param key   key
     * @param value value
     */
    public void putWithSP(String key, int value) {
        MemStoreUtil.put(getConfigName(), key, value);
        SPStoreUtil.put(getConfigName(), key, value);
    }

    /**
     * 加入，内存和配置文件一并更新
     *
     * @param key   key
     * @param value value
     */
    public void putWithSP(String key, long value) {
        MemStoreUtil.put(getConfigName(), key, value);
        SPStoreUtil.put(getConfigName(), key, value);
    }

    /**
     * 加入，内存和配置文件一并更新
     *
     * @param key   key
     * @param value value
     */
    public void putWithSP(String key, Object value) {
        // Memory keeps the object itself, while the file keeps its Gson JSON. Read it back with
        // getObjWithSP and the matching class.
        MemStoreUtil.put(getConfigName(), key, value);

        String val = GsonUtils.toJson(value);
        SPStoreUtil.put(getConfigName(), key, val);
    }

    /**
     * 加入，内存和配置文件一并更新
     *
     * @param key   关键字
     * @param value 内容
     */
    public void putWithSP(String key, String value) {
        MemStoreUtil.put(getConfigName(), key, value);
        SPStoreUtil.put(getConfigName(), key, value);
    }

    /**
     * 加入，内存和配置文件一并更新
     *
     * @param key   key
     * @param value value
     */
    public void putWithSP(String key, boolean value) {
        MemStoreUtil.put(getConfigName(), key, value);
        SPStoreUtil.put(getConfigName(), key, value);
    }

    /**
     * 删除内存缓存
     *
     * @param key key
     */
    public void remove(String key) {
        MemStoreUtil.remove(getConfigName(), key);
    }

    /**
     * 内存和配置文件一并删除
     *
     * @param key key
     */
    public void removeWithSP(String key) {
        // Removes the key from both memory and the file, so a later WithSP read returns the
        // default.
        MemStoreUtil.remove(getConfigName(), key);
        SPStoreUtil.remove(getConfigName(), key);
    }
}
