package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells an adapter that its whole list changed; while its RecyclerView is laying out, the call waits
 * for the next frame (a change notice during layout is refused).
 */
public final class RecyclerUtils {
    private RecyclerUtils() {
    }

    public static void notifyDataChanged(RecyclerView.Adapter<?> adapter, View view) {
        if (adapter == null) {
            return;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).isComputingLayout()) {
            view.post(adapter::notifyDataSetChanged);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
