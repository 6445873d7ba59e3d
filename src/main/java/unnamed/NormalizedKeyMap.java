/*
 * HashMap wrapper that stores and looks up every key after KeyNormalizer.normalize, so keys that
 * normalize alike share one entry. put ignores empty keys and null values and returns null for
 * them.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public class NormalizedKeyMap<T> {
    private final HashMap<String, T> map = new HashMap<>();

    public T get(String key) {
        return map.get(KeyNormalizer.normalize(key)) == null ? null : map.get(KeyNormalizer.normalize(key));
    }

    public T put(String key, T value) {
        return !TextUtils.isEmpty(key) && value != null ? map.put(KeyNormalizer.normalize(key), value) : null;
    }
}
