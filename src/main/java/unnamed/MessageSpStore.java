/*
 * Lazily creates one process-wide preference store backed by the private "message_sp"
 * SharedPreferences file, using double-checked locking on a volatile field.
 */
package unnamed;

import android.content.Context;

public class MessageSpStore extends PreferenceWrapper {

    private static volatile MessageSpStore instance;

    private static final byte[] lock = new byte[0];

    private MessageSpStore() {
        initPreferences();
    }

    public static MessageSpStore getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second check stops a thread that waited on the lock from building another
                // instance.
                if (instance == null) {
                    instance = new MessageSpStore();
                }
            }
        }
        return instance;
    }

    private void initPreferences() {
        preferences = AppContext.getContext().getSharedPreferences("message_sp", Context.MODE_PRIVATE);
    }
}
