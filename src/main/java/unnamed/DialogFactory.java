/*
 * Builds an AppDialog for an id with optional data; the one-argument form passes null.
 */
package unnamed;

public interface DialogFactory {
    AppDialog createDialog(int id, Object data);

    default AppDialog createDialog(int id) {
        return createDialog(id, null);
    }

    static DialogFactory getInstance() {
        return AppDialogFactory.INSTANCE;
    }
}
