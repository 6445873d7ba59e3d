package unnamed;

import android.view.View;

/**
 * Called when the positive or negative button of one of the app's dialogs is clicked, with the
 * dialog's view (null where a dialog has none).
 */
public interface DialogClickListener {
    void onPositiveClick(View view);

    void onNegativeClick(View view);
}
