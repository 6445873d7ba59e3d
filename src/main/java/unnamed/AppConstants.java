package unnamed;

/**
 * Names shared across the app's modules.
 */
public final class AppConstants {
    /**
     * The preferences file of the message centre, where the unread counters are kept.
     */
    public static final String SP_NAME = "message_sp";

    private AppConstants() {
    }
}
