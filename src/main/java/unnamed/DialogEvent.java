package unnamed;

/**
 * Posted on RxBus to show (true) or hide (false) the page's loading dialog.
 */
public class DialogEvent {
    private final boolean showDialog;

    public DialogEvent(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public boolean isShowDialog() {
        return showDialog;
    }
}
