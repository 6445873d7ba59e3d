/*
 * Lazily creates one shared wrapper over the private "community_sp" preferences file, so every
 * caller of getInstance works through the same preferences object.
 */
package unnamed;

import android.content.Context;

public class CommunityPreferences extends PreferenceWrapper {
    private static final byte[] lock = new byte[0];
    private static volatile CommunityPreferences sInstance;

    public static CommunityPreferences getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check skip the lock
        // once the instance is published.
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new CommunityPreferences();
                }
            }
        }
        return sInstance;
    }

    private CommunityPreferences() {
        initPreferences();
    }

    private void initPreferences() {
        preferences = AppContext.getContext().getSharedPreferences("community_sp", Context
            .MODE_PRIVATE);
    }
}
