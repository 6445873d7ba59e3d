package unnamed;

/**
 * The callback the bridge builds for a CallbackRegistry.UiModuleCallback parameter.
 */
public final class StreamingCallbacks {
    private StreamingCallbacks() {
    }

    public interface Callback extends CallbackRegistry.UiModuleCallback {
    }
}
