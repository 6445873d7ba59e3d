/*
 * Holds a single static method that does nothing.
 */
package unnamed;

public class NoopHelper {

    public static void noop() {

    }
}
