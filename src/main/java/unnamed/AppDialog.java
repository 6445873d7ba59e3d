package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.common.ActivityTracker;

/**
 * A dialog of the app's dialog queue (AppStateManager): it holds the data, makes its view for the page in front
 * when its turn comes, and tells the queue when it is gone. A dialog whose view loads content first (an image)
 * waits in the queue until it reports itself ready and loaded.
 *
 * @param <T> the data the dialog shows
 */
public abstract class AppDialog<T> {
    private final Activity activity;

    private T data;

    private boolean ready = true;

    private boolean loaded = true;

    private DialogView view;

    /**
     * @param activity the page to show on; null for the page in front when the dialog's turn comes
     * @param data the data the dialog shows
     */
    protected AppDialog(Activity activity, T data) {
        this.activity = activity;
        this.data = data;
    }

    /**
     * Makes the view that shows the data on the given page; null when there is nothing to show.
     */
    public abstract DialogView createDialog(@NonNull Activity activity, T data);

    /**
     * The kind of dialog: the queue keeps one of each kind.
     */
    public int getType() {
        return 0;
    }

    /**
     * A higher priority is shown first.
     */
    public int getPriority() {
        return 0;
    }

    public T getData() {
        return data;
    }

    public void setMessage(T data) {
        this.data = data;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * The view while the dialog is made, else null.
     */
    public DialogView getView() {
        return view;
    }

    public boolean isShowing() {
        return view != null && view.isShowing();
    }

    /**
     * Shows the dialog on its page, or on the page in front.
     */
    public void show() {
        Activity target = activity != null ? activity : ActivityTracker.getInstance().getCurrentActivity();
        if (target == null || target.isFinishing()) {
            MyCenterLog.warn("AppDialog", "show, no page to show on: " + getClass().getSimpleName());
            AppStateManager.getInstance().onDialogDismissed(this);
            return;
        }
        FragmentManager manager = target instanceof FragmentActivity
                ? ((FragmentActivity) target).getSupportFragmentManager() : null;
        show(target, manager);
    }

    /**
     * Shows the dialog in the given fragment manager's page.
     */
    public void show(FragmentManager manager) {
        show(ActivityTracker.getInstance().getCurrentActivity(), manager);
    }

    private void show(Activity target, FragmentManager manager) {
        view = target == null ? null : createDialog(target, data);
        if (view == null) {
            AppStateManager.getInstance().onDialogDismissed(this);
            return;
        }
        view.onBind(data);
        view.setListener(dialog -> AppStateManager.getInstance().onDialogDismissed(this));
        view.addDismissCallback(dialog -> AppStateManager.getInstance().onDialogDismissed(this));
        if (manager != null) {
            view.attachManager(manager);
        }
        view.show();
    }

    public void dismiss() {
        if (view != null) {
            view.dismiss();
        }
    }
}
