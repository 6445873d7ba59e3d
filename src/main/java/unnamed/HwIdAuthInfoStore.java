/*
 * Lazily creates one shared store named "HwIDAuthInfo" on the first synchronized getInstance call;
 * later calls ignore their context argument and return that same instance.
 */
package unnamed;

import android.content.Context;

public class HwIdAuthInfoStore extends BaseSpStore {
    private static HwIdAuthInfoStore hwIdAuthInfoStore;

    public HwIdAuthInfoStore(Context context, String name) {
        super(context, name);
    }

    public synchronized static HwIdAuthInfoStore getInstance(Context context) {
        if (hwIdAuthInfoStore == null) {
            hwIdAuthInfoStore = new HwIdAuthInfoStore(context, "HwIDAuthInfo");
        }
        return hwIdAuthInfoStore;
    }
}
