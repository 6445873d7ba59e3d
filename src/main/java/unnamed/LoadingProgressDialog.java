package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.annotation.StringRes;

/**
 * A modal wait note with a message, showing a 0-100 progress bar when asked to. Back does not close
 * it; a key listener may handle back instead.
 */
public class LoadingProgressDialog {
    private String tag;

    private boolean showProgress;

    private int progress;

    private int messageRes;

    private ProgressDialog dialog;

    private DialogInterface.OnKeyListener keyListener;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setMessage(@StringRes int messageRes) {
        this.messageRes = messageRes;
    }

    public DialogInterface.OnKeyListener getOnKeyListener() {
        return keyListener;
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
        this.keyListener = keyListener;
        if (dialog != null) {
            dialog.setOnKeyListener(keyListener);
        }
    }

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        MyCenterLog.info("LoadingProgressDialog", "show, from: " + tag);
        dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(showProgress ? ProgressDialog.STYLE_HORIZONTAL : ProgressDialog.STYLE_SPINNER);
        dialog.setMax(100);
        dialog.setCancelable(false);
        if (messageRes != 0) {
            dialog.setMessage(activity.getString(messageRes));
        }
        dialog.setOnKeyListener(keyListener);
        dialog.show();
        dialog.setProgress(progress);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
