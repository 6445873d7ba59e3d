/*
 * Callback contract that receives a report as a tag plus a message string.
 */
package unnamed;

public interface EventListener {
    void onReport(String tag, String message);
}
