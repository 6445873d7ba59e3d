/*
 * Forwards an event to ReportManager with type code 31 and error code "mc_hms".
 */
package unnamed;

/**
 * Reports hms events
 *
 */
class HmsReporter {

    public static void reportEvent(String callId, String type) {
        ReportManager.getInstance().report(callId, 31, "mc_hms", type);
    }
}
