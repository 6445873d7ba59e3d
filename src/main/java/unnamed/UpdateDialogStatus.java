package unnamed;

/**
 * The update SDK's dialog states as UpdateDialogManager hands them on: 10001 the dialog closed, 10002 it is shown.
 */
public final class UpdateDialogStatus {
    private UpdateDialogStatus() {
    }

    /**
     * Told each state of the update SDK's dialog.
     */
    public interface Listener {
        void onDialogStatus(int status);
    }
}
