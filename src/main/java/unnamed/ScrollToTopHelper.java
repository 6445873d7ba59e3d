package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Takes a post list back to its first item and opens its page's collapsed header again (as on a
 * tap of the status bar or the tab).
 */
public class ScrollToTopHelper {
    private final RecyclerView recyclerView;

    public ScrollToTopHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void scrollToTop(AppBarLayout appBarLayout) {
        if (recyclerView != null) {
            recyclerView.stopScroll();
            recyclerView.scrollToPosition(0);
        }
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true, false);
        }
    }

    public void smoothScrollToTop(AppBarLayout appBarLayout) {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true, true);
        }
    }
}
