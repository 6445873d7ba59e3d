package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.util.JsonUtil;

/**
 * Reads a JSON value cached under a key in a named preference file and hands it on parsed.
 */
public final class SpCacheLoader {
    private SpCacheLoader() {
    }

    public static <T> void load(@NonNull String key, @NonNull String fileName, @NonNull Class<T> clazz,
            @NonNull StaticLevelUtil.ResultCallback<T> callback) {
        String json = AppContext.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE)
                .getString(key, "");
        T data = JsonUtil.fromJson(json, clazz);
        if (data == null) {
            callback.onResult(10, "no cache for " + key, null);
        } else {
            callback.onResult(0, "cache loaded for " + key, data);
        }
    }
}
