package unnamed;

import android.content.Context;

public class SharedPrefsManager extends PreferenceWrapper {
    /**
     * volatile lets the double-checked lock publish only a fully constructed instance.
     */
    private volatile static SharedPrefsManager instance = null;
    private static final byte[] LOCK = new byte[0];

    private SharedPrefsManager() {
        initPreferences();
    }

    public static SharedPrefsManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SharedPrefsManager();
                }
            }
        }
        return instance;
    }

    private void initPreferences() {
        // Requires AppContext to hold a context by the first getInstance call. The file is
        // private to the app.
        preferences = AppContext.getContext().getSharedPreferences("main_sp", Context.MODE_PRIVATE);
    }
}
