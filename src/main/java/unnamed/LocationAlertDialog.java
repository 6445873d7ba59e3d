package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.location.R;

/**
 * Asks the user to turn on the location service; both buttons go to the given listener.
 */
public class LocationAlertDialog extends DialogFragment {
    private static final String TAG = "LocationAlertDialog";

    private final DialogClickListener clickListener;

    public LocationAlertDialog() {
        this.clickListener = null;
    }

    public LocationAlertDialog(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.mc_location_service_unauthorized)
                .setPositiveButton(R.string.mc_go_location_service_setting, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (clickListener != null) {
                    clickListener.onPositiveClick(v);
                }
            });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (clickListener != null) {
                    clickListener.onNegativeClick(v);
                }
            });
        });
        return dialog;
    }

    public void show(FragmentManager manager) {
        show(manager, TAG);
    }
}
