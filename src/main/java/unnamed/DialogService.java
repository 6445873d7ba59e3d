package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app-wide dialogs that {@link DialogHelper} hands on to, registered under "dialogService".
 */
public interface DialogService {
    boolean isAllowedShow(@Nullable Activity activity);

    void showBusinessNotSupportDialog(@NonNull String packageName);

    void showChildrenAccountDialog();

    void showChildrenAccountDialog(@NonNull String message);

    void showUpgradeDialog(String packageName);

    /**
     * Shows a dialog with the message and one button that closes it.
     */
    void showTextDialog(@NonNull String message);
}
