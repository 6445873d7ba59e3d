package unnamed;

import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;

import java.util.List;

/**
 * A search result tab as its presenter sees it.
 */
public interface SearchResultView {
    void onResult(String keyword);

    void showSearchResult(List<SearchResultInfo> contentList);

    void onSuggestionsUpdated(List<String> suggestions);

    void showEmpty();

    void updateHeaderCount(int count);
}
