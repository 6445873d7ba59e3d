package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.huawei.mycenter.crowdtest.R;

/**
 * Explains why the feedback float window needs the accessibility service and lets the user turn it
 * on now or later.
 */
public final class AccessibilityDialogHelper {
    private AccessibilityDialogHelper() {
    }

    public static void show(Activity activity, View.OnClickListener confirmListener, View.OnClickListener laterListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
            .setTitle(R.string.mc_crowdtest_accessibility)
            .setMessage(R.string.mc_crowdtest_accessibility_info_new)
            .setPositiveButton(R.string.mc_go_setting, null)
            .setNegativeButton(R.string.mc_later, null)
            .setCancelable(false)
            .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            confirmListener.onClick(v);
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            dialog.dismiss();
            laterListener.onClick(v);
        });
    }
}
