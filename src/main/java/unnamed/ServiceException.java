package unnamed;

/**
 * Service error
 *
 */
public class ServiceException extends CodeMessageException {

    /**
     * Passes only the message to CodeMessageException.
     */
    public ServiceException(String msg) {
        super(msg);
    }
}
