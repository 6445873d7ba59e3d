package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows an adapter's new items: notifies the adapter, then lays out again the view that shows
 * them.
 */
public final class AdapterRefresher {
    private AdapterRefresher() {
    }

    public static void refresh(@NonNull RecyclerView.Adapter<?> adapter, @Nullable View view) {
        adapter.notifyDataSetChanged();
        if (view != null) {
            view.requestLayout();
        }
    }
}
