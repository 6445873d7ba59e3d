/*
 * Reads string config values through ConfigLoader and keeps each non-null result in a
 * ConcurrentHashMap keyed by name, so repeated lookups skip the loader.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class SecurityResourcesReader implements com.huawei.agconnect.config.c {
    private final Map<String, String> cache = new ConcurrentHashMap<>();
    private final ConfigLoader reader;

    SecurityResourcesReader(Context context, String str) {
        this.reader = new ConfigLoader(context, str);
    }

    @Override // com.huawei.agconnect.config.c
    public String getString(String str, String str2) {
        String str3 = this.cache.get(str);
        // A cached hit is returned as is, whatever default the caller passes this time.
        if (str3 != null) {
            return str3;
        }
        String value = this.reader.getValue(str, str2);
        // A null from the loader returns the caller's default without caching it, so that key is
        // asked of the loader again next time.
        if (value == null) {
            return str2;
        }
        this.cache.put(str, value);
        return value;
    }

    public String toString() {
        return "SecurityResourcesReader{mKey=" + "" + ", encrypt=" + true + '}';
    }
}
