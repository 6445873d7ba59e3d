package unnamed;

/**
 * Logs the accessibility events the guide acts on.
 */
public final class AccessibilityTrace {
    private AccessibilityTrace() {
    }

    public static void record(String event) {
        MyCenterLog.debug("AccessibilityTrace", "event: " + event);
    }
}
