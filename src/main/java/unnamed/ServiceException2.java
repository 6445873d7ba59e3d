/*
 * Checked exception that carries only a message and no cause.
 */
package unnamed;

public class ServiceException2 extends Exception {
    public ServiceException2(String message) {
        super(message);
    }
}
