package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * The device activation of the system-update (HOTA) flow, shared by its pages for the life of
 * the flow: whether the user is signed in, the activation itself and its result.
 */
public class PrivilegeManager extends ActiveManager {
    private static final String TAG = "HOTA PrivilegeManager";

    private static PrivilegeManager instance;

    private volatile boolean login;

    private PrivilegeManager() {
        super(TAG, "HOTA");
    }

    public static synchronized PrivilegeManager getInstance() {
        if (instance == null) {
            instance = new PrivilegeManager();
        }
        return instance;
    }

    /**
     * Ends the flow: the activation state is cleared and the next getInstance starts afresh.
     */
    public static synchronized void release() {
        if (instance != null) {
            instance.destroy();
            instance = null;
        }
    }

    public void reset() {
        login = false;
        destroy();
    }

    /**
     * Asks the account service whether a user is signed in and answers on the page's main
     * thread; isLogin gives the answer afterwards.
     */
    public void checkLogin(@NonNull Activity activity, @NonNull LoginCheckCallback callback) {
        AccountService.getInstance().hasLoginAccount(hasLogin -> {
            login = hasLogin;
            activity.runOnUiThread(() -> callback.onResult(hasLogin));
        });
    }

    public boolean isLogin() {
        return login;
    }

    /**
     * The result page receives the activation result, or onCancel when there is none.
     */
    public void register(@NonNull ActiveResultCallback resultPage) {
        getActiveResultData(resultPage);
    }
}
