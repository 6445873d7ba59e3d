package unnamed;

import android.view.View;

/**
 * Told of clicks in a home page column: on one of its items, or on its "more" entry.
 */
public interface ColumnListener {
    void onItemClick(View view, int position);

    default void onMoreClick() {
    }

    default void onHotNewsMoreClick() {
    }

    default void onHotDiscussMoreClick() {
    }

    default void onBenefitsMoreClick() {
    }
}
