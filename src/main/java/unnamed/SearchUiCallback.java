package unnamed;

/**
 * What the search page's lists report back to the page.
 */
public interface SearchUiCallback {
    void onHotWordsLoaded();

    void onRecentSearchVisibleChanged(boolean isVisible);

    void onReload();
}
