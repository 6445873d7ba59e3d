package unnamed;

/**
 * The hot page as its presenter sees it: the presenter tells it whether the area entry shows.
 */
public interface HotView {
    /**
     * @param visibility View.VISIBLE when location is supported, View.GONE otherwise
     */
    void onAreaVisibility(int visibility);
}
