package unnamed;

import android.text.TextUtils;

import com.huawei.mycenter.networkapikit.bean.request.SearchRequest;
import com.huawei.mycenter.networkapikit.bean.response.SearchResponse;

/**
 * Runs the searches of one result tab and hands the answers to its view.
 */
public class SearchResultPresenter {
    private final int type;
    private final AbstractNetworkRequest<SearchRequest, SearchResponse> searchApi =
            new AbstractNetworkRequest<SearchRequest, SearchResponse>("search/v1/search") {
            };
    private SearchResultView view;
    private SearchParams searchParams;
    private String keyword;

    public SearchResultPresenter(int type) {
        this.type = type;
    }

    public void attachView(SearchResultView view) {
        this.view = view;
    }

    public void setSearchParams(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Searches one page of the given category. The view gets the searched keyword, the words to
     * highlight, the total count and the results; a failed search gives it no results.
     */
    public void search(int page, int category, String keyWord, boolean loadMore) {
        MyCenterLog.d("SearchResultPresenter", "search tab " + type + ", page " + page + ", more " + loadMore);
        searchApi.sendRequest(request -> {
            request.setCategory(category);
            request.setKeyWord(keyWord);
            request.setPageIndex(page);
        }, response -> {
            if (view == null) {
                return;
            }
            if (!response.isSuccess()) {
                view.showSearchResult(null);
                return;
            }
            view.onResult(TextUtils.isEmpty(response.getQueryKeyWord()) ? keyWord : response.getQueryKeyWord());
            view.onSuggestionsUpdated(response.getSplitKeywords());
            view.updateHeaderCount(response.getTotalNum());
            view.showSearchResult(response.getResultList());
        });
    }
}
