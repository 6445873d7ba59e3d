package unnamed;

/**
 * Service error
 *
 */
public class ServiceException extends ErrorCodeException2 {

    /**
     * Passes only the message to ErrorCodeException2.
     */
    public ServiceException(String msg) {
        super(msg);
    }
}
