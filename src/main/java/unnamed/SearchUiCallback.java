package unnamed;

/**
 * What the search page's lists report back to the page.
 */
public interface SearchUiCallback extends SearchListener {
    void onHotWordsLoaded();

    void onRecentSearchVisibleChanged(boolean isVisible);
}
