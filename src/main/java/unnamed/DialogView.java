package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * A dialog or pop-up window that the app's dialog queue shows one at a time.
 *
 * @param <T> the data the dialog shows
 */
public interface DialogView<T> {
    void show();

    void dismiss();

    boolean isShowing();

    /**
     * Closes the dialog as if the user cancelled it; a dialog that cannot be cancelled just stays.
     */
    default void cancel() {
    }

    /**
     * Gives the fragment manager of the page that shows a fragment-based dialog.
     */
    default void attachManager(FragmentManager manager) {
    }

    /**
     * Sets who is told the dialog's result.
     */
    default void setListener(DialogDismissCallback listener) {
    }

    /**
     * Gives the view the data it shows.
     */
    default void onBind(T data) {
    }

    /**
     * Takes the result of what the dialog started.
     */
    default void onResult(Object result) {
    }

    /**
     * Adds one who is told when the dialog is gone.
     */
    default void addDismissCallback(DialogDismissCallback callback) {
    }

    /**
     * The page that shows the dialog came back to the front.
     */
    default void onFragmentResume(FragmentManager manager) {
    }

    /**
     * Closes the dialog on the user's or the code's request.
     */
    default void close() {
        dismiss();
    }
}
