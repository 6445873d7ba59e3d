package unnamed;

/**
 * Loads the hot words of one search tab into its view.
 */
public interface HotSearchPresenter {
    void attachView(HotSearchView view);

    void loadHotSearch(int type);
}
