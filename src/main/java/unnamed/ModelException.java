package unnamed;

/**
 * Exception that only passes a description on to CodeMessageException.
 */
public class ModelException extends CodeMessageException {

    public ModelException(String desc) {
        super(desc);
    }
}
