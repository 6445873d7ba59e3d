package unnamed;

import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;

/**
 * Asks the user to turn on the location service: confirming opens the settings, the listener hears
 * either button.
 */
public class ConfirmDialog {
    private final boolean cancelable;

    private final DialogClickListener listener;

    public ConfirmDialog(boolean cancelable, DialogClickListener listener) {
        this.cancelable = cancelable;
        this.listener = listener;
    }

    public void show(FragmentManager manager) {
        new CommonDialogFragment.Builder()
                .setTextRes(R.string.mc_go_location_service_setting)
                .setConfirmButtonTextRes(R.string.mc_go_setting)
                .setCancelButtonTextRes(R.string.cancel)
                .setCancelable(cancelable)
                .setCallback(listener)
                .build()
                .show(manager, "ConfirmDialog");
    }
}
