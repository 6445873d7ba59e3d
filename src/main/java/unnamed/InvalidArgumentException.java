package unnamed;

/**
 * Thrown for an argument that a method cannot work with.
 */
public class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
