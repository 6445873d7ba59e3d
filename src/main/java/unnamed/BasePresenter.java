package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * A presenter bound to its view between {@link #attachView} and {@link #detachView}; the view is
 * held weakly, so a finished screen is not kept alive by a pending request. Presenters that read the
 * fields view and context hold the bound view (and, when it is one, its Context) until detachView.
 */
public abstract class BasePresenter<V> {
    private WeakReference<V> viewRef;

    protected V view;

    protected Context context;

    public void attachView(V view) {
        bindView(view);
    }

    public void bindView(V view) {
        viewRef = view == null ? null : new WeakReference<>(view);
        this.view = view;
        this.context = view instanceof Context ? (Context) view : null;
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        view = null;
        context = null;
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
