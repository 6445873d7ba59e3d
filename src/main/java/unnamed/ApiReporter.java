package unnamed;

/**
 * Reports the outcome and duration of a server call or an image load to the app log.
 */
public class ApiReporter {
    private static final String TAG = "ApiReporter";

    public static void report(long startTime, String apiPath, String transactionId, String code, String message) {
        MyCenterLog.info(TAG, "api=" + apiPath + ", transactionID=" + transactionId + ", code=" + code
                + ", message=" + message + ", time=" + (System.currentTimeMillis() - startTime));
    }

    public static void report(String url, long startTime, long endTime, String code, String message) {
        MyCenterLog.info(TAG, "url=" + url + ", code=" + code + ", message=" + message + ", time=" + (endTime - startTime));
    }
}
