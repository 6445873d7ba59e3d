package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.huawei.mycenter.R;

import java.lang.ref.WeakReference;

/**
 * The app's one loading dialog ("LOADING_DIALOG_TAG"), shown over the activity it is attached to
 * while a page waits for work in the background. Call on the main thread.
 */
public final class ActivityMonitor {
    private static final String TAG = "ActivityMonitor";

    private static final ActivityMonitor INSTANCE = new ActivityMonitor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable delayedShow = () -> show(false);

    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    private ProgressDialog dialog;

    private DialogInterface.OnCancelListener cancelListener;

    private ActivityMonitor() {
    }

    public static ActivityMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Hides the loading dialog, or drops one that waits to be shown.
     */
    public static void hideLoading() {
        INSTANCE.dismissDialog("LOADING_DIALOG_TAG");
    }

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Hides the loading dialog and lets go of the attached activity.
     */
    public static void release() {
        hideLoading();
        INSTANCE.activityRef = new WeakReference<>(null);
    }

    /**
     * Called when the user cancels a cancelable dialog with the back key.
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
    }

    /**
     * Shows the dialog over the attached activity unless it is gone or one is already showing.
     */
    public void show(boolean cancelable) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.mc_loading));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        MyCenterLog.info(TAG, "loading dialog shown, cancelable: " + cancelable);
    }

    /**
     * Shows the dialog over activity after delayMillis, unless it is hidden before then.
     */
    public void showLoading(Activity activity, long delayMillis) {
        attach(activity);
        handler.removeCallbacks(delayedShow);
        handler.postDelayed(delayedShow, delayMillis);
    }

    /**
     * The app has one dialog, under the tag "LOADING_DIALOG_TAG"; other tags name none.
     */
    public void dismissDialog(String tag) {
        if (!"LOADING_DIALOG_TAG".equals(tag)) {
            return;
        }
        handler.removeCallbacks(delayedShow);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
