package unnamed;

import android.content.Intent;

/**
 * Callbacks of UI modules, which may answer the page more than once.
 */
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public interface UiModuleCallback extends Wrapper.ResultCallback {
        void onStreamingResult(String result);
    }

    /**
     * An activity result for a UI module. No module of this app starts an activity for a result
     * through the bridge, so no callback waits for one.
     */
    public static void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
