package unnamed;

/**
 * Logs the accessibility events the guide acts on.
 */
public final class AccessibilityTrace {
    private AccessibilityTrace() {
    }

    public static void record(String event) {
        Logger3.debug("AccessibilityTrace", "event: " + event);
    }
}
