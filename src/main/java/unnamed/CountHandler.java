/*
 * handleCount has an empty body here, so a call has no effect unless a subclass overrides it.
 */
package unnamed;

public class CountHandler {
    public void handleCount(int count) {
    }
}
