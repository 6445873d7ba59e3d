package unnamed;

import android.content.Context;

/**
 * The unread message counters kept per kind ("localUnreadMessageComment", "localUnreadMessageLike",
 * ...) in a preferences file; a counter never written reads 0.
 */
public final class UnreadCountStore {
    private UnreadCountStore() {
    }

    /**
     * @param context the context to read with; null reads with the application's
     */
    public static int getInt(String spName, String key, Context context) {
        Context ctx = context != null ? context : AppContext.getContext();
        return ctx.getSharedPreferences(spName, Context.MODE_PRIVATE).getInt(key, 0);
    }
}
