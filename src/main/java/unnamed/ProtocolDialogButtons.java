package unnamed;

import androidx.annotation.StringRes;

/**
 * The texts of an agreement dialog's two buttons: leaving the app and agreeing.
 */
public interface ProtocolDialogButtons {
    @StringRes
    int getExitTextResId();

    @StringRes
    int getAgreeTextResId();
}
