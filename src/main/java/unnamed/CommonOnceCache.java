/*
 * Gives the app one shared instance whose inherited preferences field points at the private
 * "common_once_sp" SharedPreferences file.
 */
package unnamed;

import android.content.Context;

/**
 * 通用缓存合集
 *
 */
public class CommonOnceCache extends PreferenceWrapper {
    private static final byte[] lock = new byte[0];
    private static volatile CommonOnceCache instance;

    private CommonOnceCache() {
        super();
        initPreferences();
    }

    /**
     * Double-checked locking on the volatile field creates the instance once, even when several
     * threads call this first at the same time; AppContextHolder must already hold a context by
     * then.
     */
    public static CommonOnceCache getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CommonOnceCache();
                }
            }
        }
        return instance;
    }

    private void initPreferences() {

        preferences = AppContextHolder.getContext().getSharedPreferences("common_once_sp",
                Context.MODE_PRIVATE);
    }
}
