package unnamed;

/**
 * Reports the outcome of one purchase step as an event record: onDelay keeps the start time, and each
 * reportEvent sends the step's name, status code and message with that start time and the time of the
 * report.
 */
public class ReportHelper {
    private final EventRecord.Builder builder = new EventRecord.Builder();

    public void onDelay(long requestTime) {
        builder.setRequestTime(requestTime);
    }

    public void reportEvent(String methodName, String statusCode, String errorMessage) {
        builder.setMethodName(methodName)
                .setStatusCode(statusCode)
                .setErrorMessage(errorMessage)
                .setResponseTime(System.currentTimeMillis());
        builder.build().reportStatusAsync();
    }
}
