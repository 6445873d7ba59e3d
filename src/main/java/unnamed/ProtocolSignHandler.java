package unnamed;

import android.content.Context;

/**
 * Keeps whether the user has signed the community agreement.
 */
public final class ProtocolSignHandler {
    private static final String KEY_COMMUNITY_SIGNED = "community_protocol_signed";

    private ProtocolSignHandler() {
    }

    public static boolean isSigned() {
        return PreferenceManager.getInstance().getBoolean(KEY_COMMUNITY_SIGNED, false);
    }

    /**
     * Records the agreement state that the user gave on the page named by tag.
     */
    public static void handleSigned(Context context, boolean signed, boolean notify, String tag) {
        MyCenterLog.info(tag, "community agreement signed: " + signed);
        PreferenceManager.getInstance().putBoolean(KEY_COMMUNITY_SIGNED, signed);
    }
}
