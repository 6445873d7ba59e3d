package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.protocol.R;

/**
 * The dialog that asks to turn on the value-added services and hands the answer to its callback.
 * As a click listener it shows the dialog over the clicked view's activity.
 */
public final class ConfirmDialogHelper implements ConfirmClickListener {
    private final Callback callback;

    private ConfirmDialogHelper(Callback callback) {
        this.callback = callback;
    }

    public static ConfirmDialogHelper create(Callback callback) {
        return new ConfirmDialogHelper(callback);
    }

    public void show(FragmentActivity activity) {
        new AlertDialog.Builder(activity)
            .setTitle(R.string.mc_enable_value_added_services)
            .setMessage(R.string.mc_enable_value_added_services_desc)
            .setCancelable(false)
            .setPositiveButton(R.string.mc_notice_agree, (dialog, which) -> callback.onConfirm())
            .setNegativeButton(R.string.mc_cancel, (dialog, which) -> callback.onCancel())
            .show();
    }

    @Override
    public void onClick(View view) {
        if (view.getContext() instanceof FragmentActivity) {
            show((FragmentActivity) view.getContext());
        }
    }
}
