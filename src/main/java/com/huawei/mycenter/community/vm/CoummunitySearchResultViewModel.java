/*
 * Runs community searches and keyword-suggestion lookups, and publishes each response on its own
 * LiveData. It also holds the current search keyword for views to share. The apis and the result
 * LiveData objects are created by their getters on first use and then reused. Search results go
 * into a CommunityHookLiveData, so an observer registered later does not get the previous response
 * replayed, only responses posted after it.
 */
package com.huawei.mycenter.community.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.community.bean.response.CommunitySearchResponse;
import com.huawei.mycenter.networkapikit.bean.response.SearchAssociationalWordsResponse;
import com.huawei.mycenter.util.ChangeLiveData;

import java.util.List;

public class CoummunitySearchResultViewModel extends AndroidViewModel {

    private CommunitySearchClient searchApi;
    private CommunityHookLiveData<CommunitySearchResponse> searchResult;
    /**
     * Unlike the other LiveData fields, this one is created eagerly, so getKeyword never returns
     * null.
     */
    private ChangeLiveData<String> keyword = new ChangeLiveData<>();
    private ChangeLiveData<SearchAssociationalWordsResponse> associationalWords;
    private AssociationalWordsApi associationalWordsApi;

    public CoummunitySearchResultViewModel(@NonNull Application application) {
        super(application);
    }

    public CommunitySearchClient getSearchApi() {
        if (searchApi == null) {
            searchApi = new CommunitySearchClient();
        }

        return searchApi;
    }

    /**
     * Strategy 0. All paging and filter values are passed through unchanged; description is sent
     * as the search count list. The response is posted whatever its result code.
     */
    public void search(int pageIndex, int pageSize, String keyword, int action,
        List<Integer> description, List<Integer> categoryList) {
        getSearchApi().sendWithStrategy(0,
            req -> {
                req.setPageIndex(pageIndex);
                req.setPageSize(pageSize);
                req.setKeyWord(keyword);
                req.setAction(action);
                req.setSearchCountList(description);
                req.setCategoryList(categoryList);
            }, res -> {
                getSearchResult().postValue(res);
            });
    }

    /**
     * Strategy 0. Asks for up to 20 suggestions for the given category and keyword, with scene
     * "3", the same scene value HomeSearchViewModel uses for hot words.
     */
    public void queryAssociationalWords(int category, String keyword) {
        getAssociationalWordsApi().sendWithStrategy(0,
                request -> {
                    request.setCategory(category);
                    request.setKeyWord(keyword);
                    request.setScene("3");
                    request.setReturnNum(20);
                },
                response -> getAssociationalWords().postValue(response));
    }

    public void setKeyword(String keyword) {
        // Uses setValue with false as its second argument, the same call
        // HomeSearchViewModel.setKeyword makes.
        this.keyword.setValue(keyword, false);
    }

    public CommunityHookLiveData<CommunitySearchResponse> getSearchResult() {
        if (searchResult == null) {
            searchResult = new CommunityHookLiveData<>();
        }

        return searchResult;
    }

    public ChangeLiveData<String> getKeyword() {
        return keyword;
    }

    public ChangeLiveData<SearchAssociationalWordsResponse> getAssociationalWords() {
        if (associationalWords == null) {
            associationalWords = new ChangeLiveData<>();
        }

        return associationalWords;
    }

    public AssociationalWordsApi getAssociationalWordsApi() {
        if (associationalWordsApi == null) {
            associationalWordsApi = new AssociationalWordsApi();
        }

        return associationalWordsApi;
    }
}
