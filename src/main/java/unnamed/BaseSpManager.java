/*
 * Wraps a SharedPreferences instance with typed reads and writes. Every read catches
 * ClassCastException, which is thrown when the key holds a value of another type; it then deletes
 * that key through remove and returns the caller's default, so one bad entry is reset instead of
 * failing on every read. Writes come in two forms: the Sync ones commit and return whether the
 * disk write succeeded, and the Async ones apply and return nothing. The short names at the end
 * forward to one of these, and the form each picks decides whether a caller can learn of a
 * failure.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Description:基础SharedPreference管理
 */
public class BaseSpManager {
    /**
     * Set by subclasses. Every method dereferences it, so it must be assigned before any call.
     */
    protected SharedPreferences preferences;

    public boolean clearAll() {
        return preferences.edit().clear().commit();
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * get int 类型的value
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return 返回现在的值
     */
    public int getInt(String key, int defaultValue) {
        // Example: if the key holds a String, getInt throws ClassCastException. The key is removed
        // with a blocking commit and defaultValue is returned, so the next read finds no entry at
        // all.
        try {
            return preferences.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            this.remove(key);
            return defaultValue;
        }
    }

    /**
     * get long 类型的value
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return 返回现在的值
     */
    public long getLong(String key, long defaultValue) {
        try {
            return preferences.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            this.remove(key);
            return defaultValue;
        }
    }

    /**
     * get String 类型的value
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return 返回现在的值
     */
    public String getString2(String key, String defaultValue) {
        try {
            return preferences.getString(key, defaultValue);
        } catch (ClassCastException e) {
            this.remove(key);
            return defaultValue;
        }
    }

    /**
     * Same reset-on-mismatch rule as the other getters. When the key is absent, the defaultValue
     * instance itself is returned.
     */
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        try {
            return preferences.getStringSet(key, defaultValue);
        } catch (ClassCastException e) {
            this.remove(key);
            return defaultValue;
        }
    }

    /**
     * get boolean 类型的value
     *
     * @param key          key
     * @param defaultValue 默认值
     * @return 返回现在的值
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            this.remove(key);
            return defaultValue;
        }
    }

    /**
     * 是否存在key
     *
     * @param key 检索的key
     * @return 是否存在
     */
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * 根据key删除数据
     *
     * @param key k
     * @return 是否删除成功
     */
    public boolean remove2(String key) {
        // Blocking commit; returns false if the write to disk failed.
        return preferences.edit().remove(key).commit();
    }

    /**
     * apply changes the in-memory values at once and writes to disk in the background, so no
     * success result is available.
     */
    public void removeAsync(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * 存储 int value
     *
     * @param key   key
     * @param value value
     */
    public boolean putIntSync(String key, int value) {
        // commit blocks the calling thread until the write finishes, like every Sync writer here.
        return preferences.edit().putInt(key, value).commit();
    }

    public boolean putLongSync(String key, long value) {
        return preferences.edit().putLong(key, value).commit();
    }

    public boolean putStringSync(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    /**
     * Removes and then writes in two separate commits. If the removal fails, the new set is not
     * written and false is returned. If the second commit fails, the key stays removed.
     */
    public boolean replaceStringSet(String key, Set<String> stringSet) {
        if (preferences.edit().remove(key).commit()) {
            return preferences.edit().putStringSet(key, stringSet).commit();
        }
        return false;
    }

    public boolean putBooleanSync(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    /**
     * 批量写入数据，注意当前方法已同步，请勿在主线程操作
     *
     * @param queryMap 待写入的数据
     * @return 写入成功返回true，写入失败返回false
     */
    public boolean putAll(Map<String, ?> queryMap) {
        // A null map writes nothing and reports failure.
        if (queryMap == null) {
            return false;
        }
        SharedPreferences.Editor editor = preferences.edit();
        // All supported entries go into one editor, so they are saved by a single commit.
        queryMap.forEach((key, value) -> {
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Set<?>) {
                // Only String elements are kept: a Set holding 1 and "a" is stored as a new
                // HashSet holding just "a".
                Set<?> objects = (Set<?>) value;
                Set<String> stringSet = new HashSet<>();
                objects.forEach(set -> {
                    if (set instanceof String) {
                        stringSet.add((String) set);
                    }
                });
                editor.putStringSet(key, stringSet);
            } else {
                // Other value types, such as Double or a null value, are logged and skipped, and
                // the rest of the map is still written.
                MyCenterLog.error("BaseSPManager", "setValue map other object: " + value);
            }
        });
        // One commit result covers the whole batch.
        return editor.commit();
    }

    /**
     * 存储 int value 异步提交
     *
     * @param key   key
     * @param value value
     */
    public void putIntAsync(String key, int value) {
        // Counterpart of putIntSync with no result; the disk write happens later.
        preferences.edit().putInt(key, value).apply();
    }

    public void putLongAsync(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putStringAsync(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBooleanAsync(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    // The forms below are the names the app's screens call.

    public String getString(String key, String defaultValue) {
        // Forwards to getString2, so it keeps the reset-on-type-mismatch behaviour.
        return getString2(key, defaultValue);
    }

    /**
     * putInt, putBoolean, putString, setString and saveString all forward to the Async writers, so
     * none of them can report a failure.
     */
    public void putInt(String key, int value) {
        putIntAsync(key, value);
    }

    public void putBoolean(String key, boolean value) {
        putBooleanAsync(key, value);
    }

    public void putString(String key, String value) {
        putStringAsync(key, value);
    }

    public void setString(String key, String value) {
        putStringAsync(key, value);
    }

    public void saveString(String key, String value) {
        putStringAsync(key, value);
    }

    /**
     * remove and putStringSet, unlike the put aliases above, are blocking commits that return a
     * success flag.
     */
    public boolean remove(String key) {
        return remove2(key);
    }

    /**
     * Replaces rather than merges, because replaceStringSet removes the old set first.
     */
    public boolean putStringSet(String key, Set<String> stringSet) {
        return replaceStringSet(key, stringSet);
    }

    public boolean containsKey(String key) {
        return contains(key);
    }

    /**
     * Same as putAll, including false for a null map.
     */
    public boolean saveAll(Map<String, ?> values) {
        return putAll(values);
    }
}
