package unnamed;

import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;

import java.util.List;

/**
 * What a result tab's fragment asks of the tab's list adapter.
 */
public interface SubTabSearchActions {
    void addReviewNumber(String campaignId);

    void appendResults(List<SearchResultInfo> newItems);

    void clearResults();

    void setListener(SearchItemListener listener);

    void setKeywords(List<String> keywords);

    int getResultCount();

    void setSearchParams(SearchParams searchParams);
}
