package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.huawei.mycenter.crowdtest.R;

/**
 * Asks, before a feedback is submitted, whether the user wants the testers' replies: yes, no, or no
 * and do not ask again. Backing out of the dialog cancels it.
 */
public class CrowdTestReplyDialog {
    private Callback callback;

    private DialogInterface.OnCancelListener cancelListener;

    /**
     * Hears the user's choice; the clicked button is handed on.
     */
    public interface Callback {
        void onAgreeClick(View v);

        void onCancelClick(View v);

        void onDisagreeClick(View v);

        void onNoAskClick(View v);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
            .setMessage(R.string.mc_crowdtest_reply_ask)
            .setPositiveButton(R.string.mc_crowdtest_to_reply, null)
            .setNegativeButton(android.R.string.no, null)
            .setNeutralButton(R.string.mc_no_ask_prohibited, null)
            .setOnCancelListener(dialogInterface -> {
                if (cancelListener != null) {
                    cancelListener.onCancel(dialogInterface);
                }
                if (callback != null) {
                    callback.onCancelClick(null);
                }
            })
            .create();
        dialog.show();
        // The callback is read when a button is clicked, since callers may set it after show.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onAgreeClick(v);
            }
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onDisagreeClick(v);
            }
        });
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onNoAskClick(v);
            }
        });
    }
}
