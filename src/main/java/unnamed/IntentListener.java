package unnamed;

import android.content.Intent;

/**
 * intentListener
 */
public interface IntentListener {
    /**
     * Called with an intent.
     *
     * @param intent intent
     */
    void onIntentReceived(Intent intent);
}
