package unnamed;

import java.lang.ref.WeakReference;

/**
 * A presenter bound to its view between {@link #attachView} and {@link #detachView}; the view is
 * held weakly, so a finished screen is not kept alive by a pending request.
 */
public abstract class BasePresenter2<V> {
    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = view == null ? null : new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * The attached view, or null once it is detached or gone.
     */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * Ends the presenter's work; the view is detached.
     */
    public void onDestroy() {
        detachView();
    }
}
