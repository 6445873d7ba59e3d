package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's foreground state and its dialog queue: dialogs wait here and are shown one at a time, the highest
 * priority first, on the page in front, while no other dialog shows and showing is enabled.
 */
public final class AppStateManager {
    private static final String TAG = "AppStateManager";

    private static final AppStateManager INSTANCE = new AppStateManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final List<AppDialog> queue = new ArrayList<>();

    private AppDialog showing;

    private boolean showNextEnabled = true;

    private boolean externalShowing;

    private AppStateManager() {
    }

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * A page came to the front: a dialog shown outside the queue has closed, the next one may show.
     */
    public synchronized void notifyResume() {
        externalShowing = false;
        showNext();
    }

    /**
     * Queues a dialog; one of each kind (a type other than 0) waits at a time.
     */
    public synchronized void addDialog(AppDialog dialog) {
        if (dialog == null || queue.contains(dialog) || (dialog.getType() != 0 && contains(dialog.getType()))) {
            return;
        }
        queue.add(dialog);
        showNext();
    }

    /**
     * Queues a pop-up of the page in front; the page takes it out with removePopup when it goes.
     */
    public synchronized void addPopup(AppDialog popup) {
        if (popup != null && !queue.contains(popup)) {
            queue.add(popup);
            showNext();
        }
    }

    public synchronized void removePopup(AppDialog popup) {
        queue.remove(popup);
        if (showing == popup) {
            showing = null;
            showNext();
        }
    }

    /**
     * Puts a dialog first in line.
     */
    public synchronized void pushDialog(AppDialog dialog) {
        if (dialog == null) {
            return;
        }
        queue.remove(dialog);
        queue.add(0, dialog);
        showNext();
    }

    /**
     * Shows a dialog now, or as soon as the one showing has gone.
     */
    public void showDialog(AppDialog dialog) {
        pushDialog(dialog);
    }

    /**
     * Whether a dialog of the given kind waits or shows.
     */
    public synchronized boolean contains(int type) {
        if (showing != null && showing.getType() == type) {
            return true;
        }
        for (AppDialog dialog : queue) {
            if (dialog.getType() == type) {
                return true;
            }
        }
        return false;
    }

    public synchronized DialogView getShowingDialog() {
        return showing == null ? null : showing.getView();
    }

    /**
     * A dialog got ready to show (its content loaded): the one in front shows its view now.
     */
    public void notifyReady(AppDialog dialog) {
        update(dialog);
    }

    public synchronized void update(AppDialog dialog) {
        if (dialog != null && dialog == showing && dialog.getView() != null && !dialog.isShowing()) {
            dialog.getView().show();
            return;
        }
        showNext();
    }

    /**
     * A dialog that the queue does not hold (another SDK's) is showing: the queue waits until a page resumes.
     */
    public synchronized void onExternalDialogShow() {
        externalShowing = true;
    }

    public synchronized void setShowNextEnabled(boolean enabled) {
        showNextEnabled = enabled;
        showNext();
    }

    /**
     * Drops every waiting dialog and forgets the one showing.
     */
    public synchronized void reset() {
        queue.clear();
        showing = null;
        externalShowing = false;
        showNextEnabled = true;
    }

    synchronized void onDialogDismissed(AppDialog dialog) {
        if (showing == dialog) {
            showing = null;
            showNext();
        }
    }

    private void showNext() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> {
                synchronized (this) {
                    showNext();
                }
            });
            return;
        }
        if (!showNextEnabled || externalShowing || showing != null) {
            return;
        }
        AppDialog next = null;
        for (AppDialog dialog : queue) {
            if (dialog.isReady() && dialog.isLoaded() && (next == null || dialog.getPriority() > next.getPriority())) {
                next = dialog;
            }
        }
        if (next == null) {
            return;
        }
        queue.remove(next);
        showing = next;
        MyCenterLog.info(TAG, "show " + next.getClass().getSimpleName());
        next.show();
    }
}
