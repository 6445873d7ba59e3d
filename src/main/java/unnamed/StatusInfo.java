/*
 * Both getters throw a NullPointerException on every call; the class holds no state.
 */
package unnamed;

public class StatusInfo {
    public int getStatusCode() {
        throw null;
    }

    public String getMessage() {
        throw null;
    }
}
