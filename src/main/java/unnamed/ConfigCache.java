package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.mycenter.common.util.ApplicationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cache of the client config: one string value per config key, kept in the app's private
 * preferences so that it outlives the process (the time stamp of the last fetch is stored under
 * "client_cfg_cache_time" beside the values).
 */
public final class ConfigCache {
    private static final String FILE_NAME = "client_cfg_cache";

    private static final ConfigCache INSTANCE = new ConfigCache();

    private ConfigCache() {
    }

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return ApplicationManager.getInstance().getApplicationContext()
                .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences().edit().remove(key).apply();
    }

    public void clear() {
        preferences().edit().clear().apply();
    }

    public Map<String, ?> getConfigs() {
        return preferences().getAll();
    }

    /**
     * The cached config values, without the fetch time stamp.
     */
    public List<String> getClientConfigList() {
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, ?> entry : getConfigs().entrySet()) {
            if (!"client_cfg_cache_time".equals(entry.getKey()) && entry.getValue() != null) {
                values.add(String.valueOf(entry.getValue()));
            }
        }
        return values;
    }
}
