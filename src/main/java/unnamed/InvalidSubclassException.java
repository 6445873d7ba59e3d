package unnamed;

/**
 * Thrown when a class is subclassed in a way it does not allow, such as a non-static inner class.
 */
public class InvalidSubclassException extends RuntimeException {
    public InvalidSubclassException(String message) {
        super(message);
    }
}
