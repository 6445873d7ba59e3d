package unnamed;

import java.util.List;

/**
 * A hot-search tab as its presenter sees it.
 */
public interface HotSearchView {
    void showHotSearch(List<String> contentList);
}
