package unnamed;

/**
 * Builds an AppDialog for the given id and data object.
 */
public interface DialogFactory {
    AppDialog createDialog(int id, Object data);
}
