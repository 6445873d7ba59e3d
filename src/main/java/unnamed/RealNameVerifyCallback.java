package unnamed;

import android.content.Intent;

/**
 * Hears the account service's real-name verification page (an intent to start) or why there is none.
 */
public interface RealNameVerifyCallback {
    void onError(Exception ex);

    void onFinish(Intent intent);
}
