package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.protocol.R;

/**
 * The dialog that offers a guest the basic services, leaving the app or signing in, and hands the
 * choice to its callback.
 */
public final class LoginDialogHelper {
    private final Callback callback;

    private LoginDialogHelper(Callback callback) {
        this.callback = callback;
    }

    public static LoginDialogHelper create(Callback callback) {
        return new LoginDialogHelper(callback);
    }

    public void show(FragmentActivity activity) {
        new AlertDialog.Builder(activity)
            .setMessage(R.string.mc_basic_service_login_dialog_body_10_3_6)
            .setCancelable(false)
            .setPositiveButton(R.string.mc_basic_service_mode_agree, (dialog, which) -> callback.onAgreed())
            .setNegativeButton(R.string.mc_exit, (dialog, which) -> callback.onDisAgreed())
            .setNeutralButton(R.string.mc_click_login, (dialog, which) -> callback.onLogin())
            .show();
    }

    /**
     * The guest's choice in the dialog.
     */
    public interface Callback {
        void onAgreed();

        void onDisAgreed();

        void onLogin();
    }
}
